/*
 * Response wrapper whose only field of its own is a QaCommentListData. It writes the inherited
 * fields to the Parcel first and the data object after them. It also has a setter, so callers can
 * replace the data after loading.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QaCommentList extends BaseInfo {

    QaCommentListData data;

    public QaCommentList() {
    }

    public QaCommentListData getData() {
        return data;
    }

    public void setData(QaCommentListData data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The Parcel constructor must read the inherited part first and this value second, in
        // exactly this order.
        dest.writeValue(data);
    }

    protected QaCommentList(Parcel in) {
        super(in);
        data = (QaCommentListData) in.readValue(QaCommentList.class.getClassLoader());
    }

    public static final Parcelable.Creator<QaCommentList> CREATOR = new Parcelable.Creator<QaCommentList>() {
        @Override
        public QaCommentList createFromParcel(Parcel in) {
            return new QaCommentList(in);
        }

        @Override
        public QaCommentList[] newArray(int size) {
            return new QaCommentList[size];
        }
    };
}
