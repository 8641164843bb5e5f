/*
 * Starts and stops a Wi-Fi safety check.
 */
package com.zennora.connect.master.contract;

import com.zennora.connect.master.presenter.BasePresenter;

public interface SafeCheckPresenter extends BasePresenter {
    void start();

    void stop();
}
