/*
 * Holds the Wi-Fi detail screen's back button, connect button and name, cipher and strength
 * labels, found by id from the inflated root. All five are TextViews, so only bind's argument
 * order ties each id to its field. A missing id leaves its field null.
 */
package com.zennora.connect.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennora.connect.master.R;

/** Binding for layout activity_wifi_detail. */
public final class ActivityWifiDetailBinding extends ViewDataBinding {
    public final TextView titleBack;
    public final TextView wifiDetailConnect;
    public final TextView wifiDetailName;
    public final TextView wifiDetailCipher;
    public final TextView wifiDetailStrength;

    public ActivityWifiDetailBinding(
            TextView titleBack,
            TextView wifiDetailConnect,
            TextView wifiDetailName,
            TextView wifiDetailCipher,
            TextView wifiDetailStrength) {
        this.titleBack = titleBack;
        this.wifiDetailConnect = wifiDetailConnect;
        this.wifiDetailName = wifiDetailName;
        this.wifiDetailCipher = wifiDetailCipher;
        this.wifiDetailStrength = wifiDetailStrength;
    }

    /**
     * The order here must match the constructor: titleBack, connect, name, cipher, strength.
     */
    public static ActivityWifiDetailBinding bind(View root) {
        return new ActivityWifiDetailBinding(
                root.findViewById(R.id.title_back),
                root.findViewById(R.id.wifi_detail_connect),
                root.findViewById(R.id.wifi_detail_name),
                root.findViewById(R.id.wifi_detail_cipher),
                root.findViewById(R.id.wifi_detail_strength));
    }
}
