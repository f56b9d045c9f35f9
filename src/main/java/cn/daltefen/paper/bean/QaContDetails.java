/*
 * Response wrapper holding one RecommendQaCont as data, which callers can only read. The inherited
 * fields go into the Parcel first and the object after them.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QaContDetails extends BaseInfo {

    RecommendQaCont data;

    public QaContDetails() {
    }

    public RecommendQaCont getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(data);
    }

    protected QaContDetails(Parcel in) {
        super(in);
        // readValue uses this class loader to locate RecommendQaCont. If the Parcel holds a
        // different type at this point, the cast throws ClassCastException.
        data = (RecommendQaCont) in.readValue(QaContDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<QaContDetails> CREATOR = new Parcelable.Creator<QaContDetails>() {
        @Override
        public QaContDetails createFromParcel(Parcel in) {
            return new QaContDetails(in);
        }

        @Override
        public QaContDetails[] newArray(int size) {
            return new QaContDetails[size];
        }
    };
}
