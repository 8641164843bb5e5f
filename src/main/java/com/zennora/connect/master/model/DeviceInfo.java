/*
 * A found device that can be written to and restored from a Parcel.
 */
package com.zennora.connect.master.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A device found on the local network: its address, and its name where the scan learnt one. */
public final class DeviceInfo implements Parcelable {
    public final String address;
    public final String name;

    public DeviceInfo(String address, String name) {
        this.address = address;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, address then name, must match the reads in createFromParcel.
        dest.writeString(address);
        dest.writeString(name);
    }

    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first readString fills address and
            // the second fills name, mirroring writeToParcel. A null name comes back as null.
            return new DeviceInfo(source.readString(), source.readString());
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };
}
