/*
 * Welcome screen shown before the main menu. On creation it may ask DataHolder.appOpenManager to
 * show an ad, depending on DataHolder.instance.adShowSetting. It then wires the start button to a
 * StartActivityClickListener with code 0 and sets up a banner sized to the screen width from the
 * "AdShow" and "BannerAd" preferences. Back opens the same exit dialog layout as the main screen,
 * whose OK button goes to the listener with code 1. onBackPressed reads adShowFlag and bannerAdId,
 * so it relies on onCreate having run first.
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
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.AdRequestParams;
import base.BaseActivity;

import app.remote.ui.StartActivityClickListener;

import util.TitleHelper;

public class StartActivity extends BaseActivity {

    public SharedPreferences prefs;
    /**
     * Raw "AdShow" preference value. The start banner and the exit dialog banner both show only
     * when it contains "yes".
     */
    public String adShowFlag;
    public String bannerAdId;


    @Override
    public final void onBackPressed(){

            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_demo);

            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View view = inflater.inflate(R.layout.dialog_demo, null);
            // The inflated view replaces the layout set just above, which is why every child below
            // is found through view.
            dialog.setContentView(view);

            LinearLayout adsContainer = view.findViewById(R.id.adViewDDBannerContainer);

            if (adShowFlag.contains("yes")) {
                //BANNER AD
                AdView bannerAdView = new AdBannerView(this);
                bannerAdView.setAdUnitId(bannerAdId);
                adsContainer.addView(bannerAdView);

                AdRequestParams bannerParams = new AdRequestParams(14);
                final AdRequest bannerAdRequest = new AdRequest(bannerParams);
                // The dialog banner uses the fixed AdSizes.BANNER size rather than a width
                // computed from the display.
                bannerAdView.setAdSize(AdSizes.BANNER);
                bannerAdView.loadAd(bannerAdRequest);
            } else {
                adsContainer.setVisibility(View.GONE);
            }

            Button dialogButton = view.findViewById(R.id.dialog_ok);
            dialogButton.setOnClickListener(new StartActivityClickListener(this, 1));
            Button dialogCancel = (Button) view.findViewById(R.id.dialog_cancel);
            dialogCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

        dialog.setTitle("exit");
        dialog.show();

        // Applied after show() so the dialog window takes the full screen width and the height of
        // its content.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    }



    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);
        TitleHelper.setScreen("Welcome");


        // This check uses the setting held by DataHolder, not the "AdShow" preference read further
        // down, so the two can decide differently.
        if(DataHolder.instance.adShowSetting.contains("yes")) {
            DataHolder.appOpenManager.showAdIfAvailable();
            Log.d("YoyoDataHolder","yes");
        }else{
            Log.d("YoyoDataHolder","no");
        }



        TextView startBtn = (TextView) findViewById(R.id.startBtn); startBtn.setOnClickListener(new StartActivityClickListener(this, 0));

        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        adShowFlag = prefs.getString("AdShow", "unknown");
        bannerAdId = prefs.getString("BannerAd", "unknown");

        LinearLayout startBannerContainer = findViewById(R.id.adViewStartBannerContainer);
        if (adShowFlag.contains("yes")) {

            //BANNER AD
            AdView bannerAdView = new AdBannerView(this);
            bannerAdView.setAdUnitId(bannerAdId);
            startBannerContainer.addView(bannerAdView);

            AdRequestParams bannerParams = new AdRequestParams(14);
            final AdRequest bannerAdRequest = new AdRequest(bannerParams);

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            int adWidth = (int) (adWidthPixels / density);
            // Width in dp is widthPixels / density, truncated: for example, 720 px at density 2.0
            // gives 360.
            bannerAdView.setAdSize(AdSizes.forWidth(this, adWidth));

            bannerAdView.loadAd(bannerAdRequest);
        } else {
            startBannerContainer.setVisibility(View.GONE);
        }
    }
}
