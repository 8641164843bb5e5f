/*
 * Hilt entry point on the activity component. injectMainActivity fills the given MainActivity's
 * injected members.
 */
package com.zennora.connect.master.di;

import com.zennora.connect.master.view.MainActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/** Implemented by the generated activity component; Hilt_MainActivity injects through it. */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
