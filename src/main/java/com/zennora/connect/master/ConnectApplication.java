/*
 * Builds the app's Hilt singleton component and starts the shared Optimizer when the process
 * starts. componentManager holds a supplier that builds the component with this application as its
 * context. generatedComponent hands that component to whoever asks for it, such as MainActivity's
 * activity component.
 */
package com.zennora.connect.master;

import android.app.Application;

import com.zennora.connect.master.optimizer.Optimizer;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * The Hilt application, written in the style of Hilt_MainActivity: its component is the one that
 * MainActivity's activity component comes from.
 */
@HiltAndroidApp
public final class ConnectApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerConnectApplication_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(this))
                    .build());

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so Optimizer has its context before any screen calls it.
        Optimizer.instance.init(this);
    }
}
