/*
 * WifiScanCallback implements it; detachView unregisters what attachView registered, so the two
 * must be paired.
 */
package com.zennora.connect.master.presenter;

public interface WifiPresenter extends BasePresenter {
    void attachView(WifiView view);

    void detachView(WifiView view);

    void startScan();

    void stopScan();

    void refreshWifi();
}
