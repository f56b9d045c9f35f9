/*
 * Parcelable carrier for a single referer string. Instances come from three factories that copy
 * the referer from a list item or a detail page, or set it to "push". The no-arg constructor is
 * protected, so code outside the package and outside subclasses goes through these factories.
 */
package cn.daltefen.paper.bean.reprot;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.ContDetailPage;
import cn.daltefen.paper.bean.ListContObject;

public class ReportObject implements Parcelable {
    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    String referer;

    protected ReportObject() {
    }

    /**
     * Reads fields in the order writeToParcel writes them; any new field must be added at the same
     * place in both methods.
     */
    protected ReportObject(Parcel in) {
        referer = in.readString();
    }

    public static final Creator<ReportObject> CREATOR = new Creator<ReportObject>() {
        @Override
        public ReportObject createFromParcel(Parcel in) {
            return new ReportObject(in);
        }

        @Override
        public ReportObject[] newArray(int size) {
            return new ReportObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(referer);
    }

    /**
     * Copies only the referer; a null argument throws NullPointerException.
     */
    public static ReportObject parseListContObject(ListContObject listContObject) {
        ReportObject reportObject = new ReportObject();
        reportObject.setReferer(listContObject.getReferer());
        return reportObject;
    }

    public static ReportObject parseContDetailPage(ContDetailPage contDetailPage) {
        ReportObject reportObject = new ReportObject();
        reportObject.setReferer(contDetailPage.getReferer());
        return reportObject;
    }
    /**
     * Uses the fixed referer "push" instead of reading one from a source object.
     */
    public static ReportObject createForPush(){
        ReportObject reportObject = new ReportObject();
        reportObject.setReferer("push");
        return reportObject;
    }
}
