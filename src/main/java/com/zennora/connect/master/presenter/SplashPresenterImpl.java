/*
 * Reposts itself on a main-thread Handler every 20 ms. Each run shows the current progress and
 * then increments it, and the run that shows 100 opens the main screen instead of reposting. Value
 * k therefore shows at 20·k ms after the first, immediate run, and the hand-over comes at 2000 ms.
 */
package com.zennora.connect.master.presenter;

import android.os.Handler;
import android.os.Looper;

import com.zennora.connect.master.contract.SplashPresenter;
import com.zennora.connect.master.contract.SplashView;

/** Fills the splash progress from 0 to 100 over two seconds, then opens the main screen. */
public final class SplashPresenterImpl implements SplashPresenter, Runnable {
    public static final long STEP_MILLIS = 20;
    public final SplashView view;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int progress;

    public SplashPresenterImpl(SplashView view) {
        this.view = view;
    }

    @Override
    public void startLoading() {
        handler.post(this);
    }

    @Override
    public void run() {
        view.updateProgress(progress);
        if (progress < 100) {
            progress++;
            handler.postDelayed(this, STEP_MILLIS);
        } else {
            view.startMainActivity();
        }
    }

    @Override
    public void detach() {
        // Drops only the pending repost; progress is not reset, so a later startLoading resumes
        // from the value it stopped at.
        handler.removeCallbacks(this);
    }
}
