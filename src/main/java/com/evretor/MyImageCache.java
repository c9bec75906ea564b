package com.evretor;

/** The same image cache, under the name that this package uses. */
public class MyImageCache extends com.belvira.gridview.keshi.MyImageCache {
}
