package com.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "station";
  public static final String BASE_SITE_URL = "https://examplenews.example";
  public static final String DISPLAY_NAME = "Example News";
  public static final String NOTIFICATION_IMAGE_BASE_URL = "https://YOUR_API_ID.execute-api.us-west-2.amazonaws.com/prod/image-renderer/2x1/full/1000/center/80/";
  public static final String SITE_SLUG = "examplenews";
  public static final String WSI_MAP_ID = "YOUR_WSI_MAP_ID";
  public static final String WSI_MEMBER_ID = "YOUR_WSI_MEMBER_ID";
  public static final String ASSOCIATED_DOMAIN = "examplenews.example";
  public static final int VERSION_CODE = 2047579012;
  public static final String APPLICATION_ID = "com.example.android.station";
  public static final String VERSION_NAME = "8.3.0";
}
