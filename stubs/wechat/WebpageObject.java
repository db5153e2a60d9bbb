// Stand-in for the WeChat SDK (not the real SDK): a web page to share.
package wechat;

import android.content.Intent;

public class WebpageObject implements MediaMessage.MediaObject {
	public String url;

	@Override
	public void putExtras(Intent intent) {
		intent.putExtra("url", url);
	}
}
