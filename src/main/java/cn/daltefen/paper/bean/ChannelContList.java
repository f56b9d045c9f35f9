/*
 * Holds one channel content response as a data bean that extends BaseInfo and moves between
 * Android components as a Parcelable. Its fields have package access, with getters for each field
 * and setters for most. writeToParcel writes the BaseInfo part first and then each field in a
 * fixed order. The protected Parcel constructor reads them back in that same order, and CREATOR
 * connects the framework to that constructor. equals and hashCode build on the BaseInfo versions
 * and cover the same subset of fields, so equal objects hash alike.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import cn.daltefen.paper.bean.newlog.NewLogObject;

/**
 * Extends BaseInfo, whose own parcel data, equality and hash come first in every method below.
 */
public class ChannelContList extends BaseInfo {

    /**
     * Fields have package access, so classes in cn.daltefen.paper.bean can read or assign them
     * directly without the setters, and all of them start null after the no-argument constructor.
     */
    String nodeId;
    String nextUrl;
    IndFloatInfo indFloatInfo;
    ArrayList<NodeObject> nodeList;
    VConfig vConfig;
    /**
     * contList and list hold the same element type but are separate fields, each with its own
     * getter, parcel slot and equality check.
     */
    ArrayList<ListContObject> contList;
    ArrayList<ListContObject> list;
    ArrayList<UserInfo> userList;
    ArrayList<TopicInfo> topicList;
    ArrayList<PyqTopicWord> topicWordList;
    ScrollConf scrollConf;
    String wholeTitleAdUrl;
    /**
     * recordTotal and the count fields further down are kept as strings, and this class never
     * parses them into numbers.
     */
    String recordTotal;
    NodeObject nodeInfo;
    String adUrl2;
    NodeObject extGov;
    ArrayList<TopicCategory> categoryList;
    SpecialInfo specialInfo;
    PageInfo pageInfo;
    AllNodes allNodes;
    UserInfo userInfo;
    String nodeName;
    String dataType;
    ArrayList<SearchKey> searchKeys;
    ShareInfo shareInfo;
    String attendCount;
    String updateCount;
    String guideAttendCount;
    /**
     * The three DateInfo references are parcelled one after another, and all three use DateInfo's
     * class loader when they are read back.
     */
    DateInfo dateInfo;
    DateInfo minDateInfo;
    DateInfo maxDateInfo;
    String introductionUrl;
    String moreWonderfulCount;
    String wonderfulCommentsBadge;
    PyqTopicWord topicWord;
    String feedbackCount;
    String hasFeedback;

    public String getGuideAttendCount() {
        return guideAttendCount;
    }

    public void setGuideAttendCount(String guideAttendCount) {
        this.guideAttendCount = guideAttendCount;
    }

    public PyqTopicWord getTopicWord() {
        return topicWord;
    }

    public void setTopicWord(PyqTopicWord topicWord) {
        this.topicWord = topicWord;
    }

    public ArrayList<TopicCategory> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(ArrayList<TopicCategory> categoryList) {
        this.categoryList = categoryList;
    }

    public String getAdUrl2() {
        return adUrl2;
    }

    public void setAdUrl2(String adUrl2) {
        this.adUrl2 = adUrl2;
    }

    public NodeObject getExtGov() {
        return extGov;
    }

    public void setExtGov(NodeObject extGov) {
        this.extGov = extGov;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getNextUrl() {
        return nextUrl;
    }

    public void setNextUrl(String nextUrl) {
        this.nextUrl = nextUrl;
    }

    public IndFloatInfo getIndFloatInfo() {
        return indFloatInfo;
    }

    public void setIndFloatInfo(IndFloatInfo indFloatInfo) {
        this.indFloatInfo = indFloatInfo;
    }

    public ArrayList<NodeObject> getNodeList() {
        return nodeList;
    }

    public void setNodeList(ArrayList<NodeObject> nodeList) {
        this.nodeList = nodeList;
    }

    public VConfig getvConfig() {
        return vConfig;
    }

    public void setvConfig(VConfig vConfig) {
        this.vConfig = vConfig;
    }

    public ArrayList<ListContObject> getContList() {
        return contList;
    }

    public void setContList(ArrayList<ListContObject> contList) {
        this.contList = contList;
    }

    public ArrayList<UserInfo> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<UserInfo> userList) {
        this.userList = userList;
    }

    public ScrollConf getScrollConf() {
        return scrollConf;
    }

