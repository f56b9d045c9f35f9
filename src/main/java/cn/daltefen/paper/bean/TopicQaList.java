/*
 * Holds a page of question-and-answer comments together with its related content object and two
 * count strings. It sends them through a Parcel after the BaseInfo fields, reading them back in
 * the same order they were written.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class TopicQaList extends BaseInfo {

    String nextUrl;
    ListContObject objInfo;
    ArrayList<CommentObject> qaList;
    String replyedNum;
    String waitReplyNum;

    public TopicQaList() {
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public ListContObject getObjInfo() {
        return objInfo;
    }

    public ArrayList<CommentObject> getQaList() {
        return qaList;
    }

    public String getReplyedNum() {
        return replyedNum;
    }

    public String getWaitReplyNum() {
        return waitReplyNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass fields are written first; the Parcel constructor reads them back through
        // super(in) before nextUrl.
        super.writeToParcel(dest, flags);
        dest.writeString(nextUrl);
        // writeValue tags the nested ListContObject so that a null value is written as null and
        // can be read back.
        dest.writeValue(objInfo);
        dest.writeList(qaList);
        dest.writeString(replyedNum);
        dest.writeString(waitReplyNum);
    }

    protected TopicQaList(Parcel in) {
        super(in);
        nextUrl = in.readString();
        objInfo = (ListContObject) in.readValue(TopicQaList.class.getClassLoader());
        // Elements are resolved with this class loader; a list written as null is read back as
        // null, not as an empty list.
        qaList = in.readArrayList(TopicQaList.class.getClassLoader());
        replyedNum = in.readString();
        waitReplyNum = in.readString();
    }

    public static final Parcelable.Creator<TopicQaList> CREATOR = new Parcelable.Creator<TopicQaList>() {
        @Override
        public TopicQaList createFromParcel(Parcel in) {
            return new TopicQaList(in);
        }

        @Override
        public TopicQaList[] newArray(int size) {
            return new TopicQaList[size];
        }
    };
}
