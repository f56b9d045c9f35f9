/*
 * Describes one app entry by five strings: an id, a name, a description, a link and a picture. It
 * implements Parcelable directly rather than through BaseInfo, writing the five strings in
 * declaration order and reading them back in that order through CREATOR. equals and hashCode use
 * only these five strings, so entries with identical text act as the same key in hash-based
 * collections.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AppList implements Parcelable {
    private String contId;
    private String name;
    private String desc;
    private String link;
    private String pic;

    public String getContId() {
        return contId;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This is the wire order, contId, name, desc, link, pic, and the Parcel constructor must
        // match it.
        dest.writeString(this.contId);
        dest.writeString(this.name);
        dest.writeString(this.desc);
        dest.writeString(this.link);
        dest.writeString(this.pic);
    }

    public AppList() {
    }

    protected AppList(Parcel in) {
        // A null written by writeString reads back as null, so unset fields survive the round
        // trip.
        this.contId = in.readString();
        this.name = in.readString();
        this.desc = in.readString();
        this.link = in.readString();
        this.pic = in.readString();
    }

    public static final Parcelable.Creator<AppList> CREATOR = new Parcelable.Creator<AppList>() {
        @Override
        public AppList createFromParcel(Parcel source) {
            return new AppList(source);
        }

        @Override
        public AppList[] newArray(int size) {
            return new AppList[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // There is no superclass state to compare, so equality rests on the five strings alone.
        if (!(o instanceof AppList)) return false;

        AppList appList = (AppList) o;

        if (getContId() != null ? !getContId().equals(appList.getContId()) : appList.getContId() != null)
            return false;
        if (getName() != null ? !getName().equals(appList.getName()) : appList.getName() != null)
            return false;
        if (getDesc() != null ? !getDesc().equals(appList.getDesc()) : appList.getDesc() != null)
            return false;
        if (getLink() != null ? !getLink().equals(appList.getLink()) : appList.getLink() != null)
            return false;
        return getPic() != null ? getPic().equals(appList.getPic()) : appList.getPic() == null;

    }

    @Override
    public int hashCode() {
        // Seeds from the contId hash instead of a super hash. For example, contId "a" (97) and
        // name "b" (98) with the rest null give 97, then 31*97+98=3105, and then 3105 multiplied
        // by 31 three more times.
        int result = getContId() != null ? getContId().hashCode() : 0;
        result = 31 * result + (getName() != null ? getName().hashCode() : 0);
        result = 31 * result + (getDesc() != null ? getDesc().hashCode() : 0);
        result = 31 * result + (getLink() != null ? getLink().hashCode() : 0);
        result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
        return result;
    }
}
