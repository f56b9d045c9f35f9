/*
 * Pairs a list of TradeRecordObject entries with a TradeRecordPageInfo and sends both through a
 * Parcel. It implements Parcelable directly, so the list comes first and the page object second.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TradeRecordData implements Parcelable {

    ArrayList<TradeRecordObject> list;
    TradeRecordPageInfo pageInfo;

    public TradeRecordData() {
    }

    public ArrayList<TradeRecordObject> getList() {
        return list;
    }

    public TradeRecordPageInfo getPageInfo() {
        return pageInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The list is written before pageInfo, and the constructor reads them in that same order.
        dest.writeList(list);
        dest.writeValue(pageInfo);
    }

    protected TradeRecordData(Parcel in) {
        list = in.readArrayList(TradeRecordData.class.getClassLoader());
        // readValue returns null if pageInfo was null when written; otherwise the result is cast
        // back to TradeRecordPageInfo.
        pageInfo = (TradeRecordPageInfo) in.readValue(TradeRecordData.class.getClassLoader());
    }

    public static final Parcelable.Creator<TradeRecordData> CREATOR = new Parcelable.Creator<TradeRecordData>() {
        @Override
        public TradeRecordData createFromParcel(Parcel in) {
            return new TradeRecordData(in);
        }

        @Override
        public TradeRecordData[] newArray(int size) {
            return new TradeRecordData[size];
        }
    };
}
