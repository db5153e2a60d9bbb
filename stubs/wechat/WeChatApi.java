// Stand-in for the WeChat SDK (not the real SDK): hands each request to the WeChat app as an Intent.
package wechat;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class WeChatApi {
	public static final String WECHAT_PACKAGE = "com.tencent.mm";

	private final Context context;
	private String appId;

	WeChatApi(Context context) {
		this.context = context;
	}

	public void registerApp(String appId) {
		this.appId = appId;
	}

	public boolean isAppInstalled() {
		try {
			context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	// Starts WeChat with the app id and every field of the request; false when WeChat is missing.
	public boolean sendRequest(BaseRequest request) {
		if (!isAppInstalled()) {
			return false;
		}
		Intent intent = new Intent().setPackage(WECHAT_PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("appId", appId);
		request.putExtras(intent);
		context.startActivity(intent);
		return true;
	}
}
