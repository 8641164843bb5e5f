/*
 * Opens WifiDetailActivity with a hand-built ScanResult in the "data" extra and checks the cipher
 * and signal labels taken from it. The second test walks the password path: a refused WPA2
 * password comes back as a supplicant authentication error and a toast, and the screen closes only
 * once the connected SSID matches its own network.
 */
package com.zennora.connect.master;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.zennora.connect.master.view.WifiDetailActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WifiDetailTest {
    /**
     * Each call builds a separate activity, so the two screens in the first test share no state.
     */
    private static WifiDetailActivity open(ScanResult network) {
        return Robolectric.buildActivity(WifiDetailActivity.class,
                new Intent().putExtra("data", network)).setup().get();
    }

    private static void enterPassword(String password) {
        // Takes the most recently created dialog and asserts it is showing, so it must follow
        // whatever opened the password dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.password_dialog_input)).setText(password);
        dialog.findViewById(R.id.password_dialog_ok).performClick();
    }

    @Test
    public void showsTheNetworksNameCipherAndSignal() {
        WifiDetailActivity home = open(Phone.network("Home", "[WPA2-PSK-CCMP][ESS]", -50));
        assertEquals("Home", home.dataBinding.wifiDetailName.getText().toString());
        assertEquals("WPA2", home.dataBinding.wifiDetailCipher.getText().toString());
        // The capability flags decide the cipher label: [WPA2-PSK-CCMP][ESS] shows WPA2 and [ESS]
        // alone shows Open; -50 dBm reads Excellent and -85 dBm Weak.
        assertEquals("Excellent signal", home.dataBinding.wifiDetailStrength.getText().toString());

        WifiDetailActivity cafe = open(Phone.network("Cafe", "[ESS]", -85));
        assertEquals("Open", cafe.dataBinding.wifiDetailCipher.getText().toString());
        assertEquals("Weak signal", cafe.dataBinding.wifiDetailStrength.getText().toString());
    }

    @Test
    public void aWrongPasswordAsksAgainAndTheRightOneClosesTheScreen() {
        WifiDetailActivity detail = open(Phone.network("Home", "[WPA2-PSK-CCMP][ESS]", -50));
        detail.dataBinding.wifiDetailConnect.performClick();
        TextView prompt = ShadowDialog.getLatestDialog().findViewById(R.id.password_dialog_ssid);
        assertEquals("Enter the password for Home", prompt.getText().toString());

        enterPassword("wrong");
        assertEquals("Connecting…", detail.dataBinding.wifiDetailConnect.getText().toString());
        List<WifiConfiguration> saved = Phone.wifi().getConfiguredNetworks();
        // With no saved profile for Home, the first tap only asked for a password; the typed one
        // is then stored in quotes as preSharedKey on the newest profile, as connect's WPA branch
        // builds it.
        assertEquals("\"wrong\"", saved.get(saved.size() - 1).preSharedKey);
        // The presenter reads only EXTRA_SUPPLICANT_ERROR; ERROR_AUTHENTICATING there makes it
        // post ConnectEvent -1, which the screen shows as the toast below.
        Phone.broadcast(new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NEW_STATE, (android.os.Parcelable) SupplicantState.DISCONNECTED)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        assertEquals("密码错误，连接失败", ShadowToast.getTextOfLatestToast());

        // The error must have brought the password dialog back, since enterPassword asserts the
        // latest dialog is showing.
        enterPassword("right");
        // A connection to another SSID also posts ConnectEvent 1, so the screen has to compare
        // names and stay open.
        Phone.connect("Elsewhere", -60);
        assertTrue(!detail.isFinishing());
        Phone.connect("Home", -50);
        assertTrue(detail.isFinishing());
        assertEquals("WiFi连接成功", ShadowToast.getTextOfLatestToast());
    }
}
