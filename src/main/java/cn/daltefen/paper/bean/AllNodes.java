/*
 * Holds one node-listing response: four lists of NodeObject, a SparkerTopic, a default province
 * node, a flag string and a next-page URL, on top of BaseInfo. writeToParcel flattens these fields
 * in one fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order, so the two must always change together. The parcel methods read and write only the
 * fields declared in this class. equals and hashCode cover the same eight fields plus the BaseInfo
 * result, so equal objects get equal hashes.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AllNodes extends BaseInfo implements Parcelable {
    String nextUrl;
    /**
     * The flag is kept as a string, not a boolean, so equality and hashing compare its text.
     */
    String isSparker;
    ArrayList<NodeObject> nodeList;
    ArrayList<NodeObject> data;
    ArrayList<NodeObject> pphNodeList;
    ArrayList<NodeObject> pyqNodeList;
    SparkerTopic sparkerTopic;
    NodeObject defaultProvince;

    public NodeObject getDefaultProvince() {
        return defaultProvince;
    }

    public void setDefaultProvince(NodeObject defaultProvince) {
        this.defaultProvince = defaultProvince;
    }

    public ArrayList<NodeObject> getNodeList() {
        return nodeList;
    }

    public void setNodeList(ArrayList<NodeObject> nodeList) {
        this.nodeList = nodeList;
    }

    public ArrayList<NodeObject> getData() {
        return data;
    }

    public void setData(ArrayList<NodeObject> data) {
        this.data = data;
    }

    public ArrayList<NodeObject> getPphNodeList() {
        return pphNodeList;
    }

    public void setPphNodeList(ArrayList<NodeObject> pphNodeList) {
        this.pphNodeList = pphNodeList;
    }

    public ArrayList<NodeObject> getPyqNodeList() {
        return pyqNodeList;
    }

    public void setPyqNodeList(ArrayList<NodeObject> pyqNodeList) {
        this.pyqNodeList = pyqNodeList;
    }

    public SparkerTopic getSparkerTopic() {
        return sparkerTopic;
    }

    public void setSparkerTopic(SparkerTopic sparkerTopic) {
        this.sparkerTopic = sparkerTopic;
    }

    public String getIsSparker() {
        return isSparker;
    }

    public void setIsSparker(String isSparker) {
        this.isSparker = isSparker;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a length of -1 and comes back from createTypedArrayList as
        // null, so null and empty lists stay distinct across the parcel.
        dest.writeTypedList(this.nodeList);
        dest.writeTypedList(this.data);
        dest.writeTypedList(this.pphNodeList);
        dest.writeTypedList(this.pyqNodeList);
        // writeParcelable records the concrete class name before the object, so the reading side
        // needs only a class loader, not a CREATOR.
        dest.writeParcelable(this.sparkerTopic, flags);
        dest.writeString(this.isSparker);
        dest.writeParcelable(this.defaultProvince, flags);
        dest.writeString(this.nextUrl);
    }

    public AllNodes() {
        super();
    }

    /**
     * Reads in exactly the order writeToParcel wrote: four typed lists, the topic, the flag
     * string, the province, then the URL. Swapping any two reads would misread every field after
     * them.
     */
    protected AllNodes(Parcel in) {
        this.nodeList = in.createTypedArrayList(NodeObject.CREATOR);
        this.data = in.createTypedArrayList(NodeObject.CREATOR);
        this.pphNodeList = in.createTypedArrayList(NodeObject.CREATOR);
        this.pyqNodeList = in.createTypedArrayList(NodeObject.CREATOR);
        // The class loader lets readParcelable find the creator by the class name written earlier;
        // it yields null where null was written.
        this.sparkerTopic = in.readParcelable(SparkerTopic.class.getClassLoader());
        this.isSparker = in.readString();
        this.defaultProvince = in.readParcelable(NodeObject.class.getClassLoader());
        this.nextUrl = in.readString();
    }

    /**
     * The Android runtime looks this up to rebuild instances; newArray only allocates an array of
     * null slots.
     */
    public static final Creator<AllNodes> CREATOR = new Creator<AllNodes>() {
        @Override
        public AllNodes createFromParcel(Parcel source) {
            return new AllNodes(source);
        }

        @Override
        public AllNodes[] newArray(int size) {
            return new AllNodes[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AllNodes)) return false;
        // BaseInfo's own state is checked first, so two objects with matching lists still differ
        // if the inherited part differs.
        if (!super.equals(o)) return false;

        AllNodes allNodes = (AllNodes) o;

        // Each field uses the same null-safe test: both null counts as a match, one null as a
        // mismatch, otherwise equals decides. ArrayList equality compares elements one by one in
        // order.
        if (getData() != null ? !getData().equals(allNodes.getData()) : allNodes.getData() != null)
            return false;
        if (getIsSparker() != null ? !getIsSparker().equals(allNodes.getIsSparker()) : allNodes.getIsSparker() != null)
            return false;
        if (getSparkerTopic() != null ? !getSparkerTopic().equals(allNodes.getSparkerTopic()) : allNodes.getSparkerTopic() != null)
            return false;
        if (getNextUrl() != null ? !getNextUrl().equals(allNodes.getNextUrl()) : allNodes.getNextUrl() != null)
            return false;
        if (getPphNodeList() != null ? !getPphNodeList().equals(allNodes.getPphNodeList()) : allNodes.getPphNodeList() != null)
            return false;
        if (getPyqNodeList() != null ? !getPyqNodeList().equals(allNodes.getPyqNodeList()) : allNodes.getPyqNodeList() != null)
            return false;
        if (getDefaultProvince() != null ? !getDefaultProvince().equals(allNodes.getDefaultProvince()) : allNodes.getDefaultProvince() != null)
            return false;
        return getNodeList() != null ? getNodeList().equals(allNodes.getNodeList()) : allNodes.getNodeList() == null;

    }

    @Override
    public int hashCode() {
        // Starts from the BaseInfo hash and folds in each field by multiplying by 31 and adding
        // its hash, with null adding 0 and int overflow wrapping. For example, with a super hash
        // of 1 and only nodeList set with hash 2, the first step gives 31*1+2=33, and each later
        // null field multiplies by 31 again.
        int result = super.hashCode();
        result = 31 * result + (getNodeList() != null ? getNodeList().hashCode() : 0);
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        result = 31 * result + (getPphNodeList() != null ? getPphNodeList().hashCode() : 0);
        result = 31 * result + (getPyqNodeList() != null ? getPyqNodeList().hashCode() : 0);
        result = 31 * result + (getSparkerTopic() != null ? getSparkerTopic().hashCode() : 0);
        result = 31 * result + (getIsSparker() != null ? getIsSparker().hashCode() : 0);
        result = 31 * result + (getDefaultProvince() != null ? getDefaultProvince().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }
}
