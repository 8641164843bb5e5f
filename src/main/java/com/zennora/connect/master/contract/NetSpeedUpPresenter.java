/*
 * Runs a network speed-up, reports whether it has begun, and releases pending work.
 */
package com.zennora.connect.master.contract;

import com.zennora.connect.master.presenter.BasePresenter;

public interface NetSpeedUpPresenter extends BasePresenter {
    boolean isStarted();

    void startSpeedUp();

    void release();
}
