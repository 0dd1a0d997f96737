/*
 * Places a bottom-aligned smart banner in the activity's layout and loads an interstitial through
 * the Google Mobile Ads SDK, chosen by the mode passed to showAds. The banner and interstitial sit
 * in static fields, so every method works on the same single pair. The show, add and remove
 * methods rely on showAds, loadInterstitialAds or startBannerAds having created those objects
 * first. Closing the interstitial, or finding it not yet loaded, routes control to
 * beginPlayingGame.
 */
package com.dallatia;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.dallatia.musickit.R;

import org.andengine.engine.Engine;

public class AdManager {
	
	
	/**
	 * Mode values for showAds, each picking which ad kinds are created.
	 */
	public static final int BANNER_AND_INTERSTITIAL = 0;
	public static final int INTERSTITIAL = 1;
	public static final int BANNER = 2;
	
	
	private static final String BANNER_ID = "BANNER_ID";

	private static final String INTERSTITIAL_ID = "INTERSTITIAL_ID";

	/**
	 * Replaced by a new instance on every loadInterstitialAds call, so earlier listeners and loads
	 * are dropped with the old object.
	 */
	public static InterstitialAd mInterstitialAd;
	private static AdView mBannerAdView;
	

	public AdManager(Activity pActivity) {
		
		
	}

	/**
	 * Builds a new AdView and adds it to the view with id rootViewGroup, stretched to full width
	 * and pinned to the bottom, then loads a request into it.
	 */
	@SuppressWarnings("deprecation")
	private static void startBannerAds(Activity pActivity){
		
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		

		RelativeLayout rootViewGroup = pActivity.findViewById(R.id.rootViewGroup);
		RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT); 
		
		rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1); 
		
		
		mBannerAdView = new AdView(pActivity); 
		mBannerAdView.setAdSize(AdSize.SMART_BANNER); 
		mBannerAdView.setAdUnitId(BANNER_ID); 
		
		rootViewGroup.addView(mBannerAdView,rlParams);
		
		
		AdRequest request = new AdRequest.Builder().build();
		// Only the background colour depends on connectivity; the ad load below runs either way.
		if (isNetworkAvailable(pActivity)) {
			mBannerAdView.setBackgroundColor(0xff123456);
		}
		
		mBannerAdView.loadAd(request); 
		
	}
	
	public static void addBannerView(Activity pActivity){
		final RelativeLayout rootViewGroup = pActivity.findViewById(R.id.rootViewGroup);
		
		// View changes must run on the UI thread, so the add is posted there and may happen after
		// this method returns.
		pActivity.runOnUiThread(new Runnable() {
			
			public void run() {
				rootViewGroup.addView(mBannerAdView);
				
			}
		});
		
		
	}
	public static void removeBannerView(Activity pActivity){
		final RelativeLayout rootViewGroup = pActivity.findViewById(R.id.rootViewGroup);
		
		pActivity.runOnUiThread(new Runnable() {
			
			public void run() {
				rootViewGroup.removeView(mBannerAdView);
				
			}
		});
		
		
	}

	
	
	public static void loadInterstitialAds(Activity pActivity){
		
		

		mInterstitialAd = new InterstitialAd(pActivity);
		mInterstitialAd.setAdUnitId(INTERSTITIAL_ID);

		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		
		mInterstitialAd.loadAd(adRequestBuilder.build());
		// Once the interstitial is dismissed, control passes to beginPlayingGame.
		mInterstitialAd.setAdListener(new AdListener() {
			public void onAdClosed() {
				beginPlayingGame();
				
				
				
			}
		});
		
	
		
	}
	
	/**
	 * Shows the interstitial only if it has finished loading; otherwise calls beginPlayingGame at
	 * once, so the caller's flow continues in both cases.
	 */
	public static void showInterstitialAds(Activity pActivity,Engine pEngine){
		
		
		
		pActivity.runOnUiThread(new Runnable() {
			
			public void run() {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
				else {
					beginPlayingGame();
					
				}
				
			}
		});
		
		
		
	}
	
	private static void beginPlayingGame() {
		
		
		
	}
	
	/**
	 * Returns true whenever the system reports any active network, without checking whether it is
	 * connected.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivityManager.getActiveNetworkInfo() != null;
	}


	


	/**
	 * Three independent checks, so any value other than 0, 1 or 2 creates no ads; for
	 * BANNER_AND_INTERSTITIAL (0) the interstitial load starts before the banner is added.
	 */
	public static void showAds(int interstitialOrBanner, Activity pActivity) {
		
		
		if (interstitialOrBanner == BANNER_AND_INTERSTITIAL) {
			loadInterstitialAds(pActivity);
			startBannerAds(pActivity);
		}
		
		if (interstitialOrBanner == INTERSTITIAL) {
			loadInterstitialAds(pActivity);
		}
		
		if (interstitialOrBanner == BANNER) {
			startBannerAds(pActivity);
		}
		
	}

}
