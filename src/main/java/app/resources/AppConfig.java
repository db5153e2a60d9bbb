/*
 * Fixed build settings held as compile-time constants: a debug flag, application id, build type,
 * channel, version code and version name.
 */
package app.resources;

public final class AppConfig {
  public static final boolean debug = false;
  public static final String appId = "com.example.gameone";
  public static final String buildType = "release";
  public static final String channel = "uu";
  public static final int versionCode = 6;
  public static final String versionName = "12";
}
