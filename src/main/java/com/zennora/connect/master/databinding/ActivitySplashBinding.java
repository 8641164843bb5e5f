/*
 * Holds the splash screen's loading progress bar, found by id from the inflated root; bind stores
 * null if the layout lacks it.
 */
package com.zennora.connect.master.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zennora.connect.master.R;

/** Binding for layout activity_splash. */
public final class ActivitySplashBinding extends ViewDataBinding {
    public final ProgressBar splashLoadingProgress;

    public ActivitySplashBinding(ProgressBar splashLoadingProgress) {
        this.splashLoadingProgress = splashLoadingProgress;
    }

    public static ActivitySplashBinding bind(View root) {
        return new ActivitySplashBinding(
                root.findViewById(R.id.splash_loading_progress));
    }
}
