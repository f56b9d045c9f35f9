/*
 * Describes one entry of NewCalendar's list as a contId, a day string and a list of ListContObject
 * nodes, and writes those three values to a Parcel in that order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NewDay implements Parcelable {

    String contId;
    String day;
    ArrayList<ListContObject> nodeList;

    public NewDay() {
    }

    public String getContId() {
        return contId;
    }

    public String getDay() {
        return day;
    }

    public ArrayList<ListContObject> getNodeList() {
        return nodeList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(contId);
        dest.writeString(day);
        // The nested list is written last, after both strings, and the constructor reads it last
        // using this class's loader. A null list comes back as null.
        dest.writeList(nodeList);
    }

    protected NewDay(Parcel in) {
        contId = in.readString();
        day = in.readString();
        nodeList = in.readArrayList(NewDay.class.getClassLoader());
    }

    public static final Parcelable.Creator<NewDay> CREATOR = new Parcelable.Creator<NewDay>() {
        @Override
        public NewDay createFromParcel(Parcel in) {
            return new NewDay(in);
        }

        @Override
        public NewDay[] newArray(int size) {
            return new NewDay[size];
        }
    };
}
