/*
 * Extends ListContObject with answer data, join state and counts, a sort value, a name, and nested
 * GovAnwObj, QuestionInfo and UserInfo objects. writeToParcel first writes the ListContObject
 * fields through super, then its own ten fields, and the Parcel constructor reads them back in
 * that same order after super(in). The three nested objects go through writeValue and readValue,
 * so each keeps its class and can be null.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GovContObject extends ListContObject {

    /**
     * Kept apart from answerObj; nothing here keeps this text in step with the GovAnwObj answer.
     */
    String ansContent;
    String ansEndHour;
    GovAnwObj answerObj;
    String isJoin;
    String joinLimit;
    String joinNums;
    QuestionInfo questionInfo;
    String sortNums;
    String specAffairName;
    UserInfo userinfo;

    public GovContObject() {
    }

    public String getAnsContent() {
        return ansContent;
    }

    public String getAnsEndHour() {
        return ansEndHour;
    }

    public GovAnwObj getAnswerObj() {
        return answerObj;
    }

    public String getIsJoin() {
        return isJoin;
    }

    /**
     * The only setter; isJoin is stored as text and does not change joinNums, so a caller updating
     * join state must adjust the count separately.
     */
    public void setIsJoin(String isJoin) {
        this.isJoin = isJoin;
    }

    public String getJoinLimit() {
        return joinLimit;
    }

    public String getJoinNums() {
        return joinNums;
    }

    public QuestionInfo getQuestionInfo() {
        return questionInfo;
    }

    public String getSortNums() {
        return sortNums;
    }

    public String getSpecAffairName() {
        return specAffairName;
    }

    public UserInfo getUserinfo() {
        return userinfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields come first, and the constructor calls super(in) before its own reads
        // to match.
        super.writeToParcel(dest, flags);
        dest.writeString(ansContent);
        dest.writeString(ansEndHour);
        // GovAnwObj is a Parcelable, so writeValue stores its class name and calls its
        // writeToParcel; readValue then rebuilds it through GovAnwObj.CREATOR.
        dest.writeValue(answerObj);
        dest.writeString(isJoin);
        dest.writeString(joinLimit);
        dest.writeString(joinNums);
        dest.writeValue(questionInfo);
        dest.writeString(sortNums);
        dest.writeString(specAffairName);
        dest.writeValue(userinfo);
    }

    /**
     * Every readString and readValue must follow the same order as writeToParcel; a field added in
     * one method and not the other shifts every later field.
     */
    protected GovContObject(Parcel in) {
        super(in);
        ansContent = in.readString();
        ansEndHour = in.readString();
        answerObj = (GovAnwObj) in.readValue(GovContObject.class.getClassLoader());
        isJoin = in.readString();
        joinLimit = in.readString();
        joinNums = in.readString();
        questionInfo = (QuestionInfo) in.readValue(GovContObject.class.getClassLoader());
        sortNums = in.readString();
        specAffairName = in.readString();
        // The cast accepts null or a UserInfo; the loader passed lets readValue resolve that
        // class.
        userinfo = (UserInfo) in.readValue(GovContObject.class.getClassLoader());
    }

    public static final Parcelable.Creator<GovContObject> CREATOR = new Parcelable.Creator<GovContObject>() {
        @Override
        public GovContObject createFromParcel(Parcel in) {
            return new GovContObject(in);
        }

        @Override
        public GovContObject[] newArray(int size) {
            return new GovContObject[size];
        }
    };
}
