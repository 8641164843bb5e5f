/*
 * Receives the list of devices a scan found, once it has finished.
 */
package com.zennora.connect.master.contract;

import com.zennora.connect.master.model.DeviceInfo;

import java.util.ArrayList;

public interface IDeviceScanView {
    void onScanFinished(ArrayList<DeviceInfo> devices);
}