    public void setScrollConf(ScrollConf scrollConf) {
        this.scrollConf = scrollConf;
    }

    public String getWholeTitleAdUrl() {
        return wholeTitleAdUrl;
    }

    public void setWholeTitleAdUrl(String wholeTitleAdUrl) {
        this.wholeTitleAdUrl = wholeTitleAdUrl;
    }

    public String getRecordTotal() {
        return recordTotal;
    }

    public void setRecordTotal(String recordTotal) {
        this.recordTotal = recordTotal;
    }

    public NodeObject getNodeInfo() {
        return nodeInfo;
    }

    public void setNodeInfo(NodeObject nodeInfo) {
        this.nodeInfo = nodeInfo;
    }

    public ArrayList<TopicInfo> getTopicList() {
        return topicList;
    }

    public void setTopicList(ArrayList<TopicInfo> topicList) {
        this.topicList = topicList;
    }

    public ArrayList<PyqTopicWord> getTopicWordList() {
        return topicWordList;
    }

    public void setTopicWordList(ArrayList<PyqTopicWord> topicWordList) {
        this.topicWordList = topicWordList;
    }

    public SpecialInfo getSpecialInfo() {
        return specialInfo;
    }

    public void setSpecialInfo(SpecialInfo specialInfo) {
        this.specialInfo = specialInfo;
    }

    public AllNodes getAllNodes() {
        return allNodes;
    }

