package cn.daltefen.network.response.body;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.CourseLastListenedInfo;

public class CourseBody extends Body implements Parcelable {

    String courseId;
    String contId;
    String cardMode;
    String title;
    String summary;
    String pic;
    String label;
    String link;
    String source;
    String duration;
    String publishTime;
    String updateCount;
    String updateCountDesc;
    String ignoreUpdateNotify;
    String price;
    String priceDesc;
    String originPriceDesc;
    String paymentStatus;
    String paymentStatusDesc;
    String thirdPartyPrefix;
    boolean boughtCourse;
    CourseLastListenedInfo lastTimeListened;
    // A catalog row's number, its last-listened mark and its play state (CourseVideoCatalogViewHolder).
    String index;
    String lastListen;
    int playState;

    public CourseBody() {
    }

    public String getCourseId() {
        return courseId;
    }

    public String getContId() {
        return contId;
    }

    public String getCardMode() {
        return cardMode;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getPic() {
        return pic;
    }

    public String getLabel() {
        return label;
    }

    public String getLink() {
        return link;
    }

    public String getSource() {
        return source;
    }

    public String getDuration() {
        return duration;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getUpdateCount() {
        return updateCount;
    }

    public String getUpdateCountDesc() {
        return updateCountDesc;
    }

    public String getIgnoreUpdateNotify() {
        return ignoreUpdateNotify;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceDesc() {
        return priceDesc;
    }

    public void setPriceDesc(String priceDesc) {
        this.priceDesc = priceDesc;
    }

    public String getOriginPriceDesc() {
        return originPriceDesc;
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

    public String getThirdPartyPrefix() {
        return thirdPartyPrefix;
    }

    public boolean isBoughtCourse() {
        return boughtCourse;
    }

    public void setBoughtCourse(boolean boughtCourse) {
        this.boughtCourse = boughtCourse;
    }

    public String getIndex() {
        return index;
    }

    public String getLastListen() {
        return lastListen;
    }

    public int getPlayState() {
        return playState;
    }

    public CourseLastListenedInfo getLastTimeListened() {
        return lastTimeListened;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(courseId);
        dest.writeString(contId);
        dest.writeString(cardMode);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(pic);
        dest.writeString(label);
        dest.writeString(link);
        dest.writeString(source);
        dest.writeString(duration);
        dest.writeString(publishTime);
        dest.writeString(updateCount);
        dest.writeString(updateCountDesc);
        dest.writeString(ignoreUpdateNotify);
        dest.writeString(price);
        dest.writeString(priceDesc);
        dest.writeString(originPriceDesc);
        dest.writeString(paymentStatus);
        dest.writeString(paymentStatusDesc);
        dest.writeString(thirdPartyPrefix);
        dest.writeByte(boughtCourse ? (byte) 1 : (byte) 0);
        dest.writeValue(lastTimeListened);
        dest.writeString(index);
        dest.writeString(lastListen);
        dest.writeInt(playState);
    }

    protected CourseBody(Parcel in) {
        courseId = in.readString();
        contId = in.readString();
        cardMode = in.readString();
        title = in.readString();
        summary = in.readString();
        pic = in.readString();
        label = in.readString();
        link = in.readString();
        source = in.readString();
        duration = in.readString();
        publishTime = in.readString();
        updateCount = in.readString();
        updateCountDesc = in.readString();
        ignoreUpdateNotify = in.readString();
        price = in.readString();
        priceDesc = in.readString();
        originPriceDesc = in.readString();
        paymentStatus = in.readString();
        paymentStatusDesc = in.readString();
        thirdPartyPrefix = in.readString();
        boughtCourse = in.readByte() != 0;
        lastTimeListened = (CourseLastListenedInfo) in.readValue(CourseBody.class.getClassLoader());
        index = in.readString();
        lastListen = in.readString();
        playState = in.readInt();
    }

    public static final Parcelable.Creator<CourseBody> CREATOR = new Parcelable.Creator<CourseBody>() {
        @Override
        public CourseBody createFromParcel(Parcel in) {
            return new CourseBody(in);
        }

        @Override
        public CourseBody[] newArray(int size) {
            return new CourseBody[size];
        }
    };
}
