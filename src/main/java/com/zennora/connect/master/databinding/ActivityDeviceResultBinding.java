/*
 * Binding for a layout with no bound views: bind ignores root and returns an empty binding.
 */
package com.zennora.connect.master.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding for layout activity_device_result. */
public final class ActivityDeviceResultBinding extends ViewDataBinding {
    public ActivityDeviceResultBinding() {
    }

    public static ActivityDeviceResultBinding bind(View root) {
        return new ActivityDeviceResultBinding();
    }
}
