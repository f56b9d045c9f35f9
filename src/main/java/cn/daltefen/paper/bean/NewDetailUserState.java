/*
 * Wraps a single ContentObject, held as userState, on top of BaseInfo's fields and makes the pair
 * parcelable.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewDetailUserState extends BaseInfo {

    ContentObject userState;

    public NewDetailUserState() {
    }

    public ContentObject getUserState() {
        return userState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue stores a type tag first, so a null userState is written as just that tag and
        // readValue returns null for it.
        dest.writeValue(userState);
    }

    protected NewDetailUserState(Parcel in) {
        super(in);
        // The cast relies on the parcel: readValue returns whatever type was recorded, and any
        // other type here would throw ClassCastException.
        userState = (ContentObject) in.readValue(NewDetailUserState.class.getClassLoader());
    }

    public static final Parcelable.Creator<NewDetailUserState> CREATOR = new Parcelable.Creator<NewDetailUserState>() {
        @Override
        public NewDetailUserState createFromParcel(Parcel in) {
            return new NewDetailUserState(in);
        }

        @Override
        public NewDetailUserState[] newArray(int size) {
            return new NewDetailUserState[size];
        }
    };
}
