/*
 * Connects the app to WeChat through a wrapper API. init stores the context and creates and
 * registers the shared client, and every other method uses that client, so init must run first.
 * The methods send a login (auth) request or build share messages: an image file, or a web page
 * whose thumbnail may come from an app asset. The result callbacks log each outcome and pass it on
 * to SystemPlatform.
 */
package app.wxshare;

import wechat.AuthMessage;
import wechat.ImageObject;
import wechat.MediaMessage;
import wechat.ShareMessage;
import wechat.WeChatApi;
import wechat.WeChatApiFactory;
import wechat.WebpageObject;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.mm.sdk.platformtools.az_2;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.cocos2dx.lua.SystemPlatform;

public class WxShareManager {  
    /**
     * Set only by init; the share methods read it to reach the asset manager, so calling them
     * before init fails.
     */
    private static Context appContext;  
    /**
     * Null until init runs; every method that uses it throws if called earlier.
     */
    public static WeChatApi api;
    
    private final static String appId = "YOUR_WECHAT_APP_ID";  
    
    public static void init(Context context){
    	appContext = context;
    	// The client is created and then registered with the same id, and the order matters
    	// because registration calls a method on the new client.
    	api = WeChatApiFactory.createApi(appContext, appId, false);
    	
    	api.registerApp(appId);
    	
    }
    
    public static boolean isAppInstalled(){
        return api.isAppInstalled();
    }
    
