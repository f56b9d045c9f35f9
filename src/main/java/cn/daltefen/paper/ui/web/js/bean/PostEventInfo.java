package cn.daltefen.paper.ui.web.js.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The activity a web page hands to the post page: the topic word to post under, a hint for the
 * editor and a page to open once the post is sent.
 */
public class PostEventInfo implements Parcelable {

    public String word;
    public String wordId;
    public String hint;
    public String url;

    public PostEventInfo() {
    }

    protected PostEventInfo(Parcel in) {
        word = in.readString();
        wordId = in.readString();
        hint = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(word);
        dest.writeString(wordId);
        dest.writeString(hint);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PostEventInfo> CREATOR = new Creator<PostEventInfo>() {
        @Override
        public PostEventInfo createFromParcel(Parcel in) {
            return new PostEventInfo(in);
        }

        @Override
        public PostEventInfo[] newArray(int size) {
            return new PostEventInfo[size];
        }
    };
}
