/*
 * Wraps a single CommentObject so it can be passed as a Parcelable. After BaseInfo's part, the
 * comment is written with writeValue and read back with readValue using this class's loader, which
 * rebuilds the full nested comment.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentResource extends BaseInfo {

    CommentObject commentInfo;

    public CommentResource() {
    }

    public CommentObject getCommentInfo() {
        return commentInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null commentInfo is written as a null marker and comes back as null.
        dest.writeValue(commentInfo);
    }

    protected CommentResource(Parcel in) {
        super(in);
        commentInfo = (CommentObject) in.readValue(CommentResource.class.getClassLoader());
    }

    public static final Parcelable.Creator<CommentResource> CREATOR = new Parcelable.Creator<CommentResource>() {
        @Override
        public CommentResource createFromParcel(Parcel in) {
            return new CommentResource(in);
        }

        @Override
        public CommentResource[] newArray(int size) {
            return new CommentResource[size];
        }
    };
}
