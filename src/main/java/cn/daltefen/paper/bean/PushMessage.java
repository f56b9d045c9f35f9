package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * BaseInfo response with a list of ListContObject messages and a nextUrl string. It parcels the
 * base fields, then the list, then nextUrl.
 */
public class PushMessage extends BaseInfo {

    ArrayList<ListContObject> msgList;
    String nextUrl;

    public PushMessage() {
    }

    public ArrayList<ListContObject> getMsgList() {
        return msgList;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Each element is written with its runtime type, so subclasses such as ObjInfo in the list
        // come back as those subclasses.
        dest.writeList(msgList);
        dest.writeString(nextUrl);
    }

    protected PushMessage(Parcel in) {
        super(in);
        // An untyped, unchecked read; a null list comes back as null.
        msgList = in.readArrayList(PushMessage.class.getClassLoader());
        nextUrl = in.readString();
    }

    public static final Parcelable.Creator<PushMessage> CREATOR = new Parcelable.Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel in) {
            return new PushMessage(in);
        }

        @Override
        public PushMessage[] newArray(int size) {
            return new PushMessage[size];
        }
    };
}
