/*
 * Holds two custom permission names as string constants, so code can refer to them by field.
 */
package com.example.appyouzhen;

public final class Manifest {
  public static final class permission {
    public static final String BAIDU_LOCATION_SERVICE="android.permission.BAIDU_LOCATION_SERVICE";
    public static final String appyouzhen="getui.permission.GetuiService.com.example.appyouzhen";
  }
}
