/*
 * Stand-in for xUtils 2's RequestParams: the form body parameters of a request, in the order
 * they were added.
 */
package com.lidroid.xutils.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RequestParams {

	private final List<String[]> bodyParams = new ArrayList<String[]>();

	public void addBodyParameter(String name, String value) {
		bodyParams.add(new String[] { name, value });
	}

	/** The added {name, value} pairs; a value may be null. */
	public List<String[]> getBodyParams() {
		return Collections.unmodifiableList(bodyParams);
	}
}
