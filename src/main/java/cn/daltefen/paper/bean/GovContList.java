/*
 * Holds one page of government-affairs content as a Parcelable bean built on BaseInfo. It carries
 * a node id and node object, the content items, a list of recommended nodes, the next page's URL,
 * a share URL and picture, and two ad URLs. Plain getters and setters expose each field. equals
 * and hashCode extend the BaseInfo versions. writeToParcel and the Parcel constructor must keep
 * the same field order so that a bundled copy can be rebuilt.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The fields are package-private, so other classes in this package can read and write them
 * directly without the getters.
 */
public class GovContList extends BaseInfo implements Parcelable {
    String       nodeId;
    NodeObject   govAffairNum;
    String       nextUrl;
    String adUrl2;
    /**
     * Either list may be null. A null list stays null across a Parcel round trip, because
     * writeTypedList writes -1 for it and createTypedArrayList turns -1 back into null.
     */
    ArrayList<GovContObject> contList;
    ArrayList<NodeObject>     recGovAffairsNum;
    String shareUrl;
    String sharePic;
    String       wholeTitleAdUrl;

    public String getAdUrl2() {
        return adUrl2;
    }

    public void setAdUrl2(String adUrl2) {
        this.adUrl2 = adUrl2;
    }

    public String getWholeTitleAdUrl() {
        return wholeTitleAdUrl;
    }

    public void setWholeTitleAdUrl(String wholeTitleAdUrl) {
        this.wholeTitleAdUrl = wholeTitleAdUrl;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public NodeObject getGovAffairNum() {
        return govAffairNum;
    }

    public void setGovAffairNum(NodeObject govAffairNum) {
        this.govAffairNum = govAffairNum;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public ArrayList<GovContObject> getContList() {
        return contList;
    }

    public void setContList(ArrayList<GovContObject> contList) {
        this.contList = contList;
    }

    public ArrayList<NodeObject> getRecGovAffairsNum() {
        return recGovAffairsNum;
    }

    public void setRecGovAffairsNum(
            ArrayList<NodeObject> recGovAffairsNum) {
        this.recGovAffairsNum = recGovAffairsNum;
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

    public GovContList() {
    }

    /**
     * The instanceof test lets an instance of a subclass compare equal. BaseInfo state is checked
     * first, then seven fields. Each pair matches when both are null or when the left value's
     * equals accepts the right. adUrl2 and wholeTitleAdUrl are not compared, so two lists that
     * differ only in those count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GovContList)) return false;
        if (!super.equals(o)) return false;

        GovContList that = (GovContList)o;

        if (getNodeId() != null ? !getNodeId().equals(that.getNodeId()) : that.getNodeId() != null) {
            return false;
        }
        if (getGovAffairNum() != null ? !getGovAffairNum().equals(that.getGovAffairNum()) : that
                .getGovAffairNum() != null) {
            return false;
        }
        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null) {
            return false;
        }
        if (getContList() != null ? !getContList().equals(that.getContList()) : that
                .getContList() != null) {
            return false;
        }
        if (getRecGovAffairsNum() != null ? !getRecGovAffairsNum().equals(that
                .getRecGovAffairsNum()) : that.getRecGovAffairsNum() != null) {
            return false;
        }
        if (getShareUrl() != null ? !getShareUrl().equals(that.getShareUrl()) : that
                .getShareUrl() != null) {
            return false;
        }
        return getSharePic() != null ? getSharePic().equals(that.getSharePic()) : that
                .getSharePic() == null;
    }

    /**
     * Folds the same seven fields into the BaseInfo hash with the multiply-by-31 step, and a null
     * field adds 0. For example, with every field null the result is super.hashCode() times 31 to
     * the seventh power, with int overflow wrapping. It uses no field that equals ignores, since
     * both skip the two ad URLs.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getNodeId() != null ? getNodeId().hashCode() : 0);
        result = 31 * result + (getGovAffairNum() != null ? getGovAffairNum().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getContList() != null ? getContList().hashCode() : 0);
        result = 31 * result + (getRecGovAffairsNum() != null ? getRecGovAffairsNum().hashCode() :
                0);
        result = 31 * result + (getShareUrl() != null ? getShareUrl().hashCode() : 0);
        result = 31 * result + (getSharePic() != null ? getSharePic().hashCode() : 0);
        return result;
    }

    /**
     * BaseInfo's part is written first, then the fields in a fixed order that ends with the two ad
     * URLs. The Parcel constructor reads them back in exactly this order. Adding, removing or
     * moving a write without the matching read shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.nodeId);
        dest.writeParcelable(this.govAffairNum, flags);
        dest.writeString(this.nextUrl);
        dest.writeTypedList(this.contList);
        dest.writeTypedList(this.recGovAffairsNum);
        dest.writeString(this.shareUrl);
        dest.writeString(this.sharePic);
        dest.writeString(this.adUrl2);
        dest.writeString(this.wholeTitleAdUrl);
    }

    /**
     * super(in) must run first to consume the BaseInfo part before these reads. The node is read
     * with NodeObject's class loader, and both lists are rebuilt through their element types'
     * CREATOR.
     */
    protected GovContList(Parcel in) {
        super(in);
        this.nodeId = in.readString();
        this.govAffairNum = in.readParcelable(NodeObject.class.getClassLoader());
        this.nextUrl = in.readString();
        this.contList = in.createTypedArrayList(GovContObject.CREATOR);
        this.recGovAffairsNum = in.createTypedArrayList(NodeObject.CREATOR);
        this.shareUrl = in.readString();
        this.sharePic = in.readString();
        this.adUrl2 = in.readString();
        this.wholeTitleAdUrl = in.readString();
    }

    /**
     * Returns 0 because no file descriptors are among the written contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Android recreate instances, or arrays of them, from a Parcel by delegating to the
     * protected Parcel constructor.
     */
    public static final Creator<GovContList> CREATOR = new Creator<GovContList>() {
        @Override
        public GovContList createFromParcel(Parcel source) {
            return new GovContList(source);
        }

        @Override
        public GovContList[] newArray(int size) {
            return new GovContList[size];
        }
    };
}
