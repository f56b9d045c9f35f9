/*
 * Carries a record made of several strings, a list of ListContObject cards and nested
 * NewLogObject, ShareInfo and UserInfo objects, and flattens it into an Android Parcel and back.
 * writeToParcel and the Parcel constructor walk the fields in one fixed order, and the reader
 * relies on that order alone, so both must change together. Nested objects and the list go through
 * writeValue and writeList, which store a type tag with each value, so a null field reads back as
 * null.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.newlog.NewLogObject;

import java.util.ArrayList;

public class InventoryContent implements Parcelable {

    String closePraise;
    String contId;
    ArrayList<ListContObject> contList;
    String interactionNum;
    String name;
    NewLogObject newLogObject;
    String praiseTimes;
    ShareInfo shareInfo;
    String summary;
    String tips;
    UserInfo userInfo;

    public InventoryContent() {
    }

    public String getClosePraise() {
        return closePraise;
    }

    public String getContId() {
        return contId;
    }

    public ArrayList<ListContObject> getContList() {
        return contList;
    }

    public String getInteractionNum() {
        return interactionNum;
    }

    public String getName() {
        return name;
    }

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getSummary() {
        return summary;
    }

    public String getTips() {
        return tips;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(closePraise);
        dest.writeString(contId);
        // writeList writes the size followed by each element through writeValue, so every
        // ListContObject in the list is parcelled in full; a null list is written as null.
        dest.writeList(contList);
        dest.writeString(interactionNum);
        dest.writeString(name);
        dest.writeValue(newLogObject);
        dest.writeString(praiseTimes);
        dest.writeValue(shareInfo);
        dest.writeString(summary);
        dest.writeString(tips);
        dest.writeValue(userInfo);
    }

    protected InventoryContent(Parcel in) {
        closePraise = in.readString();
        contId = in.readString();
        // readArrayList rebuilds each element using this class loader, which has to be able to
        // load the app's own Parcelable classes such as ListContObject. The element type is not
        // checked, so the list holds whatever writeList stored.
        contList = in.readArrayList(InventoryContent.class.getClassLoader());
        interactionNum = in.readString();
        name = in.readString();
        // The cast has to match the type written at the same position in writeToParcel; a value of
        // another class here ends in a ClassCastException.
        newLogObject = (NewLogObject) in.readValue(InventoryContent.class.getClassLoader());
        praiseTimes = in.readString();
        shareInfo = (ShareInfo) in.readValue(InventoryContent.class.getClassLoader());
        summary = in.readString();
        tips = in.readString();
        userInfo = (UserInfo) in.readValue(InventoryContent.class.getClassLoader());
    }

    /**
     * Android finds this field by the name CREATOR, both for top-level reads and when readValue
     * meets an InventoryContent nested inside another parcel.
     */
    public static final Parcelable.Creator<InventoryContent> CREATOR = new Parcelable.Creator<InventoryContent>() {
        @Override
        public InventoryContent createFromParcel(Parcel in) {
            return new InventoryContent(in);
        }

        @Override
        public InventoryContent[] newArray(int size) {
            return new InventoryContent[size];
        }
    };
}
