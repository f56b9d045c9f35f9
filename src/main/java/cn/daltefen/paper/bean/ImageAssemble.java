/*
 * Extends BaseInfo with one nested ContentObject, written after BaseInfo's data and rebuilt after
 * super(in).
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageAssemble extends BaseInfo {

    ContentObject content;

    public ImageAssemble() {
    }

    public ContentObject getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue writes a type tag before the object, so readValue in the constructor knows
        // how to rebuild it and returns null if content was null.
        dest.writeValue(content);
    }

    protected ImageAssemble(Parcel in) {
        super(in);
        content = (ContentObject) in.readValue(ImageAssemble.class.getClassLoader());
    }

    public static final Parcelable.Creator<ImageAssemble> CREATOR = new Parcelable.Creator<ImageAssemble>() {
        @Override
        public ImageAssemble createFromParcel(Parcel in) {
            return new ImageAssemble(in);
        }

        @Override
        public ImageAssemble[] newArray(int size) {
            return new ImageAssemble[size];
        }
    };
}
