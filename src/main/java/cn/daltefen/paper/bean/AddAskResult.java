/*
 * Result bean that adds two string fields, isReachMax and joinNums, to BaseInfo and can travel in
 * a Parcel. Parceling, equality and hashing all handle BaseInfo first and the two strings after,
 * so the inherited state counts in each.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AddAskResult extends BaseInfo implements Parcelable {
    String isReachMax;
    String joinNums;

    public String getIsReachMax() {
        return isReachMax;
    }

    public void setIsReachMax(String isReachMax) {
        this.isReachMax = isReachMax;
    }

    public String getJoinNums() {
        return joinNums;
    }

    public void setJoinNums(String joinNums) {
        this.joinNums = joinNums;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields are written first; the Parcel constructor reads them back first
        // through super(in), then the two strings in the same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.isReachMax);
        dest.writeString(this.joinNums);
    }

    public AddAskResult() {
    }

    protected AddAskResult(Parcel in) {
        super(in);
        this.isReachMax = in.readString();
        this.joinNums = in.readString();
    }

    /**
     * The platform uses this creator to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Creator<AddAskResult> CREATOR = new Creator<AddAskResult>() {

        @Override
        public AddAskResult createFromParcel(Parcel source) {
            return new AddAskResult(source);
        }

        @Override
        public AddAskResult[] newArray(int size) {
            return new AddAskResult[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddAskResult)) {
            return false;
        }
        // Beyond the type check, the BaseInfo fields must also match before the local fields are
        // compared.
        if (!super.equals(o)) {
            return false;
        }

        AddAskResult that = (AddAskResult) o;

        // Fields are compared through their getters, and null matches only null.
        if (getIsReachMax() != null ? !getIsReachMax().equals(that.getIsReachMax()) : that.getIsReachMax() != null) {
            return false;
        }
        return getJoinNums() != null ? getJoinNums().equals(that.getJoinNums()) : that.getJoinNums() == null;

    }

    @Override
    public int hashCode() {
        // Starts from the BaseInfo hash so that equal objects hash equally, then folds in each
        // string with the 31 multiplier, counting null as 0.
        int result = super.hashCode();
        result = 31 * result + (getIsReachMax() != null ? getIsReachMax().hashCode() : 0);
        result = 31 * result + (getJoinNums() != null ? getJoinNums().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
