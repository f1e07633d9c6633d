/*
 * Downloads a JSON ad configuration from the given URL on a background thread and copies six
 * string keys and two integer thresholds into the default shared preferences. Back on the UI
 * thread, it loads those settings into the DataHolder singleton and decides how the splash screen
 * continues. The status field links the two halves: doInBackground writes it and onPostExecute,
 * which AsyncTask runs afterwards, branches on it. When status is yes a once-a-second
 * SplashCountdownTask is scheduled; otherwise StartActivity opens at once.
 */
package app.remote.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.tools.tv.remote.blaupunkt.AppOpenManager;
import com.tools.tv.remote.blaupunkt.DataHolder;
import com.tools.tv.remote.blaupunkt.R;
import com.tools.tv.remote.blaupunkt.SplashActivity;
import com.tools.tv.remote.blaupunkt.StartActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

// Downloads the ad configuration, stores it in the default shared preferences and continues the splash flow.
public final class AdConfigFetcher extends AsyncTask {
    public final Context context;
    /**
     * Starts as no, becomes yes once any response code was read, and goes back to no after an
     * IOException or JSONException.
     */
    public String status;
    public final String url;
    /**
     * May be null; then onPostExecute still loads ads and the app-open manager but navigates
     * nowhere. Otherwise its target must be a SplashActivity, as both branches cast it.
     */
    public final UiCallback host;
    public SharedPreferences.Editor editor;

    public AdConfigFetcher(Context context, String url, UiCallback host) {
        this.status = "no";
        this.context = context;
        this.url = url;
        this.host = host;
    }

    @Override
    public final Object doInBackground(Object[] objects) {
        // Returned to onPostExecute as result, but the navigation branch there reads the status
        // field, not this value.
        String response = "yes";
        HttpURLConnection httpURLConnection = null;

        try {
            URL url = new URL(this.url);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            String status;
            if (httpURLConnection.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                System.out.print("YoyoNetworkRequest" + reader);
                Log.d("YoyoNetworkRequest", String.valueOf(reader));
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                reader.close();
                // A missing key among the eight read below makes get throw a JSONException before
                // commit, so a partial config is not saved.
                JSONObject jsonObject = new JSONObject(String.valueOf(builder));
                editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                editor.putString("BannerAd", String.valueOf(jsonObject.get("BannerAd")));
                editor.putString("InterstitialAd", String.valueOf(jsonObject.get("InterstitialAd")));
                editor.putString("OpenAppAd", String.valueOf(jsonObject.get("OpenAppAd")));
                editor.putString("AdShow", String.valueOf(jsonObject.get("AdShow")));
                editor.putString("NativeAdvanceAd", String.valueOf(jsonObject.get("NativeAdvanceAd")));
                editor.putString("Privacy", String.valueOf(jsonObject.get("Privacy")));
                // click and timediff must be whole JSON numbers in int range to pass the Integer
                // casts.
                editor.putInt("ClickThresold", (Integer) jsonObject.get("click"));
                editor.putInt("TimeThresold", (Integer) jsonObject.get("timediff"));
                // commit writes synchronously on this background thread, so the values are stored
                // before onPostExecute runs.
                editor.commit();
                status = "YoyoNetworkRequest" + jsonObject.get("AdShow");
            } else {
                status = String.valueOf(httpURLConnection.getResponseCode());
            }
            Log.d("YoyoNetworkRequest", status);
            // Reached for a 200 and for any other response code, so only a thrown IOException or
            // JSONException leaves status as no.
            this.status = "yes";

        } catch (IOException | JSONException e) {
            Log.d("YoyoNetworkRequest", e.toString());
            response = "no";
            this.status = "no";

        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }

        return response;
    }

    @Override
    public final void onPostExecute(Object o) {
        String result = (String) o;
        super.onPostExecute(result);

        DataHolder instance = DataHolder.instance;
        instance.adShowSetting = instance.prefs.getString("AdShow", "unknown");
        // When no AdShow value is stored, resource strings and thresholds 1 and 10000 are written,
        // and AdShow is read again so adShowSetting holds the resource value.
        if (instance.adShowSetting.equals("unknown")) {
            instance.prefsEditor.putString("BannerAd", instance.getResources().getString(R.string.BannerAd));
            instance.prefsEditor.putString("InterstitialAd", instance.getResources().getString(R.string.InterstitialAd));
            instance.prefsEditor.putString("OpenAppAd", instance.getResources().getString(R.string.OpenAppAd));
            instance.prefsEditor.putString("NativeAdvanceAd", instance.getResources().getString(R.string.NativeAdvanceAd));
            instance.prefsEditor.putString("Privacy", instance.getResources().getString(R.string.Privacy));
            instance.prefsEditor.putString("AdShow", instance.getResources().getString(R.string.AdShow));
            instance.prefsEditor.putInt("ClickThresold", 1);
            instance.prefsEditor.putInt("TimeThresold", 10000);
            instance.prefsEditor.commit();
            instance.adShowSetting = instance.prefs.getString("AdShow", "unknown");
        }

        instance.adUnitId = instance.prefs.getString("InterstitialAd", "unknown");

        instance.intervalMillis = instance.prefs.getInt("TimeThresold", 1);
        instance.skipThreshold = instance.prefs.getInt("ClickThresold", 10000);


        // contains is a substring test, so any stored value that includes yes loads an
        // interstitial ad.
        if (instance.adShowSetting.contains("yes")) {
            instance.loadInterstitialAd();
        }

        // Must be assigned before the countdown below, since each SplashCountdownTask tick calls
        // DataHolder.appOpenManager.isAdAvailable().
        DataHolder.appOpenManager = new AppOpenManager(instance);

        if (this.host != null) {
            if (this.status.contains("yes")) {

                SplashActivity splashActivity = (SplashActivity) this.host.target;
                splashActivity.timer = new Timer();
                SplashCountdownTask splashCountdownTask = new SplashCountdownTask(this.host);
                // First tick after 1000 ms, then every 1000 ms; the task leaves the splash screen
                // once an ad is available or once retryCount exceeds 5.
                splashActivity.timer.schedule(splashCountdownTask, 1000, 1000);
            } else {
                // With status no the splash opens StartActivity directly, without waiting for an
                // ad.
                SplashActivity act = (SplashActivity) this.host.target;
                act.startActivity(new Intent(act, StartActivity.class));
            }
        }
    }
}
