/*
 * Shows which speed-up stage has been reached, or shows the result.
 */
package com.zennora.connect.master.contract;

public interface NetSpeedUpView {
    void updateStep(int step);

    void showSpeedUpResult();
}
