/*
 * Adds one commentContent string to the fields BaseInfo already carries, and parcels it after
 * BaseInfo's data.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeleteCommentResult extends BaseInfo {

    String commentContent;

    public DeleteCommentResult() {
    }

    public String getCommentContent() {
        return commentContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // BaseInfo's fields are written first, and the constructor calls super(in) first to match,
        // so commentContent always follows them in the Parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(commentContent);
    }

    protected DeleteCommentResult(Parcel in) {
        super(in);
        commentContent = in.readString();
    }

    public static final Parcelable.Creator<DeleteCommentResult> CREATOR = new Parcelable.Creator<DeleteCommentResult>() {
        @Override
        public DeleteCommentResult createFromParcel(Parcel in) {
            return new DeleteCommentResult(in);
        }

        @Override
        public DeleteCommentResult[] newArray(int size) {
            return new DeleteCommentResult[size];
        }
    };
}
