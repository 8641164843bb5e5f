/*
 * Shows the device's Wi-Fi state in a top panel, a list of nearby scan results, and a menu of tool
 * shortcuts, all driven by a presenter and by events received on the main thread. onCreate
 * inflates the data-bound layout, routes every menu click to onClick, installs the list adapter,
 * asks for location permission and attaches itself to the presenter. onStart and onStop start and
 * stop scanning, and the presenter reports back through updateWifiList and openWifiDetail. Each
 * Wi-Fi status event is cached in lastWifiStatus, and onClick and onSpeedUpEvent read that cache
 * to decide what a button does and whether a speed-up update is shown.
 */
package com.zennora.connect.master.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.ScanResult;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.connect.master.R;
import com.zennora.connect.master.adapater.WifiRecyclerViewAdapter;
import com.zennora.connect.master.databinding.ActivityMainBinding;
import com.zennora.connect.master.event.SpeedUpEvent;
import com.zennora.connect.master.model.WifiStatus;
import com.zennora.connect.master.optimizer.Optimizer;
import com.zennora.connect.master.presenter.WifiPresenter;
import com.zennora.connect.master.presenter.WifiView;
import com.zennora.connect.master.scan.WifiScanCallback;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * [主界面][wifi列表][通过eventbus][wifi状态更新和优化状态]
 */
@AndroidEntryPoint
public final class MainActivity extends Hilt_MainActivity implements WifiView, View.OnClickListener {
    /**
     * Assigned once in onCreate; every handler below re-reads it and throws
     * UninitializedPropertyAccessException if it is still null, so any event or click arriving
     * before onCreate fails instead of drawing.
     */
    public ActivityMainBinding binding;
    // cached state, -1 until the first status arrives
    public WifiStatus lastWifiStatus = new WifiStatus(-1, null);
    // wifi list adapter
    public final WifiRecyclerViewAdapter wifiAdapter = new WifiRecyclerViewAdapter(this);

    /**
     * Supplies the object that getPresent() returns; onCreate, onStart, onStop, onDestroy, the
     * state handler and the permission callback all go through it for attaching, scanning and
     * refreshing.
     */
    @Override
    public void initPresenter() {
        // getPresent() is cast to WifiPresenter throughout this class, so whatever is attached
        // here must be a WifiPresenter or each of those casts fails with ClassCastException.
        setPresent(new WifiScanCallback(this));
    }

