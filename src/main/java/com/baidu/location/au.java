/*
 * Collects named constants for the com.baidu.location package: a service-name string, a storage
 * path string, and many int codes whose meaning lies with the code that reads them. The interface
 * has no access modifier, so only types in the same package can implement or reference it.
 */
package com.baidu.location;

import android.os.Environment;

interface au {
	
	public static final String h_2 = "baidu_location_service";
	/**
	 * The int constants and the literal String are compile-time constants, so their values are
	 * copied into each class that reads them. Changing a value only takes effect in classes that
	 * are recompiled.
	 */
	public static final int A = 55;
	public static final int B = 51;
	public static final int C = 53;
	public static final int D = 13;
	public static final int E = 12000;
	public static final int F = 22;
	public static final int G = 65;
	public static final int I = 207;
	public static final int J = 21;
	/**
	 * K and byte_ both hold 1, so a stored or compared value cannot show which of the two names
	 * produced it.
	 */
	public static final int K = 1;
	public static final int L = 61;
	public static final int M = 64;
	/**
	 * H is not a compile-time constant. It is computed once, when the interface is first
	 * initialized, from the external storage root, and it keeps that string afterwards.
	 */
	public static final String H = Environment.getExternalStorageDirectory()
			.getPath() + "/baidu/tempdata";
	public static final int N = 5120;
	public static final int O = 205;
	public static final int P = 11;
	public static final int b = 204;
	public static final int c_3 = 0;
	public static final int d_3 = 42;
	public static final int e_3 = 52;
	public static final int f_2 = 110;
	public static final int g = 31;
	public static final int i_2 = 206;
	public static final int j_2 = 3;
	public static final int k_2 = 101;
	public static final int l = 57;
	public static final int m_2 = 28;
	public static final int n = 23;
	public static final int o_2 = 27;
	public static final int p_2 = 15;
	public static final int q_2 = 4;
	public static final int r_2 = 63;
	public static final int s_2 = 201;
	public static final int t_2 = 62;
	public static final int u = 91;
	public static final int v_2 = 71;
	public static final int w_2 = 41;
	public static final int x_2 = 81;
	public static final int y = 56;
	public static final int z = 54;
	public static final int byte_ = 1;
	public static final int do_ = 25;
	public static final int for_ = 2;
	public static final int void_ = 24;
	public static final int if_ = 203;
	public static final int goto_ = 14;
	public static final int try_ = 92;
	public static final int char_ = 26;
	public static final int else_ = 12;
	public static final int int_ = 111;
	public static final int long_ = 202;
	public static final int case_ = 43;
	public static final int new_ = 208;
}
