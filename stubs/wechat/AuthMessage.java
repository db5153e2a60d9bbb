// Stand-in for the WeChat SDK (not the real SDK): the login request.
package wechat;

import android.content.Intent;

public final class AuthMessage {
	public static class Request extends BaseRequest {
		public String scope;
		public String state;

		@Override
		void putExtras(Intent intent) {
			intent.putExtra("scope", scope).putExtra("state", state);
		}
	}
}
