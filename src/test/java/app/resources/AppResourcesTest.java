/*
 * Checks under Robolectric that the packaged app's resources agree with the generated id classes
 * and the build config. Every public constant in each nested class of ResourceIds and
 * WxResourceIds must name a resource entry of the same name. The test then spot-checks the app
 * name string and that the webview layout holds a WebView and a Button under the expected ids.
 * Finally the package id and version must match AppConfig.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import app.wxshare.WxResourceIds;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppResourcesTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void packagedAppAnswersEveryIdAndAgreesWithAppConfig() throws Exception {
		for (Class<?> ids : new Class<?>[] {ResourceIds.class, WxResourceIds.class}) {
			for (Class<?> type : ids.getClasses()) {
				for (Field field : type.getFields()) {
					// getInt(null) reads the static constant; an id with no packaged resource
					// makes getResourceEntryName throw, which fails the test.
					assertEquals(field.getName(), app.getResources().getResourceEntryName(field.getInt(null)));
				}
			}
		}
		assertEquals("Game One", app.getString(ResourceIds.StringResources.app_name));
		View layout = LayoutInflater.from(app).inflate(ResourceIds.LayoutResources.activity_webview, null);
		assertTrue(layout.findViewById(ResourceIds.IdResources.my_webview) instanceof WebView);
		assertTrue(layout.findViewById(ResourceIds.IdResources.close_webview_btn) instanceof Button);

		PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
		assertEquals(AppConfig.appId, info.packageName);
		assertEquals(AppConfig.versionCode, info.versionCode);
		assertEquals(AppConfig.versionName, info.versionName);
	}
}
