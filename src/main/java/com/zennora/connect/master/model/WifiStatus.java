/*
 * Compared by value, so two readings with the same state and name are equal.
 */
package com.zennora.connect.master.model;

import java.util.Objects;

/** Wi-Fi state for the main screen: 1 connected (to wifiName), 0 on but not connected, -1 off. */
public final class WifiStatus {
    public final int state;
    public final String wifiName;

    public WifiStatus(int state, String wifiName) {
        this.state = state;
        this.wifiName = wifiName;
    }

    public int getState() {
        return state;
    }

    public String getWifiName() {
        return wifiName;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals allows wifiName to be null on either side; two statuses with equal states
        // and null names are equal.
        return o instanceof WifiStatus && ((WifiStatus) o).state == state
                && Objects.equals(((WifiStatus) o).wifiName, wifiName);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal statuses hash alike.
        return Objects.hash(state, wifiName);
    }
}
