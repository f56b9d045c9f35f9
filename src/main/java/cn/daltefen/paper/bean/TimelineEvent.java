/*
 * Describes one timeline entry with a name, an occurrence time, an optional related ListContObject
 * and two ints, type and position. All of these travel through a Parcel in declaration order. type
 * and position stay 0 until set, and both are parcelled, so a value set before the object is
 * passed along is kept on the other side.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TimelineEvent implements Parcelable {

    String name;
    String occurrenceTime;
    ListContObject related;
    int type;
    int position;

    public TimelineEvent() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOccurrenceTime() {
        return occurrenceTime;
    }

    public void setOccurrenceTime(String occurrenceTime) {
        this.occurrenceTime = occurrenceTime;
    }

    public ListContObject getRelated() {
        return related;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(occurrenceTime);
        // related may be null. writeValue marks that case and readValue returns null, so the cast
        // in the constructor is then a cast of null and does not fail.
        dest.writeValue(related);
        dest.writeInt(type);
        dest.writeInt(position);
    }

    protected TimelineEvent(Parcel in) {
        name = in.readString();
        occurrenceTime = in.readString();
        related = (ListContObject) in.readValue(TimelineEvent.class.getClassLoader());
        type = in.readInt();
        position = in.readInt();
    }

    public static final Parcelable.Creator<TimelineEvent> CREATOR = new Parcelable.Creator<TimelineEvent>() {
        @Override
        public TimelineEvent createFromParcel(Parcel in) {
            return new TimelineEvent(in);
        }

        @Override
        public TimelineEvent[] newArray(int size) {
            return new TimelineEvent[size];
        }
    };
}
