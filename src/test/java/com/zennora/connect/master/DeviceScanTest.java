/*
 * Runs the device scan against a DHCP configuration holding six loopback hosts and waits in real
 * time for the activity to finish. It then follows the scan's result intent through
 * WifiOpResultActivity to DeviceResultActivity, checking that all six hosts survive each
 * hand-over.
 */
package com.zennora.connect.master;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.DhcpInfo;
import android.os.Looper;

import com.zennora.connect.master.model.ResultInfo;
import com.zennora.connect.master.view.DeviceResultActivity;
import com.zennora.connect.master.view.DeviceScanActivity;
import com.zennora.connect.master.view.WifiOpResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceScanTest {
    @Test
    public void scanOfALoopbackSubnetListsTheHostsThatAnswerAndEndsOnTheResult() throws Exception {
        // 127.0.0.1 with 255.255.255.248, first byte lowest as DhcpInfo holds them: hosts .1 to .6.
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007f;
        dhcp.netmask = 0xf8ffffff;
        shadowOf(Phone.wifi()).setDhcpInfo(dhcp);
        DeviceScanActivity scan = Robolectric.buildActivity(DeviceScanActivity.class).setup().get();
        // Sleeping in real time lets work on other threads finish and post back before each idle;
        // the loop gives up after 200 rounds of 50 ms, about 10 seconds.
        for (int i = 0; i < 200 && !scan.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Every loopback address in the range counts as found, so the list and the subtitle both
        // show 6.
        assertEquals(6, scan.adapter.getItemCount());
        assertEquals("6 devices found so far", scan.dataBinding.deviceCheckSubTitle.getText().toString());

        Intent intent = Phone.opened(scan, WifiOpResultActivity.class);
        assertEquals(6, intent.getParcelableArrayListExtra("extra_data").size());
        // Type 3 marks the device-scan result here; TimedStepsTest sees type 2 after speed-up and
        // type 1 after the safety check.
        assertEquals(3, ((ResultInfo) intent.getParcelableExtra("data")).getType());
        WifiOpResultActivity result = Robolectric.buildActivity(WifiOpResultActivity.class, intent).setup().get();
        assertEquals("6 devices on this network", result.binding.opResultSubTitle.getText().toString());
        // The description on the result screen passes the same six devices on to
        // DeviceResultActivity.
        result.binding.opResultDesc.performClick();
        assertEquals(6, Phone.opened(result, DeviceResultActivity.class).getParcelableArrayListExtra("extra_data").size());
    }
}
