/*
 * Shows a TV remote screen whose extra buttons come from the "remoteData" JSON string passed in
 * the starting Intent. Each entry of its "section_very" array becomes a grid cell, and tapping a
 * cell sends that entry's "Pronto" hex word string through the phone's infrared emitter via
 * sendIrCode. The fixed remote keys are each paired with an integer code and handed, together with
 * this activity, to RemoteButtonBinder or RemoteButtonListener. Two banner slots are filled from
 * the same "AdShow" and "BannerAd" preferences. The grid's height is stretched so all of its rows
 * are visible without scrolling.
 */
package com.tools.tv.remote.blaupunkt;

import ads.AdBannerView;
import ads.AdRequest;
import ads.AdSizes;
import ads.AdView;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import base.AdRequestParams;
import base.BaseActivity;

import app.remote.ui.RemoteButtonBinder;
import app.remote.ui.RemoteButtonListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import util.TitleHelper;

public class RemoteActivity extends BaseActivity {

    public ImageView powerButton;
    public ImageView volumeUpButton;
    public ImageView volumeDownButton;
    public ImageView muteButton;
    public ImageView channelUpButton;
    public ImageView channelDownButton;
    public ImageView menuButton;
    public ImageView upButton;
    public ImageView downButton;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView okButton;
    public ImageView digit0Button;
    public ImageView digit1Button;
    public ImageView digit2Button;
    public ImageView digit3Button;
    public ImageView digit4Button;
    public ImageView digit5Button;
    public ImageView digit6Button;
    public ImageView digit7Button;
    public ImageView digit8Button;
    public ImageView digit9Button;

    public GridView gridView;
    public Vibrator vibrator;
    /**
     * Null when the device offers no infrared service; sendIrCode checks for that before
     * transmitting.
     */
    public ConsumerIrManager irManager;
    public final String prontoCodes = "0000 006C 0022 0002 015B 00AD 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0016 0016 0016 0016 0041 0016 0041 0016 0016 0016 0016 0016 0041 0016 0041 0016 0041 0016 0041 0016 05F7 015B 0057 0016 0E6C";
    /**
     * Each element is a map with "name" (the grid label) and "data" (the code string). The same
     * list backs the grid adapter, so a tapped position maps straight back to its entry.
     */
    public final ArrayList remoteItems = new ArrayList<HashMap<String,String>>();
    public JSONObject sectionFix;

