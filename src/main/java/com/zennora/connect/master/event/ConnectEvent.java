/*
 * Carries a connection outcome as a status code and the network's SSID; both are fixed when the
 * event is built.
 */
package com.zennora.connect.master.event;

/** The outcome of a connection attempt: -1 wrong password, 1 connected to ssid. */
public final class ConnectEvent {
    public final int status;
    public final String ssid;

    public ConnectEvent(int status, String ssid) {
        this.status = status;
        this.ssid = ssid;
    }

    public int getStatus() {
        return status;
    }

    public String getSsid() {
        return ssid;
    }
}
