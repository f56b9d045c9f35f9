/*
 * Carries a mail address, a verification code, an integer verification type and a UserInfo on top
 * of BaseInfo, moves them between Android components as a Parcelable, and bases equals and
 * hashCode on all four fields plus the BaseInfo state.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CheckVerCode extends BaseInfo{
	private String mail;
	private String verCode;
	private int verType;
	private UserInfo userInfo;

	public UserInfo getUserInfo() {
		return userInfo;
	}
	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getVerCode() {
		return verCode;
	}

	public void setVerCode(String verCode) {
		this.verCode = verCode;
	}

	public int getVerType() {
		return verType;
	}

	public void setVerType(int verType) {
		this.verType = verType;
	}


	/**
	 * Leaves mail, verCode and userInfo null and verType at 0.
	 */
	public CheckVerCode() {

	}

	/**
	 * Writes BaseInfo first, then mail, verCode, verType and userInfo. The Parcel constructor
	 * reads them in this same order, so the two must change together.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeString(this.mail);
		dest.writeString(this.verCode);
		// verType is a primitive int, so it always occupies a slot and reads back as 0 when it was
		// never set.
		dest.writeInt(this.verType);
		dest.writeParcelable(this.userInfo, flags);
	}

	protected CheckVerCode(Parcel in) {
		super(in);
		this.mail = in.readString();
		this.verCode = in.readString();
		this.verType = in.readInt();
		this.userInfo = in.readParcelable(UserInfo.class.getClassLoader());
	}

	public static final Parcelable.Creator<CheckVerCode> CREATOR = new Parcelable.Creator<CheckVerCode>() {
		@Override
		public CheckVerCode createFromParcel(Parcel source) {
			return new CheckVerCode(source);
		}

		@Override
		public CheckVerCode[] newArray(int size) {
			return new CheckVerCode[size];
		}
	};

	/**
	 * verType is compared first as a plain int, and the string and UserInfo comparisons treat two
	 * nulls as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof CheckVerCode)) return false;
		if (!super.equals(o)) return false;

		CheckVerCode that = (CheckVerCode) o;

		if (getVerType() != that.getVerType()) return false;
		if (getMail() != null ? !getMail().equals(that.getMail()) : that.getMail() != null)
			return false;
		if (getVerCode() != null ? !getVerCode().equals(that.getVerCode()) : that.getVerCode() != null)
			return false;
		return getUserInfo() != null ? getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() == null;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (getMail() != null ? getMail().hashCode() : 0);
		result = 31 * result + (getVerCode() != null ? getVerCode().hashCode() : 0);
		// verType is added as its raw int value. For example, a BaseInfo hash of 0 with null mail
		// and verCode leaves result at 0 before this step, so result becomes verType itself.
		result = 31 * result + getVerType();
		result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
		return result;
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
