/*
 * Checks the main menu's entries: power-save only shows a toast, the safety check and device scan
 * open their activities, and the connected panel's speed-up line follows the optimizer gain for
 * each connection.
 */
package com.zennora.connect.master;

import static org.junit.Assert.assertEquals;

import com.zennora.connect.master.view.DeviceScanActivity;
import com.zennora.connect.master.view.MainActivity;
import com.zennora.connect.master.view.NetSpeedUpActivity;
import com.zennora.connect.master.view.WifiSafeCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void menuEntriesToastOrOpenTheirScreens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.mainMenuPowerSave.performClick();
        assertEquals("点击手机省电", ShadowToast.getTextOfLatestToast());
        main.binding.mainMenuSafeCheck.performClick();
        // Phone.opened takes the intent off Robolectric's queue of started activities, so each
        // check uses up one start and the next click is checked on its own.
        Phone.opened(main, WifiSafeCheckActivity.class);
        main.binding.mainMenuDeviceScan.performClick();
        Phone.opened(main, DeviceScanActivity.class);
    }

    @Test
    public void theOptimizerGainOfEachConnectionReachesTheConnectedPanel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Phone.connect("Far away", -80);
        // After a -80 dBm connection the panel invites a boost until the boost entry is tapped.
        assertEquals("Tap Speed up to boost it", main.binding.mainWifiTopPanelSpeedUp.getText().toString());
        main.binding.mainWifiTopPanelOpen.performClick();
        Phone.opened(main, NetSpeedUpActivity.class);

        main.binding.mainMenuBoost.performClick();
        // The gain follows the signal: 30% at -80 dBm here, 15% at -50 dBm below and 25% at -70
        // dBm in TimedStepsTest, so a weaker signal reports more.
        assertEquals("Network speed up by 30%", main.binding.mainWifiTopPanelSpeedUp.getText().toString());

        Phone.connect("Next door", -50);
        // A new connection resets the line, so a gain does not carry over from the earlier
        // network.
        assertEquals("Tap Speed up to boost it", main.binding.mainWifiTopPanelSpeedUp.getText().toString());
        main.binding.mainMenuBoost.performClick();
        assertEquals("Network speed up by 15%", main.binding.mainWifiTopPanelSpeedUp.getText().toString());
    }
}
