/*
 * Screen that shows the device result layout through data binding, with a presenter created in
 * initPresenter and attached by the base class.
 */
package com.zennora.connect.master.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.zennora.connect.master.R;
import com.zennora.connect.master.databinding.ActivityDeviceResultBinding;
import com.zennora.connect.master.presenter.DeviceResultPresenter;

public final class DeviceResultActivity extends BaseActivity<DeviceResultPresenter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base call creates and attaches the presenter before the layout is inflated.
        super.onCreate(savedInstanceState);
        ActivityDeviceResultBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_result);
    }

    @Override
    public void initPresenter() {
        // A new presenter is created on every onCreate, including after recreation.
        setPresent(new DeviceResultPresenter());
    }
}
