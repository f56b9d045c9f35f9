/*
 * Holds three strings, overtWord, tagType and word, and moves them through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same field order, because a Parcel
 * carries no field names and a mismatch would shift every value into the wrong field.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchKey implements Parcelable {

    String overtWord;
    String tagType;
    String word;

    public SearchKey() {
    }

    public String getOvertWord() {
        return overtWord;
    }

    public void setOvertWord(String overtWord) {
        this.overtWord = overtWord;
    }

    public String getTagType() {
        return tagType;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null marker and read back as null, so unset keys survive
        // the round trip unchanged.
        dest.writeString(overtWord);
        dest.writeString(tagType);
        dest.writeString(word);
    }

    protected SearchKey(Parcel in) {
        overtWord = in.readString();
        tagType = in.readString();
        word = in.readString();
    }

    public static final Parcelable.Creator<SearchKey> CREATOR = new Parcelable.Creator<SearchKey>() {
        @Override
        public SearchKey createFromParcel(Parcel in) {
            return new SearchKey(in);
        }

        @Override
        public SearchKey[] newArray(int size) {
            return new SearchKey[size];
        }
    };
}
