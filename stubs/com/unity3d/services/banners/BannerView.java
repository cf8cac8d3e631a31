// Stand-in for the Unity Ads SDK (an ad service, not served here): an empty view of the banner's
// size; there is no ad network, so load leaves it empty.
package com.unity3d.services.banners;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class BannerView extends View {
    private final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams(Math.round(size.getWidth() * density),
                Math.round(size.getHeight() * density)));
    }

    public void load() {
        Log.i("UnityAds", "banner " + placementId + ": no ad network");
    }
}
