/*
 * Wraps just a list of comments for parceling. writeList tags each CommentObject with its class,
 * and the constructor reads them back with this class's loader into a raw ArrayList. A list
 * written as null is read back as null.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ContCommentList implements Parcelable {

    ArrayList<CommentObject> commentList;

    public ContCommentList() {
    }

    public ArrayList<CommentObject> getCommentList() {
        return commentList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(commentList);
    }

    protected ContCommentList(Parcel in) {
        commentList = in.readArrayList(ContCommentList.class.getClassLoader());
    }

    public static final Parcelable.Creator<ContCommentList> CREATOR = new Parcelable.Creator<ContCommentList>() {
        @Override
        public ContCommentList createFromParcel(Parcel in) {
            return new ContCommentList(in);
        }

        @Override
        public ContCommentList[] newArray(int size) {
            return new ContCommentList[size];
        }
    };
}
