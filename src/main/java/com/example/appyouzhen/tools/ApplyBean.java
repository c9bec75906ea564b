/*
 * Declares an empty class with no fields or methods.
 */
package com.example.appyouzhen.tools;

public class ApplyBean {
}
