// Stand-in for the WeChat SDK (not the real SDK): creates the api that WxShareManager talks to.
package wechat;

import android.content.Context;

public final class WeChatApiFactory {
	public static WeChatApi createApi(Context context, String appId, boolean checkSignature) {
		return new WeChatApi(context);
	}
}
