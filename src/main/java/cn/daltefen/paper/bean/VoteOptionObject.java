/*
 * Describes one option of a vote, with a name, id, type and vote count as strings, and carries it
 * through an Android Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VoteOptionObject implements Parcelable {

    String name;
    String optionId;
    String optionType;
    /**
     * Held as text; setVoteCount replaces it, and the new text is what later parcels carry.
     */
    String voteCount;

    public VoteOptionObject() {
    }

    public String getName() {
        return name;
    }

    public String getOptionId() {
        return optionId;
    }

    public String getOptionType() {
        return optionType;
    }

    public String getVoteCount() {
        return voteCount;
    }

    public void setVoteCount(String voteCount) {
        this.voteCount = voteCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(optionId);
        dest.writeString(optionType);
        dest.writeString(voteCount);
    }

    /**
     * Reads name, optionId, optionType and voteCount in the order writeToParcel writes them; all
     * are strings, so a misordered line would mix values without any error.
     */
    protected VoteOptionObject(Parcel in) {
        name = in.readString();
        optionId = in.readString();
        optionType = in.readString();
        voteCount = in.readString();
    }

    public static final Parcelable.Creator<VoteOptionObject> CREATOR = new Parcelable.Creator<VoteOptionObject>() {
        @Override
        public VoteOptionObject createFromParcel(Parcel in) {
            return new VoteOptionObject(in);
        }

        @Override
        public VoteOptionObject[] newArray(int size) {
            return new VoteOptionObject[size];
        }
    };
}
