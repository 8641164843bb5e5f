/*
 * Shows found network devices as a list that only grows: rows are appended through addDevice, each
 * insertion is announced by its position, and each row shows a DeviceInfo's address and name.
 */
package com.zennora.connect.master.adapater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennora.connect.master.R;
import com.zennora.connect.master.model.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/** The devices found so far: one row each, with its address and its name where known. */
public final class DeviceScanRecyclerViewAdapter extends RecyclerView.Adapter<DeviceScanRecyclerViewAdapter.Holder> {
    public final List<DeviceInfo> devices = new ArrayList<>();

    /**
     * Duplicates are not checked. The position notified is the new last index, e.g. 3 when the
     * list already held three devices. Call it on the main thread, as RecyclerView expects.
     */
    public void addDevice(DeviceInfo device) {
        devices.add(device);
        notifyItemInserted(devices.size() - 1);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // A null name, as for devices the scan could not name, shows as empty text, since TextView
        // treats null as empty.
        DeviceInfo device = devices.get(position);
        ((TextView) holder.itemView.findViewById(R.id.device_item_address)).setText(device.address);
        ((TextView) holder.itemView.findViewById(R.id.device_item_name)).setText(device.name);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
