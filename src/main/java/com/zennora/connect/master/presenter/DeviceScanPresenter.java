/*
 * Works out the subnet from the DHCP info, probes each host address on a pool of 16 threads, and
 * collects the hosts that answer into one shared list. A countdown of outstanding probes lets the
 * last one hand the list to the view on the main thread. stopScan shuts the pool down, and the
 * isShutdown check then keeps onScanFinished from running.
 */
package com.zennora.connect.master.presenter;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.zennora.connect.master.contract.IDeviceScanPresenter;
import com.zennora.connect.master.contract.IDeviceScanView;
import com.zennora.connect.master.event.DeviceUpdateEvent;
import com.zennora.connect.master.model.DeviceInfo;

import java.io.IOException;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;

/**
 * Probes every host address of the Wi-Fi connection's subnet off the main thread. Each host that
 * answers is posted as a DeviceUpdateEvent; the view gets the whole list on the main thread.
 */
public final class DeviceScanPresenter implements IDeviceScanPresenter {
    public static final int TIMEOUT_MILLIS = 500;
    public final IDeviceScanView view;
    public final WifiManager wifiManager;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ExecutorService executor;

    public DeviceScanPresenter(IDeviceScanView view) {
        this.view = view;
        // view must also be a Context, because its application context supplies the WifiManager;
        // the cast throws otherwise.
        wifiManager = (WifiManager) ((Context) view).getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public void startScan() {
        DhcpInfo dhcp = wifiManager.getDhcpInfo();
        ArrayList<DeviceInfo> devices = new ArrayList<>();
        // DhcpInfo holds addresses with their first byte lowest.
        int ip = Integer.reverseBytes(dhcp.ipAddress);
        int mask = Integer.reverseBytes(dhcp.netmask);
        int hosts = ~mask - 1;
        // With no IP (0), or with a mask leaving no hosts, the scan finishes at once with an empty
        // list. An unset mask of 0, for example, gives ~0 - 1 = -2 hosts.
        if (ip == 0 || hosts <= 0) {
            view.onScanFinished(devices);
            return;
        }
        ExecutorService pool = executor = Executors.newFixedThreadPool(16);
        // Counts probes still running. Whichever probe brings it to 0 schedules the finish,
        // whatever order they end in.
        AtomicInteger left = new AtomicInteger(hosts);
        for (int i = 1; i <= hosts; i++) {
            int address = (ip & mask) + i;
            pool.execute(() -> {
                probe(address, address == ip, devices);
                if (left.decrementAndGet() == 0) {
                    handler.post(() -> {
                        // After stopScan the pool is already shut down, so the view is not told.
                        // The check also lets the finish run only once.
                        if (!pool.isShutdown()) {
                            pool.shutdown();
                            view.onScanFinished(devices);
                        }
                    });
                }
            });
        }
    }

    public void probe(int address, boolean self, ArrayList<DeviceInfo> devices) {
        try {
            // ByteBuffer writes big-endian, so the host-order int becomes the address bytes in
            // order.
            InetAddress host = InetAddress.getByAddress(ByteBuffer.allocate(4).putInt(address).array());
            if (host.isReachable(TIMEOUT_MILLIS)) {
                // Only the device's own address gets a name, the phone's model.
                DeviceInfo device = new DeviceInfo(host.getHostAddress(), self ? Build.MODEL : null);
                // Up to 16 threads add at once, so the list is guarded by its own lock.
                synchronized (devices) {
                    devices.add(device);
                }
                EventBus.getDefault().post(new DeviceUpdateEvent(device));
            }
        } catch (IOException e) {
            // Not reachable.
        }
    }

    @Override
    public void stopScan() {
        if (executor != null) {
            executor.shutdownNow();
        }
    }
}
