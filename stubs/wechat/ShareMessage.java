// Stand-in for the WeChat SDK (not the real SDK): the share request.
package wechat;

import android.content.Intent;

public final class ShareMessage {
	public static class Request extends BaseRequest {
		public String transaction;
		public MediaMessage message;
		public int scene;

		@Override
		void putExtras(Intent intent) {
			intent.putExtra("transaction", transaction).putExtra("scene", scene);
			message.putExtras(intent);
		}
	}
}
