// Stand-in for the WeChat SDK (not the real SDK): what every request sent to WeChat has in common.
package wechat;

import android.content.Intent;

public abstract class BaseRequest {
	abstract void putExtras(Intent intent);
}
