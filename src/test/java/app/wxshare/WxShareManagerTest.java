/*
 * Checks WxShareManager against a faked WeChat install, reading results from what it hands to
 * WeChat and what it logs. Before each test, WeChat is registered as installed and the manager is
 * initialised with the app. Each test then triggers a login, a result callback or a share and
 * inspects the extras of the next started Intent. Shares are told apart by their extras. An image
 * path with "nil" as the link gives imageData plus a thumbnail, and a URL gives a web page. The
 * scene extra is 0 for chat and 1 for timeline.
 */
package app.wxshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WxShareManagerTest {
	private static final String WECHAT = "com.tencent.mm";
	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void installWeChat() {
		PackageInfo weChat = new PackageInfo();
		weChat.packageName = WECHAT;
		shadowOf(app.getPackageManager()).installPackage(weChat);
		WxShareManager.init(app);
	}

	/**
	 * Returns the oldest started Intent not yet taken, or null when nothing was started, which the
	 * tests use to prove that nothing was sent.
	 */
	private Intent sent() {
		return shadowOf(app).getNextStartedActivity();
	}

	private String gameLog() {
		// Only the first SystemPlatform entry is read, so a test that checks a second answer must
		// clear ShadowLog first, as answersReachTheGame does.
		return ShadowLog.getLogsForTag("SystemPlatform").get(0).msg;
	}

	private static Bitmap decode(byte[] png) {
		return BitmapFactory.decodeByteArray(png, 0, png.length);
	}

	@Test
	public void initFindsWeChatAndLoginRequestReachesIt() {
		assertTrue(WxShareManager.isAppInstalled());
		WxShareManager.sendAuthRequest();
		Intent intent = sent();
		assertEquals(WECHAT, intent.getPackage());
		// These fixed strings are what the manager registers and sends with every login request.
		assertEquals("YOUR_WECHAT_APP_ID", intent.getStringExtra("appId"));
		assertEquals("snsapi_userinfo", intent.getStringExtra("scope"));
		assertEquals("123", intent.getStringExtra("state"));
	}

	@Test
	public void answersReachTheGame() {
		WxShareManager.onAuthResult(0, "code42");
		assertEquals("onWeixinAuth 0 code42", gameLog());
		ShadowLog.clear();
		WxShareManager.onShareResult(-2);
		assertEquals("onShared -2", gameLog());
	}

	@Test
	public void imageFileIsSharedWithThumbnailAndMissingFileSendsNothing() throws Exception {
		File file = new File(app.getCacheDir(), "shot.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		WxShareManager.shareContent("t", "d", file.getPath(), "nil");
		Intent intent = sent();
		assertEquals(0, intent.getIntExtra("scene", -1));
		assertTrue(intent.getStringExtra("transaction").startsWith("img"));
		assertEquals(40, decode(intent.getByteArrayExtra("imageData")).getWidth());
		Bitmap thumb = decode(intent.getByteArrayExtra("thumbData"));
		// A 40 by 30 picture yields an 80 by 150 thumbnail, so the thumbnail is not a scaled copy
		// keeping the picture's 4:3 shape.
		assertEquals(80, thumb.getWidth());
		assertEquals(150, thumb.getHeight());

		// A path to a file that does not exist must start no activity at all.
		WxShareManager.shareContent("t", "d", new File(app.getCacheDir(), "none.png").getPath(), "nil");
		assertNull(sent());
	}

	@Test
	public void webPageIsSharedToChatWithAssetThumbnail() {
		WxShareManager.shareContent("title", "desc", "assets/img/icon.png", "https://example.com/p");
		Intent intent = sent();
		assertEquals(0, intent.getIntExtra("scene", -1));
		assertEquals("https://example.com/p", intent.getStringExtra("url"));
		assertEquals("title", intent.getStringExtra("title"));
		assertEquals("desc", intent.getStringExtra("description"));
		// The asset icon's thumbnail is 48 pixels wide here, unlike the 80 seen for an image file.
		assertEquals(48, decode(intent.getByteArrayExtra("thumbData")).getWidth());
	}

	@Test
	public void unreadableOrNonAssetThumbnailStillSharesThePage() {
		// A missing asset and a path outside assets/ both fail to give a thumbnail, yet the page
		// is still sent, only without thumbData.
		for (String path : new String[] {"assets/img/none.png", "res/img/icon.png"}) {
			WxShareManager.shareContent("title", "desc", path, "https://example.com/p");
			Intent intent = sent();
			assertEquals("https://example.com/p", intent.getStringExtra("url"));
			assertNull(intent.getByteArrayExtra("thumbData"));
		}
	}

	@Test
	public void webPageIsSharedToTimeline() {
		WxShareManager.shareWebpage("title", "desc", "assets/img/icon.png", "https://example.com/t");
		Intent intent = sent();
		assertEquals(1, intent.getIntExtra("scene", -1));
		assertEquals("https://example.com/t", intent.getStringExtra("url"));
		assertNotNull(intent.getByteArrayExtra("thumbData"));
	}

	@Test
	public void withoutWeChatNothingIsSentAndTimelineShareIsLogged() {
		// Removing the package after init turns isAppInstalled false, so the manager checks for
		// WeChat at call time rather than only in init.
		shadowOf(app.getPackageManager()).removePackage(WECHAT);
		assertFalse(WxShareManager.isAppInstalled());
		WxShareManager.sendAuthRequest();
		WxShareManager.shareWebpage("title", "desc", "", "https://example.com/t");
		assertNull(sent());
		// The WXTest tag still gets the timeline share's fields although nothing is sent; entry 0
		// is the title and entry 3 the scene, so reordering those log lines breaks these indices.
		assertEquals("msg.title:title", ShadowLog.getLogsForTag("WXTest").get(0).msg);
		assertEquals("req.scene:1", ShadowLog.getLogsForTag("WXTest").get(3).msg);
	}
}
