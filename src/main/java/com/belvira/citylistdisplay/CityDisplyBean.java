/*
 * Holds a single list of SBean entries in field S.
 */
package com.belvira.citylistdisplay;

import java.util.List;

public class CityDisplyBean 
{
	List<SBean> S;

	public List<SBean> getS() {
		return S;
	}

	public void setS(List<SBean> s) {
		S = s;
	}
	
}
