/*
 * Extends BaseInfo with two lists: the checked entries as plain strings and all categories as
 * FavoritesClassificationObject items. Both are parcelled after BaseInfo's data and read back in
 * the same order. Nothing here keeps the checked strings in step with the names or ids in the
 * object list; callers must match them.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class FavoritesClassificationInfo extends BaseInfo {

    ArrayList<String> favoritesClassificationChecked;
    ArrayList<FavoritesClassificationObject> favoritesClassificationList;

    public FavoritesClassificationInfo() {
    }

    public ArrayList<String> getFavoritesClassificationChecked() {
        return favoritesClassificationChecked;
    }

    public ArrayList<FavoritesClassificationObject> getFavoritesClassificationList() {
        return favoritesClassificationList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The string list is written with its length first, -1 for null, and createStringArrayList
        // in the constructor reverses that.
        dest.writeStringList(favoritesClassificationChecked);
        // writeList sends each FavoritesClassificationObject through writeValue, which stores its
        // class so readArrayList can find its CREATOR.
        dest.writeList(favoritesClassificationList);
    }

    protected FavoritesClassificationInfo(Parcel in) {
        super(in);
        favoritesClassificationChecked = in.createStringArrayList();
        // The class loader lets readArrayList resolve FavoritesClassificationObject when it
        // rebuilds each element; a null list comes back as null.
        favoritesClassificationList = in.readArrayList(FavoritesClassificationInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<FavoritesClassificationInfo> CREATOR = new Parcelable.Creator<FavoritesClassificationInfo>() {
        @Override
        public FavoritesClassificationInfo createFromParcel(Parcel in) {
            return new FavoritesClassificationInfo(in);
        }

        @Override
        public FavoritesClassificationInfo[] newArray(int size) {
            return new FavoritesClassificationInfo[size];
        }
    };
}
