/*
 * Carries a city report's header pictures, share and user info, a nextUrl string, a list of
 * StreamBody items and node info. Every field goes through a Parcel in one fixed order: extraInfo,
 * shareInfo, userInfo, nextUrl, contList, nodeInfo. writeToParcel, the Parcel constructor and
 * readFromParcel all use that order. Nested objects are read with their own class loaders, and the
 * list is rebuilt through StreamBody.CREATOR.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.network.response.body.UserBody;
import cn.daltefen.network.response.body.home.NodeBody;
import cn.daltefen.network.response.body.home.StreamBody;

import java.util.ArrayList;

public class CityReportList implements Parcelable {
    CityReportHeaderInfo extraInfo;
    ShareInfo shareInfo;
    UserBody userInfo;
    String nextUrl;
    /**
     * Written with writeTypedList, so a null list is read back as null rather than as an empty
     * list, and an empty list comes back empty.
     */
    ArrayList<StreamBody> contList;
    NodeBody nodeInfo;

    public ArrayList<StreamBody> getContList() {
        return contList;
    }

    public CityReportHeaderInfo getExtraInfo() {
        return extraInfo;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public NodeBody getNodeInfo() {
        return nodeInfo;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public UserBody getUserInfo() {
        return userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Repeats the constructor's reads in the same order to refill an existing instance; any field
     * added to writeToParcel must be added here too.
     */
    public void readFromParcel(Parcel source) {
        this.extraInfo = source.readParcelable(CityReportHeaderInfo.class.getClassLoader());
        this.shareInfo = source.readParcelable(ShareInfo.class.getClassLoader());
        this.userInfo = source.readParcelable(UserBody.class.getClassLoader());
        this.nextUrl = source.readString();
        this.contList = source.createTypedArrayList(StreamBody.CREATOR);
        this.nodeInfo = source.readParcelable(NodeBody.class.getClassLoader());
    }

    public void setContList(ArrayList<StreamBody> contList) {
        this.contList = contList;
    }

    public void setExtraInfo(CityReportHeaderInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public void setNodeInfo(NodeBody nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public void setUserInfo(UserBody userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested object is written with its class name so readParcelable can find its
        // CREATOR; a null field is written as a null marker and read back as null.
        dest.writeParcelable(this.extraInfo, flags);
        dest.writeParcelable(this.shareInfo, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeString(this.nextUrl);
        // writeTypedList stores only the element data and no class names, so the reader has to
        // name StreamBody.CREATOR itself.
        dest.writeTypedList(this.contList);
        dest.writeParcelable(this.nodeInfo, flags);
    }

    public CityReportList() {
    }

    protected CityReportList(Parcel in) {
        this.extraInfo = in.readParcelable(CityReportHeaderInfo.class.getClassLoader());
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        this.userInfo = in.readParcelable(UserBody.class.getClassLoader());
        this.nextUrl = in.readString();
        this.contList = in.createTypedArrayList(StreamBody.CREATOR);
        this.nodeInfo = in.readParcelable(NodeBody.class.getClassLoader());
    }

    public static final Creator<CityReportList> CREATOR = new Creator<CityReportList>() {
        @Override
        public CityReportList createFromParcel(Parcel source) {
            return new CityReportList(source);
        }

        @Override
        public CityReportList[] newArray(int size) {
            return new CityReportList[size];
        }
    };
}
