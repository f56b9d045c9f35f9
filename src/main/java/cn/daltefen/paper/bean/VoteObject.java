/*
 * Describes a vote, with a title, type, id, count, chosen option id and a list of options, and
 * moves it through an Android Parcel. Only the chosen option id and the count have setters, so
 * these two are the ones callers can change after the object is built.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VoteObject implements Parcelable {

    String askOptionId;
    /**
     * Returned by getOptionList as the same list, not a copy, so changes made through the getter
     * alter this object.
     */
    ArrayList<VoteOptionObject> optionList;
    String title;
    String type;
    String voteId;
    String voteNum;

    public VoteObject() {
    }

    public String getAskOptionId() {
        return askOptionId;
    }

    public void setAskOptionId(String askOptionId) {
        this.askOptionId = askOptionId;
    }

    public ArrayList<VoteOptionObject> getOptionList() {
        return optionList;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVoteId() {
        return voteId;
    }

    public String getVoteNum() {
        return voteNum;
    }

    public void setVoteNum(String voteNum) {
        this.voteNum = voteNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(askOptionId);
        // writeList keeps null apart from empty and writes each VoteOptionObject with writeValue;
        // readArrayList with this class loader rebuilds them at the same position, second after
        // askOptionId.
        dest.writeList(optionList);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(voteId);
        dest.writeString(voteNum);
    }

    protected VoteObject(Parcel in) {
        askOptionId = in.readString();
        optionList = in.readArrayList(VoteObject.class.getClassLoader());
        title = in.readString();
        type = in.readString();
        voteId = in.readString();
        voteNum = in.readString();
    }

    public static final Parcelable.Creator<VoteObject> CREATOR = new Parcelable.Creator<VoteObject>() {
        @Override
        public VoteObject createFromParcel(Parcel in) {
            return new VoteObject(in);
        }

        @Override
        public VoteObject[] newArray(int size) {
            return new VoteObject[size];
        }
    };
}
