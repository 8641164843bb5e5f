/*
 * Declares no members of its own beyond implementing BasePresenter.
 */
package com.zennora.connect.master.presenter;

public final class WifiOpResultPresenter implements BasePresenter {
}
