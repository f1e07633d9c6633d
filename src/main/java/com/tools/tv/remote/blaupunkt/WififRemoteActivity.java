/*
 * Builds the Wi-Fi remote screen and sets up its banner ad in one pass of onCreate. It inflates
 * the layout and copies the shared remote connection from DataHolder. It then looks up each button
 * view and gives it a new listener object built with this activity, so listeners can reach the
 * public fields and sendKey. Preferences decide whether a banner ad, sized to the screen width, is
 * loaded or its container is hidden. sendKey wraps a key code in a SendCommandTask and runs it on
 * a thread of its own.
 */
package com.tools.tv.remote.blaupunkt;

import ads.AdBannerView;
import ads.AdRequest;
import ads.AdSizes;
import ads.AdView;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.androidLib.AndroidRemoteTv;
import com.androidLib.remote.Remotemessage;

import base.AdRequestParams;
import base.BaseActivity;
import base.ClickHandler;

import app.remote.ui.ChannelDownClickListener;
import app.remote.ui.ChannelUpClickListener;
import app.remote.ui.Digit0ClickListener;
import app.remote.ui.Digit1ClickListener;
import app.remote.ui.Digit2ClickListener;
import app.remote.ui.Digit3ClickListener;
import app.remote.ui.Digit4ClickListener;
import app.remote.ui.DpadCenterClickListener;
import app.remote.ui.DpadDownClickListener;
import app.remote.ui.DpadLeftClickListener;
import app.remote.ui.DpadRightClickListener;
import app.remote.ui.DpadUpClickListener;
import app.remote.ui.MediaNextClickListener;
import app.remote.ui.MenuClickListener;
import app.remote.ui.MuteClickListener;
import app.remote.ui.PowerClickListener;
import app.remote.ui.RemoteKey5ClickListener;
import app.remote.ui.RemoteKey6ClickListener;
import app.remote.ui.RemoteKey7ClickListener;
import app.remote.ui.RemoteKey8ClickListener;
import app.remote.ui.RemoteKey9ClickListener;
import app.remote.ui.RemoteKeyBackClickListener;
import app.remote.ui.RemoteKeyFastForwardClickListener;
import app.remote.ui.RemoteKeyHomeClickListener;
import app.remote.ui.RemoteKeyPlayPauseClickListener;
import app.remote.ui.RemoteKeyPreviousClickListener;
import app.remote.ui.RemoteKeyRewindClickListener;
import app.remote.ui.RemoteKeyStopClickListener;
import app.remote.ui.SendCommandTask;
import app.remote.ui.VolumeDownClickListener;
import app.remote.ui.VolumeUpClickListener;

import util.TitleHelper;

public class WififRemoteActivity extends BaseActivity {

    /**
     * Set once in onCreate from DataHolder.instance.remoteTv and null before that. If DataHolder
     * later points at another object, this field keeps the reference it copied. It is public so
     * objects handed this activity can reach the connection.
     */
    public AndroidRemoteTv remote;

    /**
     * Being static final, it must be assigned exactly once, which the static initializer below
     * does with 0.
     */
    public static final int INITIAL_STATE;
    /**
     * Every button field stays null until onCreate looks it up, so nothing may touch these before
     * onCreate has run.
     */
    public ImageView powerButton;
    public ImageView volumePlusButton;
    public ImageView volumeMinusButton;
    public ImageView muteButton;
    public ImageView channelUpButton;
    public ImageView channelDownButton;
    public ImageView menuButton;

    public ImageView upButton;
    public ImageView downButton;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView okButton;

    public ImageView digit1Button;
    public ImageView digit2Button;
    public ImageView digit3Button;
    public ImageView digit4Button;
    public ImageView digit5Button;
    public ImageView digit6Button;
    public ImageView digit7Button;
    public ImageView digit8Button;
    public ImageView digit9Button;
    public ImageView digit0Button;


