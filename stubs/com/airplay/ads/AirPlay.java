// Stand-in for the ad SDK, which no registry serves: it shows no ad and logs each call under the
// tag "AirPlay", naming the ad type.
package com.airplay.ads;

import android.app.Activity;
import android.util.Log;

public class AirPlay {

	private static final String TAG = "AirPlay";

	public AirPlay(Activity activity, AdCallbackListener listener, boolean caching) {
		Log.i(TAG, "AirPlay(" + activity.getClass().getSimpleName() + ", caching=" + caching + ")");
	}

	public void startSmartWallAd() {
		Log.i(TAG, "startSmartWallAd: " + AdCallbackListener.AdType.smartwall);
	}

	public void showCachedAd(Activity activity, AdCallbackListener.AdType adType) {
		Log.i(TAG, "showCachedAd: " + adType);
	}
}
