/*
 * Holds the device scan screen's list and subtitle, looked up by id from the inflated root. bind
 * passes them in constructor order, and an id missing from root leaves its field null.
 */
package com.zennora.connect.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.connect.master.R;

/** Binding for layout activity_device_scan. */
public final class ActivityDeviceScanBinding extends ViewDataBinding {
    public final RecyclerView deviceScanRv;
    public final TextView deviceCheckSubTitle;

    public ActivityDeviceScanBinding(RecyclerView deviceScanRv, TextView deviceCheckSubTitle) {
        this.deviceScanRv = deviceScanRv;
        this.deviceCheckSubTitle = deviceCheckSubTitle;
    }

    public static ActivityDeviceScanBinding bind(View root) {
        return new ActivityDeviceScanBinding(
                root.findViewById(R.id.device_scan_rv),
                root.findViewById(R.id.device_check_sub_title));
    }
}
