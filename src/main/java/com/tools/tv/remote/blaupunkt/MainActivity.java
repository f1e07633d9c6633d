/*
 * Builds the app's main menu screen. It reads ad settings from the default shared preferences,
 * shows or hides a banner sized to the screen width, and gives each menu entry a
 * MainMenuClickListener with its own integer code. Pressing back opens an exit dialog instead of
 * leaving at once. That dialog has its own fixed-size banner under the same "AdShow" rule, and its
 * OK button goes through the listener with code 5. onBackPressed depends on onCreate having
 * already filled in adShowFlag and bannerAdId.
 */
package com.tools.tv.remote.blaupunkt;

import ads.AdBannerView;
import ads.AdRequest;
import ads.AdSizes;
import ads.AdView;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import base.AdRequestParams;
import base.BaseActivity;

import app.remote.ui.MainMenuClickListener;

import util.TitleHelper;

public class MainActivity extends BaseActivity {

	public SharedPreferences prefs;
	public String privacyPolicy;
	/**
	 * Raw "AdShow" preference. Any value containing "yes" turns banners on, and the "unknown"
	 * default keeps them hidden.
	 */
	public String adShowFlag;
	public String bannerAdId;

	/**
	 * Code for the remote entry; the other entries and the dialog's OK button use the literal
	 * codes 1 through 5.
	 */
	public static final int DEFAULT_CODE = 0;

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);
		TitleHelper.setScreen("Main");

		prefs = PreferenceManager.getDefaultSharedPreferences(this);

		adShowFlag = prefs.getString("AdShow", "unknown");
		String nativeAdvanceAd = prefs.getString("NativeAdvanceAd", "unknown");
		bannerAdId = prefs.getString("BannerAd", "unknown");
		privacyPolicy = prefs.getString("Privacy", "unknown");


		LinearLayout mainBannerContainer = findViewById(R.id.adViewMainBannerContainer);
		// This is a substring test, so "yes" and any longer value that contains it both show the
		// banner.
		if (adShowFlag.contains("yes")) {

			//BANNER AD
			AdView bannerAdView = new AdBannerView(this);
			bannerAdView.setAdUnitId(bannerAdId);
			mainBannerContainer.addView(bannerAdView);

			AdRequestParams bannerParams = new AdRequestParams(14);
			final AdRequest bannerAdRequest = new AdRequest(bannerParams);

			Display display = getWindowManager().getDefaultDisplay();
			DisplayMetrics outMetrics = new DisplayMetrics();
			display.getMetrics(outMetrics);
			float density = outMetrics.density;
			float adWidthPixels = outMetrics.widthPixels;
			// Banner width in density-independent pixels: a screen 1080 px wide at density 3.0
			// gives 360 dp, which is what AdSizes.forWidth receives.
			int adWidth = (int) (adWidthPixels / density);
			bannerAdView.setAdSize(AdSizes.forWidth(this, adWidth));

			bannerAdView.loadAd(bannerAdRequest);
		} else {
			mainBannerContainer.setVisibility(View.GONE);
		}


		final LinearLayout layInfo = (LinearLayout) findViewById(R.id.remote);
		layInfo.setOnClickListener(new MainMenuClickListener(this, DEFAULT_CODE));

		final LinearLayout layWifiRemote = (LinearLayout) findViewById(R.id.wifi_remote);
		layWifiRemote.setOnClickListener(new MainMenuClickListener(this, 1));

		final LinearLayout layPrivacy = (LinearLayout) findViewById(R.id.privacy);
		layPrivacy.setOnClickListener(new MainMenuClickListener(this, 2));

		final LinearLayout layShare = (LinearLayout) findViewById(R.id.share);
		layShare.setOnClickListener(new MainMenuClickListener(this, 3));

		final LinearLayout layRating = (LinearLayout) findViewById(R.id.rating);
		layRating.setOnClickListener(new MainMenuClickListener(this, 4));

	}

	@Override
	public final void onBackPressed() {

		final Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.dialog_demo);

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View view = inflater.inflate(R.layout.dialog_demo, null);
		// This inflated view replaces the layout set just above, so the ad container and both
		// buttons are looked up on view.
		dialog.setContentView(view);

		LinearLayout adsContainer = view.findViewById(R.id.adViewDDBannerContainer);

		if (adShowFlag.contains("yes")) {
			//BANNER AD
			AdView bannerAdView = new AdBannerView(this);
			bannerAdView.setAdUnitId(bannerAdId);
			adsContainer.addView(bannerAdView);

			AdRequestParams bannerParams = new AdRequestParams(14);
			final AdRequest bannerAdRequest = new AdRequest(bannerParams);
			// The dialog banner uses the fixed AdSizes.BANNER size rather than a size computed
			// from the screen width.
			bannerAdView.setAdSize(AdSizes.BANNER);
			bannerAdView.loadAd(bannerAdRequest);
		} else {
			adsContainer.setVisibility(View.GONE);
		}

		Button dialogButton = view.findViewById(R.id.dialog_ok);
		dialogButton.setOnClickListener(new MainMenuClickListener(this, 5));
		Button dialogCancel = view.findViewById(R.id.dialog_cancel);
		dialogCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.setTitle("exit");
		dialog.show();

		// Set after show() so the dialog window spans the full screen width while its height
		// follows the content.
		dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	}


}
