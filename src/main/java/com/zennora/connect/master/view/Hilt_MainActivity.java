/*
 * Hilt activity base that lazily builds the component manager and injects members into the
 * MainActivity before the presenter lifecycle of BaseActivity starts; it also prefers the Hilt
 * view model factory when one exists.
 */
package com.zennora.connect.master.view;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.zennora.connect.master.di.MainActivityInjector;
import com.zennora.connect.master.presenter.BasePresenter;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity<P extends BasePresenter> extends BaseActivity<P>
    implements GeneratedComponentManager<Object> {
  /**
   * volatile makes the double-checked creation publish a fully built manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the platform factory when Hilt supplies none.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  // Lazily created with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        // The second check stops two threads that both passed the first one from each creating a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectMembers() {
    ((MainActivityInjector) generatedComponent()).injectMainActivity(UnsafeCasts.<MainActivity>unsafeCast(this));
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // Injection precedes super.onCreate, so injected fields already exist when initPresenter runs.
    injectMembers();
    super.onCreate(savedInstanceState);
  }
}
