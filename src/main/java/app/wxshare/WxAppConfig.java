/*
 * The same build constants as AppConfig in app.resources, except for a different application id
 * string.
 */
package app.wxshare;

public final class WxAppConfig {
  public static final boolean debug = false;
  public static final String appId = "com.example.gametwo";
  public static final String buildType = "release";
  public static final String channel = "uu";
  public static final int versionCode = 6;
  public static final String versionName = "12";
}