    /**
     * Redraws the top panel, the list and the bottom group for one of three Wi-Fi states: 1
     * (connected), 0 (on but not connected) and -1 (off). Any other state value updates the cache
     * but leaves the views untouched, since the switch has no default branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onWifiStateUpdate(WifiStatus wifiStatus) {
        // Rejects a null event by throwing before the cache or any view is touched.
        Intrinsics.checkNotNullParameter(wifiStatus, "wifiStatus");
        // areEqual is a null-safe equals, so duplicates are judged by WifiStatus.equals. Because
        // the cache starts as state -1 with a null name, a first event equal to that is dropped
        // and the layout's initial look stays.
        if (Intrinsics.areEqual(lastWifiStatus, wifiStatus)){
            return;// Just return when status unchanged
        }
        // Cached before the switch so that onClick and onSpeedUpEvent see the newest state even
        // when the switch draws nothing.
        lastWifiStatus = wifiStatus;
        // Each case reads binding again and ends in a break only after all its views are set.
        switch (wifiStatus.getState()) {
            // Connected: the list stays visible, the bottom group hides, and the top panel shows
            // the network name and the speed-up status.
            case 1: {
                // Read once up front; a value of zero or less means no speed-up result to show
                // yet, anything above zero is shown as a percentage.
                int speedProgress = Optimizer.instance.getProgress();
                // Bottom panel hide while connected
                ActivityMainBinding activityMainBinding = binding;
                if (activityMainBinding != null) {
                    Group group = activityMainBinding.mainBottomGroup;
                    Intrinsics.checkNotNullExpressionValue(group, "dataBinding.mainBottomGroup");
                    // Connected and not-connected both hide the bottom group and show the list;
                    // only state -1 does the reverse.
                    group.setVisibility(View.GONE);
                    activityMainBinding = binding;
                    if (activityMainBinding != null) {
                        ViewGroup viewGroup2 = activityMainBinding.mainWifiRv;
                        Intrinsics.checkNotNullExpressionValue(viewGroup2, "dataBinding.mainWifiRv");
                        viewGroup2.setVisibility(View.VISIBLE);
                        activityMainBinding = binding;
                        if (activityMainBinding != null) {
                            // The signal image uses level 3 when connected, 2 when not connected
                            // and 1 when off.
                            activityMainBinding.mainWifiSignal.setImageLevel(3);
                            activityMainBinding.mainWifiState.setText(R.string.main_state_connected);
                            TextView textView3 = activityMainBinding.mainWifiName;
                            Intrinsics.checkNotNullExpressionValue(textView3, "dataBinding.mainWifiName");
                            // The name comes straight from the status, unlike the other two
                            // states, which use fixed strings.
                            textView3.setText(wifiStatus.getWifiName());
                            TextView textView2 = activityMainBinding.mainWifiTopPanelOpen;
                            Intrinsics.checkNotNullExpressionValue(textView2, "dataBinding.mainWifiTopPanelOpen");
                            textView2.setVisibility(View.VISIBLE);
                            // In this state the open button leads onClick to NetSpeedUpActivity.
                            activityMainBinding.mainWifiTopPanelOpen.setText(R.string.main_top_panel_speed_up);
                            // With progress 0 the prompt and hint texts are shown; with progress
                            // 35 the done text is shown and the hint line is formatted from 35.
                            if (speedProgress <= 0) {
                                TextView textView = activityMainBinding.mainWifiStatusText;
                                Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.mainWifiStatusText");
                                textView.setVisibility(View.VISIBLE);
                                TextView textView4 = activityMainBinding.mainWifiTopPanelSpeedUp;
                                Intrinsics.checkNotNullExpressionValue(textView4, "dataBinding.mainWifiTopPanelSpeedUp");
                                textView4.setVisibility(View.VISIBLE);
                                activityMainBinding.mainWifiStatusText.setText(R.string.main_speed_up_prompt);
                                activityMainBinding.mainWifiTopPanelSpeedUp.setText(R.string.main_speed_up_hint);
                            } else {
                                //更新首页显示的提升百分比
                                TextView textView = activityMainBinding.mainWifiStatusText;
                                Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.mainWifiStatusText");
                                textView.setVisibility(View.VISIBLE);
                                activityMainBinding.mainWifiStatusText.setText(R.string.main_speed_up_done);
                                TextView textView1 = activityMainBinding.mainWifiTopPanelSpeedUp;
                                Intrinsics.checkNotNullExpressionValue(textView1, "dataBinding.mainWifiTopPanelSpeedUp");
                                textView1.setVisibility(View.VISIBLE);
                                TextView textView6 = activityMainBinding.mainWifiTopPanelSpeedUp;
                                Intrinsics.checkNotNullExpressionValue(textView6, "dataBinding.mainWifiTopPanelSpeedUp");
                                // Both the progress number and a literal "%" are passed as format
                                // arguments, so the resource receives the percent sign as a value.
                                String string = getString(R.string.main_format_speed_up_percent, Integer.valueOf(speedProgress), "%");
                                textView6.setText(string);
                            }
                            activityMainBinding = binding;
                            if(activityMainBinding !=null)
                            {
                                Group group2 = activityMainBinding.mainConnectedGroup;
                                Intrinsics.checkNotNullExpressionValue(group2, "dataBinding.mainConnectedGroup");
                                group2.setVisibility(View.VISIBLE);

                                // Rebinds every row after the state change, although the list data
                                // itself is not replaced here.
                                wifiAdapter.notifyDataSetChanged();
                                break;
                            }
                            else
                            {
                                // The Kotlin helper always throws, so the following throw is never
                                // reached; it only marks the branch as ending without falling into
                                // the next case.
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                        }
                        else
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                    }
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                }
                else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
            }
            // Not connected: the list stays visible, both top panel texts and the connected group
            // hide, and a fresh scan is requested.
            case 0: {
                ActivityMainBinding activityMainBinding2 = binding;
                if (activityMainBinding2 != null) {
                    Group group3 = activityMainBinding2.mainBottomGroup;
                    Intrinsics.checkNotNullExpressionValue(group3, "dataBinding.mainBottomGroup");
                    group3.setVisibility(View.GONE);
                    ActivityMainBinding activityMainBinding3 = binding;
                    if (activityMainBinding3 != null) {
                        ViewGroup viewGroup = activityMainBinding3.mainWifiRv;
                        Intrinsics.checkNotNullExpressionValue(viewGroup, "dataBinding.mainWifiRv");
                        viewGroup.setVisibility(View.VISIBLE);
                        ActivityMainBinding activityMainBinding4 = binding;
                        if (activityMainBinding4 != null) {
                            TextView textView = activityMainBinding4.mainWifiStatusText;
                            Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.mainWifiStatusText");
                            textView.setVisibility(View.VISIBLE);
                            activityMainBinding4.mainWifiStatusText.setText(R.string.main_status_choose_network);
                            // Level 2 marks Wi-Fi on but with no connection.
                            activityMainBinding4.mainWifiSignal.setImageLevel(2);
                            activityMainBinding4.mainWifiState.setText(R.string.main_state_not_connected);
                            activityMainBinding4.mainWifiName.setText(R.string.main_name_not_connected);
                            TextView textView2 = activityMainBinding4.mainWifiTopPanelOpen;
                            Intrinsics.checkNotNullExpressionValue(textView2, "dataBinding.mainWifiTopPanelOpen");
                            // Hiding the open button here means onClick can only receive it in
                            // states 1 and -1.
                            textView2.setVisibility(View.GONE);
                            TextView textView1 = activityMainBinding4.mainWifiTopPanelSpeedUp;
                            Intrinsics.checkNotNullExpressionValue(textView1, "dataBinding.mainWifiTopPanelSpeedUp");
                            textView1.setVisibility(View.GONE);
                            Group group4 = activityMainBinding4.mainConnectedGroup;
                            Intrinsics.checkNotNullExpressionValue(group4, "dataBinding.mainConnectedGroup");
                            group4.setVisibility(View.GONE);
                            // This is the only state that asks the presenter for a refresh;
                            // connecting or turning Wi-Fi off does not.
                            wifiAdapter.notifyDataSetChanged();
                            ((WifiPresenter) getPresent()).refreshWifi();

                            break;
                        } else
                        {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                    }
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                }
                else
                {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
            }
            // Off: the bottom group shows while the list hides, and the open button is shown with
            // the optimize text.
            case -1: {
                ActivityMainBinding activityMainBinding = binding;
                if (activityMainBinding != null) {
                    Group group = activityMainBinding.mainBottomGroup;
                    Intrinsics.checkNotNullExpressionValue(group, "dataBinding.mainBottomGroup");
                    group.setVisibility(View.VISIBLE);
                    activityMainBinding = binding;
                    if (activityMainBinding != null) {
                        ViewGroup viewGroup2 = activityMainBinding.mainWifiRv;
                        Intrinsics.checkNotNullExpressionValue(viewGroup2, "dataBinding.mainWifiRv");
                        viewGroup2.setVisibility(View.GONE);
                        activityMainBinding = binding;
                        if (activityMainBinding !=null) {
                            TextView textView = activityMainBinding.mainWifiStatusText;
                            Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.mainWifiStatusText");
                            textView.setVisibility(View.VISIBLE);
                            activityMainBinding.mainWifiStatusText.setText(R.string.main_status_choose_network);
                            // Level 1 marks Wi-Fi off.
                            activityMainBinding.mainWifiSignal.setImageLevel(1);
                            activityMainBinding.mainWifiState.setText(R.string.main_state_off);
                            activityMainBinding.mainWifiName.setText(R.string.main_name_wifi_off);
                            TextView textView2 = activityMainBinding.mainWifiTopPanelOpen;
                            Intrinsics.checkNotNullExpressionValue(textView2, "dataBinding.mainWifiTopPanelOpen");
                            textView2.setVisibility(View.VISIBLE);
                            // While the cached state is -1, onClick sends this button to
                            // Optimizer.start() instead of the speed-up page.
                            activityMainBinding.mainWifiTopPanelOpen.setText(R.string.main_top_panel_optimize);
                            TextView textView1 = activityMainBinding.mainWifiTopPanelSpeedUp;
                            Intrinsics.checkNotNullExpressionValue(textView1, "dataBinding.mainWifiTopPanelSpeedUp");
                            textView1.setVisibility(View.GONE);
                            Group group4 = activityMainBinding.mainConnectedGroup;
                            Intrinsics.checkNotNullExpressionValue(group4, "dataBinding.mainConnectedGroup");
                            // Hides the connected group so no speed-up texts linger from an
                            // earlier connected state.
                            group4.setVisibility(View.GONE);
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                    }
                    else
                    {
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
            }
        }

    }

    // update wifi list
    @Override
    public void updateWifiList(List<ScanResult> wifiList) {
        // Replaces the adapter's rows; they are visible only while the state is 0 or 1, because
        // state -1 hides the list.
        wifiAdapter.setData(wifiList);
    }

    // jump to detail page
    @Override
    public void openWifiDetail(ScanResult wifiDetail) {
        // A null scan result is rejected before any Intent is built.
        Intrinsics.checkNotNullParameter(wifiDetail, "wifiDetail");
        Intent intent = new Intent(this, WifiDetailActivity.class);
        // ScanResult is Parcelable, so it travels whole in the extra; the detail screen must read
        // it under the same "data" key.
        intent.putExtra("data", wifiDetail);
        startActivity(intent);
    }

    // 菜单栏监听事件
    @Override
    public void onClick(View v) {
        // A null view yields a null id, which passes each outer test, matches no menu id and
        // reaches the return, so it does nothing.
        Integer id = v != null ? Integer.valueOf(v.getId()) : null;
        // The boost menu item skips this whole block and reaches Optimizer.start() at the end. The
        // top panel's button reaches that same call only when the last state is -1.
        if (id == null || id.intValue() != R.id.main_menu_boost) {
            // Settings only shows a toast and returns without touching the state cache.
            if (id != null && id.intValue() == R.id.main_menu_settings) {
                Toast.makeText(this, "点击设置", Toast.LENGTH_SHORT).show();
                return;
            }
            // Any view other than the top panel's open button is handled in this block and ends at
            // the return; unknown ids do nothing.
            if (id == null || id.intValue() != R.id.main_wifi_top_panel_open) {
                if (id != null && id.intValue() == R.id.main_menu_speed_test) {
                    Toast.makeText(this, "点击网络测速", Toast.LENGTH_SHORT).show();
                } else if (id != null && id.intValue() == R.id.main_menu_power_save) {
                    Toast.makeText(this,"点击手机省电", Toast.LENGTH_SHORT).show();
                } else if (id != null && id.intValue() == R.id.main_menu_junk_clean) {
                    Toast.makeText(this, "点击垃圾清理", Toast.LENGTH_SHORT).show();
                } else if (id != null && id.intValue() == R.id.main_menu_phone_boost) {
                    Toast.makeText(this, "点击手机加速", Toast.LENGTH_SHORT).show();
                } else if (id != null && id.intValue() == R.id.main_menu_cool_down) {
                    Toast.makeText(this, "点击手机降温", Toast.LENGTH_SHORT).show();
                } else if (id != null && id.intValue() == R.id.main_menu_safe_check) {
                    // Safe check and device scan are the only menu items that open a screen; the
                    // others only show toasts.
                    Intent intent = new Intent(this, WifiSafeCheckActivity.class);
                    startActivity(intent);
                } else if (id != null && id.intValue() == R.id.main_menu_device_scan) {                                   //设备扫描
                    Intent intent = new Intent(this, DeviceScanActivity.class);

                    startActivity(intent);
                }
                // Ends handling for every menu id except boost and the open button.
                return;
            }
            // open the speed-up page unless wifi is in the error state
            if (lastWifiStatus.getState() != -1) {
                // Reached for the open button while the cached state is 0 or 1; since that button
                // is hidden in state 0, in practice this is the connected case.
                Intent intent = new Intent(this, NetSpeedUpActivity.class);
                startActivity(intent);
                return;
            }
        }
        // Reached only for the boost menu item, or for the top panel's button while the last state is -1.
        Optimizer.instance.start();
    }

    // speed up event
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSpeedUpEvent(SpeedUpEvent event) {
        // Updates the speed-up texts in the top panel as the optimizer reports progress: event
        // state 0 shows the done text with the current percentage, event state 1 restores the
        // prompt and hint, and other values change nothing.
        Intrinsics.checkNotNullParameter(event, "event");
        //提升状态
        if (lastWifiStatus.getState() != 1){
            return;
        }
        // The same two layouts are produced by the progress test in onWifiStateUpdate's connected
        // case, so both places must change together.
        switch (event.getState()) {
            case 0: {
                ActivityMainBinding activityMainBinding = binding;
                if (activityMainBinding != null) {
                    TextView textView = activityMainBinding.mainWifiStatusText;
                    Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.mainWifiStatusText");
                    textView.setVisibility(View.VISIBLE);
                    activityMainBinding = binding;
                    if (activityMainBinding != null) {
                        activityMainBinding.mainWifiStatusText.setText(R.string.main_speed_up_done);
                        activityMainBinding = binding;
                        if (activityMainBinding != null) {
                            TextView textView2 = activityMainBinding.mainWifiTopPanelSpeedUp;
                            Intrinsics.checkNotNullExpressionValue(textView2, "dataBinding.mainWifiTopPanelSpeedUp");
                            textView2.setVisibility(View.VISIBLE);
                            activityMainBinding = binding;
                            if (activityMainBinding != null) {
                                TextView textView6 = activityMainBinding.mainWifiTopPanelSpeedUp;
                                Intrinsics.checkNotNullExpressionValue(textView6, "dataBinding.mainWifiTopPanelSpeedUp");
                                // The percentage comes from the optimizer at the moment of the
                                // event, not from the event; progress 40 gives a text formatted
                                // from 40 and "%".
                                String string = getString(R.string.main_format_speed_up_percent, Integer.valueOf(Optimizer.instance.getProgress()), "%");
                                textView6.setText(string);
                                return;
                            }
                        }
                    }
                }
                // Reached only if binding was null at one of the checks above.
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            // Mirrors the zero-progress branch of the connected case: both texts are shown, then
            // given the prompt and the hint.
            case 1: {
                ActivityMainBinding activityMainBinding2 = binding;
                if (activityMainBinding2 != null) {
                    TextView textView3 = activityMainBinding2.mainWifiStatusText;
                    Intrinsics.checkNotNullExpressionValue(textView3, "dataBinding.mainWifiStatusText");
                    textView3.setVisibility(View.VISIBLE);
                    activityMainBinding2 = binding;
                    if (activityMainBinding2 != null) {
                        TextView textView5 = activityMainBinding2.mainWifiTopPanelSpeedUp;
                        Intrinsics.checkNotNullExpressionValue(textView5, "dataBinding.mainWifiTopPanelSpeedUp");
                        textView5.setVisibility(View.VISIBLE);
                        activityMainBinding2 = binding;
                        if (activityMainBinding2 != null) {
                            activityMainBinding2.mainWifiStatusText.setText(R.string.main_speed_up_prompt);
                            activityMainBinding2 = binding;
                            if (activityMainBinding2 != null) {
                                activityMainBinding2.mainWifiTopPanelSpeedUp.setText(R.string.main_speed_up_hint);
                                return;
                            }
                        }
                        // Reached only if binding was null at one of the two inner checks.
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_main, makes it the content view and returns its binding; the cast
        // relies on the generated binding class for that layout.
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_main);
        Intrinsics.checkNotNullExpressionValue(contentView, "DataBindingUtil.setConte…, R.layout.activity_main)");
        // Assigned before any listener is registered, so clicks and events from then on find a
        // non-null binding.
        binding = (ActivityMainBinding) contentView;

        ActivityMainBinding binding = this.binding;
        if (binding != null) {
            // Ten views share this activity as their click listener, and onClick tells them apart
            // by view id.
            binding.mainMenuSettings.setOnClickListener(this);
            ActivityMainBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.mainMenuBoost.setOnClickListener(this);
                ActivityMainBinding binding3 = this.binding;
                if (binding3 != null) {
                    binding3.mainWifiTopPanelOpen.setOnClickListener(this);
                    ActivityMainBinding binding4 = this.binding;
                    if (binding4 != null) {
                        binding4.mainMenuSafeCheck.setOnClickListener(this);
                        ActivityMainBinding binding5 = this.binding;
                        if (binding5 != null) {
                            binding5.mainMenuSpeedTest.setOnClickListener(this);
                            ActivityMainBinding binding6 = this.binding;
                            if (binding6 != null) {
                                binding6.mainMenuDeviceScan.setOnClickListener(this);
                                ActivityMainBinding binding7 = this.binding;
                                if (binding7 != null) {
                                    binding7.mainMenuJunkClean.setOnClickListener(this);
                                    ActivityMainBinding binding8 = this.binding;
                                    if (binding8 != null) {
                                        binding8.mainMenuPhoneBoost.setOnClickListener(this);
                                        ActivityMainBinding binding9 = this.binding;
                                        if (binding9 != null) {
                                            binding9.mainMenuPowerSave.setOnClickListener(this);
                                            ActivityMainBinding binding10 = this.binding;
                                            if (binding10 != null) {
                                                binding10.mainMenuCoolDown.setOnClickListener(this);
                                                ActivityMainBinding binding11 = this.binding;
                                                if (binding11 != null) {
                                                    // The list gets a vertical linear layout before its
                                                    // adapter is set.
                                                    RecyclerView recyclerView = binding11.mainWifiRv;
                                                    Intrinsics.checkNotNullExpressionValue(recyclerView, "dataBinding.mainWifiRv");
                                                    // false keeps the item order unreversed.
                                                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                                                    ActivityMainBinding binding12 = this.binding;
                                                    if (binding12 != null) {
                                                        RecyclerView recyclerView2 = binding12.mainWifiRv;
                                                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "dataBinding.mainWifiRv");
                                                        // The same adapter instance is refreshed later by
                                                        // updateWifiList and by the state handler.
                                                        recyclerView2.setAdapter(wifiAdapter);
                                                        // Only fine location is checked, but both location permissions
                                                        // are requested. Activity.requestPermissions exists
                                                        // only from API 23, which the SDK test guards.
                                                        if ((ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                            // Request code 233 is what
                                                            // onRequestPermissionsResult matches to start a scan
                                                            // once both permissions are granted.
                                                            String[] permissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};
                                                            // The request runs asynchronously, so the presenter
                                                            // is attached right after it whatever the user
                                                            // decides.
                                                            requestPermissions(permissions, 233);
                                                        }
                                                        ((WifiPresenter) getPresent()).attachView(this);
                                                        return;
                                                    }
                                                    // Reached only if binding was null at the check just
                                                    // above.
                                                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dataBinding");
        throw null;
    }

    // detach
    @Override
    public void onDestroy() {
        // Undoes the attachView done at the end of onCreate.
        super.onDestroy();
        ((WifiPresenter) getPresent()).detachView(this);
    }

    // start scan
    @Override
    public void onStart() {
        // Scanning starts on every start, including the first one right after onCreate, before any
        // permission answer has come back.
        super.onStart();
        ((WifiPresenter) getPresent()).startScan();
    }

    // stop scan
    @Override
    public void onStop() {
        // Stops the scan begun in onStart whenever the activity is no longer visible.
        super.onStop();
        ((WifiPresenter) getPresent()).stopScan();
    }

    /**
     * Handles only the location request sent from onCreate; other codes go to super alone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // With results [GRANTED, GRANTED] a scan starts; with [GRANTED, DENIED] the loop
            // clears the flag at the second entry and nothing happens.
            case 233: {
                // The request counts as granted only if every result is PERMISSION_GRANTED. An
                // empty grantResults array, as in a cancelled request, starts no scan.
                boolean isGranted = grantResults.length > 0;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        isGranted = false;
                        break;
                    }
                }
                // The scan started here is in addition to the one started in onStart.
                if (isGranted) {
                    ((WifiPresenter) getPresent()).startScan();
                }
                return;
            }
            // Unknown request codes are ignored after the call to super.
            default:
                return;
        }
    }

}
