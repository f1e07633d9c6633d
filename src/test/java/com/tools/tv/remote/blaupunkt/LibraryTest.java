/*
 * Covers three library pieces: LineHeightTextView's choice of line height, LayoutSpec's mode from
 * ViewState flags, and ad-load results passing from AdLoadCallbackProxy through AdLoadCallbackStub
 * to an AdLoadCallback.
 */
package com.tools.tv.remote.blaupunkt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Parcel;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ads.LoadAdError;
import ads.client.AdErrorParcel;
import ads.client.AdLoadCallbackProxy;
import ads.client.AdLoadCallbackStub;
import ads.client.ViewState;

import app.layout.LayoutSpec;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ui.text.LineHeightTextView;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void lineHeightComesFromTheTextAppearanceUnlessTheViewSetsItsOwn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        // 40 dp converted with the activity's display metrics, which the splash title takes from
        // its text appearance.
        int fromAppearance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, activity.getResources().getDisplayMetrics());
        ViewGroup splash = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.activity_splash, null);
        assertEquals(fromAppearance, ((LineHeightTextView) splash.getChildAt(0)).getLineHeight());

        // The platform lineHeight attribute of 30px wins over the appearance.
        LineHeightTextView own = new LineHeightTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, "@style/TextAppearance.Title")
                .addAttribute(android.R.attr.lineHeight, "30px").build());
        assertEquals(30, own.getLineHeight());

        // The app's own lineHeight attribute of 24px wins over the appearance too.
        LineHeightTextView app = new LineHeightTextView(activity, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textAppearance, "@style/TextAppearance.Title")
                .addAttribute(R.attr.lineHeight, "24px").build());
        assertEquals(24, app.getLineHeight());
    }

    @Test
    public void layoutSpecTakesTheFirstSetFlagElseSwapsItsValues() {
        ViewState state = new ViewState();
        state.primary = 5;
        state.secondary = 7;
        LayoutSpec plain = LayoutSpec.fromState(state);
        // With no flag set, mode is 1 and both values are kept as given, 5 and 7.
        assertEquals(1, plain.mode);
        assertEquals(5, plain.primary);
        assertEquals(7, plain.secondary);
        state.emptyLayout = true;
        // emptyLayout alone gives mode 0; adding alternateLayout gives mode 2, so that flag wins
        // over emptyLayout.
        assertEquals(0, LayoutSpec.fromState(state).mode);
        state.alternateLayout = true;
        assertEquals(2, LayoutSpec.fromState(state).mode);
        state.fullLayout = true;
        // Setting fullLayout on top of the others still makes the spec full.
        assertTrue(LayoutSpec.fromState(state).isFull());
    }

    @Test
    public void loadResultsCrossTheBinder() {
        List<Object> received = new ArrayList<>();
        Object ad = new Object();
        // The callback records each result in arrival order, so index 0 is the load and index 1
        // the failure.
        AdLoadCallbackStub stub = new AdLoadCallbackStub(new ads.AdLoadCallback() {
            @Override
            public void onAdLoaded(Object loaded) {
                received.add(loaded);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                received.add(error);
            }
        }, ad);
        AdLoadCallbackProxy proxy = new AdLoadCallbackProxy(stub);
        proxy.onAdLoaded();
        proxy.onAdFailedToLoad(new AdErrorParcel(3, "No fill"));
        // The loaded object is the one handed to the stub's constructor, since the proxy's call
        // carries no ad.
        assertSame(ad, received.get(0));
        // Code 3 and its message reach the callback as a LoadAdError.
        assertEquals(3, ((LoadAdError) received.get(1)).code);
        assertEquals("No fill", ((LoadAdError) received.get(1)).message);

        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // An unknown transaction code such as 9 is refused and delivers nothing, so the list still
        // holds 2 entries.
        assertFalse(stub.dispatchTransaction(9, data, reply));
        assertEquals(2, received.size());
    }
}
