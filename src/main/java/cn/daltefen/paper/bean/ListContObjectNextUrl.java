/*
 * Paged list response: a BaseInfo header plus a nested ListContObjectData that holds the next-page
 * url and the StreamBody items. Both levels are Parcelable, and the outer layout is the BaseInfo
 * fields followed by the nested object written as a parcelable. Within the nested object, the url
 * comes before the typed list.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.network.response.body.home.StreamBody;

import java.util.ArrayList;

/**
 * 分页数据 info
 */
public class ListContObjectNextUrl extends BaseInfo implements Parcelable, Cloneable {

    public static final Parcelable.Creator<ListContObjectNextUrl> CREATOR =
            new Parcelable.Creator<ListContObjectNextUrl>() {
                public ListContObjectNextUrl createFromParcel(Parcel source) {
                    return new ListContObjectNextUrl(source);
                }

                public ListContObjectNextUrl[] newArray(int size) {
                    return new ListContObjectNextUrl[size];
                }
            };

    ListContObjectData data;

    public ListContObjectData getData() {
        return data;
    }

    /**
     * Like the Parcel constructor, this reads the BaseInfo fields first, then data.
     */
    public void readFromParcel(Parcel source) {
        // Builds a temporary instance to consume the whole outer layout and keeps only its data.
        // The BaseInfo fields read from the parcel stay on the temporary object, and this object's
        // own base fields are unchanged.
        this.data = new ListContObjectNextUrl(source).data;
    }

    public void setData(ListContObjectData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.data, flags);
    }

    public ListContObjectNextUrl() {
    }

    protected ListContObjectNextUrl(Parcel in) {
        super(in);
        // A null data written by writeToParcel comes back as null here.
        this.data = in.readParcelable(ListContObjectData.class.getClassLoader());
    }

    /**
     * Nested page payload. Its write order, url then list, is matched by both the Parcel
     * constructor and readFromParcel.
     */
    public static class ListContObjectData implements Parcelable {
        String nextUrl;
        ArrayList<StreamBody> contList;

        public String getNextUrl() {
            return nextUrl;
        }

        public ArrayList<StreamBody> getContList() {
            return contList;
        }

        public void setNextUrl(String nextUrl) {
            this.nextUrl = nextUrl;
        }

        public void setContList(ArrayList<StreamBody> contList) {
            this.contList = contList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.nextUrl);
            // A null list is written as a marker, and createTypedArrayList on the read side turns
            // it back into null rather than an empty list.
            dest.writeTypedList(this.contList);
        }

        public ListContObjectData() {
        }

        public void readFromParcel(Parcel source) {
            this.nextUrl = source.readString();
            this.contList = source.createTypedArrayList(StreamBody.CREATOR);
        }

        protected ListContObjectData(Parcel in) {
            this.nextUrl = in.readString();
            this.contList = in.createTypedArrayList(StreamBody.CREATOR);
        }

        public static final Parcelable.Creator<ListContObjectData> CREATOR =
                new Parcelable.Creator<ListContObjectData>() {
                    public ListContObjectData createFromParcel(Parcel source) {
                        return new ListContObjectData(source);
                    }

                    public ListContObjectData[] newArray(int size) {
                        return new ListContObjectData[size];
                    }
                };
    }
}
