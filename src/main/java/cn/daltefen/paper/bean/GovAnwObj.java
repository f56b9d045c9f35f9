/*
 * Holds the fields of an answer entry: nine strings covering labels, type, answer text, times,
 * content and praise count, and one nested NodeObject. It parcels them in declaration order and
 * rebuilds them in the same order in the Parcel constructor. GovContObject carries one of these as
 * its answerObj, so it is written inside that object's Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GovAnwObj implements Parcelable {

    String ansLabel;
    String ansLableDesc;
    String ansType;
    String answer;
    String anwTime;
    String closePraise;
    String content;
    NodeObject govAffairsNum;
    /**
     * Kept as text, not a number, so any count arithmetic must parse and format it outside this
     * class.
     */
    String praiseTimes;
    String pubTime;

    public GovAnwObj() {
    }

    public String getAnsLabel() {
        return ansLabel;
    }

    public String getAnsLableDesc() {
        return ansLableDesc;
    }

    public String getAnsType() {
        return ansType;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAnwTime() {
        return anwTime;
    }

    public String getClosePraise() {
        return closePraise;
    }

    public String getContent() {
        return content;
    }

    public NodeObject getGovAffairsNum() {
        return govAffairsNum;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    /**
     * The only setter; a caller that changes the praise count must store it already converted to a
     * string.
     */
    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public String getPubTime() {
        return pubTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ansLabel);
        dest.writeString(ansLableDesc);
        dest.writeString(ansType);
        dest.writeString(answer);
        dest.writeString(anwTime);
        dest.writeString(closePraise);
        dest.writeString(content);
        // The single non-string field, written by writeValue with a type tag so readValue can
        // rebuild it or return null.
        dest.writeValue(govAffairsNum);
        dest.writeString(praiseTimes);
        dest.writeString(pubTime);
    }

    /**
     * Reads the nine strings and the NodeObject in the same order writeToParcel wrote them; the
     * readValue sits eighth, between content and praiseTimes.
     */
    protected GovAnwObj(Parcel in) {
        ansLabel = in.readString();
        ansLableDesc = in.readString();
        ansType = in.readString();
        answer = in.readString();
        anwTime = in.readString();
        closePraise = in.readString();
        content = in.readString();
        govAffairsNum = (NodeObject) in.readValue(GovAnwObj.class.getClassLoader());
        praiseTimes = in.readString();
        pubTime = in.readString();
    }

    public static final Parcelable.Creator<GovAnwObj> CREATOR = new Parcelable.Creator<GovAnwObj>() {
        @Override
        public GovAnwObj createFromParcel(Parcel in) {
            return new GovAnwObj(in);
        }

        @Override
        public GovAnwObj[] newArray(int size) {
            return new GovAnwObj[size];
        }
    };
}
