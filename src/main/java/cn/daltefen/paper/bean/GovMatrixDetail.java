/*
 * Carries a titled page of government matrix nodes and user entries, plus the next page's URL, on
 * top of BaseInfo. It has no implements clause of its own. The @Override annotations on
 * writeToParcel and describeContents show that BaseInfo already declares them. CREATOR and the
 * protected Parcel constructor rebuild an instance from what writeToParcel produced, reading in
 * the same order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;

import java.util.ArrayList;

public class GovMatrixDetail extends BaseInfo {
    String title;
    ArrayList<NodeObject> govMatrixList;
    ArrayList<UserInfo> userList;
    String nextUrl;

    public GovMatrixDetail() {
    }

    public String getTitle() {
        return title;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<NodeObject> getGovMatrixList() {
        return govMatrixList;
    }

    public void setGovMatrixList(
            ArrayList<NodeObject> govMatrixList) {
        this.govMatrixList = govMatrixList;
    }

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<UserInfo> userList) {
        this.userList = userList;
    }

    /**
     * Because of the getClass test, a subclass instance never equals a plain GovMatrixDetail.
     * After the BaseInfo comparison, all four fields must match, and two nulls count as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        GovMatrixDetail that = (GovMatrixDetail)o;

        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (govMatrixList != null ? !govMatrixList.equals(that.govMatrixList) : that
                .govMatrixList != null) {
            return false;
        }
        if (userList != null ? !userList.equals(that.userList) : that.userList != null)
            return false;
        return nextUrl != null ? nextUrl.equals(that.nextUrl) : that.nextUrl == null;
    }

    /**
     * Combines the four fields that equals checks into the BaseInfo hash with multiplier 31, and
     * null fields add 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (govMatrixList != null ? govMatrixList.hashCode() : 0);
        result = 31 * result + (userList != null ? userList.hashCode() : 0);
        result = 31 * result + (nextUrl != null ? nextUrl.hashCode() : 0);
        return result;
    }

    public static final Creator<GovMatrixDetail> CREATOR = new Creator<GovMatrixDetail>() {
        @Override
        public GovMatrixDetail createFromParcel(Parcel source) {
            return new GovMatrixDetail(source);
        }

        @Override
        public GovMatrixDetail[] newArray(int size) {
            return new GovMatrixDetail[size];
        }
    };

    /**
     * BaseInfo's part goes first, then title, the two lists and nextUrl. The Parcel constructor
     * reads them in that order, and a null list comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeTypedList(this.govMatrixList);
        dest.writeTypedList(this.userList);
        dest.writeString(this.nextUrl);
    }

    /**
     * super(in) must consume the BaseInfo data before these reads, or each field would read
     * another field's slot.
     */
    protected GovMatrixDetail(Parcel in) {
        super(in);
        this.title = in.readString();
        this.govMatrixList = in.createTypedArrayList(NodeObject.CREATOR);
        this.userList = in.createTypedArrayList(UserInfo.CREATOR);
        this.nextUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
