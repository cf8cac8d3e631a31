// Stand-in for the Unity Ads SDK (an ad service, not served here). It keeps whether it was
// initialised; there is no ad network, so every load and show fails, and each is logged.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public final class UnityAds {
    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { NOT_READY }

    public enum UnityAdsShowCompletionState { COMPLETED }

    private static boolean initialized;

    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
        Log.i("UnityAds", "initialized " + gameId + (testMode ? " in test mode" : ""));
    }

    public static void initialize(Context context, String gameId) {
        initialize(context, gameId, false);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        Log.i("UnityAds", "load " + placementId + ": no ad network");
        listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "no ad network");
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        Log.i("UnityAds", "show " + placementId + ": no ad network");
        listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "no ad network");
    }
}
