// Stand-in for the ad SDK's listener, which no registry serves: only the ad type that
// MainActivity names.
package com.airplay.ads;

public interface AdCallbackListener {

	enum AdType {
		smartwall
	}
}
