/*
 * Holds fourteen int marks and writes them to the Parcel as fourteen consecutive ints. Only
 * courseMark has a setter; the others can only be read through getters. Because every field is a
 * primitive int, an unset value reads as 0, never null. The Parcel layout is a fixed block of
 * fourteen ints, written and read in declaration order.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RedMark implements Parcelable {

    /**
     * Stays 0 when the no-argument constructor is used and nothing assigns the field.
     */
    int attendMark;
    int attendTopicMark;
    int courseMark;
    int createdTopicMark;
    int feedBackMark;
    int firstPay;
    int newLetterMark;
    int newPushMark;
    int paidSubscribeMark;
    int praiseMark;
    int pyqAttendMark;
    int questionMark;
    int replyedMark;
    int trackMark;

    public RedMark() {
    }

    public int getAttendMark() {
        return attendMark;
    }

    public int getAttendTopicMark() {
        return attendTopicMark;
    }

    public int getCourseMark() {
        return courseMark;
    }

    /**
     * The only setter in this class. It lets callers overwrite this one mark, for example set it
     * to 0, without building a new object.
     */
    public void setCourseMark(int courseMark) {
        this.courseMark = courseMark;
    }

    public int getCreatedTopicMark() {
        return createdTopicMark;
    }

    public int getFeedBackMark() {
        return feedBackMark;
    }

    public int getFirstPay() {
        return firstPay;
    }

    public int getNewLetterMark() {
        return newLetterMark;
    }

    public int getNewPushMark() {
        return newPushMark;
    }

    public int getPaidSubscribeMark() {
        return paidSubscribeMark;
    }

    public int getPraiseMark() {
        return praiseMark;
    }

    public int getPyqAttendMark() {
        return pyqAttendMark;
    }

    public int getQuestionMark() {
        return questionMark;
    }

    public int getReplyedMark() {
        return replyedMark;
    }

    public int getTrackMark() {
        return trackMark;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeInt takes four bytes, so this object uses 56 bytes of the Parcel: 14 fields
        // times 4.
        dest.writeInt(attendMark);
        dest.writeInt(attendTopicMark);
        dest.writeInt(courseMark);
        dest.writeInt(createdTopicMark);
        dest.writeInt(feedBackMark);
        dest.writeInt(firstPay);
        dest.writeInt(newLetterMark);
        dest.writeInt(newPushMark);
        dest.writeInt(paidSubscribeMark);
        dest.writeInt(praiseMark);
        dest.writeInt(pyqAttendMark);
        dest.writeInt(questionMark);
        dest.writeInt(replyedMark);
        dest.writeInt(trackMark);
    }

    /**
     * Must read in the same declaration order. A shift by one gives, for example, attendTopicMark
     * the value written for courseMark, and no error is raised.
     */
    protected RedMark(Parcel in) {
        attendMark = in.readInt();
        attendTopicMark = in.readInt();
        courseMark = in.readInt();
        createdTopicMark = in.readInt();
        feedBackMark = in.readInt();
        firstPay = in.readInt();
        newLetterMark = in.readInt();
        newPushMark = in.readInt();
        paidSubscribeMark = in.readInt();
        praiseMark = in.readInt();
        pyqAttendMark = in.readInt();
        questionMark = in.readInt();
        replyedMark = in.readInt();
        trackMark = in.readInt();
    }

    public static final Parcelable.Creator<RedMark> CREATOR = new Parcelable.Creator<RedMark>() {
        @Override
        public RedMark createFromParcel(Parcel in) {
            return new RedMark(in);
        }

        @Override
        public RedMark[] newArray(int size) {
            return new RedMark[size];
        }
    };
}
