/*
 * Holds a quoted user name and text shown inside a liked comment, and moves them through a Parcel
 * as two strings. equals and hashCode compare both strings null-safely.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 点赞评论内部的引用
 */
public class QuoteInfoMine implements Parcelable {

  private String userName;
  private String content;

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The user name is written before the content, and the Parcel constructor reads them in the same
   * order.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.userName);
    dest.writeString(this.content);
  }

  public QuoteInfoMine() {
  }

  /**
   * Swapping these two reads would put the content into userName and the name into content.
   */
  protected QuoteInfoMine(Parcel in) {
    this.userName = in.readString();
    this.content = in.readString();
  }

  /**
   * Two quotes are equal when both strings match, treating two nulls as a match.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof QuoteInfoMine)) return false;
    QuoteInfoMine that = (QuoteInfoMine) o;
    if (getUserName() != null ? !getUserName().equals(that.getUserName())
        : that.getUserName() != null) {
      return false;
    }
    return getContent() != null ? getContent().equals(that.getContent()) : that.getContent() == null;
  }

  /**
   * Example: with userName null and content "a", the result is 31*0 + "a".hashCode().
   */
  @Override public int hashCode() {
    int result = getUserName() != null ? getUserName().hashCode() : 0;
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    return result;
  }

  public static final Parcelable.Creator<QuoteInfoMine> CREATOR
      = new Parcelable.Creator<QuoteInfoMine>() {
    @Override
    public QuoteInfoMine createFromParcel(Parcel source) {
      return new QuoteInfoMine(source);
    }

    @Override
    public QuoteInfoMine[] newArray(int size) {
      return new QuoteInfoMine[size];
    }
  };
}
