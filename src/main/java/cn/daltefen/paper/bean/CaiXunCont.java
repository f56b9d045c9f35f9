/*
 * Holds one content item: id, text, counts, publication date and time, share info, a linked
 * content object and a praised flag. It is parcelled field by field, with writeToParcel and the
 * Parcel constructor in matching order, and compared and hashed on the same eleven fields. The
 * newLogObject field sits outside all of this: it is not parcelled, compared, hashed or printed,
 * so it is lost when an item crosses a Parcel.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;
import cn.daltefen.paper.bean.newlog.NewLogObject;

public class CaiXunCont implements Parcelable {
    /**
     * Fields are package-private, so code in this package can read and set them without the
     * accessors.
     */
    String contId;
    String content;
    /**
     * Counts and the importance flag are kept as Strings and passed through unchanged; nothing
     * here parses them.
     */
    String interactionNum;
    String isImportant;
    String name;
    String praiseTimes;
    /**
     * Date and time are stored separately as raw strings; no format is checked here.
     */
    String pubDate;
    String pubTime;
    ShareInfo shareInfo;
    ListContObject linkCont;
    boolean isPraised;

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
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

    public String getIsImportant() {
        return isImportant;
    }

    public void setIsImportant(String isImportant) {
        this.isImportant = isImportant;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }

    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public ListContObject getLinkCont() {
        return linkCont;
    }

    public void setLinkCont(ListContObject linkCont) {
        this.linkCont = linkCont;
    }

    public boolean isPraised() {
        return isPraised;
    }

    public void setPraised(boolean praised) {
        isPraised = praised;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass() rather than instanceof, so an instance of a subclass never equals a
        // CaiXunCont.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        CaiXunCont caiXunCont = (CaiXunCont) o;

        // The boolean is compared first; the strings and nested objects follow, each counting two
        // nulls as equal.
        if (isPraised != caiXunCont.isPraised) {
            return false;
        }
        if (contId != null ? !contId.equals(caiXunCont.contId) : caiXunCont.contId != null) {
            return false;
        }
        if (content != null ? !content.equals(caiXunCont.content) : caiXunCont.content != null) {
            return false;
        }
        if (interactionNum != null ? !interactionNum.equals(caiXunCont.interactionNum) :
                caiXunCont.interactionNum != null) {
            return false;
        }
        if (isImportant != null ? !isImportant.equals(caiXunCont.isImportant) : caiXunCont
                .isImportant != null) {
            return false;
        }
        if (name != null ? !name.equals(caiXunCont.name) : caiXunCont.name != null) {
            return false;
        }
        if (praiseTimes != null ? !praiseTimes.equals(caiXunCont.praiseTimes) : caiXunCont
                .praiseTimes != null) {
            return false;
        }
        if (pubDate != null ? !pubDate.equals(caiXunCont.pubDate) : caiXunCont.pubDate != null) {
            return false;
        }
        if (pubTime != null ? !pubTime.equals(caiXunCont.pubTime) : caiXunCont.pubTime != null) {
            return false;
        }
        if (shareInfo != null ? !shareInfo.equals(caiXunCont.shareInfo) : caiXunCont.shareInfo
                != null) {
            return false;
        }
        return linkCont != null ? linkCont.equals(caiXunCont.linkCont) : caiXunCont.linkCont == null;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31, nulls as 0 and isPraised last as 1 or 0:
        // with every reference field null the hash is 1 if praised and 0 otherwise, and with only
        // linkCont set (hash h) and isPraised false it is 31 * h.
        int result = contId != null ? contId.hashCode() : 0;
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (interactionNum != null ? interactionNum.hashCode() : 0);
        result = 31 * result + (isImportant != null ? isImportant.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (praiseTimes != null ? praiseTimes.hashCode() : 0);
        result = 31 * result + (pubDate != null ? pubDate.hashCode() : 0);
        result = 31 * result + (pubTime != null ? pubTime.hashCode() : 0);
        result = 31 * result + (shareInfo != null ? shareInfo.hashCode() : 0);
        result = 31 * result + (linkCont != null ? linkCont.hashCode() : 0);
        result = 31 * result + (isPraised ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Strings are printed in single quotes and nested objects through their own toString;
        // newLogObject is not printed.
        return "CaiXunCont{" +
                "contId='" + contId + '\'' +
                ", content='" + content + '\'' +
                ", interactionNum='" + interactionNum + '\'' +
                ", isImportant='" + isImportant + '\'' +
                ", name='" + name + '\'' +
                ", praiseTimes='" + praiseTimes + '\'' +
                ", pubDate='" + pubDate + '\'' +
                ", pubTime='" + pubTime + '\'' +
                ", shareInfo=" + shareInfo +
                ", linkCont=" + linkCont +
                ", isPraised=" + isPraised +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Eight strings, then shareInfo and linkCont through writeParcelable, then isPraised as a
        // byte; the constructor must read in exactly this order or every later field shifts.
        dest.writeString(this.contId);
        dest.writeString(this.content);
        dest.writeString(this.interactionNum);
        dest.writeString(this.isImportant);
        dest.writeString(this.name);
        dest.writeString(this.praiseTimes);
        dest.writeString(this.pubDate);
        dest.writeString(this.pubTime);
        dest.writeParcelable(this.shareInfo, flags);
        dest.writeParcelable(this.linkCont, flags);
        dest.writeByte(this.isPraised ? (byte) 1 : (byte) 0);
    }

    public CaiXunCont() {
    }

    protected CaiXunCont(Parcel in) {
        this.contId = in.readString();
        this.content = in.readString();
        this.interactionNum = in.readString();
        this.isImportant = in.readString();
        this.name = in.readString();
        this.praiseTimes = in.readString();
        this.pubDate = in.readString();
        this.pubTime = in.readString();
        // Each nested object is read with its own class's loader; writeParcelable stored its class
        // name, and a null written there reads back as null.
        this.shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        this.linkCont = in.readParcelable(ListContObject.class.getClassLoader());
        // Any nonzero byte means praised; writeToParcel only writes 1 or 0.
        this.isPraised = in.readByte() != 0;
    }

    public static final Parcelable.Creator<CaiXunCont> CREATOR = new Parcelable.Creator<CaiXunCont>() {
        @Override
        public CaiXunCont createFromParcel(Parcel source) {
            return new CaiXunCont(source);
        }

        @Override
        public CaiXunCont[] newArray(int size) {
            return new CaiXunCont[size];
        }
    };

    /**
     * Has a getter but no setter, so only code in this package can set it; both constructors leave
     * it null.
     */
    NewLogObject newLogObject;

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }
}