    public static final int DEFAULT_CODE = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_remote);
        TitleHelper.setScreen("Remote");

        vibrator = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);

        irManager = (ConsumerIrManager) getApplicationContext().getSystemService(Context.CONSUMER_IR_SERVICE);

        gridView = findViewById(R.id.gridView);

        // Without this extra, the grid gets no adapter and remoteItems stays empty.
        if (getIntent().hasExtra("remoteData")) {
            // Get the data
            try {
                final JSONObject obj = new JSONObject(getIntent().getStringExtra("remoteData"));


                System.out.println("yoyo_obj="+obj);

                // A missing "section_fix" object or "section_very" array throws JSONException,
                // which skips the rest of this block and leaves the grid without an adapter.
                sectionFix = obj.getJSONObject("section_fix");
                final JSONArray very = obj.getJSONArray("section_very");
                final Button[] buttonArray = new Button[very.length()];
                for (int v = 0; v < very.length(); v++) {
                    JSONObject veryObj = very.getJSONObject(v);
                    System.out.println("yoyo_very="+veryObj);
                    // Both keys are required. An entry lacking either one throws and stops the
                    // loop, leaving only the earlier entries in remoteItems and no adapter set.
                    String functionName = veryObj.getString("Function");
                    String pronto = veryObj.getString("Pronto");
                    HashMap<String, String> map = new HashMap<String, String>(2);
                    map.put("name", functionName);
                    map.put("data", pronto);
                    remoteItems.add(map);
                }

                // Only the "name" value is shown, bound to the gridBtn view of each grid_item
                // cell; "data" stays in the map for the click handler.
                SimpleAdapter gridAdapter = new SimpleAdapter(this, remoteItems, R.layout.grid_item, new String[]{"name"}, new int[]{R.id.gridBtn});
                gridView.setAdapter(gridAdapter);
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                        // getItemAtPosition returns the HashMap stored in remoteItems, so its
                        // "data" entry is the code string parsed above.
                        Object object = parent.getItemAtPosition(position);
                        HashMap<String,Object> obj = (HashMap<String,Object>) object;
                        String pronto = (String) obj.get("data");
                        sendIrCode(pronto);
                    }
                });

            } catch (JSONException e) {
            }
        }



        // Each fixed key is paired with its own code, from 0 to 22 with none repeated, and passed
        // with this activity to the binder.
        powerButton = findViewById(R.id.b_power); RemoteButtonBinder.bind(this, 16, powerButton);
        volumeUpButton = findViewById(R.id.b_vplus); RemoteButtonBinder.bind(this, 17, volumeUpButton);
        volumeDownButton = findViewById(R.id.b_vminus); RemoteButtonBinder.bind(this, 18, volumeDownButton);
        muteButton = findViewById(R.id.b_vmute); RemoteButtonBinder.bind(this, 19, muteButton);
        channelUpButton = findViewById(R.id.b_chup); RemoteButtonBinder.bind(this, 20, channelUpButton);
        channelDownButton = findViewById(R.id.b_chdown); RemoteButtonBinder.bind(this, 21, channelDownButton);
        menuButton = findViewById(R.id.b_menu); RemoteButtonBinder.bind(this, 22, menuButton);

        upButton = findViewById(R.id.b_up); RemoteButtonBinder.bind(this, 0, upButton);
        downButton = findViewById(R.id.b_down); RemoteButtonBinder.bind(this, 1, downButton);
        leftButton = findViewById(R.id.b_left); RemoteButtonBinder.bind(this, 2, leftButton);
        rightButton = findViewById(R.id.b_right); RemoteButtonBinder.bind(this, 3, rightButton);
        okButton = findViewById(R.id.b_ok); RemoteButtonBinder.bind(this, 4, okButton);
        digit0Button = findViewById(R.id.b_0); RemoteButtonBinder.bind(this, 5, digit0Button);
        digit1Button = findViewById(R.id.b_1); RemoteButtonBinder.bind(this, 6, digit1Button);
        digit2Button = findViewById(R.id.b_2); RemoteButtonBinder.bind(this, 7, digit2Button);
        digit3Button = findViewById(R.id.b_3); RemoteButtonBinder.bind(this, 8, digit3Button);
        digit4Button = findViewById(R.id.b_4); RemoteButtonBinder.bind(this, 9, digit4Button);
        digit5Button = findViewById(R.id.b_5); RemoteButtonBinder.bind(this, 10, digit5Button);
        digit6Button = findViewById(R.id.b_6); RemoteButtonBinder.bind(this, 11, digit6Button);
        digit7Button = findViewById(R.id.b_7); RemoteButtonBinder.bind(this, 12, digit7Button);
        digit8Button = findViewById(R.id.b_8); RemoteButtonBinder.bind(this, 13, digit8Button);

        // The 9 key and the back arrow attach RemoteButtonListener directly, with codes 14 and 15,
        // rather than going through RemoteButtonBinder.
        digit9Button = findViewById(R.id.b_9);
        digit9Button.setOnClickListener(new RemoteButtonListener(this,14));

        final ImageView BackList = findViewById(R.id.BackList);
        BackList.setOnClickListener(new RemoteButtonListener(this,15));

        SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(this);
        String adShowFlag = prfs.getString("AdShow", "unknown");
        String BannerAdId = prfs.getString("BannerAd", "unknown");

        LinearLayout remoteBannerContainer = findViewById(R.id.adViewRemoteBanner1Container);
        // Same substring test as the other screens. The "unknown" default, returned when "AdShow"
        // was never stored, hides both banner slots.
        if (adShowFlag.contains("yes")) {

            //BANNER AD
            AdView bannerAdView = new AdBannerView(this);
            bannerAdView.setAdUnitId(BannerAdId);
            remoteBannerContainer.addView(bannerAdView);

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
            remoteBannerContainer.setVisibility(View.GONE);
        }


        LinearLayout remoteBanner2Container = findViewById(R.id.adViewRemoteBanner2Container);
        // The second slot repeats the first setup with the same ad unit id and the same
        // full-screen width in dp.
        if (adShowFlag.contains("yes")) {

            //BANNER AD
            AdView banner2AdView = new AdBannerView(this);
            banner2AdView.setAdUnitId(BannerAdId);
            remoteBanner2Container.addView(banner2AdView);

            AdRequestParams banner2Params = new AdRequestParams(14);
            final AdRequest banner2AdRequest = new AdRequest(banner2Params);

            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            int adWidth = (int) (adWidthPixels / density);
            banner2AdView.setAdSize(AdSizes.forWidth(this, adWidth));

            banner2AdView.loadAd(banner2AdRequest);
        } else {
            remoteBanner2Container.setVisibility(View.GONE);
        }


        ViewGroup.LayoutParams gridParams = gridView.getLayoutParams();
        int colWidthDp = 60;
        int colSepDp = 10;
        int numColumn = 3;
        // The height is set so every row shows at once: ceil(n / 3) rows of 60 dp with 10 dp
        // between rows. Seven items give 3 rows, so 3*60 + 2*10 = 200 dp, converted to pixels for
        // this screen. No items give a height of 0.
        int rows = (int) Math.ceil(remoteItems.size() / (float)numColumn);

        // This is rows * 60 dp of cells plus the gaps between rows; converting with the display
        // metrics turns 200 dp into 600 px on a density-3.0 screen.
        gridParams.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rows * colWidthDp + Math.max(rows - 1, 0) * colSepDp, getResources().getDisplayMetrics());
        gridView.setLayoutParams(gridParams);

    }

    /**
     * Converts a space-separated hex word string into a carrier frequency and an on/off timing
     * pattern, then sends it with ConsumerIrManager.transmit. Word 1 sets the carrier, words 2 and
     * 3 give the pair counts of the two sequences, and the pairs follow from word 4 on. Every call
     * vibrates for 5 ms first. When no emitter is present, a toast is shown instead of sending.
     */
    public final void sendIrCode(String data) {

        // A non-hex word, or fewer words than the counts promise, throws, and the catch ends the
        // call without sending anything.
        try {
            vibrator.vibrate(5);
            if(irManager != null && irManager.hasIrEmitter()) {
                String prontoData = data;
                String[] codes = prontoData.split(" ");
                // Carrier in Hz, truncated: a word of 0068 is 104, 104 * 0.241246 = 25.0896, and
                // 1000000 / 25.0896 gives 39857.
                int frequency = Double.valueOf(1000000 / (Integer.parseInt(codes[1], 16) * 0.241246)).intValue();
                int length_eeee = Integer.parseInt(codes[2], 16);
                int length_ffff = Integer.parseInt(codes[3], 16);
                // Each pair is one on duration and one off duration, so the array holds twice the
                // combined pair count. Counts of 2 and 1 give 6 entries, read from words 4 to 9.
                int[] pattern_in = new int[(length_eeee * 2) + (length_ffff * 2)];
                int k = 0;
                for(int i = 4; i < 4 + (length_eeee * 2); i++) {
                    // Words become microseconds by multiplying by the integer period 1000000 /
                    // frequency. At 39857 Hz that period is 25, so a word of 0016 (22) becomes
                    // 550.
                    pattern_in[k++] = Integer.parseInt(codes[i], 16)  * (1000000 / frequency);
                }
                // The second loop starts where the first stopped, so both sequences are laid end
                // to end in one pattern and sent together.
                for(int i = 4 + (length_eeee * 2); i < 4 + (length_eeee * 2) + (length_ffff * 2); i++) {
                    pattern_in[k++] = Integer.parseInt(codes[i], 16) * (1000000 / frequency);
                }
                irManager.transmit(frequency, pattern_in);
            }else{
                Toast.makeText(this, "This Phone Does't have any IR Hardware Component", Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){

        }
    }

}
