/*
 * Holds the speed-up screen's five stages, each an image backdrop paired with a progress bar,
 * found by id from the inflated root. The fields come in pairs, background then progress. bind
 * must pass the ids in that same order, because every image and every bar shares a type with its
 * siblings.
 */
package com.zennora.connect.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zennora.connect.master.R;

/** Binding for layout activity_net_speed_up. */
public final class ActivityNetSpeedUpBinding extends ViewDataBinding {
    public final ImageView speedUpWayBg;
    public final ProgressBar speedUpWayProgress;
    public final ImageView speedUpStrengthBg;
    public final ProgressBar speedUpStrengthProgress;
    public final ImageView speedUpWallBg;
    public final ProgressBar speedUpWallProgress;
    public final ImageView speedUpStripBg;
    public final ProgressBar speedUpStripProgress;
    public final ImageView speedUpDnsBg;
    public final ProgressBar speedUpDnsProgress;

    /**
     * Ten parameters in five background/progress pairs. Swapping two ImageViews or two
     * ProgressBars still compiles, so keep bind's arguments aligned with this order.
     */
    public ActivityNetSpeedUpBinding(
            ImageView speedUpWayBg,
            ProgressBar speedUpWayProgress,
            ImageView speedUpStrengthBg,
            ProgressBar speedUpStrengthProgress,
            ImageView speedUpWallBg,
            ProgressBar speedUpWallProgress,
            ImageView speedUpStripBg,
            ProgressBar speedUpStripProgress,
            ImageView speedUpDnsBg,
            ProgressBar speedUpDnsProgress) {
        this.speedUpWayBg = speedUpWayBg;
        this.speedUpWayProgress = speedUpWayProgress;
        this.speedUpStrengthBg = speedUpStrengthBg;
        this.speedUpStrengthProgress = speedUpStrengthProgress;
        this.speedUpWallBg = speedUpWallBg;
        this.speedUpWallProgress = speedUpWallProgress;
        this.speedUpStripBg = speedUpStripBg;
        this.speedUpStripProgress = speedUpStripProgress;
        this.speedUpDnsBg = speedUpDnsBg;
        this.speedUpDnsProgress = speedUpDnsProgress;
    }

    /**
     * A missing id leaves its field null, and a view of another class under an id throws
     * ClassCastException here.
     */
    public static ActivityNetSpeedUpBinding bind(View root) {
        return new ActivityNetSpeedUpBinding(
                root.findViewById(R.id.speed_up_way_bg),
                root.findViewById(R.id.speed_up_way_progress),
                root.findViewById(R.id.speed_up_strength_bg),
                root.findViewById(R.id.speed_up_strength_progress),
                root.findViewById(R.id.speed_up_wall_bg),
                root.findViewById(R.id.speed_up_wall_progress),
                root.findViewById(R.id.speed_up_strip_bg),
                root.findViewById(R.id.speed_up_strip_progress),
                root.findViewById(R.id.speed_up_dns_bg),
                root.findViewById(R.id.speed_up_dns_progress));
    }
}
