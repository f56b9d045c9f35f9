/*
 * Groups a page of CommentObject entries with its PageInfo and a RecommendQaCont. All three fields
 * can be set, and they are written to the Parcel in the order list, page info, content object.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class QaCommentListData implements Parcelable {

    /**
     * May be null. writeList records a null list as a length of -1 and readArrayList returns null
     * for it, so callers must check for null before iterating.
     */
    ArrayList<CommentObject> list;
    PageInfo pageInfo;
    RecommendQaCont qaCont;

    public QaCommentListData() {
    }

    public ArrayList<CommentObject> getList() {
        return list;
    }

    public void setList(ArrayList<CommentObject> list) {
        this.list = list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public RecommendQaCont getQaCont() {
        return qaCont;
    }

    public void setQaCont(RecommendQaCont qaCont) {
        this.qaCont = qaCont;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(list);
        dest.writeValue(pageInfo);
        dest.writeValue(qaCont);
    }

    protected QaCommentListData(Parcel in) {
        // readArrayList rebuilds each element with this class loader, and the assignment to
        // ArrayList<CommentObject> is unchecked.
        list = in.readArrayList(QaCommentListData.class.getClassLoader());
        // These two reads must follow the list read in the same order as the writes.
        pageInfo = (PageInfo) in.readValue(QaCommentListData.class.getClassLoader());
        qaCont = (RecommendQaCont) in.readValue(QaCommentListData.class.getClassLoader());
    }

    public static final Parcelable.Creator<QaCommentListData> CREATOR = new Parcelable.Creator<QaCommentListData>() {
        @Override
        public QaCommentListData createFromParcel(Parcel in) {
            return new QaCommentListData(in);
        }

        @Override
        public QaCommentListData[] newArray(int size) {
            return new QaCommentListData[size];
        }
    };
}
