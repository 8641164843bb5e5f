/*
 * Plays the system's side in the tests. Each helper sets state on Robolectric's shadow WifiManager
 * or ConnectivityManager, then sends the broadcast the app listens for and idles the main looper,
 * so receivers and whatever they post have run before the caller asserts.
 */
package com.zennora.connect.master;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** What the phone's system does in a test: Wi-Fi state, scan results and their broadcasts. */
final class Phone {
    static WifiManager wifi() {
        return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
    }

    static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Robolectric delivers the broadcast through the main looper, so without this idle the
        // receivers would not yet have run when the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Connects Wi-Fi to ssid with a signal of rssi dBm, as the system reports it. */
    static void connect(String ssid, int rssi) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setRssi(rssi);
        shadowOf(wifi()).setConnectionInfo(info);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // connectedSsid asks ConnectivityManager for a connected TYPE_WIFI NetworkInfo before it
        // reads the SSID, so a WifiInfo alone would still read as not connected.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // This one broadcast reaches both receivers: WifiScanCallback posts a WifiStatus, and
        // WifiDetailPresenterImpl, if registered, posts ConnectEvent 1 with the SSID.
        broadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
    }

    static ScanResult network(String ssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        // The bracketed capability flags drive the app's cipher label, for example [WPA2-PSK-CCMP]
        // for WPA2 and [ESS] alone for Open.
        result.capabilities = capabilities;
        result.level = level;
        return result;
    }

    /** The screen that activity opened last, checked to be the expected one. */
    static Intent opened(Activity activity, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns and gives null when nothing was
        // started, which then fails here with a NullPointerException rather than an assertion
        // message.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
