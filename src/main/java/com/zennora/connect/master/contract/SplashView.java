package com.zennora.connect.master.contract;

/**
 * Shows the splash loading progress and moves on to the main screen.
 */
public interface SplashView {
    void updateProgress(int progress);

    void startMainActivity();
}
