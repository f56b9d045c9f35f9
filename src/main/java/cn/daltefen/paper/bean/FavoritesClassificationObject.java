/*
 * Holds one category's user-linked id and display name, and parcels both strings. Only the name
 * can be changed after construction through setName; the id stays as set through package access or
 * unparcelling.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FavoritesClassificationObject implements Parcelable {

    String favoritesClassificationUserId;
    String name;

    public FavoritesClassificationObject() {
    }

    public String getFavoritesClassificationUserId() {
        return favoritesClassificationUserId;
    }

    public String getName() {
        return name;
    }

    /**
     * Changes only the name; the id is untouched, so an item renamed here still refers to the same
     * category.
     */
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The id is written before the name, and the constructor reads them in that order; swapping
     * one side would swap the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(favoritesClassificationUserId);
        dest.writeString(name);
    }

    protected FavoritesClassificationObject(Parcel in) {
        favoritesClassificationUserId = in.readString();
        name = in.readString();
    }

    public static final Parcelable.Creator<FavoritesClassificationObject> CREATOR = new Parcelable.Creator<FavoritesClassificationObject>() {
        @Override
        public FavoritesClassificationObject createFromParcel(Parcel in) {
            return new FavoritesClassificationObject(in);
        }

        @Override
        public FavoritesClassificationObject[] newArray(int size) {
            return new FavoritesClassificationObject[size];
        }
    };
}
