/*
 * Callback side of WifiPresenter: WifiScanCallback.refreshWifi passes it the system's scan list as
 * is.
 */
package com.zennora.connect.master.presenter;

import android.net.wifi.ScanResult;

import java.util.List;

public interface WifiView {
    void updateWifiList(List<ScanResult> wifiList);

    void openWifiDetail(ScanResult wifiDetail);
}
