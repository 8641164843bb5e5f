/*
 * Keeps the main screen in step with the system's Wi-Fi state. attachView subscribes the view to
 * EventBus and registers this object for scan, Wi-Fi state, network state and connectivity
 * broadcasts. Scan-result broadcasts refresh the view's list only while the scanning flag is set,
 * and every other broadcast recomputes and posts a WifiStatus. The static connectedSsid is shared
 * with WifiDetailPresenterImpl.
 */
package com.zennora.connect.master.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.zennora.connect.master.model.WifiStatus;
import com.zennora.connect.master.presenter.WifiPresenter;
import com.zennora.connect.master.presenter.WifiView;
import com.zennora.connect.master.view.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The main screen's Wi-Fi presenter: scans through WifiManager, hands the results to the view, and
 * turns the system's Wi-Fi and network broadcasts into WifiStatus events.
 */
public final class WifiScanCallback extends BroadcastReceiver implements WifiPresenter {
    public final Context context;
    public final WifiManager wifiManager;
    /**
     * Null before attachView and after detachView; refreshWifi skips the update then.
     */
    public WifiView view;
    /**
     * Gates only the list refresh in onReceive; stopScan does not stop a scan the system has
     * begun, it only ignores its results.
     */
    public boolean scanning;

    /**
     * Only the application context is kept, so no reference to the activity itself is held.
     */
    public WifiScanCallback(MainActivity activity) {
        context = activity.getApplicationContext();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void attachView(WifiView view) {
        this.view = view;
        EventBus.getDefault().register(view);
        IntentFilter filter = new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(this, filter);
        // Posted once the receiver is registered, so the view gets a starting state without
        // waiting for a broadcast.
        postStatus();
    }

    @Override
    public void detachView(WifiView view) {
        // Without a prior attachView, unregisterReceiver throws IllegalArgumentException.
        context.unregisterReceiver(this);
        EventBus.getDefault().unregister(view);
        this.view = null;
    }

    @Override
    public void startScan() {
        scanning = true;
        // The system answers later with SCAN_RESULTS_AVAILABLE_ACTION, which onReceive turns into
        // refreshWifi.
        wifiManager.startScan();
    }

    @Override
    public void stopScan() {
        scanning = false;
    }

    @Override
    public void refreshWifi() {
        if (view != null) {
            // The system's latest results go over unsorted and unfiltered.
            view.updateWifiList(wifiManager.getScanResults());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(intent.getAction())) {
            if (scanning) {
                refreshWifi();
            }
        } else {
            postStatus();
        }
    }

    public void postStatus() {
        String ssid = connectedSsid(context);
        // Wi-Fi off is checked first and gives -1, then 1 when connected and 0 when on but
        // unconnected; for example, Wi-Fi on and connected to Home gives WifiStatus(1, "Home"),
        // and the SSID goes along in every case.
        int state = !wifiManager.isWifiEnabled() ? -1 : ssid != null ? 1 : 0;
        EventBus.getDefault().post(new WifiStatus(state, ssid));
    }

    /** The SSID of the connected Wi-Fi network, without Android's quotes; null when none is. */
    public static String connectedSsid(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Gives null both when there is no Wi-Fi NetworkInfo and when it exists but is not
        // connected.
        if (info == null || !info.isConnected()) {
            return null;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getSSID returns a name that decodes as UTF-8 wrapped in quotes, so "Home" in quotes
        // becomes Home; quotes inside the name itself are stripped too.
        return wifi.getConnectionInfo().getSSID().replace("\"", "");
    }
}
