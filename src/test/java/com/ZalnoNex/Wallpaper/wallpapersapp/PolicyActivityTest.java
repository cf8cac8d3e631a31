/*
 * Tests the privacy policy screen under Robolectric. open reaches it by launching MainActivity,
 * choosing its Privacy Policy item and building PolicyActivity from the intent that item started.
 * The tests check the bundled policy page, the banner, the interstitial's load without a show, and
 * the way back to the home screen.
 */
package com.ZalnoNex.Wallpaper.wallpapersapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class PolicyActivityTest {

    /** Opens the policy screen the way the app does: from the home screen's Privacy Policy item. */
    private static PolicyActivity open() throws Exception {
        MainActivity main = MainActivityTest.launch();
        MainActivityTest.menu(main, R.id.action_privacy);
        // Building from the started intent gives the screen the same intent the home screen sends.
        return Robolectric.buildActivity(PolicyActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    @Test
    public void showsBundledPolicyBannerAndShowsInterstitialOnlyOnceLoaded() throws Exception {
        PolicyActivity activity = open();
        assertNotNull(activity.getSupportActionBar());
        WebView webView = activity.findViewById(R.id.webView);
        assertEquals("file:///android_asset/policy.html", shadowOf(webView).getLastLoadedUrl());
        // The WebView under Robolectric only records the URL, so the asset is read directly to
        // prove it exists and holds the heading.
        try (InputStream page = activity.getAssets().open("policy.html")) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Privacy Policy"));
        }
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof BannerView);
        // UnityAds.load and UnityAds.show each log "load" or "show" and the placement under the
        // tag UnityAds, so the joined messages tell which calls were made.
        String logs = ShadowLog.getLogsForTag("UnityAds").stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        assertTrue(logs, logs.contains("load Interstitial_Android"));
        // With no ad network the interstitial never loads, so it is not shown.
        assertFalse(logs, logs.contains("show Interstitial_Android"));
    }

    @Test
    public void backStartsHomeScreenAndFinishes() throws Exception {
        PolicyActivity activity = open();
        activity.onBackPressed();
        // Back starts MainActivity by name rather than only closing this screen.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
