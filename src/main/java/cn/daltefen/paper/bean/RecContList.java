/*
 * Carries two lists of content items, related items and a main list, on top of BaseInfo. It
 * parcels both lists after the base fields. It also defines value equality over them.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RecContList extends BaseInfo {
	private ArrayList<ListContObject> relateConts;
	private ArrayList<ListContObject> contList;

	public ArrayList<ListContObject> getRelateConts() {
		return relateConts;
	}

	public void setRelateConts(ArrayList<ListContObject> relateConts) {
		this.relateConts = relateConts;
	}

	public ArrayList<ListContObject> getContList() {
		return contList;
	}

	public void setContList(ArrayList<ListContObject> contList) {
		this.contList = contList;
	}

	@Override public int describeContents() {
		return 0;
	}

	@Override public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		// The two lists share an element type and are written back to back, so their order here
		// must match the reads in the constructor. Otherwise the lists would silently swap.
		dest.writeTypedList(this.relateConts);
		dest.writeTypedList(this.contList);
	}

	public RecContList() {
	}

	/**
	 * Each list may come back as null when it was null on writing.
	 */
	protected RecContList(Parcel in) {
		super(in);
		this.relateConts = in.createTypedArrayList(ListContObject.CREATOR);
		this.contList = in.createTypedArrayList(ListContObject.CREATOR);
	}

	/**
	 * Uses getClass, so subclasses are never equal to this type. Both lists must match element by
	 * element in order, and the base fields must match too.
	 */
	@Override public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		if (!super.equals(o)) return false;

		RecContList that = (RecContList) o;

		if (relateConts != null ? !relateConts.equals(that.relateConts)
				: that.relateConts != null)
			return false;
		return contList != null ? contList.equals(that.contList) : that.contList == null;
	}
	/**
	 * Combines the base hash with each list's hash, using 0 for a null list.
	 */
	@Override public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (relateConts != null ? relateConts.hashCode() : 0);
		result = 31 * result + (contList != null ? contList.hashCode() : 0);
		return result;
	}
	public static final Parcelable.Creator<RecContList> CREATOR
			= new Parcelable.Creator<RecContList>() {
		@Override
		public RecContList createFromParcel(Parcel source) {
			return new RecContList(source);
		}
		@Override
		public RecContList[] newArray(int size) {
			return new RecContList[size];
		}
	};
}
