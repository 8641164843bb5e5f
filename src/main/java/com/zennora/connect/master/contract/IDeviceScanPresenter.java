/*
 * Starts and stops a scan of the local network for devices.
 */
package com.zennora.connect.master.contract;

import com.zennora.connect.master.presenter.BasePresenter;

public interface IDeviceScanPresenter extends BasePresenter {
    void startScan();

    void stopScan();
}
