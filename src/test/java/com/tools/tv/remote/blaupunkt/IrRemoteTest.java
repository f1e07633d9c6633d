/*
 * Drives the IR remote screens with ShadowConsumerIrManager standing in for the emitter. It checks
 * that the list opens the tapped remote, and that keys and grid cells send their Pronto codes at
 * 38028 Hz or a built-in code. It also checks that a missing emitter, or a malformed or absent
 * code, sends nothing.
 */
package com.tools.tv.remote.blaupunkt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.IntStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IrRemoteTest {

    /**
     * The shadow's fields are static and outlive a test, so each test starts with an emitter and
     * no recorded transmits.
     */
    @Before
    public void emitterPresentAndUnused() {
        ShadowConsumerIrManager.hasEmitter = true;
        ShadowConsumerIrManager.transmits.clear();
    }

    /** What the emitter gets for a Pronto code at 38028 Hz: each count times 26 µs. */
    private static int[] sent38028(String pronto) {
        // Splits the code on spaces, skips the four header words and multiplies each hex count by
        // 26 µs, roughly one carrier period. For example, word 0016 gives 22 × 26 = 572. The
        // result is prefixed with 38028 to match a recorded transmit.
        return IntStream.concat(IntStream.of(38028), Arrays.stream(pronto.split(" ")).skip(4).mapToInt(w -> Integer.parseInt(w, 16) * 26)).toArray();
    }

    /**
     * The bundled list must hold exactly two remotes; tapping row 1 opens the second.
     */
    private static RemoteActivity openRemote2() throws Exception {
        RemoteListActivity list = Screens.show(RemoteListActivity.class);
        ListView rows = list.findViewById(R.id.myListView);
        assertEquals(2, rows.getAdapter().getCount());
        shadowOf(rows).performItemClick(1);
        return Screens.next(list, RemoteActivity.class);
    }

    @Test
    public void listOpensTheTappedRemote() throws Exception {
        RemoteListActivity list = Screens.show(RemoteListActivity.class);
        ListView rows = list.findViewById(R.id.myListView);
        assertEquals(0, shadowOf(rows).findIndexOfItemContainingText("Remote 1"));
        assertEquals(1, shadowOf(rows).findIndexOfItemContainingText("Remote 2"));
        shadowOf(rows).performItemClick(1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The tapped row's intent carries that remote's JSON under remoteData.
        JSONObject remote = new JSONObject(intent.getStringExtra("remoteData"));
        assertEquals("Source", remote.getJSONArray("section_very").getJSONObject(0).getString("Function"));
        // The back icon finishes the list screen.
        list.findViewById(R.id.BackList).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void keysAndGridCellsSendTheirProntoCodes() throws Exception {
        RemoteActivity remote = openRemote2();
        JSONObject fix = remote.sectionFix;

        remote.findViewById(R.id.b_power).performClick();
        int[] power = ShadowConsumerIrManager.transmits.get(0);
        assertEquals(38028, power[0]);
        // Index 3 is the second pattern value: a count of 0x16 times 26 gives 572.
        assertEquals(572, power[3]);
        assertArrayEquals(sent38028(fix.getJSONObject("power").getString("Pronto")), power);
        remote.findViewById(R.id.b_9).performClick();
        assertArrayEquals(sent38028(fix.getJSONObject("digit_9").getString("Pronto")), ShadowConsumerIrManager.transmits.get(1));
        remote.findViewById(R.id.b_4).performClick();
        assertArrayEquals(sent38028(fix.getJSONObject("digit_4").getString("Pronto")), ShadowConsumerIrManager.transmits.get(2));

        // Remote 2 has no mute key: the built-in code goes out, at its own carrier (006C).
        assertFalse(fix.has("mute"));
        // The built-in mute code has 0x22 + 2 pairs, so 1 + 2 × 36 = 73 recorded entries, led by
        // the 38380 Hz carrier.
        remote.findViewById(R.id.b_vmute).performClick();
        assertEquals(38380, ShadowConsumerIrManager.transmits.get(3)[0]);
        assertEquals(1 + 2 * (0x22 + 2), ShadowConsumerIrManager.transmits.get(3).length);

        GridView grid = remote.findViewById(R.id.gridView);
        // The grid holds three entries, and a cell sends the Pronto code stored under data in the
        // matching remoteItems map.
        assertEquals(3, grid.getAdapter().getCount());
        shadowOf(grid).performItemClick(2);
        assertArrayEquals(sent38028((String) ((Map) remote.remoteItems.get(2)).get("data")), ShadowConsumerIrManager.transmits.get(4));

        remote.findViewById(R.id.BackList).performClick();
        assertTrue(remote.isFinishing());
    }

    @Test
    public void withoutAnEmitterATapOnlyTellsTheUser() throws Exception {
        // Without an emitter a tap shows a toast and transmits nothing.
        ShadowConsumerIrManager.hasEmitter = false;
        RemoteActivity remote = openRemote2();
        remote.findViewById(R.id.b_power).performClick();
        assertEquals("This Phone Does't have any IR Hardware Component", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowConsumerIrManager.transmits.isEmpty());
        // A phone with no IR service at all gets the same word.
        remote.irManager = null;
        remote.findViewById(R.id.b_vplus).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void aMalformedProntoCodeSendsNothing() throws Exception {
        // power has only header words, menu has the non-hex word zz, mute is a string rather than
        // an object, and select has no Pronto. section_very is empty, so the grid gets height 0.
        Intent intent = new Intent().putExtra("remoteData", "{\"section_fix\":{\"power\":{\"Pronto\":\"0000 006D 0022\"},"
                + "\"menu\":{\"Pronto\":\"0000 zz 0001 0000 0010 0010\"},\"mute\":\"0000 006D\",\"select\":{}},\"section_very\":[]}");
        RemoteActivity remote = Screens.show(RemoteActivity.class, intent);
        assertEquals(0, remote.gridView.getLayoutParams().height);
        remote.findViewById(R.id.b_power).performClick();
        remote.findViewById(R.id.b_menu).performClick();
        // Both malformed codes fail without a toast, as the final count of 2 shows.
        assertTrue(ShadowConsumerIrManager.transmits.isEmpty());
        // An entry that is no object, or has no code, is told to the user.
        remote.findViewById(R.id.b_vmute).performClick();
        assertEquals("Could not read the code of this key", ShadowToast.getTextOfLatestToast());
        remote.findViewById(R.id.b_ok).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowConsumerIrManager.transmits.isEmpty());
    }
}
