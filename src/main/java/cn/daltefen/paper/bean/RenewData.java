/*
 * Holds renewal data: statement and agreement texts, a header picture, a content name, user info
 * and a list of SubscribeTypeObject options. It parcels this data after BaseInfo's fields.
 * writeToParcel and the protected Parcel constructor share one order for the six parcelled fields,
 * while subscribeTypeList stays out of the Parcel. equals and hashCode cover BaseInfo's state plus
 * all seven fields, the list included.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.network.response.body.UserBody;

import java.util.ArrayList;
import java.util.Objects;

public class RenewData extends BaseInfo implements Parcelable {
    String andriodRenewStatement;
    String headerPic;            //头部 图片
    String renewAgreement;    // 续订协议
    String buyAgreement;       // 购买协议
    String name;               // 内容的名称
    UserBody userInfo;
    /**
     * SubscribeTypeObject does not implement Parcelable, so this list cannot be written with
     * writeTypedList.
     */
    ArrayList<SubscribeTypeObject> subscribeTypeList;


    public String getBuyAgreement() {
        return buyAgreement;
    }

    public void setBuyAgreement(String buyAgreement) {
        this.buyAgreement = buyAgreement;
    }

    public String getAndriodRenewStatement() {
        return andriodRenewStatement;
    }

    public String getHeaderPic() {
        return headerPic;
    }

    public String getName() {
        return name;
    }

    public String getRenewAgreement() {
        return renewAgreement;
    }

    public ArrayList<SubscribeTypeObject> getSubscribeTypeList() {
        return subscribeTypeList;
    }

    public UserBody getUserInfo() {
        return userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setAndriodRenewStatement(String andriodRenewStatement) {
        this.andriodRenewStatement = andriodRenewStatement;
    }

    public void setHeaderPic(String headerPic) {
        this.headerPic = headerPic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRenewAgreement(String renewAgreement) {
        this.renewAgreement = renewAgreement;
    }

    public void setSubscribeTypeList(ArrayList<SubscribeTypeObject> subscribeTypeList) {
        this.subscribeTypeList = subscribeTypeList;
    }

    public void setUserInfo(UserBody userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public String toString() {
        // Null fields print as the text null. Because SubscribeTypeObject defines no toString,
        // list items print as class name plus identity hash.
        return "RenewData{" +
                "andriodRenewStatement='" + andriodRenewStatement + '\'' +
                ", headerPic='" + headerPic + '\'' +
                ", renewAgreement='" + renewAgreement + '\'' +
                ", buyAgreement='" + buyAgreement + '\'' +
                ", name='" + name + '\'' +
                ", userInfo=" + userInfo +
                ", subscribeTypeList=" + subscribeTypeList +
                '}';
    }

    // subscribeTypeList is not parcelled
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.andriodRenewStatement);
        dest.writeString(this.headerPic);
        dest.writeString(this.renewAgreement);
        dest.writeString(this.buyAgreement);
        dest.writeString(this.name);
        dest.writeParcelable(this.userInfo, flags);
    }


    /**
     * Reads the base fields through super(in) first, then the six fields in writeToParcel's order,
     * so subscribeTypeList stays null in any copy read from a Parcel. No other constructor is
     * declared, so outside subclasses instances come from CREATOR.
     */
    protected RenewData(Parcel in) {
        super(in);
        this.andriodRenewStatement = in.readString();
        this.headerPic = in.readString();
        this.renewAgreement = in.readString();
        this.buyAgreement = in.readString();
        this.name = in.readString();
        this.userInfo = in.readParcelable(UserBody.class.getClassLoader());
    }

    public static final Creator<RenewData> CREATOR = new Creator<RenewData>() {
        @Override
        public RenewData createFromParcel(Parcel source) {
            return new RenewData(source);
        }

        @Override
        public RenewData[] newArray(int size) {
            return new RenewData[size];
        }
    };

    /**
     * Checks the exact class first, then BaseInfo's equality, then each field null-safely. Lists
     * match only when they hold the same SubscribeTypeObject instances in order, because that
     * class has no equals. A copy read from a Parcel equals its source only if the source's list
     * was null too.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        RenewData renewData = (RenewData) obj;
        if (!Objects.equals(andriodRenewStatement, renewData.andriodRenewStatement))
            return false;
        if (!Objects.equals(headerPic, renewData.headerPic)) return false;
        if (!Objects.equals(renewAgreement, renewData.renewAgreement)) return false;
        if (!Objects.equals(buyAgreement, renewData.buyAgreement)) return false;
        if (!Objects.equals(name, renewData.name)) return false;
        if (!Objects.equals(userInfo, renewData.userInfo)) return false;
        return Objects.equals(subscribeTypeList, renewData.subscribeTypeList);
    }

    @Override
    public int hashCode() {
        // Starts from BaseInfo's hash and folds in each field as 31 * result + hash, with 0 for
        // null, over the same fields equals uses. With only name set and base hash h, the result
        // is 31^7*h + 961*name.hashCode(), wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (andriodRenewStatement != null ? andriodRenewStatement.hashCode() : 0);
        result = 31 * result + (headerPic != null ? headerPic.hashCode() : 0);
        result = 31 * result + (renewAgreement != null ? renewAgreement.hashCode() : 0);
        result = 31 * result + (buyAgreement != null ? buyAgreement.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (userInfo != null ? userInfo.hashCode() : 0);
        result = 31 * result + (subscribeTypeList != null ? subscribeTypeList.hashCode() : 0);
        return result;
    }
}