    public ImageView backButton;
    public ImageView homeButton;
    public ImageView playPauseButton;
    public ImageView stopButton;
    public ImageView previousButton;
    public ImageView rewindButton;
    public ImageView fastForwardButton;
    public ImageView nextButton;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Android creates activities itself through this no-argument constructor, so setup belongs in
     * onCreate, not here.
     */
    public WififRemoteActivity() {
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to be called; the activity fails to start with
        // an exception if it is left out.
        super.onCreate(savedInstanceState);
        // Must come before any findViewById call; without the inflated layout every lookup returns
        // null and the setOnClickListener calls below throw NullPointerException.
        setContentView(R.layout.activity_remote_wifi);

        TitleHelper.setScreen("Wifi Remote");


        // Only the reference is copied, so this screen shares one connection object with whatever
        // else uses DataHolder.
        remote = DataHolder.instance.remoteTv;

        Vibrator vibrator = (Vibrator) this.getSystemService(Context.VIBRATOR_SERVICE);

        // Each id must name an ImageView in activity_remote_wifi. A different view type throws
        // ClassCastException here. An id absent from the layout yields null and fails later at
        // setOnClickListener.
        powerButton = (ImageView) findViewById(R.id.b_power);
        volumePlusButton = (ImageView) findViewById(R.id.b_vplus);
        volumeMinusButton = (ImageView) findViewById(R.id.b_vminus);
        muteButton = (ImageView) findViewById(R.id.b_vmute);

        channelUpButton = (ImageView) findViewById(R.id.b_chup);
        channelDownButton = (ImageView) findViewById(R.id.b_chdown);
        menuButton = (ImageView) findViewById(R.id.b_menu);

        upButton = (ImageView) findViewById(R.id.b_up);
        downButton = (ImageView) findViewById(R.id.b_down);
        leftButton = (ImageView) findViewById(R.id.b_left);
        rightButton = (ImageView) findViewById(R.id.b_right);
        okButton = (ImageView) findViewById(R.id.b_ok);

        digit0Button = (ImageView) findViewById(R.id.b_0);
        digit1Button = (ImageView) findViewById(R.id.b_1);
        digit2Button = (ImageView) findViewById(R.id.b_2);
        digit3Button = (ImageView) findViewById(R.id.b_3);
        digit4Button = (ImageView) findViewById(R.id.b_4);
        digit5Button = (ImageView) findViewById(R.id.b_5);
        digit6Button = (ImageView) findViewById(R.id.b_6);
        digit7Button = (ImageView) findViewById(R.id.b_7);
        digit8Button = (ImageView) findViewById(R.id.b_8);
        digit9Button = (ImageView) findViewById(R.id.b_9);


        backButton = (ImageView) findViewById(R.id.b_back);
        homeButton = (ImageView) findViewById(R.id.b_home);
        playPauseButton = (ImageView) findViewById(R.id.b_playpause);
        stopButton = (ImageView) findViewById(R.id.b_stop);
        previousButton = (ImageView) findViewById(R.id.b_previous);
        rewindButton = (ImageView) findViewById(R.id.b_rewind);
        fastForwardButton = (ImageView) findViewById(R.id.b_fastforward);
        nextButton = (ImageView) findViewById(R.id.b_next);


        // Each button gets its own new listener instance holding this activity, and no listener is
        // shared between buttons.
        powerButton.setOnClickListener(new PowerClickListener(this));
        volumePlusButton.setOnClickListener(new VolumeUpClickListener(this));
        volumeMinusButton.setOnClickListener(new VolumeDownClickListener(this));
        muteButton.setOnClickListener(new MuteClickListener(this));

        channelUpButton.setOnClickListener(new ChannelUpClickListener(this));
        channelDownButton.setOnClickListener(new ChannelDownClickListener(this));
        menuButton.setOnClickListener(new MenuClickListener(this));

        upButton.setOnClickListener(new DpadUpClickListener(this));
        downButton.setOnClickListener(new DpadDownClickListener(this));
        leftButton.setOnClickListener(new DpadLeftClickListener(this));
        rightButton.setOnClickListener(new DpadRightClickListener(this));
        okButton.setOnClickListener(new DpadCenterClickListener(this));

        digit0Button.setOnClickListener(new Digit0ClickListener(this));
        digit1Button.setOnClickListener(new Digit1ClickListener(this));
        digit2Button.setOnClickListener(new Digit2ClickListener(this));
        digit3Button.setOnClickListener(new Digit3ClickListener(this));
        digit4Button.setOnClickListener(new Digit4ClickListener(this));
        // Digits 5 to 9 are wired to the RemoteKey5 to RemoteKey9 listener classes, while 0 to 4
        // use the Digit classes. A change to digit handling must cover both families.
        digit5Button.setOnClickListener(new RemoteKey5ClickListener(this));
        digit6Button.setOnClickListener(new RemoteKey6ClickListener(this));
        digit7Button.setOnClickListener(new RemoteKey7ClickListener(this));
        digit8Button.setOnClickListener(new RemoteKey8ClickListener(this));
        digit9Button.setOnClickListener(new RemoteKey9ClickListener(this));


        backButton.setOnClickListener(new RemoteKeyBackClickListener(this));
        homeButton.setOnClickListener(new RemoteKeyHomeClickListener(this));
        playPauseButton.setOnClickListener(new RemoteKeyPlayPauseClickListener(this));
        stopButton.setOnClickListener(new RemoteKeyStopClickListener(this));
        previousButton.setOnClickListener(new RemoteKeyPreviousClickListener(this));
        rewindButton.setOnClickListener(new RemoteKeyRewindClickListener(this));
        fastForwardButton.setOnClickListener(new RemoteKeyFastForwardClickListener(this));
        // The next button uses MediaNextClickListener, unlike the other media keys, which use the
        // RemoteKey classes.
        nextButton.setOnClickListener(new MediaNextClickListener(this));

        //Attach onclick listener to Backbutton
        ImageView mToggle = (ImageView) findViewById(R.id.BackList);
        // Unlike the remote keys, this view is handled by the shared ClickHandler from the base
        // package, built with 5 and this activity.
        mToggle.setOnClickListener(new ClickHandler(5, this));

        //Adview
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Missing keys fall back to "unknown". The check below uses contains, so any stored value
        // with "yes" in it enables the ad, while "unknown" or "no" hides it.
        String ShowAdd = sharedPreferences.getString("AdShow", "unknown");
        String BannerCode = sharedPreferences.getString("BannerAd", "unknown");

        //Banner3
        LinearLayout adLayout3 = (LinearLayout) findViewById(R.id.adViewRemoteBanner1Container);
        // Create and setup the AdView
        if (ShowAdd.contains("yes")) {
            // The ad view is created and added only on the enabled path, so nothing ad-related is
            // built when ads are off.
            AdView adView3 = new AdBannerView(this);

            // BannerCode goes in unchanged, which means "unknown" when the BannerAd preference was
            // never stored.
            adView3.setAdUnitId(BannerCode);
            adLayout3.addView(adView3);

            AdRequestParams Params = new AdRequestParams(14);
            AdRequest request3 = new AdRequest(Params);


            // These steps turn the physical screen width into density-independent pixels for an ad
            // as wide as the screen. For example, 1080 px at density 3.0 gives 360. At density
            // 2.625 the result is 411.43, and the int cast truncates it to 411.
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            int adWidth = (int) (adWidthPixels / density);
            // The size is set before loadAd, since the request is issued only after the unit id
            // and size are both in place.
            adView3.setAdSize(AdSizes.forWidth(this, adWidth));

            adView3.loadAd(request3);
        } else {
            // GONE, unlike INVISIBLE, removes the container from layout, so it takes no space when
            // ads are off.
            adLayout3.setVisibility(View.GONE);
        }


    }

    /**
     * This method creates a new task to send the key press to the TV
     *
     * @param remoteKeyCode The Key code to be sent
     */
    public final void sendKey(final Remotemessage.RemoteKeyCode remoteKeyCode) {
        // Each call starts a new, separate thread, so rapid presses can run at the same time.
        // Nothing here orders one send relative to another.
        new Thread(new SendCommandTask(this, remoteKeyCode)).start();
    }


}
