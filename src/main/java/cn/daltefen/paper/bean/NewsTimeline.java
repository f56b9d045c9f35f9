/*
 * Describes a timeline on top of BaseInfo's fields: its contId, name, shareUrl, timelineId and a
 * list of TimelineData entries, all carried through a Parcel. contId and shareUrl have setters, so
 * they can be filled in or replaced after the object is built; the other fields have only getters.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NewsTimeline extends BaseInfo implements Parcelable {

    String contId;
    ArrayList<TimelineData> dateList;
    String name;
    String shareUrl;
    String timelineId;

    public NewsTimeline() {
    }

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public ArrayList<TimelineData> getDateList() {
        return dateList;
    }

    public String getName() {
        return name;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTimelineId() {
        return timelineId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The order is base fields, contId, the dateList, then name, shareUrl and timelineId. The
        // parcel constructor reads exactly this sequence, so the list sits between two strings in
        // the stream.
        dest.writeString(contId);
        dest.writeList(dateList);
        dest.writeString(name);
        dest.writeString(shareUrl);
        dest.writeString(timelineId);
    }

    protected NewsTimeline(Parcel in) {
        super(in);
        contId = in.readString();
        dateList = in.readArrayList(NewsTimeline.class.getClassLoader());
        name = in.readString();
        shareUrl = in.readString();
        timelineId = in.readString();
    }

    public static final Parcelable.Creator<NewsTimeline> CREATOR = new Parcelable.Creator<NewsTimeline>() {
        @Override
        public NewsTimeline createFromParcel(Parcel in) {
            return new NewsTimeline(in);
        }

        @Override
        public NewsTimeline[] newArray(int size) {
            return new NewsTimeline[size];
        }
    };
}
