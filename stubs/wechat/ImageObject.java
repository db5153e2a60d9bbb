// Stand-in for the WeChat SDK (not the real SDK): an image to share.
package wechat;

import android.content.Intent;
import android.graphics.Bitmap;

import com.tencent.mm.sdk.platformtools.az_2;

public class ImageObject implements MediaMessage.MediaObject {
	public byte[] imageData;

	// Takes the bytes now: the caller recycles the bitmap right after.
	public ImageObject(Bitmap bmp) {
		imageData = az_2.a(bmp, false);
	}

	@Override
	public void putExtras(Intent intent) {
		intent.putExtra("imageData", imageData);
	}
}
