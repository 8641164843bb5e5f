/*
 * Drives a five-step speed-up animation in which the presenter is started from onResume and
 * reports each finished step through updateStep as a number from 0 to 4. Each step shows its own
 * background image as selected, swaps its progress view for the next step's, and hides the next
 * step's background. Step 4 opens WifiOpResultActivity with a ResultInfo carrying the percentage
 * from Optimizer, and showSpeedUpResult opens the same screen with fixed completion strings. Both
 * of these paths finish this activity, and the presenter is released in onDestroy.
 */
package com.zennora.connect.master.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.zennora.connect.master.R;
import com.zennora.connect.master.databinding.ActivityNetSpeedUpBinding;

import com.zennora.connect.master.contract.NetSpeedUpPresenter;
import com.zennora.connect.master.contract.NetSpeedUpView;
import com.zennora.connect.master.model.ResultInfo;
import com.zennora.connect.master.presenter.NetSpeedUpPresenterImpl;
import com.zennora.connect.master.optimizer.Optimizer;

/**
 * 网络加速动效界面：逐步展示五个加速步骤，完成后进入结果界面
 */
public final class NetSpeedUpActivity extends BaseActivity<NetSpeedUpPresenter> implements NetSpeedUpView {

    public ActivityNetSpeedUpBinding dataBinding;

    /**
     * Seeded from the presenter in onCreate and set in onResume, so that startSpeedUp is not
     * called again when onResume repeats after the screen returns to the foreground, nor when the
     * presenter already reports that it has started.
     */
    public boolean started;

    @Override
    public void initPresenter() {
        setPresent(new NetSpeedUpPresenterImpl(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_net_speed_up);
        started = getPresent().isStarted();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with initPresenter, the presenter is released on every destroy, including the one
        // that follows the activity finishing itself after opening the result screen.
        getPresent().release();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!started) {
            started = true;
            getPresent().startSpeedUp();
        }
    }

    @Override
    public void updateStep(int step) {
        // Steps that arrive after finish() are dropped, so a repeated step 4 cannot open the
        // result screen a second time.
        if (isFinishing()) {
            return;
        }
        ImageView iv;
        // Worked example for step 1: the strength background is shown and selected, the strength
        // progress view is removed, the wall progress view appears, and iv ends on the wall
        // background, which the line after the switch hides.
        switch (step) {
            case 0:
                dataBinding.speedUpWayBg.setVisibility(View.VISIBLE);
                iv = dataBinding.speedUpWayBg;
                iv.setSelected(true);
                dataBinding.speedUpWayProgress.setVisibility(View.GONE);
                dataBinding.speedUpStrengthProgress.setVisibility(View.VISIBLE);
                // iv is reused here and now points at the next step's background, which stays
                // hidden while that step's progress view is shown.
                iv = dataBinding.speedUpStrengthBg;
                break;
            case 1:
                dataBinding.speedUpStrengthBg.setVisibility(View.VISIBLE);
                iv = dataBinding.speedUpStrengthBg;
                iv.setSelected(true);
                dataBinding.speedUpStrengthProgress.setVisibility(View.GONE);
                dataBinding.speedUpWallProgress.setVisibility(View.VISIBLE);
                iv = dataBinding.speedUpWallBg;
                break;
            case 2:
                dataBinding.speedUpWallBg.setVisibility(View.VISIBLE);
                iv = dataBinding.speedUpWallBg;
                iv.setSelected(true);
                dataBinding.speedUpWallProgress.setVisibility(View.GONE);
                dataBinding.speedUpStripProgress.setVisibility(View.VISIBLE);
                iv = dataBinding.speedUpStripBg;
                break;
            case 3:
                dataBinding.speedUpStripBg.setVisibility(View.VISIBLE);
                iv = dataBinding.speedUpStripBg;
                iv.setSelected(true);
                dataBinding.speedUpStripProgress.setVisibility(View.GONE);
                dataBinding.speedUpDnsProgress.setVisibility(View.VISIBLE);
                iv = dataBinding.speedUpDnsBg;
                break;
            case 4:
                dataBinding.speedUpDnsBg.setVisibility(View.VISIBLE);
                iv = dataBinding.speedUpDnsBg;
                iv.setSelected(true);
                dataBinding.speedUpDnsProgress.setVisibility(View.GONE);

                // Final step: the ResultInfo holds a null first entry, the fast-network message
                // and the improvement text, in the same shape that showSpeedUpResult uses.
                Intent intent = new Intent(this, WifiOpResultActivity.class);
                // The percent sign is passed as a separate format argument next to the value from
                // getProgress.
                intent.putExtra("data", new ResultInfo(2, new String[] {
                        null,
                        getString(R.string.string_now_your_network_speed_is_fast),
                        getString(R.string.format_net_speed_improved_by_percent, new Object[] {Optimizer.instance.getProgress(), "%"})
                }));
                startActivity(intent);
                finish();
                // Returning here skips the hide after the switch, because no step follows the DNS
                // step.
                return;
            // Step numbers outside 0 to 4 leave every view unchanged.
            default:
                return;
        }
        iv.setVisibility(View.GONE);
    }

    @Override
    public void showSpeedUpResult() {
        // Alternative ending with a fixed title and message instead of a measured percentage; as
        // with step 4, finishing keeps back navigation from returning to the animation.
        Intent intent = new Intent(this, WifiOpResultActivity.class);
        intent.putExtra("data", new ResultInfo(2, new String[] {
                null,
                getString(R.string.title_speed_up_complete),
                getString(R.string.string_wifi_speed_up_improved_performance)
        }));
        startActivity(intent);
        finish();
    }
}
