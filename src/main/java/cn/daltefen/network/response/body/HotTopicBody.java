/*
 * Holds one hot-topic entry as text fields plus a recommend flag, and copies it through a Parcel.
 * writeToParcel and the protected constructor must handle the fields in the same order, because
 * the Parcel keeps no names. Only rank and tagType have setters, so those two are the only values
 * that can change after the entry is built.
 */
package cn.daltefen.network.response.body;

import android.os.Parcel;
import android.os.Parcelable;

public class HotTopicBody extends Body implements Parcelable {

    String topicId;
    String title;
    String pic;
    /**
     * Heat and rank arrive and stay as text; no number is parsed from them here.
     */
    String hot;
    String rank;
    String hotScoreDesc;
    String forwordType;
    String tagType;
    boolean recommend;

    public HotTopicBody() {
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getHot() {
        return hot;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getHotScoreDesc() {
        return hotScoreDesc;
    }

    public String getForwordType() {
        return forwordType;
    }

    public String getTagType() {
        return tagType;
    }

    public void setTagType(String tagType) {
        this.tagType = tagType;
    }

    public boolean getRecommend() {
        return recommend;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(topicId);
        dest.writeString(title);
        dest.writeString(pic);
        dest.writeString(hot);
        dest.writeString(rank);
        dest.writeString(hotScoreDesc);
        dest.writeString(forwordType);
        dest.writeString(tagType);
        // The flag goes as one byte, 1 or 0, and the reader counts any nonzero byte as true.
        dest.writeByte(recommend ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the write order; a field added to one side only would shift every later
     * value.
     */
    protected HotTopicBody(Parcel in) {
        topicId = in.readString();
        title = in.readString();
        pic = in.readString();
        hot = in.readString();
        rank = in.readString();
        hotScoreDesc = in.readString();
        forwordType = in.readString();
        tagType = in.readString();
        recommend = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild the entry and
     * arrays of it.
     */
    public static final Parcelable.Creator<HotTopicBody> CREATOR = new Parcelable.Creator<HotTopicBody>() {
        @Override
        public HotTopicBody createFromParcel(Parcel in) {
            return new HotTopicBody(in);
        }

        @Override
        public HotTopicBody[] newArray(int size) {
            return new HotTopicBody[size];
        }
    };
}
