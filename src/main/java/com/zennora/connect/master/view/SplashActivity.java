/*
 * Shows a splash screen with a progress bar that the presenter drives. Loading starts once the
 * main thread goes idle after onCreate, the presenter reports progress through updateProgress, and
 * startMainActivity opens MainActivity and closes the splash screen.
 */
package com.zennora.connect.master.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;

import com.zennora.connect.master.R;
import com.zennora.connect.master.databinding.ActivitySplashBinding;

import com.zennora.connect.master.contract.SplashPresenter;
import com.zennora.connect.master.contract.SplashView;
import com.zennora.connect.master.presenter.SplashPresenterImpl;

/**
 * 闪屏界面：显示加载进度，完成后进入主界面
 */
public final class SplashActivity extends BaseActivity<SplashPresenter> implements SplashView {

    public ActivitySplashBinding dataBinding;

    @Override
    public void initPresenter() {
        setPresent(new SplashPresenterImpl(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The idle handler runs when the main message queue next has no pending work, and
        // returning false removes it, so startLoading is called only once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public final boolean queueIdle() {
                getPresent().startLoading();
                return false;
            }
        });
    }

    @Override
    public void updateProgress(int progress) {
        ProgressBar pb = dataBinding.splashLoadingProgress;
        pb.setProgress(progress);
    }

    @Override
    public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the splash screen from the back stack, so pressing back in
        // MainActivity does not return to it.
        finish();
    }
}
