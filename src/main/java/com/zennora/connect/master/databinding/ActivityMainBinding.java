/*
 * Holds the main screen's views, each found once by id, so the activity reaches them as fields
 * instead of calling findViewById again. The two Groups show or hide their sets of views together.
 * The TextViews are the menu entries, the connected network's name, state and status text, and the
 * top panel's actions; the signal icon and the Wi-Fi list sit alongside them. bind is the only
 * place that ties ids to fields.
 */
package com.zennora.connect.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.connect.master.R;

/** Binding for layout activity_main. */
public final class ActivityMainBinding extends ViewDataBinding {
    public final Group mainBottomGroup;
    public final Group mainConnectedGroup;
    public final TextView mainMenuBoost;
    public final TextView mainMenuSafeCheck;
    public final TextView mainMenuSettings;
    public final TextView mainMenuDeviceScan;
    public final TextView mainMenuSpeedTest;
    public final TextView mainMenuPowerSave;
    public final TextView mainMenuJunkClean;
    public final TextView mainMenuCoolDown;
    public final TextView mainMenuPhoneBoost;
    public final TextView mainWifiName;
    public final RecyclerView mainWifiRv;
    public final ImageView mainWifiSignal;
    public final TextView mainWifiState;
    public final TextView mainWifiStatusText;
    public final TextView mainWifiTopPanelOpen;
    public final TextView mainWifiTopPanelSpeedUp;

    /**
     * Fourteen of these parameters are TextViews, so two of them swapped would still compile. The
     * argument order in bind must match this list one for one.
     */
    public ActivityMainBinding(
            Group mainBottomGroup,
            Group mainConnectedGroup,
            TextView mainMenuBoost,
            TextView mainMenuSafeCheck,
            TextView mainMenuSettings,
            TextView mainMenuDeviceScan,
            TextView mainMenuSpeedTest,
            TextView mainMenuPowerSave,
            TextView mainMenuJunkClean,
            TextView mainMenuCoolDown,
            TextView mainMenuPhoneBoost,
            TextView mainWifiName,
            RecyclerView mainWifiRv,
            ImageView mainWifiSignal,
            TextView mainWifiState,
            TextView mainWifiStatusText,
            TextView mainWifiTopPanelOpen,
            TextView mainWifiTopPanelSpeedUp) {
        this.mainBottomGroup = mainBottomGroup;
        this.mainConnectedGroup = mainConnectedGroup;
        this.mainMenuBoost = mainMenuBoost;
        this.mainMenuSafeCheck = mainMenuSafeCheck;
        this.mainMenuSettings = mainMenuSettings;
        this.mainMenuDeviceScan = mainMenuDeviceScan;
        this.mainMenuSpeedTest = mainMenuSpeedTest;
        this.mainMenuPowerSave = mainMenuPowerSave;
        this.mainMenuJunkClean = mainMenuJunkClean;
        this.mainMenuCoolDown = mainMenuCoolDown;
        this.mainMenuPhoneBoost = mainMenuPhoneBoost;
        this.mainWifiName = mainWifiName;
        this.mainWifiRv = mainWifiRv;
        this.mainWifiSignal = mainWifiSignal;
        this.mainWifiState = mainWifiState;
        this.mainWifiStatusText = mainWifiStatusText;
        this.mainWifiTopPanelOpen = mainWifiTopPanelOpen;
        this.mainWifiTopPanelSpeedUp = mainWifiTopPanelSpeedUp;
    }

    /**
     * Each findViewById result takes the type of the parameter it fills, so a view of another
     * class under that id throws ClassCastException here. An id absent from root gives null, which
     * is stored as it is.
     */
    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(
                root.findViewById(R.id.main_bottom_group),
                root.findViewById(R.id.main_connected_group),
                root.findViewById(R.id.main_menu_boost),
                root.findViewById(R.id.main_menu_safe_check),
                root.findViewById(R.id.main_menu_settings),
                root.findViewById(R.id.main_menu_device_scan),
                root.findViewById(R.id.main_menu_speed_test),
                root.findViewById(R.id.main_menu_power_save),
                root.findViewById(R.id.main_menu_junk_clean),
                root.findViewById(R.id.main_menu_cool_down),
                root.findViewById(R.id.main_menu_phone_boost),
                root.findViewById(R.id.main_wifi_name),
                root.findViewById(R.id.main_wifi_rv),
                root.findViewById(R.id.main_wifi_signal),
                root.findViewById(R.id.main_wifi_state),
                root.findViewById(R.id.main_wifi_status_text),
                root.findViewById(R.id.main_wifi_top_panel_open),
                root.findViewById(R.id.main_wifi_top_panel_speed_up));
    }
}