    public void setAllNodes(AllNodes allNodes) {
        this.allNodes = allNodes;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getNodeName() {
        return nodeName;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public ShareInfo getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfo shareInfo) {
        this.shareInfo = shareInfo;
    }

    public String getAttendCount() {
        return attendCount;
    }

    public void setAttendCount(String attendCount) {
        this.attendCount = attendCount;
    }

    public String getUpdateCount() {
        return updateCount;
    }

    public void setUpdateCount(String updateCount) {
        this.updateCount = updateCount;
    }

    public DateInfo getDateInfo() {
        return dateInfo;
    }

    public void setDateInfo(DateInfo dateInfo) {
        this.dateInfo = dateInfo;
    }

    public DateInfo getMinDateInfo() {
        return minDateInfo;
    }

    public void setMinDateInfo(DateInfo minDateInfo) {
        this.minDateInfo = minDateInfo;
    }

    public DateInfo getMaxDateInfo() {
        return maxDateInfo;
    }

    public void setMaxDateInfo(DateInfo maxDateInfo) {
        this.maxDateInfo = maxDateInfo;
    }

    public String getIntroductionUrl() {
        return introductionUrl;
    }

    public void setIntroductionUrl(String introductionUrl) {
        this.introductionUrl = introductionUrl;
    }

    public String getMoreWonderfulCount() {
        return moreWonderfulCount;
    }

    public void setMoreWonderfulCount(String moreWonderfulCount) {
        this.moreWonderfulCount = moreWonderfulCount;
    }

    public String getWonderfulCommentsBadge() {
        return wonderfulCommentsBadge;
    }

    public void setWonderfulCommentsBadge(String wonderfulCommentsBadge) {
        this.wonderfulCommentsBadge = wonderfulCommentsBadge;
    }

    public String getFeedbackCount() {
        return feedbackCount;
    }

    public void setFeedbackCount(String feedbackCount) {
        this.feedbackCount = feedbackCount;
    }

    public String getHasFeedback() {
        return hasFeedback;
    }

    public void setHasFeedback(String hasFeedback) {
        this.hasFeedback = hasFeedback;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public ArrayList<ListContObject> getList() {
        return list;
    }

    public void setList(ArrayList<ListContObject> list) {
        this.list = list;
    }

    public ArrayList<SearchKey> getSearchKeys() {
        return searchKeys;
    }

    public void setSearchKeys(ArrayList<SearchKey> searchKeys) {
        this.searchKeys = searchKeys;
    }

    /**
     * Android's Parcelable contract looks up this public static field by name to rebuild objects.
     * createFromParcel hands the parcel to the protected constructor, and newArray only allocates
     * an array of nulls of the given length.
     */
    public static final Parcelable.Creator<ChannelContList> CREATOR = new Parcelable.Creator<ChannelContList>() {
        @Override
        public ChannelContList createFromParcel(Parcel in) {
            return new ChannelContList(in);
        }

        @Override
        public ChannelContList[] newArray(int size) {
            return new ChannelContList[size];
        }
    };

    /**
     * Returns true at once for the same reference and rejects anything that is not a
     * ChannelContList, including null, since instanceof is false for null. It then requires
     * BaseInfo equality before comparing any fields. Each comparison treats two nulls as equal and
     * a null against a non-null as unequal, and lists compare element by element through
     * ArrayList.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelContList)) return false;
        if (!super.equals(o)) return false;

        ChannelContList that = (ChannelContList) o;

        // Any field added to this chain must also be added to hashCode, otherwise equal objects
        // could produce different hashes.
        if (getNodeId() != null ? !getNodeId().equals(that.getNodeId()) : that.getNodeId() != null)
            return false;
        if (getNextUrl() != null ? !getNextUrl().equals(that.getNextUrl()) : that.getNextUrl() != null)
            return false;
        if (getIndFloatInfo() != null ? !getIndFloatInfo().equals(that.getIndFloatInfo()) : that.getIndFloatInfo() != null)
            return false;
        if (getNodeList() != null ? !getNodeList().equals(that.getNodeList()) : that.getNodeList() != null)
            return false;
        if (getvConfig() != null ? !getvConfig().equals(that.getvConfig()) : that.getvConfig() != null)
            return false;
        if (getContList() != null ? !getContList().equals(that.getContList()) : that.getContList() != null)
            return false;
        if (getList() != null ? !getList().equals(that.getList()) : that.getList() != null)
            return false;
        if (getUserList() != null ? !getUserList().equals(that.getUserList()) : that.getUserList() != null)
            return false;
        if (getTopicList() != null ? !getTopicList().equals(that.getTopicList()) : that.getTopicList() != null)
            return false;
        if (getTopicWordList() != null ? !getTopicWordList().equals(that.getTopicWordList()) : that.getTopicWordList() != null)
            return false;
        if (getScrollConf() != null ? !getScrollConf().equals(that.getScrollConf()) : that.getScrollConf() != null)
            return false;
        if (getWholeTitleAdUrl() != null ? !getWholeTitleAdUrl().equals(that.getWholeTitleAdUrl()) : that.getWholeTitleAdUrl() != null)
            return false;
        if (getRecordTotal() != null ? !getRecordTotal().equals(that.getRecordTotal()) : that.getRecordTotal() != null)
            return false;
        if (getNodeInfo() != null ? !getNodeInfo().equals(that.getNodeInfo()) : that.getNodeInfo() != null)
            return false;
        if (getAdUrl2() != null ? !getAdUrl2().equals(that.getAdUrl2()) : that.getAdUrl2() != null)
            return false;
        if (getExtGov() != null ? !getExtGov().equals(that.getExtGov()) : that.getExtGov() != null)
            return false;
        if (getCategoryList() != null ? !getCategoryList().equals(that.getCategoryList()) : that.getCategoryList() != null)
            return false;
        if (getSpecialInfo() != null ? !getSpecialInfo().equals(that.getSpecialInfo()) : that.getSpecialInfo() != null)
            return false;
        if (getAllNodes() != null ? !getAllNodes().equals(that.getAllNodes()) : that.getAllNodes() != null)
            return false;
        if (getUserInfo() != null ? !getUserInfo().equals(that.getUserInfo()) : that.getUserInfo() != null)
            return false;
        if (getNodeName() != null ? !getNodeName().equals(that.getNodeName()) : that.getNodeName() != null)
            return false;
        if (getDataType() != null ? !getDataType().equals(that.getDataType()) : that.getDataType() != null)
            return false;
        if (getShareInfo() != null ? !getShareInfo().equals(that.getShareInfo()) : that.getShareInfo() != null)
            return false;
        if (getAttendCount() != null ? !getAttendCount().equals(that.getAttendCount()) : that.getAttendCount() != null)
            return false;
        if (getFeedbackCount() != null ? !getFeedbackCount().equals(that.getFeedbackCount()) : that.getFeedbackCount() != null)
            return false;
        if (getHasFeedback() != null ? !getHasFeedback().equals(that.getHasFeedback()) : that.getHasFeedback() != null)
            return false;
        // The last field is compared as the return value, so reaching this point means every
        // earlier check passed.
        return getUpdateCount() != null ? getUpdateCount().equals(that.getUpdateCount()) : that.getUpdateCount() == null;
    }

    /**
     * Folds the same fields as equals into one int, starting from the BaseInfo hash: each step
     * multiplies the running result by 31 and adds the field's hash, with null fields adding 0.
     * For example, if the BaseInfo hash is 1 and nodeId is the only non-null field, with hash 5,
     * the first step gives 31 + 5 = 36. Each later step multiplies by 31 again, and overflow wraps
     * silently in int arithmetic.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (getNodeId() != null ? getNodeId().hashCode() : 0);
        result = 31 * result + (getNextUrl() != null ? getNextUrl().hashCode() : 0);
        result = 31 * result + (getIndFloatInfo() != null ? getIndFloatInfo().hashCode() : 0);
        result = 31 * result + (getNodeList() != null ? getNodeList().hashCode() : 0);
        result = 31 * result + (getvConfig() != null ? getvConfig().hashCode() : 0);
        result = 31 * result + (getContList() != null ? getContList().hashCode() : 0);
        result = 31 * result + (getList() != null ? getList().hashCode() : 0);
        result = 31 * result + (getUserList() != null ? getUserList().hashCode() : 0);
        result = 31 * result + (getTopicList() != null ? getTopicList().hashCode() : 0);
        result = 31 * result + (getTopicWordList() != null ? getTopicWordList().hashCode() : 0);
        result = 31 * result + (getScrollConf() != null ? getScrollConf().hashCode() : 0);
        result = 31 * result + (getWholeTitleAdUrl() != null ? getWholeTitleAdUrl().hashCode() : 0);
        result = 31 * result + (getRecordTotal() != null ? getRecordTotal().hashCode() : 0);
        result = 31 * result + (getNodeInfo() != null ? getNodeInfo().hashCode() : 0);
        result = 31 * result + (getAdUrl2() != null ? getAdUrl2().hashCode() : 0);
        result = 31 * result + (getExtGov() != null ? getExtGov().hashCode() : 0);
        result = 31 * result + (getCategoryList() != null ? getCategoryList().hashCode() : 0);
        result = 31 * result + (getSpecialInfo() != null ? getSpecialInfo().hashCode() : 0);
        result = 31 * result + (getAllNodes() != null ? getAllNodes().hashCode() : 0);
        result = 31 * result + (getUserInfo() != null ? getUserInfo().hashCode() : 0);
        result = 31 * result + (getNodeName() != null ? getNodeName().hashCode() : 0);
        result = 31 * result + (getDataType() != null ? getDataType().hashCode() : 0);
        result = 31 * result + (getShareInfo() != null ? getShareInfo().hashCode() : 0);
        result = 31 * result + (getAttendCount() != null ? getAttendCount().hashCode() : 0);
        // updateCount is folded in before feedbackCount here, while equals checks it last. The
        // order changes the hash value but not which objects are equal.
        result = 31 * result + (getUpdateCount() != null ? getUpdateCount().hashCode() : 0);
        result = 31 * result + (getFeedbackCount() != null ? getFeedbackCount().hashCode() : 0);
        result = 31 * result + (getHasFeedback() != null ? getHasFeedback().hashCode() : 0);
        return result;
    }

    /**
     * Writes the BaseInfo state first, then each field in a fixed sequence. The Parcel constructor
     * must read that sequence in exactly the same order with matching calls. Reordering, inserting
     * or removing a write without the same change there shifts every later read onto the wrong
     * data. The flags argument i is passed on to each nested writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeString(nodeId);
        parcel.writeString(nextUrl);
        // writeParcelable stores the concrete class name before the object, or a null marker, so a
        // null nested object reads back as null.
        parcel.writeParcelable(indFloatInfo, i);
        // writeTypedList records a null list as a marker that createTypedArrayList turns back into
        // null, so both null and empty lists come back as they went in.
        parcel.writeTypedList(nodeList);
        parcel.writeParcelable(vConfig, i);
        parcel.writeTypedList(contList);
        parcel.writeTypedList(list);
        parcel.writeTypedList(userList);
        parcel.writeTypedList(topicList);
        parcel.writeTypedList(topicWordList);
        parcel.writeParcelable(scrollConf, i);
        parcel.writeString(wholeTitleAdUrl);
        parcel.writeString(recordTotal);
        parcel.writeParcelable(nodeInfo, i);
        parcel.writeString(adUrl2);
        parcel.writeParcelable(extGov, i);
        parcel.writeTypedList(categoryList);
        parcel.writeParcelable(specialInfo, i);
        parcel.writeParcelable(allNodes, i);
        parcel.writeParcelable(userInfo, i);
        parcel.writeString(nodeName);
        parcel.writeString(dataType);
        parcel.writeParcelable(shareInfo, i);
        parcel.writeString(attendCount);
        parcel.writeString(updateCount);
        parcel.writeString(guideAttendCount);
        parcel.writeParcelable(dateInfo, i);
        parcel.writeParcelable(minDateInfo, i);
        parcel.writeParcelable(maxDateInfo, i);
        parcel.writeString(introductionUrl);
        parcel.writeString(moreWonderfulCount);
        parcel.writeString(wonderfulCommentsBadge);
        parcel.writeParcelable(topicWord, i);
        parcel.writeString(feedbackCount);
        parcel.writeString(hasFeedback);
        // These three fields are declared near the end of the class, but they still belong to the
        // same sequence and are the last three reads in the constructor.
        parcel.writeString(winAdUrl);
        parcel.writeString(adUrl3);
        parcel.writeParcelable(newLogObject, i);
    }

    /**
     * Rebuilds an instance from a parcel produced by writeToParcel. BaseInfo must consume its own
     * part first so that the reads below start at nodeId.
     */
    protected ChannelContList(Parcel in) {
        super(in);
        nodeId = in.readString();
        nextUrl = in.readString();
        // readParcelable needs a class loader that can find the nested class, so each call passes
        // the loader of the type expected at that position.
        indFloatInfo = in.readParcelable(IndFloatInfo.class.getClassLoader());
        // createTypedArrayList uses the element type's CREATOR directly, so each list must be read
        // with the same element type it was written with.
        nodeList = in.createTypedArrayList(NodeObject.CREATOR);
        vConfig = in.readParcelable(VConfig.class.getClassLoader());
        contList = in.createTypedArrayList(ListContObject.CREATOR);
        list = in.createTypedArrayList(ListContObject.CREATOR);
        userList = in.createTypedArrayList(UserInfo.CREATOR);
        topicList = in.createTypedArrayList(TopicInfo.CREATOR);
        topicWordList = in.createTypedArrayList(PyqTopicWord.CREATOR);
        scrollConf = in.readParcelable(ScrollConf.class.getClassLoader());
        wholeTitleAdUrl = in.readString();
        recordTotal = in.readString();
        nodeInfo = in.readParcelable(NodeObject.class.getClassLoader());
        adUrl2 = in.readString();
        // extGov and nodeInfo are both NodeObject values read with the same loader, and only their
        // position in the stream tells them apart.
        extGov = in.readParcelable(NodeObject.class.getClassLoader());
        categoryList = in.createTypedArrayList(TopicCategory.CREATOR);
        specialInfo = in.readParcelable(SpecialInfo.class.getClassLoader());
        allNodes = in.readParcelable(AllNodes.class.getClassLoader());
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
        nodeName = in.readString();
        dataType = in.readString();
        shareInfo = in.readParcelable(ShareInfo.class.getClassLoader());
        attendCount = in.readString();
        updateCount = in.readString();
        guideAttendCount = in.readString();
        dateInfo = in.readParcelable(DateInfo.class.getClassLoader());
        minDateInfo = in.readParcelable(DateInfo.class.getClassLoader());
        maxDateInfo = in.readParcelable(DateInfo.class.getClassLoader());
        introductionUrl = in.readString();
        moreWonderfulCount = in.readString();
        wonderfulCommentsBadge = in.readString();
        topicWord = in.readParcelable(PyqTopicWord.class.getClassLoader());
        feedbackCount = in.readString();
        hasFeedback = in.readString();
        winAdUrl = in.readString();
        adUrl3 = in.readString();
        newLogObject = in.readParcelable(NewLogObject.class.getClassLoader());
    }

    /**
     * Leaves every field null, so the instance can be filled field by field through the setters or
     * through package access.
     */
    public ChannelContList() {

    }

    /**
     * Returns 0, meaning the parcelled data contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * winAdUrl, adUrl3 and newLogObject have getters only in this class. They are filled by the
     * Parcel constructor or by direct field access within the package.
     */
    String winAdUrl;

    public String getWinAdUrl() {
        return winAdUrl;
    }

    String adUrl3;

    public String getAdUrl3() {
        return adUrl3;
    }

    NewLogObject newLogObject;

    public NewLogObject getNewLogObject() {
        return newLogObject;
    }
}
