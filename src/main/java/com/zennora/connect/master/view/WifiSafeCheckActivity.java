/*
 * Drives a five-row Wi-Fi safety check screen whose progress comes from a SafeCheckPresenterImpl
 * that holds this activity as its SafeCheckView. The presenter is started once, on the first
 * onResume, guarded by the started flag, and stopped in onDestroy. It reports progress through
 * showStep. Steps 0 to 3 each mark one row finished by showing and selecting its image and hiding
 * its spinner, then swap the next row's image for a spinner. The rows run in the order listen,
 * fish, secret, strip, dns. Step 4 finishes the dns row, opens WifiOpResultActivity with a
 * ResultInfo of type 1 and closes this screen.
 */
package com.zennora.connect.master.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennora.connect.master.R;
import com.zennora.connect.master.databinding.ActivityWifiSafeCheckBinding;

import com.zennora.connect.master.contract.SafeCheckPresenter;
import com.zennora.connect.master.contract.SafeCheckView;
import com.zennora.connect.master.model.ResultInfo;
import com.zennora.connect.master.presenter.SafeCheckPresenterImpl;

import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing SafeCheckView is what lets the presenter call showStep here; getPresent returns the
 * SafeCheckPresenter interface type given to BaseActivity.
 */
public final class WifiSafeCheckActivity extends BaseActivity<SafeCheckPresenter> implements SafeCheckView {
    /**
     * Set in onCreate; showStep dereferences it without any further setup, so steps must not
     * arrive before onCreate has run.
     */
    public ActivityWifiSafeCheckBinding binding;
    /**
     * Without this flag, every return to the foreground would call start again, since onResume
     * runs each time. It is an instance field, so a recreated activity begins at false and starts
     * afresh.
     */
    public boolean started;

    @Override
    public void initPresenter() {
        // Passing this gives the presenter its callback target for showStep.
        setPresent(new SafeCheckPresenterImpl(this));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates and attaches the layout in one call; the cast matches because the binding class
        // is generated from this layout.
        final ViewDataBinding baseBinding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_safe_check);
        Intrinsics.checkNotNullExpressionValue(baseBinding, "DataBindingUtil.setConte…activity_wifi_safe_check)");
        this.binding = (ActivityWifiSafeCheckBinding) baseBinding;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before start is called, so a step delivered synchronously during start
        // still sees started as true.
        if (!this.started) {
            this.started = true;
            getPresent().start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the single start in onResume. It also runs after the finish() that
        // follows step 4.
        getPresent().stop();
    }

