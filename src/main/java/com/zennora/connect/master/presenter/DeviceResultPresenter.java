/*
 * Presenter with no behaviour of its own; attach and detach keep their empty defaults.
 */
package com.zennora.connect.master.presenter;

public final class DeviceResultPresenter implements BasePresenter {
}
