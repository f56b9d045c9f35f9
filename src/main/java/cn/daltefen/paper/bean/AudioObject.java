/*
 * Holds an audio item's duration, name and url, all as strings, and lets them travel in a Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AudioObject implements Parcelable {

    /**
     * Duration is text; nothing here parses it into a time value, and any field may be null.
     */
    String duration;
    String name;
    String url;

    public AudioObject() {
    }

    public String getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(duration);
        dest.writeString(name);
        dest.writeString(url);
    }

    /**
     * Reads duration, name, url in the order writeToParcel wrote them; a change in one method must
     * be matched in the other, since three strings in the wrong order would fail silently.
     */
    protected AudioObject(Parcel in) {
        duration = in.readString();
        name = in.readString();
        url = in.readString();
    }

    public static final Parcelable.Creator<AudioObject> CREATOR = new Parcelable.Creator<AudioObject>() {
        @Override
        public AudioObject createFromParcel(Parcel in) {
            return new AudioObject(in);
        }

        @Override
        public AudioObject[] newArray(int size) {
            return new AudioObject[size];
        }
    };
}
