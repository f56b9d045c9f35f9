/*
 * Adds no fields to BaseInfo, and all of its parceling is delegated to BaseInfo. Its own CREATOR
 * makes unparcelling produce a DeleteFavorite, not a plain BaseInfo.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteFavorite extends BaseInfo {

    public DeleteFavorite() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only BaseInfo's data; a field added here needs a matching read after super(in) in
        // the constructor.
        super.writeToParcel(dest, flags);
    }

    protected DeleteFavorite(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<DeleteFavorite> CREATOR = new Parcelable.Creator<DeleteFavorite>() {
        @Override
        public DeleteFavorite createFromParcel(Parcel in) {
            return new DeleteFavorite(in);
        }

        @Override
        public DeleteFavorite[] newArray(int size) {
            return new DeleteFavorite[size];
        }
    };
}
