/*
 * Shows the privacy policy from a bundled HTML asset in a WebView, with a banner and an
 * interstitial ad. onCreate starts the ads SDK, attaches the banner and requests the interstitial
 * through intersAds, then sets up the toolbar and the page. The interstitial is shown from the
 * load callback once the SDK reports it is initialized. Back returns by starting a fresh
 * MainActivity, because MainActivity finished itself when it opened this screen.
 */
package com.ZalnoNex.Wallpaper.wallpapersapp;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class PolicyActivity extends AppCompatActivity {
    private WebView webView;
    /**
     * The load and show calls share this placement id; both must use the same id for the loaded ad
     * to be the one shown.
     */
    String INTERS_ID = "Interstitial_Android";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);

        UnityAds.initialize(getApplicationContext(),"YOUR_UNITY_GAME_ID");
        unityBannerAds();
        intersAds();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);

        webView = findViewById(R.id.webView);
        // With a WebViewClient set, links clicked in the page open inside this WebView instead of
        // being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("file:///android_asset/policy.html");
    }
    @Override
    public void onBackPressed() {
        startActivity(new Intent(PolicyActivity.this,MainActivity.class));
        // Calling finish keeps only one of the two screens on the back stack.
        finish();
    }
    void unityBannerAds() {
        LinearLayout linearLayout = findViewById(R.id.banner_container);
        BannerView bannerView = new BannerView(this, "Banner_Android", new UnityBannerSize(320, 50));
        bannerView.load();
        linearLayout.addView(bannerView);
    }

    void intersAds() {
        UnityAds.load(INTERS_ID, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                // Showing waits for the ad to load, and is tried only when the SDK reports it
                // is initialized.
                if (UnityAds.isInitialized()) {
                    // All show callbacks and the load-failure callback are empty, so a failed or
                    // skipped ad leaves the policy page unchanged.
                    UnityAds.show(PolicyActivity.this, INTERS_ID, new IUnityAdsShowListener() {
                        @Override
                        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

                        }

                        @Override
                        public void onUnityAdsShowStart(String placementId) {

                        }

                        @Override
                        public void onUnityAdsShowClick(String placementId) {

                        }

                        @Override
                        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {

                        }
                    });
                }
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {

            }
        });
    }


}
