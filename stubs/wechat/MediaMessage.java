// Stand-in for the WeChat SDK (not the real SDK): the content of a share request.
package wechat;

import android.content.Intent;

public class MediaMessage {
	public interface MediaObject {
		void putExtras(Intent intent);
	}

	public MediaObject mediaObject;
	public byte[] thumbData;
	public String title;
	public String description;

	public MediaMessage() {
	}

	public MediaMessage(MediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}

	void putExtras(Intent intent) {
		intent.putExtra("title", title).putExtra("description", description).putExtra("thumbData", thumbData);
		mediaObject.putExtras(intent);
	}
}
