/*
 * Holds one question entry: share link and picture, id, content type and text, reply, deadline,
 * participant and limit values kept as strings, the asking user, an answer object and a praise
 * flag. It is moved between Android components through a Parcel. writeToParcel and the Parcel
 * constructor both handle BaseInfo's fields first and then this class's fields in one fixed
 * sequence. equals and hashCode cover the base state plus every field here, so two copies rebuilt
 * from the same Parcel compare equal when the nested types compare by value.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QuestionInfo extends BaseInfo {

  private String shareUrl;
  private String sharePic;
  private String quesId;
  private String contType;
  private String content;
  private String interactionNum;//回复
  private String ansEndHour;//回答截止
  private String joinNums;//参与人数
  private String joinLimit;//随机抽取
  private String pubTime;
  private UserInfo userinfo;
  private GovAnwObj anwObj;
  /**
   * Not set by the server-style setters and false on a fresh instance; it is the last value in the
   * parcel layout.
   */
  private boolean isPraise;

  @Override public int describeContents() {
    return 0;
  }

  /**
   * Sets isPraise to false explicitly, which is the same as the Java default for a boolean field.
   */
  public QuestionInfo(){
    isPraise = false;
  }

  /**
   * Reads values in exactly the order writeToParcel writes them, after super(in) has taken
   * BaseInfo's share. Adding, removing or reordering a field on only one side shifts every later
   * read onto the wrong value.
   */
  protected QuestionInfo(Parcel in) {
    super(in);
    isPraise = false;
    shareUrl = in.readString();
    sharePic = in.readString();
    quesId = in.readString();
    contType = in.readString();
    content = in.readString();
    interactionNum = in.readString();
    ansEndHour = in.readString();
    joinNums = in.readString();
    joinLimit = in.readString();
    pubTime = in.readString();
    // A null userinfo written by writeParcelable comes back as null here, so both nested objects
    // may be absent after unparcelling.
    userinfo = in.readParcelable(UserInfo.class.getClassLoader());
    anwObj = in.readParcelable(GovAnwObj.class.getClassLoader());
    // The writer stores 1 or 0, and any non-zero byte maps to true.
    isPraise = in.readByte() != 0;
  }

  public boolean isPraise() {
    return isPraise;
  }

  public void setPraise(boolean praise) {
    isPraise = praise;
  }

  /**
   * getUserinfo/setUserinfo and getUserInfo/setUserInfo are two spellings backed by the same
   * field, so a write through either is seen by both getters.
   */
  public UserInfo getUserinfo() {
    return userinfo;
  }

  public void setUserinfo(UserInfo userinfo) {
    this.userinfo = userinfo;
  }

  public UserInfo getUserInfo() {
    return userinfo;
  }

  public void setUserInfo(UserInfo userinfo) {
    this.userinfo = userinfo;
  }

  public GovAnwObj getAnwObj() {
    return anwObj;
  }

  public void setAnwObj(GovAnwObj anwObj) {
    this.anwObj = anwObj;
  }

  public String getShareUrl() {
    return shareUrl;
  }

  public void setShareUrl(String shareUrl) {
    this.shareUrl = shareUrl;
  }

  public String getSharePic() {
    return sharePic;
  }

  public void setSharePic(String sharePic) {
    this.sharePic = sharePic;
  }

  public String getQuesId() {
    return quesId;
  }

  public void setQuesId(String quesId) {
    this.quesId = quesId;
  }

  public String getContType() {
    return contType;
  }

  public void setContType(String contType) {
    this.contType = contType;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getInteractionNum() {
    return interactionNum;
  }

  public void setInteractionNum(String interactionNum) {
    this.interactionNum = interactionNum;
  }

  public String getAnsEndHour() {
    return ansEndHour;
  }

  public void setAnsEndHour(String ansEndHour) {
    this.ansEndHour = ansEndHour;
  }

  public String getJoinNums() {
    return joinNums;
  }

  public void setJoinNums(String joinNums) {
    this.joinNums = joinNums;
  }

  public String getJoinLimit() {
    return joinLimit;
  }

  public void setJoinLimit(String joinLimit) {
    this.joinLimit = joinLimit;
  }

  public String getPubTime() {
    return pubTime;
  }

  public void setPubTime(String pubTime) {
    this.pubTime = pubTime;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeString(shareUrl);
    dest.writeString(sharePic);
    dest.writeString(quesId);
    dest.writeString(contType);
    dest.writeString(content);
    dest.writeString(interactionNum);
    dest.writeString(ansEndHour);
    dest.writeString(joinNums);
    dest.writeString(joinLimit);
    dest.writeString(pubTime);
    dest.writeParcelable(userinfo, flags);
    dest.writeParcelable(anwObj, flags);
    // Stored as a single byte because the reader decodes it with readByte; changing the width here
    // alone breaks every read after it.
    dest.writeByte(isPraise ? (byte) 1 : (byte) 0);
  }

  /**
   * Uses instanceof, so an instance of a subclass can compare equal to a QuestionInfo if its
   * fields match. The super.equals check runs first, so BaseInfo state must also match.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof QuestionInfo)) return false;
    if (!super.equals(o)) return false;
    QuestionInfo that = (QuestionInfo) o;
    if (isPraise() != that.isPraise()) return false;
    // Each field uses the same null-safe pattern: two nulls count as equal, and one null against a
    // value counts as different.
    if (getShareUrl() != null ? !getShareUrl().equals(that.getShareUrl())
        : that.getShareUrl() != null) {
      return false;
    }
    if (getSharePic() != null ? !getSharePic().equals(that.getSharePic())
        : that.getSharePic() != null) {
      return false;
    }
    if (getQuesId() != null ? !getQuesId().equals(that.getQuesId()) : that.getQuesId() != null) {
      return false;
    }
    if (getContType() != null ? !getContType().equals(that.getContType())
        : that.getContType() != null) {
      return false;
    }
    if (getContent() != null ? !getContent().equals(that.getContent()) : that.getContent() != null) {
      return false;
    }
    if (getInteractionNum() != null ? !getInteractionNum().equals(that.getInteractionNum())
        : that.getInteractionNum() != null) {
      return false;
    }
    if (getAnsEndHour() != null ? !getAnsEndHour().equals(that.getAnsEndHour())
        : that.getAnsEndHour() != null) {
      return false;
    }
    if (getJoinNums() != null ? !getJoinNums().equals(that.getJoinNums())
        : that.getJoinNums() != null) {
      return false;
    }
    if (getJoinLimit() != null ? !getJoinLimit().equals(that.getJoinLimit())
        : that.getJoinLimit() != null) {
      return false;
    }
    if (getPubTime() != null ? !getPubTime().equals(that.getPubTime())
        : that.getPubTime() != null) {
      return false;
    }
    if (getUserinfo() != null ? !getUserinfo().equals(that.getUserinfo())
        : that.getUserinfo() != null) {
      return false;
    }
    // The answer object is compared last and its result is returned directly, so a difference
    // there is the final decision.
    return getAnwObj() != null ? getAnwObj().equals(that.getAnwObj())
        : that.getAnwObj() == null;
  }

  /**
   * Folds the base hash and then each field in equals order, multiplying the running value by 31
   * each time. A null contributes 0 and isPraise contributes 1 or 0. Example: with a base hash of
   * 0, every field null and isPraise true, every step gives 0 until the last, which gives 31*0+1 =
   * 1.
   */
  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (getShareUrl() != null ? getShareUrl().hashCode() : 0);
    result = 31 * result + (getSharePic() != null ? getSharePic().hashCode() : 0);
    result = 31 * result + (getQuesId() != null ? getQuesId().hashCode() : 0);
    result = 31 * result + (getContType() != null ? getContType().hashCode() : 0);
    result = 31 * result + (getContent() != null ? getContent().hashCode() : 0);
    result = 31 * result + (getInteractionNum() != null ? getInteractionNum().hashCode() : 0);
    result = 31 * result + (getAnsEndHour() != null ? getAnsEndHour().hashCode() : 0);
    result = 31 * result + (getJoinNums() != null ? getJoinNums().hashCode() : 0);
    result = 31 * result + (getJoinLimit() != null ? getJoinLimit().hashCode() : 0);
    result = 31 * result + (getPubTime() != null ? getPubTime().hashCode() : 0);
    result = 31 * result + (getUserinfo() != null ? getUserinfo().hashCode() : 0);
    result = 31 * result + (getAnwObj() != null ? getAnwObj().hashCode() : 0);
    result = 31 * result + (isPraise() ? 1 : 0);
    return result;
  }

  /**
   * Android looks up this static CREATOR field to rebuild instances from a Parcel. It must stay
   * public, static and final.
   */
  public static final Parcelable.Creator<QuestionInfo> CREATOR
      = new Parcelable.Creator<QuestionInfo>() {
    @Override public QuestionInfo createFromParcel(Parcel source) {
      return new QuestionInfo(source);
    }

    // Returns an array of the requested size whose slots are all null.
    @Override public QuestionInfo[] newArray(int size) {
      return new QuestionInfo[size];
    }
  };
}
