/*
 * Holds the safety check screen's five stages, each a background image paired with a progress bar,
 * found by id from the inflated root. The fields run in pairs, background then progress, for
 * listen, fish, secret, strip and dns. bind must keep that order, since two same-typed views
 * swapped would compile yet attach to the wrong stage.
 */
package com.zennora.connect.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zennora.connect.master.R;

/** Binding for layout activity_wifi_safe_check. */
public final class ActivityWifiSafeCheckBinding extends ViewDataBinding {
    public final ImageView safeCheckListenBg;
    public final ProgressBar safeCheckListenProgress;
    public final ImageView safeCheckFishBg;
    public final ProgressBar safeCheckFishProgress;
    public final ImageView safeCheckSecretBg;
    public final ProgressBar safeCheckSecretProgress;
    public final ImageView safeCheckStripBg;
    public final ProgressBar safeCheckStripProgress;
    public final ImageView safeCheckDnsBg;
    public final ProgressBar safeCheckDnsProgress;

    /**
     * Ten parameters in five pairs of ImageView then ProgressBar. The constructor only stores them
     * and does no lookup of its own.
     */
    public ActivityWifiSafeCheckBinding(
            ImageView safeCheckListenBg,
            ProgressBar safeCheckListenProgress,
            ImageView safeCheckFishBg,
            ProgressBar safeCheckFishProgress,
            ImageView safeCheckSecretBg,
            ProgressBar safeCheckSecretProgress,
            ImageView safeCheckStripBg,
            ProgressBar safeCheckStripProgress,
            ImageView safeCheckDnsBg,
            ProgressBar safeCheckDnsProgress) {
        this.safeCheckListenBg = safeCheckListenBg;
        this.safeCheckListenProgress = safeCheckListenProgress;
        this.safeCheckFishBg = safeCheckFishBg;
        this.safeCheckFishProgress = safeCheckFishProgress;
        this.safeCheckSecretBg = safeCheckSecretBg;
        this.safeCheckSecretProgress = safeCheckSecretProgress;
        this.safeCheckStripBg = safeCheckStripBg;
        this.safeCheckStripProgress = safeCheckStripProgress;
        this.safeCheckDnsBg = safeCheckDnsBg;
        this.safeCheckDnsProgress = safeCheckDnsProgress;
    }

    /**
     * An id absent from root leaves its field null, and a view of another class under an id throws
     * ClassCastException when its argument is cast.
     */
    public static ActivityWifiSafeCheckBinding bind(View root) {
        return new ActivityWifiSafeCheckBinding(
                root.findViewById(R.id.safe_check_listen_bg),
                root.findViewById(R.id.safe_check_listen_progress),
                root.findViewById(R.id.safe_check_fish_bg),
                root.findViewById(R.id.safe_check_fish_progress),
                root.findViewById(R.id.safe_check_secret_bg),
                root.findViewById(R.id.safe_check_secret_progress),
                root.findViewById(R.id.safe_check_strip_bg),
                root.findViewById(R.id.safe_check_strip_progress),
                root.findViewById(R.id.safe_check_dns_bg),
                root.findViewById(R.id.safe_check_dns_progress));
    }
}
