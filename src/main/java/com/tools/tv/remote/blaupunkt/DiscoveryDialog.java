/*
 * A screen that searches the local network for TVs over SSDP and lists them in a RecyclerView.
 * Each startDiscovery call cancels the previous search subscription and starts a new one. Scanning
 * runs on the io scheduler and results are delivered to UiCallback on the main thread. The same
 * call shows the refresh spinner and posts a NoticeRunnable to run ten seconds later. The remoteTv
 * and dialog fields created here are later read by DataHolder.update.
 */
package com.tools.tv.remote.blaupunkt;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.remote.ui.DeviceListAdapter;
import app.remote.ui.NoticeRunnable;
import app.remote.ui.SafeActionCaller;
import app.remote.ui.UiCallback;

import com.androidLib.AndroidRemoteTv;

import base.BaseActivity;
import base.ClickHandler;

import upnp.SsdpDiscoveryOnSubscribe;
import upnp.SsdpDiscoverer;

import java.util.ArrayList;

import util.TitleHelper;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The screen that discovers devices and lists them.
 *
 */
public class DiscoveryDialog extends BaseActivity {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * The adapter is given this same list object, so the list shown on screen is this field.
     */
    public final ArrayList discoveredDevices = new ArrayList<>();
    /**
     * Created in onCreate and taken over by DataHolder.update once a connection is ready.
     */
    public AndroidRemoteTv remoteTv;
    /**
     * Dismissed by DataHolder.update if it is showing then.
     */
    public Dialog dialog;
    public DataHolder app;
    public Vibrator vibrator;

    public Handler handler;
    public DeviceListAdapter adapter;

    public SwipeRefreshLayout swipeLayout;
    public TextView errorText;
    public SharedPreferences prefs;
    // The running search; a new search or leaving the screen cancels it.
    public Subscription discovery;


    public DiscoveryDialog self;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can return its views.
        setContentView(R.layout.activity_discovery);


        TitleHelper.setScreen("Discovery");

        remoteTv = new AndroidRemoteTv();
        dialog = new Dialog(this);

        app = ((DataHolder) getApplication());
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        swipeLayout = findViewById(R.id.swipe_layout);
        // SafeActionCaller serves here as the refresh listener and again in startDiscovery as the
        // discovery filter.
        swipeLayout.setOnRefreshListener(new SafeActionCaller(this));
        errorText = findViewById(R.id.discoveryErrorText);
        self = this;

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));

        // The adapter is attached before startDiscovery runs, so results always have a bound list
        // to go into.
        adapter = new DeviceListAdapter(this, discoveredDevices);
        recyclerView.setAdapter(adapter);
        startDiscovery();


        ImageView BackList = (ImageView) findViewById(R.id.BackList);
        BackList.setOnClickListener(new ClickHandler(3, this));
    }


    /**
     * Shows the refresh indicator and starts searching for devices.
     */
    public final void startDiscovery() {

        // Hides any earlier error at the start of each new search.
        errorText.setVisibility(View.GONE);


        // Each call makes a new Handler, and the runnable is posted ten seconds ahead.
        handler = new Handler();
        handler.postDelayed(new NoticeRunnable(25, this), 10000L);


        // Turns on the swipe-refresh spinner whether the search was started by onCreate or by a
        // refresh.
        swipeLayout.setRefreshing(true);

        SsdpDiscoverer discoverer = new SsdpDiscoverer();

        // Scanning and filtering run on the io scheduler. Results reach UiCallback on the main thread,
        // where views may be updated.
        if (discovery != null) {
            discovery.unsubscribe();
        }
        // The SsdpDiscoverer is wrapped in an Observable, filtered, and subscribed. The returned
        // Subscription is kept so it can be cancelled later.
        discovery = Observable.create(new SsdpDiscoveryOnSubscribe(discoverer))
                .filter(new SafeActionCaller(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UiCallback(this));
    }


    @Override
    public final void onStart() {
        super.onStart();

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // discovery is non-null here because onCreate always calls startDiscovery, which assigns
        // it.
        discovery.unsubscribe();
    }


}
