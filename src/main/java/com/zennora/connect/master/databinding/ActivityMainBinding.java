package com.zennora.connect.master.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennora.connect.master.R;

/** Binding for layout activity_main. */
public final class ActivityMainBinding extends ViewDataBinding {
    public final Group b;
    public final Group c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final RecyclerView n;
    public final ImageView o;
    public final TextView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;

    public ActivityMainBinding(
            Group b,
            Group c,
            TextView d,
            TextView e,
            TextView f,
            TextView g,
            TextView h,
            TextView i,
            TextView j,
            TextView k,
            TextView l,
            TextView m,
            RecyclerView n,
            ImageView o,
            TextView p,
            TextView q,
            TextView r,
            TextView s) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
    }

    public static ActivityMainBinding bind(View root) {
        return new ActivityMainBinding(
                root.findViewById(R.id.main_bottom_group),
                root.findViewById(R.id.main_connected_group),
                root.findViewById(R.id.main_menu_boost),
                root.findViewById(R.id.main_menu_safe_check),
                root.findViewById(R.id.main_menu_settings),
                root.findViewById(R.id.main_menu_device_scan),
                root.findViewById(R.id.main_menu_speed_test),
                root.findViewById(R.id.main_menu_power_save),
                root.findViewById(R.id.main_menu_junk_clean),
                root.findViewById(R.id.main_menu_cool_down),
                root.findViewById(R.id.main_menu_phone_boost),
                root.findViewById(R.id.main_wifi_name),
                root.findViewById(R.id.main_wifi_rv),
                root.findViewById(R.id.main_wifi_signal),
                root.findViewById(R.id.main_wifi_state),
                root.findViewById(R.id.main_wifi_status_text),
                root.findViewById(R.id.main_wifi_top_panel_open),
                root.findViewById(R.id.main_wifi_top_panel_speed_up));
    }
}
