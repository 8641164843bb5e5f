package com.zennora.connect.master.contract;

import com.zennora.connect.master.presenter.BasePresenter;

/**
 * Starts the splash screen's loading.
 */
public interface SplashPresenter extends BasePresenter {
    void startLoading();
}
