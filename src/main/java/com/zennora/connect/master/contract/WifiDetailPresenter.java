/*
 * Connects to a scanned network. Views register and unregister to be asked for a password, and
 * connect takes the network, a password and a passwordError flag.
 */
package com.zennora.connect.master.contract;

import android.net.wifi.ScanResult;

import com.zennora.connect.master.presenter.BasePresenter;

public interface WifiDetailPresenter extends BasePresenter {
    void register(WifiDetailView view);

    void unregister(WifiDetailView view);

    void connect(ScanResult scanResult, String password, boolean passwordError);
}
