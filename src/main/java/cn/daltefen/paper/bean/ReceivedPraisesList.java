/*
 * Page of received praises: paging info, two count strings, a bottom tip and the StreamBody items.
 * Its parcel layout contains only these five fields in a fixed order. BaseInfo's fields are
 * neither written nor read, so they do not survive a parcel round trip.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.network.response.body.home.StreamBody;

import java.util.ArrayList;

public class ReceivedPraisesList extends BaseInfo implements Parcelable {
    PageInfo pageInfo;
    /**
     * The counts are kept as strings exactly as received; nothing here parses them.
     */
    String allPraiseCount;
    String lastPraiseCount;
    String bottomTips;
    ArrayList<StreamBody> list;

    /**
     * Reads in the same order as writeToParcel: paging info, the two counts, the tip, then the
     * list. Reordering either side would misassign every later field.
     */
    protected ReceivedPraisesList(Parcel in) {
        this.pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        this.allPraiseCount = in.readString();
        this.lastPraiseCount = in.readString();
        this.bottomTips = in.readString();
        // A list that was null when written is read back as null, not as an empty list.
        this.list = in.createTypedArrayList(StreamBody.CREATOR);
    }

    public static final Creator<ReceivedPraisesList> CREATOR = new Creator<ReceivedPraisesList>() {
        @Override
        public ReceivedPraisesList createFromParcel(Parcel source) {
            return new ReceivedPraisesList(source);
        }

        @Override
        public ReceivedPraisesList[] newArray(int size) {
            return new ReceivedPraisesList[size];
        }
    };

    public String getAllPraiseCount() {
        return allPraiseCount;
    }

    public String getBottomTips() {
        return bottomTips;
    }

    public String getLastPraiseCount() {
        return lastPraiseCount;
    }

    public ArrayList<StreamBody> getList() {
        return list;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setAllPraiseCount(String allPraiseCount) {
        this.allPraiseCount = allPraiseCount;
    }

    public void setBottomTips(String bottomTips) {
        this.bottomTips = bottomTips;
    }

    public void setLastPraiseCount(String lastPraiseCount) {
        this.lastPraiseCount = lastPraiseCount;
    }

    public void setList(ArrayList<StreamBody> list) {
        this.list = list;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 写入顺序需与构造方法的读取顺序一致
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeString(this.allPraiseCount);
        dest.writeString(this.lastPraiseCount);
        dest.writeString(this.bottomTips);
        // The typed list goes last, after the three strings, matching the read in the Parcel
        // constructor.
        dest.writeTypedList(this.list);
    }
}
