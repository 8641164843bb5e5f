/*
 * Wraps one found device. DeviceScanPresenter posts it from a worker thread, so EventBus
 * subscribers run there unless they ask for another thread.
 */
package com.zennora.connect.master.event;

import com.zennora.connect.master.model.DeviceInfo;

/** Posted by the device scan for each device that answers. */
public final class DeviceUpdateEvent {
    public final DeviceInfo device;

    public DeviceUpdateEvent(DeviceInfo device) {
        this.device = device;
    }

    public DeviceInfo getDevice() {
        return device;
    }
}
