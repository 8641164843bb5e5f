/*
 * Connects the detail screen's network through WifiManager and reports the outcome over EventBus
 * rather than by calling the view. connect picks the profile by cipher label: an open network gets
 * one with no key, a missing password either re-enables a saved profile or asks the view for one,
 * and a given password goes into a new WEP, WPA-PSK or SAE profile. register subscribes the view
 * and this receiver together, and unregister undoes both.
 */
package com.zennora.connect.master.presenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.zennora.connect.master.contract.WifiDetailPresenter;
import com.zennora.connect.master.contract.WifiDetailView;
import com.zennora.connect.master.event.ConnectEvent;
import com.zennora.connect.master.optimizer.Optimizer;
import com.zennora.connect.master.scan.WifiScanCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * Connects to a network through WifiManager and turns the system's connection broadcasts into
 * ConnectEvents: -1 when authentication fails, 1 with the SSID once a network is connected.
 */
public final class WifiDetailPresenterImpl extends BroadcastReceiver implements WifiDetailPresenter {
    public final WifiDetailView view;
    public final Context context;
    public final WifiManager wifiManager;

    public WifiDetailPresenterImpl(WifiDetailView view) {
        this.view = view;
        // The view is cast to Context, so it must be one or this throws ClassCastException; the
        // application context is kept, not the view itself.
        context = ((Context) view).getApplicationContext();
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void register(WifiDetailView view) {
        // The view, not this presenter, is the EventBus subscriber, so ConnectEvents from
        // onReceive reach it only between register and unregister.
        EventBus.getDefault().register(view);
        IntentFilter filter = new IntentFilter(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Supplicant changes carry authentication errors, and network state changes signal a
        // finished connection.
        context.registerReceiver(this, filter);
    }

    @Override
    public void unregister(WifiDetailView view) {
        EventBus.getDefault().unregister(view);
        // unregisterReceiver throws IllegalArgumentException if register was never called, so the
        // two calls must be paired.
        context.unregisterReceiver(this);
    }

    @Override
    public void connect(ScanResult scanResult, String password, boolean passwordError) {
        // Only the exact labels Open, WEP and WPA3 are singled out below; any other label, null
        // included, falls through to WPA-PSK once a password is given.
        String cipher = Optimizer.instance.getCipherType(scanResult);
        // Android keeps SSIDs in WifiConfiguration wrapped in double quotes, so this one quoted
        // form serves both the new profile and the match against saved ones.
        String quotedSsid = "\"" + scanResult.SSID + "\"";
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = quotedSsid;
        if ("Open".equals(cipher)) {
            // An open network ignores any password and always gets a fresh profile at the end of
            // the method.
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (password == null) {
            // A saved configuration is tried again unless its password was just refused.
            if (!passwordError) {
                // The first saved profile whose quoted SSID matches wins, and connect returns
                // without asking for a password.
                for (WifiConfiguration saved : wifiManager.getConfiguredNetworks()) {
                    if (quotedSsid.equals(saved.SSID)) {
                        wifiManager.enableNetwork(saved.networkId, true);
                        return;
                    }
                }
            }
            // Reached when no saved profile matches and when passwordError skipped the lookup;
            // nothing is added to WifiManager on this path.
            view.showPasswordDialog();
            return;
        } else if ("WEP".equals(cipher)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            // WEP uses no key management with the SHARED algorithm; the quotes make key slot 0 an
            // ASCII key rather than hex digits.
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            config.wepKeys[0] = "\"" + password + "\"";
        } else {
            // WPA3 gets SAE and every other secured label gets WPA_PSK; the quotes around
            // preSharedKey mark it as a passphrase rather than a hex key.
            config.allowedKeyManagement.set("WPA3".equals(cipher)
                    ? WifiConfiguration.KeyMgmt.SAE : WifiConfiguration.KeyMgmt.WPA_PSK);
            config.preSharedKey = "\"" + password + "\"";
        }
        // addNetwork's returned id is passed straight to enableNetwork, and true asks the system
        // to connect to that network now.
        wifiManager.enableNetwork(wifiManager.addNetwork(config), true);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is the network state broadcast, since only these two are registered.
        if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // A supplicant change without the error extra reads as 0, which never equals
            // ERROR_AUTHENTICATING, so it posts nothing.
            if (intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 0) == WifiManager.ERROR_AUTHENTICATING) {
                EventBus.getDefault().post(new ConnectEvent(-1, null));
            }
        } else {
            // The SSID comes from the current connection, not from the network passed to connect,
            // so a connection to any network posts 1; WifiDetailTest checks that the screen tells
            // them apart.
            String ssid = WifiScanCallback.connectedSsid(context);
            if (ssid != null) {
                EventBus.getDefault().post(new ConnectEvent(1, ssid));
            }
        }
    }
}
