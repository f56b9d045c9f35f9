/*
 * Maps an XML RESULT reply to an image-upload request into a bean carrying a status, an upload
 * URL, a parameter string and an error description. The Simple XML annotations fill the fields,
 * and the class implements Parcelable so it can travel inside Android Parcels. equals and hashCode
 * compare all four fields, so equal instances also hash equally.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 图片上传接口  参数回显
 */
@Root(name = "RESULT", strict = false)
public class ImageUploadInfo implements Parcelable {
    /**
     * No required=false here, so Simple XML's default of required applies and a RESULT without
     * STATUS fails to parse. URL, PARAM and DESC may be absent and then stay null.
     */
    @Element(name = "STATUS")
    private String status; // 返回值
    @Element(name = "URL", required = false)
    private String url; //图片上传地址
    @Element(name = "PARAM", required = false)
    private String param; //参数
    @Element(name = "DESC", required = false)
    private String desc; // 错误描述

    /**
     * Simple XML builds the object through this no-argument constructor before it assigns the
     * annotated fields.
     */
    public ImageUploadInfo() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor below. Reordering
        // one side alone would shift values into the wrong fields.
        dest.writeString(this.status);
        dest.writeString(this.url);
        dest.writeString(this.param);
        dest.writeString(this.desc);
    }

    /**
     * Reads in the same order writeToParcel writes: status, url, param, desc. A null written by
     * writeString comes back as null.
     */
    protected ImageUploadInfo(Parcel in) {
        this.status = in.readString();
        this.url = in.readString();
        this.param = in.readString();
        this.desc = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator<ImageUploadInfo> CREATOR = new Creator<ImageUploadInfo>() {
        @Override
        public ImageUploadInfo createFromParcel(Parcel in) {
            return new ImageUploadInfo(in);
        }

        @Override
        public ImageUploadInfo[] newArray(int size) {
            return new ImageUploadInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ImageUploadInfo)) {
            return false;
        }

        ImageUploadInfo uploadInfo = (ImageUploadInfo) o;

        // Each clause is a null-safe comparison, where two nulls count as equal and a null never
        // equals a non-null value.
        return !(getStatus() != null ? !getStatus().equals(uploadInfo.getStatus()) : uploadInfo.getStatus() != null)
                && !(getUrl() != null ? !getUrl().equals(uploadInfo.getUrl()) : uploadInfo.getUrl() != null)
                && !(getParam() != null ? !getParam().equals(uploadInfo.getParam()) : uploadInfo.getParam() != null)
                && (getDesc() != null ? getDesc().equals(uploadInfo.getDesc()) : uploadInfo.getDesc() == null);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, 31-based, with a null field adding 0.
        // Two empty instances both hash to 0.
        int result = getStatus() != null ? getStatus().hashCode() : 0;
        result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
        result = 31 * result + (getParam() != null ? getParam().hashCode() : 0);
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        return result;
    }
}
