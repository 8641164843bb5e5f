/*
 * Schedules five timed steps on the main looper and has Optimizer compute the gain just before the
 * last step is shown.
 */
package com.zennora.connect.master.presenter;

import android.os.Handler;
import android.os.Looper;

import com.zennora.connect.master.contract.NetSpeedUpPresenter;
import com.zennora.connect.master.contract.NetSpeedUpView;
import com.zennora.connect.master.optimizer.Optimizer;

/**
 * Runs the five speed-up stages one after another on the main thread; the Optimizer's speed-up of
 * the connection runs before the last one reports. A connection that already holds a gain goes
 * straight to the result.
 */
public final class NetSpeedUpPresenterImpl implements NetSpeedUpPresenter {
    public static final long STEP_MILLIS = 1500;
    public final NetSpeedUpView view;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean started;

    public NetSpeedUpPresenterImpl(NetSpeedUpView view) {
        this.view = view;
    }

    @Override
    public boolean isStarted() {
        return started;
    }

    @Override
    public void startSpeedUp() {
        started = true;
        // If the connected network already holds a gain, the stages are skipped; started is still
        // set.
        if (Optimizer.instance.getProgress() > 0) {
            view.showSpeedUpResult();
            return;
        }
        for (int i = 0; i < 5; i++) {
            final int step = i;
            // Step i runs at 1500 × (i + 1) ms: 1.5 s, 3 s and so on up to 7.5 s for step 4. Step
            // 4 computes the gain before updateStep, so the view can read it.
            handler.postDelayed(() -> {
                if (step == 4) {
                    Optimizer.instance.start();
                }
                view.updateStep(step);
            }, STEP_MILLIS * (i + 1));
        }
    }

    @Override
    public void release() {
        // Drops every step still pending; started stays true.
        handler.removeCallbacksAndMessages(null);
    }
}
