/*
 * Describes an audio item, with its source URL, id, cover, title, duration and course details, and
 * carries it through an Android Parcel. Callers build it with the five-argument constructor or the
 * setters, four of which return this for chaining, and haveVoice tells whether there is anything
 * to play. writeToParcel and the Parcel constructor move thirteen fields in one fixed order; the
 * log object and the progress cache type are not among them, so a copy rebuilt from a parcel has
 * both null.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class VoiceInfo implements Parcelable {

    /**
     * chapterInfo and courseInfo share the CourseInfo type and both travel by writeValue.
     */
    CourseInfo chapterInfo;
    String contId;
    String courseId;
    CourseInfo courseInfo;
    int duration;
    String imgSrc;
    ListContObject listContObject;
    String paymentStatus;
    ShareInfo shareInfo;
    String src;
    String title;
    boolean course;
    /**
     * Stored by setSeekProgress and carried through the parcel as an int; 0 by default.
     */
    int seekProgress;

    // The voice's log, set by CourseVoiceLoggerHelper.
    cn.daltefen.paper.bean.newlog.NewLogObject newLogObject;

    public cn.daltefen.paper.bean.newlog.NewLogObject getNewLogObject() {
        return newLogObject;
    }

    public void setNewLogObject(cn.daltefen.paper.bean.newlog.NewLogObject newLogObject) {
        this.newLogObject = newLogObject;
    }

    // The kind of audio whose position the record store keeps ("podcast"), set by PodcastPlayAudioView.
    String progressCacheType;

    public String getProgressCacheType() {
        return progressCacheType;
    }

    public void setProgressCacheType(String progressCacheType) {
        this.progressCacheType = progressCacheType;
    }

    public VoiceInfo() {
    }

    /**
     * An audio item of a page: cover image, title, the id it is tracked by, the audio URL and the
     * list item it belongs to.
     */
    public VoiceInfo(String imgSrc, String title, String contId, String src, ListContObject listContObject) {
        // Fields not passed here keep their defaults: null for objects, 0 for duration and
        // seekProgress, false for course.
        this.imgSrc = imgSrc;
        this.title = title;
        this.contId = contId;
        this.src = src;
        this.listContObject = listContObject;
    }

    public CourseInfo getChapterInfo() {
        return chapterInfo;
    }

    public void setChapterInfo(CourseInfo chapterInfo) {
        this.chapterInfo = chapterInfo;
    }

    public String getContId() {
        return contId;
    }

    /**
     * Returns this so calls can be chained, as in new VoiceInfo().setContId(id).setSrc(url);
     * setListContObject, setSrc and setTitle do the same.
     */
    public VoiceInfo setContId(String contId) {
        this.contId = contId;
        return this;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public CourseInfo getCourseInfo() {
        return courseInfo;
    }

    public void setCourseInfo(CourseInfo courseInfo) {
        this.courseInfo = courseInfo;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(String imgSrc) {
        this.imgSrc = imgSrc;
    }

    public ListContObject getListContObject() {
        return listContObject;
    }

    public VoiceInfo setListContObject(ListContObject listContObject) {
        this.listContObject = listContObject;
        return this;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getSrc() {
        return src;
    }

    public VoiceInfo setSrc(String src) {
        this.src = src;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public VoiceInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public boolean isCourse() {
        return course;
    }

    public void setCourse(boolean course) {
        this.course = course;
    }

    public void setSeekProgress(int seekProgress) {
        this.seekProgress = seekProgress;
    }

    public boolean haveVoice() {
        // True when either the audio URL or the id is non-empty; TextUtils.isEmpty counts null and
        // "" as empty. For example src null and contId "12" gives true, while src "" and contId
        // null gives false.
        return !TextUtils.isEmpty(src) || !TextUtils.isEmpty(contId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Object fields go through writeValue, which stores the class with the data and keeps
        // null, so readValue with this class loader can rebuild them and the casts below hold.
        dest.writeValue(chapterInfo);
        dest.writeString(contId);
        dest.writeString(courseId);
        dest.writeValue(courseInfo);
        dest.writeInt(duration);
        dest.writeString(imgSrc);
        dest.writeValue(listContObject);
        dest.writeString(paymentStatus);
        dest.writeValue(shareInfo);
        dest.writeString(src);
        dest.writeString(title);
        // The boolean is sent as byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(course ? (byte) 1 : (byte) 0);
        dest.writeInt(seekProgress);
    }

    /**
     * Reads the thirteen values in the exact order written above; a new field must be added at the
     * same position in both methods.
     */
    protected VoiceInfo(Parcel in) {
        chapterInfo = (CourseInfo) in.readValue(VoiceInfo.class.getClassLoader());
        contId = in.readString();
        courseId = in.readString();
        courseInfo = (CourseInfo) in.readValue(VoiceInfo.class.getClassLoader());
        duration = in.readInt();
        imgSrc = in.readString();
        listContObject = (ListContObject) in.readValue(VoiceInfo.class.getClassLoader());
        paymentStatus = in.readString();
        shareInfo = (ShareInfo) in.readValue(VoiceInfo.class.getClassLoader());
        src = in.readString();
        title = in.readString();
        course = in.readByte() != 0;
        seekProgress = in.readInt();
    }

    public static final Parcelable.Creator<VoiceInfo> CREATOR = new Parcelable.Creator<VoiceInfo>() {
        @Override
        public VoiceInfo createFromParcel(Parcel in) {
            return new VoiceInfo(in);
        }

        @Override
        public VoiceInfo[] newArray(int size) {
            return new VoiceInfo[size];
        }
    };
}
