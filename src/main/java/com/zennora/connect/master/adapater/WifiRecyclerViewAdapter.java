/*
 * Lists Wi-Fi scan results on the main screen and sends a tapped row back to MainActivity. setData
 * replaces the whole list and redraws every row. Each bind shows the network's SSID and attaches a
 * click listener for that row's result.
 */
package com.zennora.connect.master.adapater;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennora.connect.master.R;
import com.zennora.connect.master.view.MainActivity;

import java.util.ArrayList;
import java.util.List;

/** The main screen's Wi-Fi list: one row per network with its SSID; a tap opens its detail. */
public final class WifiRecyclerViewAdapter extends RecyclerView.Adapter<WifiRecyclerViewAdapter.Holder> {
    public final MainActivity activity;
    public final List<ScanResult> data = new ArrayList<>();

    public WifiRecyclerViewAdapter(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies the given results into the adapter's own list, so later changes to wifiList leave the
     * rows alone until setData is called again.
     */
    public void setData(List<ScanResult> wifiList) {
        data.clear();
        data.addAll(wifiList);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScanResult result = data.get(position);
        ((TextView) holder.itemView.findViewById(R.id.wifi_item_name)).setText(result.SSID);
        // The listener captures this position's result. A recycled row that is bound again gets a
        // new listener, so a tap always opens the network the row now shows.
        holder.itemView.setOnClickListener(v -> activity.openWifiDetail(result));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
