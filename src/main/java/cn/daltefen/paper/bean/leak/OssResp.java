/*
 * Pairs a Credentials object with an OssInfo and parcels both as nested Parcelables, credentials
 * first and ossInfo second. The Parcel constructor reads them back in that same order, and
 * LeakInfo holds one of these objects.
 */
package cn.daltefen.paper.bean.leak;

import android.os.Parcel;
import android.os.Parcelable;

public class OssResp implements Parcelable {
    Credentials credentials;
    OssInfo ossInfo;

    public Credentials getCredentials() {
        return credentials;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public OssInfo getOssInfo() {
        return ossInfo;
    }

    public void setOssInfo(OssInfo ossInfo) {
        this.ossInfo = ossInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its data and writes a marker for
        // null, so either field may be null.
        dest.writeParcelable(this.credentials, flags);
        dest.writeParcelable(this.ossInfo, flags);
    }

    public OssResp() {
    }

    protected OssResp(Parcel in) {
        // Each read passes that class's own loader so the nested type can be resolved while
        // rebuilding.
        this.credentials = in.readParcelable(Credentials.class.getClassLoader());
        this.ossInfo = in.readParcelable(OssInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<OssResp> CREATOR = new Parcelable.Creator<OssResp>() {
        @Override
        public OssResp createFromParcel(Parcel source) {
            return new OssResp(source);
        }

        @Override
        public OssResp[] newArray(int size) {
            return new OssResp[size];
        }
    };
}
