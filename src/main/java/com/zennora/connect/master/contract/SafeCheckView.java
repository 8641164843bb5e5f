/*
 * Shows the safety check's current step by its number.
 */
package com.zennora.connect.master.contract;

public interface SafeCheckView {
    void showStep(int step);
}
