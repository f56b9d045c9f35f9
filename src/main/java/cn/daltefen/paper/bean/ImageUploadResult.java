/*
 * Maps the XML RESULT reply from an image upload into a bean holding a status, an image ID, an
 * image URL and an error description. Simple XML fills the fields, and Parcelable lets the result
 * move between Android components. equals and hashCode cover all four fields, so the two stay
 * consistent.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * 图片上传  返回实体类
 */
@Root(name = "RESULT", strict = false)
public class ImageUploadResult implements Parcelable {
    /**
     * STATUS is mandatory under Simple XML's default required rule, so a RESULT missing it fails
     * to parse. IMAGEID, IMAGEURL and DESC are optional and stay null when absent.
     */
    @Element(name = "STATUS")
    private String status; // 返回值
    @Element(name = "IMAGEID", required = false)
    private String imgId; //图片ID
    @Element(name = "IMAGEURL", required = false)
    private String imgUrl; //图片路径
    @Element(name = "DESC", required = false)
    private String desc; // 错误描述

    /**
     * Simple XML instantiates the class through this empty constructor and then sets the annotated
     * fields.
     */
    public ImageUploadResult() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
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
        // The order here (status, imgId, imgUrl, desc) is the order the Parcel constructor reads.
        // The two must change together.
        dest.writeString(this.status);
        dest.writeString(this.imgId);
        dest.writeString(this.imgUrl);
        dest.writeString(this.desc);
    }

    /**
     * Reads the strings back in write order, and null entries are restored as null.
     */
    protected ImageUploadResult(Parcel in) {
        this.status = in.readString();
        this.imgId = in.readString();
        this.imgUrl = in.readString();
        this.desc = in.readString();
    }

    /**
     * Parcelable requires a static field named CREATOR, which Android uses to recreate instances
     * and arrays.
     */
    public static final Creator<ImageUploadResult> CREATOR = new Creator<ImageUploadResult>() {
        @Override
        public ImageUploadResult createFromParcel(Parcel in) {
            return new ImageUploadResult(in);
        }

        @Override
        public ImageUploadResult[] newArray(int size) {
            return new ImageUploadResult[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ImageUploadResult)) {
            return false;
        }

        ImageUploadResult that = (ImageUploadResult) o;

        // Null-safe comparison of each field: both null counts as a match, while one null and one
        // non-null is a mismatch.
        return !(getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null)
                && !(getImgId() != null ? !getImgId().equals(that.getImgId()) : that.getImgId() != null)
                && !(getImgUrl() != null ? !getImgUrl().equals(that.getImgUrl()) : that.getImgUrl() != null)
                && (getDesc() != null ? getDesc().equals(that.getDesc()) : that.getDesc() == null);
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes as result = 31 * result + h, with 0 for null, matching
        // the fields used by equals.
        int result = getStatus() != null ? getStatus().hashCode() : 0;
        result = 31 * result + (getImgId() != null ? getImgId().hashCode() : 0);
        result = 31 * result + (getImgUrl() != null ? getImgUrl().hashCode() : 0);
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        return result;
    }
}
