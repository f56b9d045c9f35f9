/*
 * Wraps one ListContObject under the inherited response fields and moves it across a Parcel.
 * writeToParcel writes the inherited part first and the object second, and the Parcel constructor
 * reads them back in that same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PyqContent extends BaseInfo {

    ListContObject content;

    public PyqContent() {
    }

    public ListContObject getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue writes a type tag before the object, so a null content is written as null and
        // read back as null.
        dest.writeValue(content);
    }

    protected PyqContent(Parcel in) {
        super(in);
        content = (ListContObject) in.readValue(PyqContent.class.getClassLoader());
    }

    public static final Parcelable.Creator<PyqContent> CREATOR = new Parcelable.Creator<PyqContent>() {
        @Override
        public PyqContent createFromParcel(Parcel in) {
            return new PyqContent(in);
        }

        @Override
        public PyqContent[] newArray(int size) {
            return new PyqContent[size];
        }
    };
}
