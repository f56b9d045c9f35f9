/*
 * Holds two string values on top of BaseInfo's fields and carries them across Android Parcels. The
 * Parcel constructor, which CREATOR calls, lets BaseInfo read its part first and then reads
 * isOrder and attendCount. equals and hashCode extend BaseInfo's versions with both strings, and
 * two null values count as equal.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class YonghuResult extends BaseInfo implements Parcelable {
	String isOrder;
	String attendCount;

	public String getIsOrder() {
		return isOrder;
	}

	public void setIsOrder(String isOrder) {
		this.isOrder = isOrder;
	}

	public String getAttendCount() {
		return attendCount;
	}

	public void setAttendCount(String attendCount) {
		this.attendCount = attendCount;
	}

	/**
	 * Write order must match the read order in YonghuResult(Parcel): BaseInfo's fields first, then
	 * isOrder, then attendCount.
	 */
	@Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.isOrder);
        dest.writeString(this.attendCount);
    }

    public YonghuResult() {
    }

    /**
     * The Parcel must hold data written by writeToParcel, because a read out of order would put
     * attendCount's value into isOrder.
     */
    protected YonghuResult(Parcel in) {
        super(in);
        this.isOrder = in.readString();
        this.attendCount = in.readString();
    }

    public static final Creator<YonghuResult> CREATOR = new Creator<YonghuResult>() {
        @Override
        public YonghuResult createFromParcel(Parcel source) {
            return new YonghuResult(source);
        }

        @Override
        public YonghuResult[] newArray(int size) {
            return new YonghuResult[size];
        }
    };

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are flagged for this type.
        return 0;
    }

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof YonghuResult)) return false;
		if (!super.equals(o)) return false;

		YonghuResult that = (YonghuResult) o;

		// Compares null-safely: two null counts match, while a null and "0" do not.
		if (getAttendCount() != null ? !getAttendCount().equals(that.getAttendCount()) : that.getAttendCount() != null)
			return false;
		return getIsOrder() != null ? getIsOrder().equals(that.getIsOrder()) : that.getIsOrder() == null;

	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Each field is folded in with multiplier 31 and a null adds 0, so objects that equals
		// treats as equal get the same hash.
		result = 31 * result + (getIsOrder() != null ? getIsOrder().hashCode() : 0);
		result = 31 * result + (getAttendCount() != null ? getAttendCount().hashCode() : 0);
		return result;
	}
}
