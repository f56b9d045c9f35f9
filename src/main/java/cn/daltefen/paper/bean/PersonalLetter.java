package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * BaseInfo response with one Letter, a list of Letter objects and a nextUrl string. It parcels the
 * base fields, then the single letter, the list and the URL, and reads them back in that same
 * order.
 */
public class PersonalLetter extends BaseInfo {

    Letter letter;
    ArrayList<Letter> letterList;
    String nextUrl;

    public PersonalLetter() {
    }

    public Letter getLetter() {
        return letter;
    }

    public ArrayList<Letter> getLetterList() {
        return letterList;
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
        // The single letter goes through writeValue and the list through writeList. Both store
        // type information with each element so the constructor can recreate them.
        dest.writeValue(letter);
        dest.writeList(letterList);
        dest.writeString(nextUrl);
    }

    protected PersonalLetter(Parcel in) {
        super(in);
        letter = (Letter) in.readValue(PersonalLetter.class.getClassLoader());
        // The result is an unchecked read into ArrayList<Letter>, and a null list stays null.
        letterList = in.readArrayList(PersonalLetter.class.getClassLoader());
        nextUrl = in.readString();
    }

    public static final Parcelable.Creator<PersonalLetter> CREATOR = new Parcelable.Creator<PersonalLetter>() {
        @Override
        public PersonalLetter createFromParcel(Parcel in) {
            return new PersonalLetter(in);
        }

        @Override
        public PersonalLetter[] newArray(int size) {
            return new PersonalLetter[size];
        }
    };
}
