/*
 * Carries the status fields shared by the response beans here: result code, message, system time,
 * request id and a flag for whether the data came from a cache. Subclasses call
 * super.writeToParcel and super(in) before handling their own fields, so the order used here fixes
 * the start of every subclass Parcel. Equality and hashing cover all five fields.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base Data
 */
public class BaseInfo implements Parcelable {
    /**
     * 该数据是否为缓存
     */
    private boolean fromCache;

    private String resultCode;

    private String resultMsg;

    /**
     * 系统时间
     */
    private String systemTime;

    private String req_id;

    public BaseInfo() {
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void setFromCache(boolean fromCache) {
        this.fromCache = fromCache;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public String getReq_id() {
        return req_id;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BaseInfo)) {
            return false;
        }

        BaseInfo baseInfo = (BaseInfo) o;

        if (isFromCache() != baseInfo.isFromCache()) {
            return false;
        }
        if (getResultCode() != null ? !getResultCode().equals(baseInfo.getResultCode()) :
                baseInfo.getResultCode() != null) {
            return false;
        }
        if (getResultMsg() != null ? !getResultMsg().equals(baseInfo.getResultMsg()) :
                baseInfo.getResultMsg() != null) {
            return false;
        }
        if (getSystemTime() != null ? !getSystemTime().equals(baseInfo.getSystemTime()) :
                baseInfo.getSystemTime() != null) {
            return false;
        }
        return getReq_id() != null ? getReq_id().equals(baseInfo.getReq_id()) : baseInfo.getReq_id() == null;
    }

    @Override
    public int hashCode() {
        // Strings are folded in with multiplier 31, nulls as 0, and the cache flag last as 1 or 0:
        // with all four strings null the hash is 1 when fromCache is true and 0 otherwise.
        int result = getResultCode() != null ? getResultCode().hashCode() : 0;
        result = 31 * result + (getResultMsg() != null ? getResultMsg().hashCode() : 0);
        result = 31 * result + (getSystemTime() != null ? getSystemTime().hashCode() : 0);
        result = 31 * result + (getReq_id() != null ? getReq_id().hashCode() : 0);
        result = 31 * result + (isFromCache() ? 1 : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel order (code, message, time, cache flag, request id) differs from the
        // declaration order; the constructor below must follow it, and subclass fields are written
        // after it.
        dest.writeString(this.resultCode);
        dest.writeString(this.resultMsg);
        dest.writeString(this.systemTime);
        // The flag travels as one byte, 1 or 0; the constructor reads any nonzero byte as true.
        dest.writeByte(this.fromCache ? (byte) 1 : (byte) 0);
        dest.writeString(this.req_id);
    }

    protected BaseInfo(Parcel in) {
        this.resultCode = in.readString();
        this.resultMsg = in.readString();
        this.systemTime = in.readString();
        this.fromCache = in.readByte() != 0;
        this.req_id = in.readString();
    }

    /**
     * Builds plain BaseInfo objects only; each subclass declares its own CREATOR so that its extra
     * fields are read too.
     */
    public static final Creator<BaseInfo> CREATOR = new Creator<BaseInfo>() {
        @Override
        public BaseInfo createFromParcel(Parcel source) {
            return new BaseInfo(source);
        }

        @Override
        public BaseInfo[] newArray(int size) {
            return new BaseInfo[size];
        }
    };
}
