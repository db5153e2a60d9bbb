/*
 * Runs the share flow once as a demo rather than a check. It fakes an installed WeChat package and
 * initialises WxShareManager, then sends a login request, an image share, a chat web-page share
 * and a timeline web-page share. After each one it prints the started Intent's extras. It ends by
 * feeding an auth result and a share result back and printing what SystemPlatform logged. Nothing
 * is asserted, so a problem shows only as an exception or odd output.
 */
package app.wxshare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the game's calls to WxShareManager on a phone with WeChat, and prints what
 * reached WeChat and what reached the game. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class WxShareExample {
	@Test
	public void play() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = "com.tencent.mm";
		// Registering a bare PackageInfo under this name is what makes isAppInstalled report true;
		// WxShareManagerTest removes it to get false.
		shadowOf(app.getPackageManager()).installPackage(weChat);

		WxShareManager.init(app);
		System.out.println("WeChat installed: " + WxShareManager.isAppInstalled());
		WxShareManager.sendAuthRequest();
		printSent(app);
		File image = new File(app.getCacheDir(), "screenshot.png");
		try (FileOutputStream out = new FileOutputStream(image)) {
			Bitmap.createBitmap(320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// With "nil" as the last argument the file itself is shared as an image, while the real
		// URL in the next call makes a web-page share instead.
		WxShareManager.shareContent("My score", "Beat it", image.getPath(), "nil");
		printSent(app);
		WxShareManager.shareContent("Game One", "Come and play", "assets/img/icon.png", "https://example.com/game");
		printSent(app);
		WxShareManager.shareWebpage("Game One", "Come and play", "assets/img/icon.png", "https://example.com/game");
		printSent(app);
		WxShareManager.onAuthResult(0, "auth-code");
		WxShareManager.onShareResult(0);

		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SystemPlatform")) {
			System.out.println("to the game: " + item.msg);
		}
	}

	// Prints the extras of the request that reached WeChat last.
	private static void printSent(Application app) {
		// Expects a send since the last call: getNextStartedActivity hands back the started
		// Intents one at a time, oldest first.
		Intent sent = shadowOf(app).getNextStartedActivity();
		StringBuilder line = new StringBuilder("to WeChat:");
		for (String key : sent.getExtras().keySet()) {
			Object value = sent.getExtras().get(key);
			// Byte arrays such as image and thumbnail data print as their length only, not their
			// contents.
			line.append(' ').append(key).append('=').append(value instanceof byte[] ? ((byte[]) value).length + " bytes" : value);
		}
		System.out.println(line);
	}
}
