package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for Google Mobile Ads' AdView: a plain view that holds the banner's place; no ad network here, so no ad is served.
 */
public class AdView extends View {

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) {
	}

	/** As high as a smart banner, the only size the game asks for: 32, 50 or 90 dp on screens up to 400, 720 or more dp high. */
	@Override
	protected void onMeasure(final int pWidthMeasureSpec, final int pHeightMeasureSpec) {
		final int screenHeightDp = getResources().getConfiguration().screenHeightDp;
		final int heightDp = screenHeightDp <= 400 ? 32 : screenHeightDp <= 720 ? 50 : 90;
		setMeasuredDimension(MeasureSpec.getSize(pWidthMeasureSpec), Math.round(heightDp * getResources().getDisplayMetrics().density));
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	/**
	 * This does nothing here, unlike the real AdView, which requests an ad.
	 */
	public void loadAd(final AdRequest pAdRequest) {
	}
}
