/*
 * Holds a next-page link and a list of AppList modules on top of BaseInfo. It parcels them after
 * the base fields. It also compares and hashes them together with the base state.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 模块化接口.
 */
public class RecommendList extends BaseInfo {
	private String nextUrl;
	private List<AppList> appList;

	public String getNextUrl() {
		return nextUrl;
	}
	public void setNextUrl(String nextUrl) {
		this.nextUrl = nextUrl;
	}
	/**
	 * The accessor pair is named getRecommend/setRecommend, but it reads and writes the appList
	 * field.
	 */
	public List<AppList> getRecommend() {
		return appList;
	}
	public void setRecommend(List<AppList> recommend) {
		this.appList = recommend;
	}

	@Override public int describeContents() {
		return 0;
	}

	/**
	 * The list is written as a typed list, so the constructor must rebuild it with
	 * AppList.CREATOR.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.nextUrl);
		dest.writeTypedList(this.appList);
	}

	public RecommendList() {
	}

	/**
	 * Reads nextUrl before appList, matching the write order.
	 */
	protected RecommendList(Parcel in) {
		super(in);
		this.nextUrl = in.readString();
		this.appList = in.createTypedArrayList(AppList.CREATOR);
	}

	/**
	 * Unlike ReadHistory and RecContList, this uses instanceof, so subclass instances can compare
	 * equal.
	 */
	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof RecommendList)) return false;
		if (!super.equals(o)) return false;
		RecommendList that = (RecommendList) o;
		if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl())
				: that.getNextUrl() != null)
			return false;
		return appList != null ? appList.equals(that.appList) : that.appList == null;
	}

	@Override public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
		result = 31 * result + (appList != null ? appList.hashCode() : 0);
		return result;
	}

	public static final Parcelable.Creator<RecommendList> CREATOR
			= new Parcelable.Creator<RecommendList>() {
		@Override
		public RecommendList createFromParcel(Parcel source) {
			return new RecommendList(source);
		}
		@Override
		public RecommendList[] newArray(int size) {
			return new RecommendList[size];
		}
	};
}
