/*
 * Base fragment that attaches its presenter when the fragment joins a context and, on detach,
 * clears the view before detaching the presenter; present must be assigned before onAttach.
 */
package com.zennora.connect.master.view;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zennora.connect.master.presenter.BasePresenter;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment {
    public P present;
    public abstract void clearView();
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        present.attach();
    }

    @Override
    public void onDetach() {
        // View clearing happens before the presenter is detached.
        clearView();
        super.onDetach();
        present.detach();
    }
}
