/*
 * Shows one scanned Wi-Fi network, passed in the intent as a ScanResult, and lets the user connect
 * to it through the presenter. The first connect request carries no password. A ConnectEvent with
 * status -1 sets passwordError and opens a reusable dialog, whose OK button sends a new request
 * with the typed text and that flag. A status 1 event for the same SSID closes the screen. The
 * connecting flag blocks repeated taps and is cleared only when the password dialog is shown.
 */
package com.zennora.connect.master.view;

import android.net.wifi.ScanResult;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputEditText;
import com.zennora.connect.master.R;
import com.zennora.connect.master.databinding.ActivityWifiDetailBinding;

import com.zennora.connect.master.contract.WifiDetailPresenter;
import com.zennora.connect.master.contract.WifiDetailView;
import com.zennora.connect.master.event.ConnectEvent;
import com.zennora.connect.master.presenter.WifiDetailPresenterImpl;
import com.zennora.connect.master.optimizer.Optimizer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Wi-Fi详情界面：显示Wi-Fi的名称、加密方式和信号强度并可发起连接，密码错误时弹窗要求重新输入密码并再次连接
 */
public final class WifiDetailActivity extends BaseActivity<WifiDetailPresenter> implements WifiDetailView, View.OnClickListener {
    /**
     * True while a connect request is pending; it is set by the connect button and by the dialog's
     * OK button.
     */
    public boolean connecting = false;
    /**
     * These static accessors let the anonymous dialog listeners read and write this activity's
     * fields through an explicit instance.
     */
    public static final void setConnecting(WifiDetailActivity activity, boolean value)  {
        activity.connecting = value;
    }
    
    /**
     * Read from the intent in onCreate; when it is absent the activity finishes before any view is
     * set up.
     */
    public ScanResult scanResult;
    public static final ScanResult getScanResult(WifiDetailActivity activity)  {
        return activity.scanResult;
    }

    public ActivityWifiDetailBinding dataBinding;

    /**
     * Becomes true on the first wrong-password event and is never reset, so every later connect
     * request from this activity carries it.
     */
    public boolean passwordError = false;
    public static final boolean getPasswordError(WifiDetailActivity activity)  {
        return activity.passwordError;
    }

    public final ActivityWifiDetailBinding getDataBinding()  {
        ActivityWifiDetailBinding binding = this.dataBinding;
        return binding;
    }

