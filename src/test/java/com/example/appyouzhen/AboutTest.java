/*
 * Checks that the about screen points its web view at setAboutUrl and that its back control
 * finishes it. The local backend is started first.
 */
package com.example.appyouzhen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.webkit.WebView;

import com.example.appyouzhen.activity.setAboutActivity;
import com.utils.url.AppYouZhenUrl;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {

	@Test
	public void aboutPageLoadsItsAddressAndBackCloses() throws Exception {
		Backend.start();
		setAboutActivity activity = Robolectric.setupActivity(setAboutActivity.class);
		WebView web = (WebView) activity.findViewById(R.id.setabout_webview);
		// Robolectric's shadow records the last URL handed to the WebView. Both sides come from
		// the same constant, so a different base address still matches.
		assertEquals(AppYouZhenUrl.setAboutUrl, shadowOf(web).getLastLoadedUrl());
		activity.findViewById(R.id.guanyuwomen_back).performClick();
		assertTrue(activity.isFinishing());
	}
}
