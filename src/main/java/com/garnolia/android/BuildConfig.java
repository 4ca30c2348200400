package com.garnolia.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.garnolia.android";

  public static final String BUILD_TYPE = "upload";

  public static final int VERSION_CODE = 523;

  public static final String VERSION_NAME = "3.1.3";

  public static final String appAuthRedirectScheme = "com.garnolia.android";
}
