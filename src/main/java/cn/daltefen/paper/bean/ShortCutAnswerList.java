/*
 * Wraps a list of Answers on top of BaseInfo so the whole response can pass through a Parcel, base
 * fields first and the list after.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ShortCutAnswerList extends BaseInfo {

    ArrayList<Answers> answers;

    public ShortCutAnswerList() {
    }

    public ArrayList<Answers> getAnswers() {
        return answers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // A null list is written as a marker and read back as null, so callers of getAnswers must
        // handle null as well as an empty list.
        dest.writeList(answers);
    }

    protected ShortCutAnswerList(Parcel in) {
        super(in);
        answers = in.readArrayList(ShortCutAnswerList.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShortCutAnswerList> CREATOR = new Parcelable.Creator<ShortCutAnswerList>() {
        @Override
        public ShortCutAnswerList createFromParcel(Parcel in) {
            return new ShortCutAnswerList(in);
        }

        @Override
        public ShortCutAnswerList[] newArray(int size) {
            return new ShortCutAnswerList[size];
        }
    };
}