    // Marks the finished check as done and shows the progress of the next one.
    @Override
    public void showStep(final int step) {
        // Once the activity is finishing, late callbacks touch no views and cannot launch a second
        // result screen.
        if (!isFinishing()) {
            // Step 0 is handled in the outer else at the bottom, step 1 in the inner else, and
            // steps 2 to 4 in the chain below. Any other value, such as 5 or -1, changes nothing.
            if (step != 0) {
                if (step != 1) {
                    if (step == 2) {
                        // Step 2 finishes the secret row and starts the strip row. Every middle
                        // step does the same four-view swap: show and select the finished image,
                        // hide its spinner, show the next spinner, hide the next image.
                        ActivityWifiSafeCheckBinding viewBinding = this.binding;
                        Intrinsics.checkNotNull(viewBinding);
                        ImageView imageView = viewBinding.safeCheckSecretBg;
                        Intrinsics.checkNotNullExpressionValue(imageView, "dataBinding.safeCheckSecretBg");
                        imageView.setVisibility(View.VISIBLE);
                        ActivityWifiSafeCheckBinding viewBinding2 = this.binding;
                        Intrinsics.checkNotNull(viewBinding2);
                        ImageView imageView2 = viewBinding2.safeCheckSecretBg;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "dataBinding.safeCheckSecretBg");
                        imageView2.setSelected(true);
                        ActivityWifiSafeCheckBinding viewBinding3 = this.binding;
                        Intrinsics.checkNotNull(viewBinding3);
                        ProgressBar progressBar = viewBinding3.safeCheckSecretProgress;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "dataBinding.safeCheckSecretProgress");
                        progressBar.setVisibility(View.GONE);
                        ActivityWifiSafeCheckBinding viewBinding4 = this.binding;
                        Intrinsics.checkNotNull(viewBinding4);
                        ProgressBar progressBar2 = viewBinding4.safeCheckStripProgress;
                        Intrinsics.checkNotNullExpressionValue(progressBar2, "dataBinding.safeCheckStripProgress");
                        progressBar2.setVisibility(View.VISIBLE);
                        ActivityWifiSafeCheckBinding viewBinding5 = this.binding;
                        Intrinsics.checkNotNull(viewBinding5);
                        ImageView imageView3 = viewBinding5.safeCheckStripBg;
                        Intrinsics.checkNotNullExpressionValue(imageView3, "dataBinding.safeCheckStripBg");
                        imageView3.setVisibility(View.GONE);
                    } else if (step == 3) {
                        // Step 3 moves the spinner from the strip row to the dns row, which step 4
                        // then clears.
                        ActivityWifiSafeCheckBinding viewBinding6 = this.binding;
                        Intrinsics.checkNotNull(viewBinding6);
                        ImageView imageView4 = viewBinding6.safeCheckStripBg;
                        Intrinsics.checkNotNullExpressionValue(imageView4, "dataBinding.safeCheckStripBg");
                        imageView4.setVisibility(View.VISIBLE);
                        ActivityWifiSafeCheckBinding viewBinding7 = this.binding;
                        Intrinsics.checkNotNull(viewBinding7);
                        ImageView imageView5 = viewBinding7.safeCheckStripBg;
                        Intrinsics.checkNotNullExpressionValue(imageView5, "dataBinding.safeCheckStripBg");
                        imageView5.setSelected(true);
                        ActivityWifiSafeCheckBinding viewBinding8 = this.binding;
                        Intrinsics.checkNotNull(viewBinding8);
                        ProgressBar progressBar3 = viewBinding8.safeCheckStripProgress;
                        Intrinsics.checkNotNullExpressionValue(progressBar3, "dataBinding.safeCheckStripProgress");
                        progressBar3.setVisibility(View.GONE);
                        ActivityWifiSafeCheckBinding viewBinding9 = this.binding;
                        Intrinsics.checkNotNull(viewBinding9);
                        ProgressBar progressBar4 = viewBinding9.safeCheckDnsProgress;
                        Intrinsics.checkNotNullExpressionValue(progressBar4, "dataBinding.safeCheckDnsProgress");
                        progressBar4.setVisibility(View.VISIBLE);
                        ActivityWifiSafeCheckBinding viewBinding10 = this.binding;
                        Intrinsics.checkNotNull(viewBinding10);
                        ImageView imageView6 = viewBinding10.safeCheckDnsBg;
                        Intrinsics.checkNotNullExpressionValue(imageView6, "dataBinding.safeCheckDnsBg");
                        imageView6.setVisibility(View.GONE);
                    } else if (step == 4) {
                        // Step 4 is terminal. Once the dns row is shown as done, the screen hands
                        // over to the result screen.
                        ActivityWifiSafeCheckBinding viewBinding11 = this.binding;
                        Intrinsics.checkNotNull(viewBinding11);
                        ImageView imageView7 = viewBinding11.safeCheckDnsBg;
                        Intrinsics.checkNotNullExpressionValue(imageView7, "dataBinding.safeCheckDnsBg");
                        imageView7.setVisibility(View.VISIBLE);
                        ActivityWifiSafeCheckBinding viewBinding12 = this.binding;
                        Intrinsics.checkNotNull(viewBinding12);
                        ImageView imageView8 = viewBinding12.safeCheckDnsBg;
                        Intrinsics.checkNotNullExpressionValue(imageView8, "dataBinding.safeCheckDnsBg");
                        imageView8.setSelected(true);
                        ActivityWifiSafeCheckBinding viewBinding13 = this.binding;
                        Intrinsics.checkNotNull(viewBinding13);
                        ProgressBar progressBar5 = viewBinding13.safeCheckDnsProgress;
                        Intrinsics.checkNotNullExpressionValue(progressBar5, "dataBinding.safeCheckDnsProgress");
                        progressBar5.setVisibility(View.GONE);
                        Intent intent = new Intent(this, WifiOpResultActivity.class);
                        // Type 1 makes WifiOpResultActivity fill every text from resources, so
                        // this ResultInfo needs no text array.
                        intent.putExtra("data", new ResultInfo(1));
                        startActivity(intent);
                        // finish() takes this screen off the back stack, so back from the result
                        // screen does not return here. It also leads to onDestroy and the
                        // presenter's stop.
                        finish();
                    }
                } else {
                    // Step 1 finishes the fish row and starts the secret row's spinner, which step
                    // 2 later hides.
                    ActivityWifiSafeCheckBinding viewBinding14 = this.binding;
                    Intrinsics.checkNotNull(viewBinding14);
                    ImageView imageView9 = viewBinding14.safeCheckFishBg;
                    Intrinsics.checkNotNullExpressionValue(imageView9, "dataBinding.safeCheckFishBg");
                    imageView9.setVisibility(View.VISIBLE);
                    ActivityWifiSafeCheckBinding viewBinding15 = this.binding;
                    Intrinsics.checkNotNull(viewBinding15);
                    ImageView imageView10 = viewBinding15.safeCheckFishBg;
                    Intrinsics.checkNotNullExpressionValue(imageView10, "dataBinding.safeCheckFishBg");
                    imageView10.setSelected(true);
                    ActivityWifiSafeCheckBinding viewBinding16 = this.binding;
                    Intrinsics.checkNotNull(viewBinding16);
                    ProgressBar progressBar6 = viewBinding16.safeCheckFishProgress;
                    Intrinsics.checkNotNullExpressionValue(progressBar6, "dataBinding.safeCheckFishProgress");
                    progressBar6.setVisibility(View.GONE);
                    ActivityWifiSafeCheckBinding viewBinding17 = this.binding;
                    Intrinsics.checkNotNull(viewBinding17);
                    ProgressBar progressBar7 = viewBinding17.safeCheckSecretProgress;
                    Intrinsics.checkNotNullExpressionValue(progressBar7, "dataBinding.safeCheckSecretProgress");
                    progressBar7.setVisibility(View.VISIBLE);
                    ActivityWifiSafeCheckBinding viewBinding18 = this.binding;
                    Intrinsics.checkNotNull(viewBinding18);
                    ImageView imageView11 = viewBinding18.safeCheckSecretBg;
                    Intrinsics.checkNotNullExpressionValue(imageView11, "dataBinding.safeCheckSecretBg");
                    imageView11.setVisibility(View.GONE);
                }
            } else {
                // Step 0 finishes the listen row. No step ever makes the listen spinner visible,
                // so what it shows before step 0 comes from the layout alone.
                ActivityWifiSafeCheckBinding viewBinding19 = this.binding;
                Intrinsics.checkNotNull(viewBinding19);
                ImageView imageView12 = viewBinding19.safeCheckListenBg;
                Intrinsics.checkNotNullExpressionValue(imageView12, "dataBinding.safeCheckListenBg");
                imageView12.setVisibility(View.VISIBLE);
                ActivityWifiSafeCheckBinding viewBinding20 = this.binding;
                Intrinsics.checkNotNull(viewBinding20);
                ImageView imageView13 = viewBinding20.safeCheckListenBg;
                Intrinsics.checkNotNullExpressionValue(imageView13, "dataBinding.safeCheckListenBg");
                imageView13.setSelected(true);
                ActivityWifiSafeCheckBinding viewBinding21 = this.binding;
                Intrinsics.checkNotNull(viewBinding21);
                ProgressBar progressBar8 = viewBinding21.safeCheckListenProgress;
                Intrinsics.checkNotNullExpressionValue(progressBar8, "dataBinding.safeCheckListenProgress");
                progressBar8.setVisibility(View.GONE);
                ActivityWifiSafeCheckBinding viewBinding22 = this.binding;
                Intrinsics.checkNotNull(viewBinding22);
                ProgressBar progressBar9 = viewBinding22.safeCheckFishProgress;
                Intrinsics.checkNotNullExpressionValue(progressBar9, "dataBinding.safeCheckFishProgress");
                // The fish spinner shown here stays visible until step 1 hides it.
                progressBar9.setVisibility(View.VISIBLE);
                ActivityWifiSafeCheckBinding viewBinding23 = this.binding;
                Intrinsics.checkNotNull(viewBinding23);
                ImageView imageView14 = viewBinding23.safeCheckFishBg;
                Intrinsics.checkNotNullExpressionValue(imageView14, "dataBinding.safeCheckFishBg");
                imageView14.setVisibility(View.GONE);
            }
        }
    }
}
