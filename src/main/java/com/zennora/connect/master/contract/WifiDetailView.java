/*
 * Asks the user for a Wi-Fi password.
 */
package com.zennora.connect.master.contract;

public interface WifiDetailView {
    void showPasswordDialog();
}
