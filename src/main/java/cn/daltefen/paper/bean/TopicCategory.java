/*
 * Holds one category record as three strings and lets it travel through an Android Parcel, where
 * CREATOR rebuilds it from the bytes. clone runs that same write-then-read round trip to produce a
 * separate TopicCategory with the same three values.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicCategory implements Parcelable {

    String category;
    String name;
    String nodeType;

    public TopicCategory() {
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public String getNodeType() {
        return nodeType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the wire format: the Parcel constructor must read category, name and
        // nodeType in this exact order, or the values land in the wrong fields.
        dest.writeString(category);
        dest.writeString(name);
        dest.writeString(nodeType);
    }

    protected TopicCategory(Parcel in) {
        category = in.readString();
        name = in.readString();
        nodeType = in.readString();
    }

    public static final Parcelable.Creator<TopicCategory> CREATOR = new Parcelable.Creator<TopicCategory>() {
        @Override
        public TopicCategory createFromParcel(Parcel in) {
            return new TopicCategory(in);
        }

        @Override
        public TopicCategory[] newArray(int size) {
            return new TopicCategory[size];
        }
    };

    /** A copy of this category, made through its parcel form. */
    @Override
    public TopicCategory clone() {
        Parcel parcel = Parcel.obtain();
        try {
            writeToParcel(parcel, 0);
            // Writing leaves the read position at the end of the data, so it is rewound to 0
            // before CREATOR reads it back.
            parcel.setDataPosition(0);
            return CREATOR.createFromParcel(parcel);
        } finally {
            // recycle sits in finally so the pooled Parcel is returned even if reading throws.
            parcel.recycle();
        }
    }
}