    /**
     * Requests the user-info scope with a fixed state string; this method sends the request and
     * reports nothing back itself.
     */
    public static void sendAuthRequest() {
        AuthMessage.Request req = new AuthMessage.Request();
        req.scope = "snsapi_userinfo";
        req.state = "123";
        api.sendRequest(req);
        System.out.println("sys_out: --------weixinAuth java------------");
    }
    /**
     * Prints the result and code, then passes both unchanged to SystemPlatform.onWeixinAuth.
     */
    public static void onAuthResult(int result, String code) {
    	System.out.println("sys_out: --------onWeixinAuth------------");
    	System.out.println(result);
    	System.out.println(code);
        SystemPlatform.onWeixinAuth(result, code);
    }
    // Drops the leading "assets/" or "res/" segment; other paths give an empty string.
    private static String stripAssetPrefix(String filename) {
    	String new_name = "";
    	if (filename.startsWith("assets/") || filename.startsWith("res/")) {
    		// For example, "assets/img/icon.png" splits into [assets, img, icon.png], and the loop
    		// from index 1 rebuilds "img/icon.png". split drops trailing empty parts, so "assets/"
    		// alone gives [assets] and the result stays empty. A null filename throws.
    		String[] f = filename.split("/");
    		int len = f.length;
    		for (int i = 1; i < len; i++) {
    			// A slash goes between segments but not after the last one.
    			if (i != len - 1)
    				new_name += f[i] + "/";
    			else
    				new_name += f[i];
    		}
    	}
    	return new_name;
    }
    // A link of "nil" shares the image file itself; otherwise a web page with an optional asset thumbnail.
    public static void shareContent(String title, String description, String filepath, String link) {
    	// The thumbnail is always scaled to 80 by 150 pixels, whatever the source aspect ratio.
    	int thumbWidth = 80;
    	int thumbHeight = 150; 
    	System.out.println(filepath);
    	// link is compared to the literal "nil", so a null link throws here.
    	if (link.equals("nil")) {
    		File file = new File(filepath);
    		  // A missing file ends the call silently, and nothing is sent.
    		  if (!file.exists()) {  
    			  System.out.println(filepath);
    			    return;  
    			}  
    		Bitmap bmp = BitmapFactory.decodeFile(filepath);  
    		ImageObject imgObj = new ImageObject(bmp);  
    			  
    		MediaMessage msg = new MediaMessage();  
    		msg.mediaObject = imgObj;  
    			  
    		// The thumbnail must be scaled before bmp.recycle(), because a recycled bitmap's
    		// pixels can no longer be read.
    		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, thumbWidth, thumbHeight, true);  
    		bmp.recycle();  
    		msg.thumbData = az_2.a(thumbBmp, true);  
    			  
    		ShareMessage.Request req = new ShareMessage.Request();  
    		req.transaction = buildTransaction("img");  
    		req.message = msg;  
    		// Image shares use scene 0, while shareWebpage uses scene 1.
    		req.scene = 0;
    		api.sendRequest(req); 

    	}
        else {
            Bitmap bitmap = null;  
            WebpageObject webpage = new WebpageObject();  
            webpage.url = link;  
            MediaMessage msg = new MediaMessage(webpage);  
            msg.title = title;  
            msg.description = description;  
            // Only paths starting with "assets/" are tried for a thumbnail; "res/" or file-system
            // paths send the page with no thumbnail.
            if (filepath.startsWith("assets/")){
                AssetManager am = appContext.getResources().getAssets();  
                String imageFilePath =  stripAssetPrefix(filepath);
                // Because the prefix was already checked, this is empty only when nothing follows
                // "assets/".
                if (!TextUtils.isEmpty(imageFilePath)) {  
                    InputStream is = null;  
                    try {  
                        is = am.open(imageFilePath);  
                        bitmap = BitmapFactory.decodeStream(is);  
                        is.close();
                    } catch (IOException e) {  
                    	System.out.println("share img ---fail 1------");
                        e.printStackTrace();  
                    } finally {  
                        // The finally block also closes the stream when open or decoding throws an
                        // IOException before the close inside the try runs.
                        if (is != null) {  
                            try {  
                                is.close();
                            } catch (IOException e) {  
                            	System.out.println("share img ---fail 2------");
                                e.printStackTrace();
                            }  
                        }  
                    }  
                }  
            } 
            
            // decodeStream returns null for data it cannot decode, and then the message goes out
            // without thumbData.
            if (bitmap != null) {
           		msg.thumbData = az_2.a(bitmap, true);
           		System.out.println("share img ---------");
            }

            ShareMessage.Request req = new ShareMessage.Request();  
            req.transaction = buildTransaction("webpage");  
            req.message = msg;  
            req.scene = 0;
            api.sendRequest(req);       
    	}
    }
    /**
     * Builds the same message as the web-page branch of shareContent, with two differences: it
     * uses scene 1, and it checks whether sendRequest succeeded.
     */
    public static void shareWebpage(String title, String desc, String iconPath, String url) {
        Bitmap iconBmp = null;
        WebpageObject webpage = new WebpageObject();  
        webpage.url = url;  
        MediaMessage msgobj = new MediaMessage(webpage);  
        msgobj.title = title;  
        msgobj.description = desc;
        // A null iconPath throws here; any path without the "assets/" prefix yields no icon.
        if (iconPath.startsWith("assets/")){
            AssetManager am = appContext.getResources().getAssets();  
            String imageFilePath = stripAssetPrefix(iconPath);
            
            if (!TextUtils.isEmpty(imageFilePath)) {  
                InputStream is = null;  
                try {  
                    is = am.open(imageFilePath);
                    iconBmp = BitmapFactory.decodeStream(is);  
                    is.close();
                } catch (IOException e) {  
                	System.out.println("share img ---fail 1------");
                    e.printStackTrace();  
                } finally {  
                    if (is != null) {  
                        try {  
                            is.close();
                        } catch (IOException e) {  
                        	System.out.println("share img ---fail 2------");
                            e.printStackTrace();
                        }  
                    }  
                }  
            }  
        } 
        
        if (iconBmp != null) {
       		msgobj.thumbData = az_2.a(iconBmp, true);
       		System.out.println("share img ---------");
        }
 
        ShareMessage.Request req = new ShareMessage.Request();  
        req.transaction = buildTransaction("webpage");  
        req.message = msgobj;  
        req.scene = 1;
        // On a false return, the title, description, transaction and scene are logged under the
        // tag "WXTest". There is no retry, and no caller is notified.
        if (!api.sendRequest(req)) {
        	Log.i("WXTest", "msg.title:"+msgobj.title);
        	Log.i("WXTest", "msg.description:"+msgobj.description);
        	Log.i("WXTest", "req.transaction:"+req.transaction);
            Log.i("WXTest", "req.scene:"+req.scene);
        	
        }
    }  
      
    // Unique transaction id: the given type followed by the current time in milliseconds.
    private static String buildTransaction(final String type) {  
        // For example, type "img" at 1234 ms gives "img1234". A null type gives the time alone.
        // Two calls in the same millisecond with the same type produce the same id.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();  
    }
    /**
     * Logs the result code, then passes it unchanged to SystemPlatform.onShared.
     */
    public static void onShareResult(int result) {
		Log.i("WXTest", result+"");
		SystemPlatform.onShared(result);
    }
}
