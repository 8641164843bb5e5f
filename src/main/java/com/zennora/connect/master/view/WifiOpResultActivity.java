/*
 * Shows the outcome screen of a Wi-Fi operation. On creation it inflates the data-bound layout,
 * makes the close button act as back, and reads a ResultInfo from the launching intent under the
 * key "data". The integer type in that object decides how the title, subtitle and description are
 * filled. Type 1 uses fixed string resources only, while types 0, 2 and 3 take some or all lines
 * from the object's text array. Any other type, or a missing extra, leaves the views as the layout
 * inflated them. For type 3 the description is rendered as HTML, and tapping it forwards the
 * intent's "extra_data" list to DeviceResultActivity.
 */
package com.zennora.connect.master.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennora.connect.master.R;
import com.zennora.connect.master.databinding.ActivityWifiOpResultBinding;

import com.zennora.connect.master.model.ResultInfo;
import com.zennora.connect.master.presenter.WifiOpResultPresenter;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class WifiOpResultActivity extends BaseActivity<WifiOpResultPresenter> {
    /**
     * Assigned in onCreate right after setContentView, so every view access below runs against an
     * inflated layout.
     */
    public ActivityWifiOpResultBinding binding;

    @Override
    public void initPresenter() {
        setPresent(new WifiOpResultPresenter());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout and attaches it to the activity; the generic binding
        // it returns is cast to the generated class for the same layout id.
        final ViewDataBinding baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_op_result);
        // The Intrinsics checks throw NullPointerException carrying the given label when a value
        // is null, so a missing binding or view fails here instead of later.
        Intrinsics.checkNotNullExpressionValue(baseBinding, "DataBindingUtil.setConte….activity_wifi_op_result)");
        this.binding = (ActivityWifiOpResultBinding) baseBinding;
        ActivityWifiOpResultBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Routing through onBackPressed makes the close button behave exactly like the system back
        // action.
        viewBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                WifiOpResultActivity.this.onBackPressed();
            }
        });
        // When the extra is absent, resultInfo and type are both null and control reaches the
        // empty branch, so nothing is overwritten.
        ResultInfo resultInfo = getIntent().getParcelableExtra("data");
        Integer type = resultInfo != null ? resultInfo.getType() : null;
        // Type 1 reads nothing from the text array; all three views come from resources.
        if (type != null && type.intValue() == 1) {
            ActivityWifiOpResultBinding viewBinding2 = this.binding;
            Intrinsics.checkNotNull(viewBinding2);
            viewBinding2.opResultTitle.setText(R.string.wifi_op_qos_title);
            ActivityWifiOpResultBinding viewBinding3 = this.binding;
            Intrinsics.checkNotNull(viewBinding3);
            viewBinding3.opResultSubTitle.setText(R.string.wifi_op_qos_sub_title);
            ActivityWifiOpResultBinding viewBinding4 = this.binding;
            Intrinsics.checkNotNull(viewBinding4);
            viewBinding4.opResultDesc.setText(R.string.wifi_op_qos_desc);
        } else if ((type == null || type.intValue() != 0) && ((type == null || type.intValue() != 2) && (type == null || type.intValue() != 3))) {
            // Unknown result type: nothing to show.
        } else {
            // Only types 0, 2 and 3 get here, so resultInfo is non-null. For type 0 the text array
            // must exist and hold indices 0, 1 and 2, or checkNotNull or the array access throws.
            if (type != null && type.intValue() == 0) {
                ActivityWifiOpResultBinding viewBinding5 = this.binding;
                Intrinsics.checkNotNull(viewBinding5);
                TextView textView = viewBinding5.opResultTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.opResultTitle");
                String[] texts = resultInfo.getTexts();
                Intrinsics.checkNotNull(texts);
                textView.setText(texts[0]);
                ActivityWifiOpResultBinding viewBinding6 = this.binding;
                Intrinsics.checkNotNull(viewBinding6);
                TextView textView2 = viewBinding6.opResultSubTitle;
                Intrinsics.checkNotNullExpressionValue(textView2, "dataBinding.opResultSubTitle");
                String[] texts2 = resultInfo.getTexts();
                Intrinsics.checkNotNull(texts2);
                textView2.setText(texts2[1]);
                ActivityWifiOpResultBinding viewBinding7 = this.binding;
                Intrinsics.checkNotNull(viewBinding7);
                TextView textView3 = viewBinding7.opResultDesc;
                Intrinsics.checkNotNullExpressionValue(textView3, "dataBinding.opResultDesc");
                String[] texts3 = resultInfo.getTexts();
                Intrinsics.checkNotNull(texts3);
                textView3.setText(texts3[2]);
            } else if (type != null && type.intValue() == 2) {
                // Type 2 takes its title from a resource but still reads indices 1 and 2, so the
                // array needs three slots even though entry 0 is ignored.
                ActivityWifiOpResultBinding viewBinding8 = this.binding;
                Intrinsics.checkNotNull(viewBinding8);
                viewBinding8.opResultTitle.setText(R.string.wifi_op_result_dis_conn_title);
                ActivityWifiOpResultBinding viewBinding9 = this.binding;
                Intrinsics.checkNotNull(viewBinding9);
                TextView textView4 = viewBinding9.opResultSubTitle;
                Intrinsics.checkNotNullExpressionValue(textView4, "dataBinding.opResultSubTitle");
                String[] texts4 = resultInfo.getTexts();
                Intrinsics.checkNotNull(texts4);
                textView4.setText(texts4[1]);
                ActivityWifiOpResultBinding viewBinding10 = this.binding;
                Intrinsics.checkNotNull(viewBinding10);
                TextView textView5 = viewBinding10.opResultDesc;
                Intrinsics.checkNotNullExpressionValue(textView5, "dataBinding.opResultDesc");
                String[] texts5 = resultInfo.getTexts();
                Intrinsics.checkNotNull(texts5);
                textView5.setText(texts5[2]);
            } else if (type != null && type.intValue() == 3) {
                // Type 3 has the same array layout as type 2: the title comes from a resource, and
                // indices 1 and 2 supply the subtitle and the description.
                ActivityWifiOpResultBinding viewBinding11 = this.binding;
                Intrinsics.checkNotNull(viewBinding11);
                viewBinding11.opResultTitle.setText(R.string.wifi_op_detect_title);
                ActivityWifiOpResultBinding viewBinding12 = this.binding;
                Intrinsics.checkNotNull(viewBinding12);
                TextView textView6 = viewBinding12.opResultSubTitle;
                Intrinsics.checkNotNullExpressionValue(textView6, "dataBinding.opResultSubTitle");
                String[] texts6 = resultInfo.getTexts();
                Intrinsics.checkNotNull(texts6);
                textView6.setText(texts6[1]);
                ActivityWifiOpResultBinding viewBinding13 = this.binding;
                Intrinsics.checkNotNull(viewBinding13);
                TextView textView7 = viewBinding13.opResultDesc;
                Intrinsics.checkNotNullExpressionValue(textView7, "dataBinding.opResultDesc");
                String[] texts7 = resultInfo.getTexts();
                Intrinsics.checkNotNull(texts7);
                // The entry is checked on its own because fromHtml receives it directly; compact
                // mode separates block elements with single line breaks.
                String descHtml = texts7[2];
                Intrinsics.checkNotNull(descHtml);
                textView7.setText(HtmlCompat.fromHtml(descHtml, HtmlCompat.FROM_HTML_MODE_COMPACT));
                ActivityWifiOpResultBinding viewBinding14 = this.binding;
                Intrinsics.checkNotNull(viewBinding14);
                // The list is read from the intent at click time and passed on under the same key.
                // It is null when the launcher supplied none.
                viewBinding14.opResultDesc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        ArrayList arrayListExtra = WifiOpResultActivity.this.getIntent().getParcelableArrayListExtra("extra_data");
                        Intent intent = new Intent(WifiOpResultActivity.this, DeviceResultActivity.class);
                        intent.putParcelableArrayListExtra("extra_data", arrayListExtra);
                        WifiOpResultActivity.this.startActivity(intent);
                    }
                });
            }
        }
    }
}
