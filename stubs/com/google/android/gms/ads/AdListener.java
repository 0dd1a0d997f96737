package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener: no ad is ever shown here, so it is never called.
 */
public abstract class AdListener {

	public void onAdClosed() {
	}
}
