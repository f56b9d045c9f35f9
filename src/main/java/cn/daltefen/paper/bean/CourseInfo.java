/*
 * Describes a course entry and moves it between components through a Parcel. It covers ids,
 * titles, pictures, pricing and purchase state, update counts, the last-listened chapter and a
 * play state. It holds course-level fields alongside chapter-level ones such as chapterId, and can
 * point to another CourseInfo through parentCourseInfo, which is parceled as a nested object.
 * writeToParcel and the Parcel constructor share one field order. newLogObject and objectInfo have
 * no slot in that order, so a copy rebuilt from a Parcel has both as null.
 */
package cn.daltefen.paper.bean;

import cn.daltefen.paper.bean.newlog.NewLogObject;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseInfo implements Parcelable {

    String cardMode;
    String chapterId;
    String contType;
    String courseId;
    String courseImg;
    String courseName;
    String duration;
    String forwordType;
    String ignoreUpdateNotify;
    String img;
    String index;
    String introduction;
    String isOrder;
    String isUpdateNotify;
    String label;
    String lastListen;
    CourseLastListenedInfo lastTimeListened;
    String link;
    String paymentStatus;
    String paymentStatusDesc;
    String pic;
    /**
     * The only int field; this class stores, sets and parcels it but gives its values no meaning.
     */
    int playState;
    String price;
    String priceDesc;
    String publishTime;
    String purchaseNote;
    ShareInfo shareInfo;
    String summary;
    String title;
    String updateCount;
    String updateCountDesc;
    /**
     * There are two separate purchase markers: boughtCourse is a boolean with a getter and setter,
     * and isPurchased is a string with only a setter. Nothing here keeps them in step.
     */
    boolean boughtCourse;
    String isPurchased;
    /**
     * writeToParcel writes this whole object through writeValue, so a chain of parents is copied
     * recursively and stops only at null; the chain must not lead back to this object.
     */
    CourseInfo parentCourseInfo;
    String status;
    /**
     * Has no slot in writeToParcel, so a parceled copy loses it.
     */
    NewLogObject newLogObject;
    // The chapter's log object as the server sends it (CourseVoiceLoggerHelper).
    cn.daltefen.paper.bean.log.ObjectInfo objectInfo;

    /**
     * There is no setter for objectInfo and no parcel slot, so it is null on any copy rebuilt from
     * a Parcel.
     */
    public cn.daltefen.paper.bean.log.ObjectInfo getObjectInfo() {
        return objectInfo;
    }

    public CourseInfo() {
    }

    /** The course's log record (what its comments' logs are copied from). */
    public NewLogObject getNewLogObject() {
        return newLogObject;
    }

    /**
     * The value set here is lost on a parcel round trip, since writeToParcel skips this field.
     */
    public void setNewLogObject(NewLogObject newLogObject) {
        this.newLogObject = newLogObject;
    }

    public String getCardMode() {
        return cardMode;
    }

    public void setCardMode(String cardMode) {
        this.cardMode = cardMode;
    }

    public String getChapterId() {
        return chapterId;
    }

    public String getContType() {
        return contType;
    }

    public void setContType(String contType) {
        this.contType = contType;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDuration() {
        return duration;
    }

    public String getForwordType() {
        return forwordType;
    }

    public void setForwordType(String forwordType) {
        this.forwordType = forwordType;
    }

    public String getIgnoreUpdateNotify() {
        return ignoreUpdateNotify;
    }

    public String getImg() {
        return img;
    }

    public String getIndex() {
        return index;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public String getIsUpdateNotify() {
        return isUpdateNotify;
    }

    public void setIsUpdateNotify(String isUpdateNotify) {
        this.isUpdateNotify = isUpdateNotify;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getLastListen() {
        return lastListen;
    }

    public void setLastListen(String lastListen) {
        this.lastListen = lastListen;
    }

    public CourseLastListenedInfo getLastTimeListened() {
        return lastTimeListened;
    }

    public String getLink() {
        return link;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getPaymentStatusDesc() {
        return paymentStatusDesc;
    }

    public void setPaymentStatusDesc(String paymentStatusDesc) {
        this.paymentStatusDesc = paymentStatusDesc;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getPlayState() {
        return playState;
    }

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPurchaseNote() {
        return purchaseNote;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(String updateCount) {
        this.updateCount = updateCount;
    }

    public String getUpdateCountDesc() {
        return updateCountDesc;
    }

    public void setUpdateCountDesc(String updateCountDesc) {
        this.updateCountDesc = updateCountDesc;
    }

    public boolean isBoughtCourse() {
        return boughtCourse;
    }

    public void setBoughtCourse(boolean boughtCourse) {
        this.boughtCourse = boughtCourse;
    }

    /**
     * isPurchased, parentCourseInfo and status have setters but no getters in this class; all
     * three are still written to and read from the parcel.
     */
    public void setIsPurchased(String isPurchased) {
        this.isPurchased = isPurchased;
    }

    public void setParentCourseInfo(CourseInfo parentCourseInfo) {
        this.parentCourseInfo = parentCourseInfo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardMode);
        dest.writeString(chapterId);
        dest.writeString(contType);
        dest.writeString(courseId);
        dest.writeString(courseImg);
        dest.writeString(courseName);
        dest.writeString(duration);
        dest.writeString(forwordType);
        dest.writeString(ignoreUpdateNotify);
        dest.writeString(img);
        dest.writeString(index);
        dest.writeString(introduction);
        dest.writeString(isOrder);
        dest.writeString(isUpdateNotify);
        dest.writeString(label);
        dest.writeString(lastListen);
        // lastTimeListened and shareInfo go through writeValue, which writes a type tag and
        // accepts null.
        dest.writeValue(lastTimeListened);
        dest.writeString(link);
        dest.writeString(paymentStatus);
        dest.writeString(paymentStatusDesc);
        dest.writeString(pic);
        // playState takes a four-byte int slot; it is read back with readInt as 0 if it was never
        // set.
        dest.writeInt(playState);
        dest.writeString(price);
        dest.writeString(priceDesc);
        dest.writeString(publishTime);
        dest.writeString(purchaseNote);
        dest.writeValue(shareInfo);
        dest.writeString(summary);
        dest.writeString(title);
        dest.writeString(updateCount);
        dest.writeString(updateCountDesc);
        // Written as 1 for true and 0 for false.
        dest.writeByte(boughtCourse ? (byte) 1 : (byte) 0);
        dest.writeString(isPurchased);
        dest.writeValue(parentCourseInfo);
        dest.writeString(status);
    }

    /**
     * Reads the slots in writeToParcel's order; one missing or extra read shifts every later
     * field.
     */
    protected CourseInfo(Parcel in) {
        cardMode = in.readString();
        chapterId = in.readString();
        contType = in.readString();
        courseId = in.readString();
        courseImg = in.readString();
        courseName = in.readString();
        duration = in.readString();
        forwordType = in.readString();
        ignoreUpdateNotify = in.readString();
        img = in.readString();
        index = in.readString();
        introduction = in.readString();
        isOrder = in.readString();
        isUpdateNotify = in.readString();
        label = in.readString();
        lastListen = in.readString();
        lastTimeListened = (CourseLastListenedInfo) in.readValue(CourseInfo.class.getClassLoader());
        link = in.readString();
        paymentStatus = in.readString();
        paymentStatusDesc = in.readString();
        pic = in.readString();
        playState = in.readInt();
        price = in.readString();
        priceDesc = in.readString();
        publishTime = in.readString();
        purchaseNote = in.readString();
        shareInfo = (ShareInfo) in.readValue(CourseInfo.class.getClassLoader());
        summary = in.readString();
        title = in.readString();
        updateCount = in.readString();
        updateCountDesc = in.readString();
        boughtCourse = in.readByte() != 0;
        isPurchased = in.readString();
        // readValue rebuilds the parent through this class's CREATOR again, so the nesting depth
        // matches what was written; a null parent reads back as null.
        parentCourseInfo = (CourseInfo) in.readValue(CourseInfo.class.getClassLoader());
        status = in.readString();
    }

    /**
     * Android looks up this static field to rebuild CourseInfo objects, including nested parents,
     * from a Parcel.
     */
    public static final Parcelable.Creator<CourseInfo> CREATOR = new Parcelable.Creator<CourseInfo>() {
        @Override
        public CourseInfo createFromParcel(Parcel in) {
            return new CourseInfo(in);
        }

        @Override
        public CourseInfo[] newArray(int size) {
            return new CourseInfo[size];
        }
    };
}
