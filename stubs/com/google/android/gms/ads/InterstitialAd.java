package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd: no ad network here, so it never reports itself loaded.
 */
public class InterstitialAd {

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void loadAd(final AdRequest pAdRequest) {
	}

	public void setAdListener(final AdListener pAdListener) {
	}

	public boolean isLoaded() {
		return false;
	}

	/**
	 * This shows nothing, unlike the real one, which shows a loaded ad.
	 */
	public void show() {
	}
}
