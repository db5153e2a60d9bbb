/*
 * Holds the same names and integer values as ResourceIds in app.resources, grouped by resource
 * kind into nested classes. Static final ints are inlined at compile time, so the two copies can
 * drift apart unless both are edited together.
 */
package app.wxshare;

public final class WxResourceIds {
  public static final class XmlResources {
    public static final int file_paths = 2131034112;
  }
  public static final class StringResources {
    public static final int app_name = 2130968576;
    public static final int app_name_beta = 2130968577;
  }
  public static final class LayoutResources {
    public static final int activity_webview = 2130903040;
  }
  public static final class IdResources {
    public static final int close_webview_btn = 2130837504;
    public static final int my_webview = 2130837505;
  }
  public static final class AttrResources {
    public static final int btn1 = 2130771968;
    public static final int btn2 = 2130771969;
    public static final int close_webview_btn_style = 2130771970;
    public static final int icon = 2130771971;
  }
}
