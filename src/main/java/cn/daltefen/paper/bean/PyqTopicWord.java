/*
 * Holds one topic word as three strings (type, word and id) and turns them into a Parcel and back.
 * The write and read sequences must list the fields in the same order, because a Parcel stores no
 * field names.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PyqTopicWord implements Parcelable {

    /**
     * Has a getter but no setter, so it changes only through the Parcel constructor or through
     * code in this package.
     */
    String type;
    String word;
    String wordId;

    public PyqTopicWord() {
    }

    public String getType() {
        return type;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getWordId() {
        return wordId;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(word);
        dest.writeString(wordId);
    }

    protected PyqTopicWord(Parcel in) {
        // readString returns null wherever writeString was given null, so a missing string comes
        // back as null, not as an empty string.
        type = in.readString();
        word = in.readString();
        wordId = in.readString();
    }

    public static final Parcelable.Creator<PyqTopicWord> CREATOR = new Parcelable.Creator<PyqTopicWord>() {
        @Override
        public PyqTopicWord createFromParcel(Parcel in) {
            return new PyqTopicWord(in);
        }

        @Override
        public PyqTopicWord[] newArray(int size) {
            return new PyqTopicWord[size];
        }
    };
}
