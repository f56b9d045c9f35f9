/*
 * Carries five String settings and moves them through an Android Parcel. writeToParcel and the
 * Parcel constructor handle the fields in one fixed order with no tags between them. Adding,
 * removing or reordering a field therefore means changing both methods together, or every later
 * field is read into the wrong slot. OssResp nests one of these objects and rebuilds it through
 * CREATOR.
 */
package cn.daltefen.paper.bean.leak;

import android.os.Parcel;
import android.os.Parcelable;

public class OssInfo implements Parcelable {

    String bucket;
    String endPoint;
    String fileName;
    String pyqImgNamePre;
    String pyqVideoNamePre;

    public String getPyqImgNamePre() {
        return pyqImgNamePre;
    }

    public void setPyqImgNamePre(String pyqImgNamePre) {
        this.pyqImgNamePre = pyqImgNamePre;
    }

    public String getPyqVideoNamePre() {
        return pyqVideoNamePre;
    }

    public void setPyqVideoNamePre(String pyqVideoNamePre) {
        this.pyqVideoNamePre = pyqVideoNamePre;
    }

    public String getBucket() {
        return bucket;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public OssInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is bucket, endPoint, fileName, pyqImgNamePre, pyqVideoNamePre. writeString
        // accepts null, and readString gives it back as null.
        dest.writeString(this.bucket);
        dest.writeString(this.endPoint);
        dest.writeString(this.fileName);
        dest.writeString(this.pyqImgNamePre);
        dest.writeString(this.pyqVideoNamePre);
    }

    protected OssInfo(Parcel in) {
        // Must follow writeToParcel's order exactly; reading endPoint first, for example, would
        // put the bucket value into endPoint.
        this.bucket = in.readString();
        this.endPoint = in.readString();
        this.fileName = in.readString();
        this.pyqImgNamePre = in.readString();
        this.pyqVideoNamePre = in.readString();
    }

    public static final Parcelable.Creator<OssInfo> CREATOR = new Parcelable.Creator<OssInfo>() {
        @Override
        public OssInfo createFromParcel(Parcel source) {
            return new OssInfo(source);
        }

        @Override
        public OssInfo[] newArray(int size) {
            return new OssInfo[size];
        }
    };
}
