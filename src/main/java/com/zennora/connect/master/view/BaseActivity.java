/*
 * Base activity that wires one presenter into the screen lifecycle: the subclass builds it in
 * initPresenter, then it is attached during creation and detached during destruction, so the
 * presenter is in use only between those two callbacks.
 */
package com.zennora.connect.master.view;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zennora.connect.master.presenter.BasePresenter;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    public final P getPresent() {
        return present;
    }

    public final void setPresent(P present) {
        this.present = present;
    }

    public P present;

    /** Creates the presenter; runs before super.onCreate so it is ready for subclasses. */
    public abstract void initPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        initPresenter();
        super.onCreate(savedInstanceState);
        present.attach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detach runs after the platform teardown has finished.
        present.detach();
    }
}
