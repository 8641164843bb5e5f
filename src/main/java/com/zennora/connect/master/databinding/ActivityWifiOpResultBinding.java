/*
 * Holds the result screen's close button, title, subtitle and description, all TextViews found by
 * id from the inflated root. Since they share one type, only the argument order in bind matches
 * ids to fields, so keep it equal to the constructor's parameter order. A missing id leaves its
 * field null.
 */
package com.zennora.connect.master.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zennora.connect.master.R;

/** Binding for layout activity_wifi_op_result. */
public final class ActivityWifiOpResultBinding extends ViewDataBinding {
    public final TextView closeButton;
    public final TextView opResultTitle;
    public final TextView opResultSubTitle;
    public final TextView opResultDesc;

    public ActivityWifiOpResultBinding(
            TextView closeButton,
            TextView opResultTitle,
            TextView opResultSubTitle,
            TextView opResultDesc) {
        this.closeButton = closeButton;
        this.opResultTitle = opResultTitle;
        this.opResultSubTitle = opResultSubTitle;
        this.opResultDesc = opResultDesc;
    }

    public static ActivityWifiOpResultBinding bind(View root) {
        return new ActivityWifiOpResultBinding(
                root.findViewById(R.id.close_button),
                root.findViewById(R.id.op_result_title),
                root.findViewById(R.id.op_result_sub_title),
                root.findViewById(R.id.op_result_desc));
    }
}
