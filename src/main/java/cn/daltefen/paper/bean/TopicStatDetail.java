/*
 * Holds three count strings and carries them through a Parcel. It implements Parcelable directly,
 * so the parcel contains just these three strings in declaration order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TopicStatDetail implements Parcelable {

    String answerNums;
    String askNums;
    String topicNum;

    public TopicStatDetail() {
    }

    public String getAnswerNums() {
        return answerNums;
    }

    public String getAskNums() {
        return askNums;
    }

    public String getTopicNum() {
        return topicNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These three writes are the whole format. The Parcel constructor must read the same three
        // strings in the same order.
        dest.writeString(answerNums);
        dest.writeString(askNums);
        dest.writeString(topicNum);
    }

    /**
     * Counts are kept as strings. A value missing when written comes back as null, not "0".
     */
    protected TopicStatDetail(Parcel in) {
        answerNums = in.readString();
        askNums = in.readString();
        topicNum = in.readString();
    }

    public static final Parcelable.Creator<TopicStatDetail> CREATOR = new Parcelable.Creator<TopicStatDetail>() {
        @Override
        public TopicStatDetail createFromParcel(Parcel in) {
            return new TopicStatDetail(in);
        }

        @Override
        public TopicStatDetail[] newArray(int size) {
            return new TopicStatDetail[size];
        }
    };
}
