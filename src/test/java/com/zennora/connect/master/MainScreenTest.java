/*
 * Drives MainActivity only through Phone's system broadcasts and reads back the bound views. One
 * test feeds two rounds of scan results, checks that the list is replaced, and checks that a tap
 * opens WifiDetailActivity with that ScanResult. The other moves Wi-Fi from on-but-unconnected to
 * connected to off and checks which panels show.
 */
package com.zennora.connect.master;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.zennora.connect.master.databinding.ActivityMainBinding;
import com.zennora.connect.master.view.MainActivity;
import com.zennora.connect.master.view.WifiDetailActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Reads the list's laid-out child view directly, so each row must itself be a TextView and the
     * index counts child views, not adapter positions.
     */
    private static String row(ActivityMainBinding binding, int index) {
        return ((TextView) binding.mainWifiRv.getChildAt(index)).getText().toString();
    }

    private static void scanned(ScanResult... results) {
        // Results must be set before the broadcast, because WifiScanCallback reads them only on
        // SCAN_RESULTS_AVAILABLE_ACTION, and only while its scanning flag is set by startScan.
        shadowOf(Phone.wifi()).setScanResults(Arrays.asList(results));
        Phone.broadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    @Test
    public void scanResultsBecomeRowsAndATapOpensThatNetwork() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        scanned(Phone.network("Home", "[WPA2-PSK-CCMP]", -50), Phone.network("Cafe", "[ESS]", -70),
                Phone.network("Office", "[WEP]", -80));
        assertEquals(3, main.binding.mainWifiRv.getChildCount());
        // Cafe is second both in scan order and by signal (-50, -70, -80 dBm), so this check
        // cannot tell those two orders apart.
        assertEquals("Cafe", row(main.binding, 1));

        scanned(Phone.network("Library", "[ESS]", -60));
        // The second scan replaces the three rows rather than adding a fourth.
        assertEquals(1, main.binding.mainWifiRv.getChildCount());
        assertEquals("Library", row(main.binding, 0));

        main.binding.mainWifiRv.getChildAt(0).performClick();
        // The tapped row's ScanResult travels as the parcelable extra "data", the same way
        // WifiDetailTest builds it.
        ScanResult opened = Phone.opened(main, WifiDetailActivity.class).getParcelableExtra("data");
        assertEquals("Library", opened.SSID);
    }

    @Test
    public void wifiStatesSwitchThePanels() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityMainBinding binding = main.binding;
        // Before any connect there is no connected Wi-Fi NetworkInfo, so the status posted from
        // attachView is state 0: the list shows and the connected group is hidden.
        assertEquals("No network connected", binding.mainWifiName.getText().toString());
        assertEquals(View.VISIBLE, binding.mainWifiRv.getVisibility());
        assertEquals(View.GONE, binding.mainConnectedGroup.getVisibility());

        Phone.connect("Home", -60);
        assertEquals("Home", binding.mainWifiName.getText().toString());
        assertEquals("Connected", binding.mainWifiState.getText().toString());
        assertEquals(View.VISIBLE, binding.mainConnectedGroup.getVisibility());
        // Phone.connect's -60 dBm has to show up as level 3 on the signal drawable.
        assertEquals(3, binding.mainWifiSignal.getDrawable().getLevel());

        // The state broadcast is sent by hand; on it postStatus finds Wi-Fi disabled and posts -1,
        // which hides both the list and the connected group.
        Phone.wifi().setWifiEnabled(false);
        Phone.broadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION));
        assertEquals("Wi-Fi is off", binding.mainWifiName.getText().toString());
        assertEquals(View.VISIBLE, binding.mainBottomGroup.getVisibility());
        assertEquals(View.GONE, binding.mainWifiRv.getVisibility());
        assertEquals(View.GONE, binding.mainConnectedGroup.getVisibility());
    }
}