    @Override
    public void initPresenter() {
        setPresent(new WifiDetailPresenterImpl(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra finishes the activity before setContentView, so dataBinding stays null
        // for this instance.
        scanResult = getIntent().getParcelableExtra("data");
        if (scanResult == null) {
            finish();
            return;
        }
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_wifi_detail);
        dataBinding.titleBack.setOnClickListener(this);
        dataBinding.wifiDetailConnect.setOnClickListener(this);
        TextView tv = dataBinding.wifiDetailName;
        tv.setText(scanResult != null ? scanResult.SSID : null);
        tv = dataBinding.wifiDetailCipher;
        Optimizer optimizer = Optimizer.instance;
        ScanResult result = scanResult;
        // Both labels come from Optimizer; for strength, the raw scan level is first mapped to a
        // signal level and then to a text description.
        tv.setText(optimizer.getCipherType(result));
        tv = dataBinding.wifiDetailStrength;
        int level = Optimizer.instance.getSignalLevel(scanResult.level);
        tv.setText(optimizer.getSignalDescription(level));
        getPresent().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The lazily created dialog is dismissed so that its window does not outlive the activity.
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
        getPresent().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // A null view gives a null id, so neither branch runs.
        Integer id = (v != null) ? v.getId() : null;
        if (id != null && id == R.id.title_back) {
            onBackPressed();
        } else if (id != null && id == R.id.wifi_detail_connect) {
            // Taps are ignored while a request is pending, and the first attempt sends a null
            // password together with the current passwordError.
            if (connecting)
                return;
            connecting = true;
            dataBinding.wifiDetailConnect.setText(R.string.button_connecting);
            getPresent().connect(scanResult, null, passwordError);
        }
    }

    @Override
    public void showPasswordDialog() {
        if (isFinishing()) {
            return;
        }
        // The dialog is built once and reused for every later wrong-password event.
        if (passwordDialog == null) {
            passwordDialog = (new AlertDialog.Builder(this, R.style.AppDialogStyle))
                    .setView(R.layout.dialog_input_password).create();
        }
        try {
            // The button and flag are reset before the dialog is shown, so the user can retry even
            // if showing the dialog then fails.
            dataBinding.wifiDetailConnect.setText(R.string.button_connect);
            connecting = false;
            if (passwordDialog != null) {
                passwordDialog.show();
            }

            // The dialog's views are looked up after show(), once its content is installed, and
            // the listeners are set again on each showing, replacing the earlier ones.
            if (passwordDialog != null) {
                TextView tv = passwordDialog.findViewById(R.id.password_dialog_ssid);
                if (tv != null) {
                    tv.setText(getString(R.string.format_enter_ssid_password,
                            new Object[]{scanResult.SSID}));
                }
            }
            if (passwordDialog != null) {
                TextView tv = passwordDialog.findViewById(R.id.password_dialog_ok);
                if (tv != null) {
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            Editable editable;
                            AlertDialog dialog = getPasswordDialog();
                            TextInputEditText editText = null;
                            if (dialog != null
                                    && (editText = dialog.findViewById(R.id.password_dialog_input))
                                    != null) {
                                editable = editText.getText();
                            } else {
                                editable = null;
                            }
                            // The typed text is sent along with passwordError, which the -1 event
                            // sets before it opens this dialog.
                            String password = String.valueOf(editable);
                            setConnecting(WifiDetailActivity.this,true);
                            getDataBinding().wifiDetailConnect.
                                    setText(R.string.button_connecting);
                            WifiDetailPresenter present = getPresent();
                            ScanResult scanResult = getScanResult(WifiDetailActivity.this);

                            present.connect(scanResult,
                                    password, getPasswordError(WifiDetailActivity.this));

                            // The dialog is closed after the request is sent, and connecting stays
                            // true until the dialog is shown again.
                            AlertDialog dialog1 = getPasswordDialog();
                            if (dialog1 != null)
                                dialog1.dismiss();
                        }
                    });
                }
            }
            if (passwordDialog != null) {
                TextView tv = passwordDialog.findViewById(R.id.password_dialog_cancel);
                if (tv != null)
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            // Cancel only closes the dialog; connecting was already cleared, so
                            // the connect button works again.
                            AlertDialog dialog = getPasswordDialog();
                            if (dialog != null)
                                dialog.dismiss();
                        }
                    });
            }
        } catch (Exception e) {
            // 对话框无法显示时忽略
        }

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public final void onConnectStatusChange(ConnectEvent connectEvent) {
        String tips = "";
        if (isFinishing()) {
            return;
        }
        // Statuses other than -1 and 1 return early without a toast.
        switch (connectEvent.getStatus()) {
            case -1:
                // Set before the dialog is shown, so the request from its OK button reports the
                // earlier wrong password.
                passwordError = true;
                showPasswordDialog();
                tips = "密码错误，连接失败";
                break;
            case 1:
                String tempSsid = connectEvent.getSsid();


                // TextUtils.equals treats two nulls as equal; a success for another network is
                // ignored, so event SSID "B" while this screen shows "A" returns without closing.
                if (!TextUtils.equals(tempSsid, scanResult != null ? scanResult.SSID : null))
                    return;
                finish();
                tips = "WiFi连接成功";
                break;
            default:
                return;
        }

        Toast.makeText(this, tips, Toast.LENGTH_SHORT).show();

    }
    
    /**
     * Null until the first showPasswordDialog call; getPasswordDialog gives the dialog listeners
     * access to it.
     */
    public AlertDialog passwordDialog;
    public final AlertDialog getPasswordDialog() {
        return this.passwordDialog;
    }

}
