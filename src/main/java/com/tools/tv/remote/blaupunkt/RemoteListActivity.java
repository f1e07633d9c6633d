/*
 * Lists every remote stored in a bundled JSON asset and opens RemoteActivity for the one tapped.
 * The asset must hold a JSON array, and each element becomes a list row labelled by its 1-based
 * position. The element's own JSON text travels as the "remoteData" Intent extra that
 * RemoteActivity parses. A banner below the list follows the same "AdShow" preference rule as the
 * other screens, and back simply finishes the activity.
 */
package com.tools.tv.remote.blaupunkt;

import ads.AdBannerView;
import ads.AdRequest;
import ads.AdSizes;
import ads.AdView;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import base.AdRequestParams;
import base.BaseActivity;
import base.ClickHandler;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.TitleHelper;

public class RemoteListActivity extends BaseActivity{

    public ListView remoteListView;
    /**
     * Maps with "name" for the row label and "data" for one remote's JSON text. The adapter reads
     * this list, so row positions match element indexes in the asset.
     */
    public final ArrayList remoteItems = new ArrayList<HashMap<String,String>>();
    public SharedPreferences prefs;
    public String adShowFlag;
    public String bannerAdId;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_remotelist);
        TitleHelper.setScreen("RemoteList");

        remoteListView = (ListView) findViewById(R.id.myListView);
        try {
            String jsonString = null;
            try {
                // The whole asset is read in one call into a buffer sized by available(), then
                // decoded as UTF-8.
                InputStream inputStream = getApplicationContext().getAssets().open("Blaupunkt.json");
                int size = inputStream.available();
                byte[] buffer = new byte[size];
                inputStream.read(buffer);
                inputStream.close();
                jsonString = new String(buffer, "UTF-8");
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // The top level must be an array. A JSON syntax error or a non-array root throws
            // JSONException, caught below, so no adapter or item listener is set.
            JSONArray obj = new JSONArray(jsonString);
            Button[] buttonArray = new Button[obj.length()];
            for (int i = 0; i < obj.length(); i++) {
                System.out.println("yoyo="+(i+1));
                JSONObject remoteObj = obj.getJSONObject(i);


                HashMap<String, String> map = new HashMap<String, String>(2);
                // Rows are labelled by 1-based position: the element at index 0 is shown as
                // "Remote 1".
                map.put("name", "Remote " + String.valueOf((i + 1)));
                // toString() re-serialises the element, so RemoteActivity receives it as a
                // self-contained JSON string.
                map.put("data", remoteObj.toString());
                remoteItems.add(map);
            }

            String[] from = new String[]{"name"};
            int[] to = new int[]{R.id.label};

            SimpleAdapter listAdapter = new SimpleAdapter(this, remoteItems, R.layout.list_view, from, to);
            remoteListView.setAdapter(listAdapter);

            remoteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    Object object = parent.getItemAtPosition(position);
                    HashMap<String, Object> obj = (HashMap<String, Object>) object;
                    // The tapped row's map comes from remoteItems, so "data" is the JSON text of
                    // the matching asset element.
                    String remoteData = (String) obj.get("data");

                    Intent intent = new Intent(RemoteListActivity.this, RemoteActivity.class);
                    intent.putExtra("remoteData", remoteData);
                    startActivity(intent);

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final ImageView BackList = findViewById(R.id.BackList);
        BackList.setOnClickListener(new ClickHandler(4, this));

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        adShowFlag = prefs.getString("AdShow", "unknown");
        bannerAdId = prefs.getString("BannerAd", "unknown");

        LinearLayout remoteListBannerContainer = findViewById(R.id.adViewRemoteListBannerContainer);
        // Runs even when the asset failed to parse, since the banner setup sits outside the try
        // block.
        if (adShowFlag.contains("yes")) {

            //BANNER AD
            AdView bannerAdView = new AdBannerView(this);
            bannerAdView.setAdUnitId(bannerAdId);
            remoteListBannerContainer.addView(bannerAdView);

            AdRequestParams bannerParams = new AdRequestParams(14);
            final AdRequest bannerAdRequest = new AdRequest(bannerParams);

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            int adWidth = (int) (adWidthPixels / density);
            bannerAdView.setAdSize(AdSizes.forWidth(this, adWidth));

            bannerAdView.loadAd(bannerAdRequest);
        } else {
            remoteListBannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onBackPressed(){
        finish();
    }
}
