/*
 * Device scan screen: the presenter runs the scan, each found device arrives as an EventBus event
 * and is appended to the list, and when the scan finishes the screen hands all devices to the
 * result screen and closes. The scan starts on the first resume and is stopped on destroy.
 */
package com.zennora.connect.master.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.connect.master.R;
import com.zennora.connect.master.adapater.DeviceScanRecyclerViewAdapter;
import com.zennora.connect.master.contract.IDeviceScanPresenter;
import com.zennora.connect.master.contract.IDeviceScanView;
import com.zennora.connect.master.databinding.ActivityDeviceScanBinding;
import com.zennora.connect.master.event.DeviceUpdateEvent;
import com.zennora.connect.master.model.DeviceInfo;
import com.zennora.connect.master.model.ResultInfo;
import com.zennora.connect.master.presenter.DeviceScanPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class DeviceScanActivity extends BaseActivity<IDeviceScanPresenter> implements IDeviceScanView {
    public ActivityDeviceScanBinding dataBinding;
    public final DeviceScanRecyclerViewAdapter adapter = new DeviceScanRecyclerViewAdapter();
    /**
     * Stays true for the life of this instance, so later resumes do not restart the scan.
     */
    public boolean started;
    @Override
    public void onScanFinished(ArrayList<DeviceInfo> devices) {
        // A finish already under way means the result screen must not be launched a second time.
        if (isFinishing()) {
            return;
        }
        Intent intent = new Intent(this, WifiOpResultActivity.class);
        // The first title entry is null and the second is filled with the device count, for
        // example 4 devices in result_title1.
        intent.putExtra("data", new ResultInfo(
                3,
                new String[]{null, getString(R.string.result_title1, devices.size()),
                        getString(R.string.result_device_optimize)}));
        // The full device list travels to the result screen as parcelable extras.
        intent.putParcelableArrayListExtra("extra_data", devices);
        startActivity(intent);
        // Closing here removes the scan screen from the back stack.
        finish();
    }

    @Override
    public void initPresenter() {
        setPresent(new DeviceScanPresenter(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_scan);
        dataBinding.deviceScanRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        dataBinding.deviceScanRv.setAdapter(adapter);
        // Registration comes after the binding and adapter are set, because events use both.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy has already detached the presenter when stopScan runs.
        getPresent().stopScan();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers on the UI thread, which the view updates below need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onDeviceUpdate(DeviceUpdateEvent event) {
        adapter.addDevice(event.getDevice());
        // Scrolls to the newest row; after the third device this is position 2.
        dataBinding.deviceScanRv.smoothScrollToPosition(adapter.getItemCount() - 1);
        dataBinding.deviceCheckSubTitle.setVisibility(View.VISIBLE);
        // The count is formatted into device_num and the result is rendered as HTML.
        dataBinding.deviceCheckSubTitle.setText(HtmlCompat.fromHtml(getString(R.string.device_num, adapter.getItemCount()), HtmlCompat.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start scanning only on the first resume.
        if (!started) {
            started = true;
            getPresent().startScan();
        }
    }
}
