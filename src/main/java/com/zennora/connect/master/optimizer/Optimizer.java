/*
 * Holds one app-wide speed-up result and turns scan data into display values. start reads the
 * connected SSID and signal, stores a gain for that SSID, and posts a SpeedUpEvent only when the
 * stored values change. getProgress reports the gain only while that same network is still
 * connected. The cipher and signal helpers read only their arguments, except getSignalDescription,
 * which needs the context set by init.
 */
package com.zennora.connect.master.optimizer;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.zennora.connect.master.R;
import com.zennora.connect.master.event.SpeedUpEvent;
import com.zennora.connect.master.scan.WifiScanCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Speeds up the current Wi-Fi connection and keeps the gain of that run, and describes networks
 * for the detail screen. One instance for the app; the application hands it its context.
 */
public final class Optimizer {
    public static final Optimizer instance = new Optimizer();

    /**
     * Null until init runs; every method except getCipherType and getSignalLevel reads it.
     */
    public Context context;
    /** Gain of the last speed-up in percent, 0 for none, and the network it was computed for. */
    public int progress;
    public String ssid;

    public void init(Context context) {
        // Keeps the application context rather than the one passed in, so the singleton holds no
        // activity.
        this.context = context.getApplicationContext();
    }

    /**
     * Speeds up the connected network: the weaker its signal, the more there is to gain. Without a
     * connection the gain held is cleared.
     */
    public void start() {
        String current = WifiScanCallback.connectedSsid(context);
        if (current == null) {
            if (progress != 0) {
                progress = 0;
                ssid = null;
                EventBus.getDefault().post(new SpeedUpEvent(1));
            }
            return;
        }
        int rssi = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getRssi();
        // Example: rssi -70 gives (70 - 30) / 2 + 5 = 25, and -40 gives 10. -127 gives 53, clamped
        // to 45. -20 gives 0, raised to 5.
        int gain = Math.max(5, Math.min(45, (-rssi - 30) / 2 + 5));
        // Posting only on a change keeps repeated runs on the same network at the same signal
        // silent.
        if (gain != progress || !current.equals(ssid)) {
            progress = gain;
            ssid = current;
            EventBus.getDefault().post(new SpeedUpEvent(0));
        }
    }

    /** The gain held for the connected network, 0 when it has none. */
    public int getProgress() {
        String current = WifiScanCallback.connectedSsid(context);
        // A gain computed for another network reads as 0 here, e.g. after switching networks,
        // though the stored value is not cleared.
        return current != null && current.equals(ssid) ? progress : 0;
    }

    /** WPA3, WPA2, WPA, WEP or Open, from the network's capabilities. */
    public String getCipherType(ScanResult result) {
        String caps = result.capabilities == null ? "" : result.capabilities;
        // Order matters: a string holding both SAE and RSN reads as WPA3, because SAE is tested
        // first. "WPA" is a substring of "WPA2" and "WPA3", so the plain WPA test must come after
        // both. E.g. [WPA2-PSK-CCMP] gives WPA2.
        if (caps.contains("SAE") || caps.contains("WPA3")) {
            return "WPA3";
        } else if (caps.contains("RSN") || caps.contains("WPA2")) {
            return "WPA2";
        } else if (caps.contains("WPA")) {
            return "WPA";
        }
        return caps.contains("WEP") ? "WEP" : "Open";
    }

    /** 0 (weak) to 3 (excellent) for a signal level in dBm. */
    public int getSignalLevel(int dBm) {
        // Example: -60 dBm is below -55 but at least -67, giving 2; -81 gives 0.
        return dBm >= -55 ? 3 : dBm >= -67 ? 2 : dBm >= -80 ? 1 : 0;
    }

    public String getSignalDescription(int level) {
        // level indexes the signal_descriptions array directly, so it should be in
        // getSignalLevel's range of 0 to 3.
        return context.getResources().getStringArray(R.array.signal_descriptions)[level];
    }
}
