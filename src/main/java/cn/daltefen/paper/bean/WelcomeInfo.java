/*
 * Gathers several payloads on top of BaseInfo's fields: a ConfigInfo, lists of IntegralGuideTip
 * and PreLoadImg, and LoadingInfo, ReqAddressInfo and VersionInfo objects. It moves all of them
 * through a Parcel, BaseInfo's part first, then the six fields in declaration order. Single
 * objects go through writeValue and lists through writeList, and the Parcel constructor mirrors
 * each call one for one.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class WelcomeInfo extends BaseInfo {

    ConfigInfo config;
    /**
     * Both lists are ArrayList so that readArrayList in the Parcel constructor can assign straight
     * into them.
     */
    ArrayList<IntegralGuideTip> integralGuideTipses;
    LoadingInfo loadingInfo;
    ArrayList<PreLoadImg> preLoadImgs;
    ReqAddressInfo reqAddressInfo;
    VersionInfo versionInfo;

    public WelcomeInfo() {
    }

    public ConfigInfo getConfig() {
        return config;
    }

    public ArrayList<IntegralGuideTip> getIntegralGuideTipses() {
        return integralGuideTipses;
    }

    public LoadingInfo getLoadingInfo() {
        return loadingInfo;
    }

    public ArrayList<PreLoadImg> getPreLoadImgs() {
        return preLoadImgs;
    }

    public ReqAddressInfo getReqAddressInfo() {
        return reqAddressInfo;
    }

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is a contract with the Parcel constructor: super first, then config,
        // tips, loading info, images, address info and version info. Moving one line without its
        // twin shifts every later read.
        super.writeToParcel(dest, flags);
        dest.writeValue(config);
        dest.writeList(integralGuideTipses);
        dest.writeValue(loadingInfo);
        dest.writeList(preLoadImgs);
        dest.writeValue(reqAddressInfo);
        dest.writeValue(versionInfo);
    }

    protected WelcomeInfo(Parcel in) {
        super(in);
        config = (ConfigInfo) in.readValue(WelcomeInfo.class.getClassLoader());
        // A null list written by writeList comes back as null here, so callers of the list getters
        // must allow for null.
        integralGuideTipses = in.readArrayList(WelcomeInfo.class.getClassLoader());
        loadingInfo = (LoadingInfo) in.readValue(WelcomeInfo.class.getClassLoader());
        preLoadImgs = in.readArrayList(WelcomeInfo.class.getClassLoader());
        reqAddressInfo = (ReqAddressInfo) in.readValue(WelcomeInfo.class.getClassLoader());
        versionInfo = (VersionInfo) in.readValue(WelcomeInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<WelcomeInfo> CREATOR = new Parcelable.Creator<WelcomeInfo>() {
        @Override
        public WelcomeInfo createFromParcel(Parcel in) {
            return new WelcomeInfo(in);
        }

        @Override
        public WelcomeInfo[] newArray(int size) {
            return new WelcomeInfo[size];
        }
    };
}
