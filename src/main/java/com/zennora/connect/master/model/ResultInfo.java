package com.zennora.connect.master.model;

import android.os.Parcel;
import android.os.Parcelable;

/** What the result screen shows: its type, and the texts that the type reads. */
public final class ResultInfo implements Parcelable {
    public final int type;
    public final String[] texts;

    /**
     * Leaves texts null, which is parcelled and restored as null.
     */
    public ResultInfo(int type) {
        this(type, null);
    }

    public ResultInfo(int type, String[] texts) {
        this.type = type;
        this.texts = texts;
    }

    public int getType() {
        return type;
    }

    public String[] getTexts() {
        return texts;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        // writeStringArray writes a length of -1 for a null array, and createStringArray turns
        // that back into null.
        dest.writeStringArray(texts);
    }

    public static final Creator<ResultInfo> CREATOR = new Creator<ResultInfo>() {
        @Override
        public ResultInfo createFromParcel(Parcel source) {
            // The int is read before the array, in the same order as writeToParcel.
            return new ResultInfo(source.readInt(), source.createStringArray());
        }

        @Override
        public ResultInfo[] newArray(int size) {
            return new ResultInfo[size];
        }
    };
}
