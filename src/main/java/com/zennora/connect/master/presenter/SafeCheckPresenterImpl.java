/*
 * Posts all five view steps to a main-thread Handler at once, each with its own delay, so step 0
 * shows at 1.2 s and step 4 at 6.0 s after start; stop cancels whatever has not fired yet.
 */
package com.zennora.connect.master.presenter;

import android.os.Handler;
import android.os.Looper;

import com.zennora.connect.master.contract.SafeCheckPresenter;
import com.zennora.connect.master.contract.SafeCheckView;

/** Runs the five safety checks one after another on the main thread. */
public final class SafeCheckPresenterImpl implements SafeCheckPresenter {
    public static final long STEP_MILLIS = 1200;
    public final SafeCheckView view;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SafeCheckPresenterImpl(SafeCheckView view) {
        this.view = view;
    }

    @Override
    public void start() {
        for (int i = 0; i < 5; i++) {
            final int step = i;
            handler.postDelayed(() -> view.showStep(step), STEP_MILLIS * (i + 1));
        }
    }

    @Override
    public void stop() {
        // A null token clears every pending callback and message on this handler in one call.
        handler.removeCallbacksAndMessages(null);
    }
}
