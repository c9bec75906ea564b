/*
 * Stand-in for xUtils 2's HttpException: an IO error or an HTTP status of 300 or more.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {

	private static final long serialVersionUID = 1L;

	public HttpException(String detailMessage, Throwable cause) {
		super(detailMessage, cause);
	}
}
