/*
 * Both hooks default to doing nothing, so presenters override only the ones they use.
 */
package com.zennora.connect.master.presenter;

/** A screen's presenter: attached when the screen is created and detached when it is destroyed. */
public interface BasePresenter {
    default void attach() {
    }

    default void detach() {
    }
}
