/*
 * Holds one user's profile, account state, counters and flags, mostly as Strings. It also keeps
 * two String-to-String maps, a list of further UserInfo objects, a list of NodeObject entries and
 * two logging objects. Values arrive through setters, direct package access or the Parcel
 * constructor, and leave through getters, writeToParcel, equals, hashCode and toString.
 * writeToParcel and the protected Parcel constructor share one fixed field order, so they must
 * always change together. equals and hashCode cover the same fields, leaving out referer and
 * h5Token, and the lazily creating objectInfo and pageInfo getters can change what both of them
 * see.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.paper.bean.log.ObjectInfo;
import cn.daltefen.paper.bean.log.PageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Parcelable lets instances travel through Android Parcels via the CREATOR field at the bottom.
 * Cloneable marks the class for the clone override further down.
 */
public class UserInfo extends BaseInfo implements Parcelable, Cloneable {

    /**
     * Every field here is package-private, so classes in the same package can read and change them
     * without the setters. After the no-argument constructor, all of them are null.
     */
    String area;

    String birthday;

    String blood;

    String constellation;

    String endTime;

    String isFree;

    String isSetPwd;

    String mail;

    String mobile;

    String name;

    String password;

    String perDesc;

    String pic;

    String profession;

    String sex;

    String sname;

    String token;

    String userId;

    String loginType;

    String isAuth;

    String isMedia;

    String unsupportFollow;

    Map<String, String> weiboIdMap;

    String address;

    String userLable;

    TopicStatDetail topicStatDetail;

    String latestTopicId;

    String isLogin;

    /**
     * Counters such as this one are kept as text, so callers must parse them before doing
     * arithmetic. equals compares them as strings, so "05" and "5" count as different values.
     */
    String fansNum;
    String totalLoginTimes;
    String integralDoc;
    String isSocialLogin;
    String threePartyLogin;

    String isSparker;//是否是火种  1：是
    String attendNum;//关注话题数目
    String haveCreateTopic;
    String haveAttention;
    String isNewUser;  //是否是新用户
    String isOrder;  //允许收到订阅推送
    String desc;
    String cornerLabelDesc;
    /**
     * Written into the Parcel and read back, but never compared by equals, hashed by hashCode or
     * printed by toString. Two objects that differ only here are equal.
     */
    String referer;
    String isUpdateNotify;
    String wonderfulCount;
    String userType;
    /**
     * Holds nested UserInfo objects, and parcelling runs recursively through them. Each element is
     * written by its own writeToParcel and rebuilt through this class's CREATOR.
     */
    ArrayList<UserInfo> govMatrixList;
    ArrayList<NodeObject> tabList;  // 顶部tab
    String isGov;
    String powerNum;//总力量数
    String praiseTimes ;//点赞总数
    String introduction;
    String attentionNum;
    String praiseNum;
    String isSpecial;
    /**
     * This class has a getter but no setter for this field. In the code here it is assigned only
     * by the Parcel constructor, so an object built with the no-argument constructor keeps it
     * null. Like referer, it is left out of equals, hashCode and toString.
     */
    String h5Token;
    String statDesc;
    String haveCreateVote;
    String totalSeashells;//海贝数量
    /**
     * Parcelled in the same way as weiboIdMap: a size of -1 for null, otherwise the size followed
     * by key/value string pairs.
     */
    Map<String, String> allowThirdPartyGetInfo;  //第三方
    /**
     * Normally reached through getObjectInfo, which replaces a null here with a new ObjectInfo and
     * keeps it.
     */
    ObjectInfo objectInfo; // 曝光日志
    /**
     * Normally reached through getPageInfo, which applies the same lazy creation as objectInfo.
     */
    PageInfo pageInfo;
    String pushRedDotSwitch;
    public String getHaveCreateVote() {
        return haveCreateVote;
    }

    public void setHaveCreateVote(String haveCreateVote) {
        this.haveCreateVote = haveCreateVote;
    }

    public String getAttendNum() {
        return attendNum;
    }

    public void setAttendNum(String attendNum) {
        this.attendNum = attendNum;
    }

    public String getHaveAttention() {
        return haveAttention;
    }

    public void setHaveAttention(String haveAttention) {
        this.haveAttention = haveAttention;
    }

    public String getHaveCreateTopic() {
        return haveCreateTopic;
    }

    public void setHaveCreateTopic(String haveCreateTopic) {
        this.haveCreateTopic = haveCreateTopic;
    }

    public String getIsSparker() {
        return isSparker;
    }

    public void setIsSparker(String isSparker) {
        this.isSparker = isSparker;
    }

    public String getIntegralDoc() {
        return integralDoc;
    }

    public void setIntegralDoc(String integralDoc) {
        this.integralDoc = integralDoc;
    }

    public String getTotalLoginTimes() {
        return totalLoginTimes;
    }

    public void setTotalLoginTimes(String totalLoginTimes) {
        this.totalLoginTimes = totalLoginTimes;
    }

    /**
     * Leaves every field declared in this class null. Values arrive later through setters, direct
     * package access or parcel reading.
     */
    public UserInfo() {
    }

    public String getIsSocialLogin() {
        return isSocialLogin;
    }

    public void setIsSocialLogin(String isSocialLogin) {
        this.isSocialLogin = isSocialLogin;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public String getFansNum() {
        return fansNum;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getBlood() {
        return blood;
    }

    public void setBlood(String blood) {
        this.blood = blood;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getIsSetPwd() {
        return isSetPwd;
    }

    public void setIsSetPwd(String isSetPwd) {
        this.isSetPwd = isSetPwd;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getPerDesc() {
        return perDesc;
    }

    public void setPerDesc(String perDesc) {
        this.perDesc = perDesc;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getIsAuth() {
        return isAuth;
    }

    public void setIsAuth(String isAuth) {
        this.isAuth = isAuth;
    }

    public String getIsMedia() {
        return isMedia;
    }

    public void setIsMedia(String isMedia) {
        this.isMedia = isMedia;
    }

    public String getUnsupportFollow() {
        return unsupportFollow;
    }

    public void setUnsupportFollow(String unsupportFollow) {
        this.unsupportFollow = unsupportFollow;
    }

    /**
     * Returns the stored map itself, not a copy. Changes the caller makes show up in this object's
     * equals, hashCode and later parcels.
     */
    public Map<String, String> getWeiboIdMap() {
        return weiboIdMap;
    }

    /**
     * Keeps the caller's map reference without copying, so later changes to that map change this
     * object too. Passing null makes the next parcel write a size of -1.
     */
    public void setWeiboIdMap(Map<String, String> weiboIdMap) {
        this.weiboIdMap = weiboIdMap;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserLable() {
        return userLable;
    }

    public void setUserLable(String userLable) {
        this.userLable = userLable;
    }

    public TopicStatDetail getTopicStatDetail() {
        return topicStatDetail;
    }

    public void setTopicStatDetail(TopicStatDetail topicStatDetail) {
        this.topicStatDetail = topicStatDetail;
    }

    public String getLatestTopicId() {
        return latestTopicId;
    }

    public void setLatestTopicId(String latestTopicId) {
        this.latestTopicId = latestTopicId;
    }

    public String getThreePartyLogin() {
        return threePartyLogin;
    }

    public void setThreePartyLogin(String threePartyLogin) {
        this.threePartyLogin = threePartyLogin;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIsOrder() {
        return isOrder;
    }

    /**
     * The parameter is named order, but it is stored in isOrder.
     */
    public void setIsOrder(String order) {
        isOrder = order;
    }

    public String getCornerLabelDesc() {
        return cornerLabelDesc;
    }

    public void setCornerLabelDesc(String cornerLabelDesc) {
        this.cornerLabelDesc = cornerLabelDesc;
    }

    public String getIsNewUser() {
        return isNewUser;
    }

    /**
     * The parameter is named newUser, but it is stored in isNewUser.
     */
    public void setIsNewUser(String newUser) {
        isNewUser = newUser;
    }

    public String getWonderfulCount() {
        return wonderfulCount;
    }

    public void setWonderfulCount(String wonderfulCount) {
        this.wonderfulCount = wonderfulCount;
    }
    // 官员矩阵个人页
    public ArrayList<UserInfo> getGovMatrixList() {
        return govMatrixList;
    }

    /**
     * Stores the list reference as given. A null list is parcelled as a null typed list and comes
     * back null.
     */
    public void setGovMatrixList(ArrayList<UserInfo> govMatrixList) {
        this.govMatrixList = govMatrixList;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public ArrayList<NodeObject> getTabList() {
        return tabList;
    }

    public void setTabList(ArrayList<NodeObject> tabList) {
        this.tabList = tabList;
    }

    public String getIsGov() {
        return isGov;
    }

    public void setIsGov(String isGov) {
        this.isGov = isGov;
    }

    public String getPowerNum() {
        return powerNum;
    }

    public void setPowerNum(String powerNum) {
        this.powerNum = powerNum;
    }

    public String getPraiseTimes() {
        return praiseTimes;
    }

    public void setPraiseTimes(String praiseTimes) {
        this.praiseTimes = praiseTimes;
    }

    public String getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(String attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    /**
     * The only accessor for h5Token in this class.
     */
    public String getH5Token() {
        return h5Token;
    }

    public String getIsSpecial() {
        return isSpecial;
    }

    public void setIsSpecial(String isSpecial) {
        this.isSpecial = isSpecial;
    }

    public String getStatDesc() {
        return statDesc;
    }

    public void setStatDesc(String statDesc) {
        this.statDesc = statDesc;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getTotalSeashells() {
        return totalSeashells;
    }

    public void setTotalSeashells(String totalSeashells) {
        this.totalSeashells = totalSeashells;
    }

    public Map<String, String> getAllowThirdPartyGetInfo() {
        return allowThirdPartyGetInfo;
    }

    public void setAllowThirdPartyGetInfo(Map<String, String> allowThirdPartyGetInfo) {
        this.allowThirdPartyGetInfo = allowThirdPartyGetInfo;
    }

    /**
     * Never returns null. The first call on a null field creates an ObjectInfo and stores it, so
     * later calls return that same object. Even after setObjectInfo(null), the next call creates a
     * fresh one. Because the new object is stored, calling this on only one of two otherwise equal
     * instances gives that one a non-null field. equals called on the other instance then returns
     * false, and the two hashCodes may differ.
     */
    public ObjectInfo getObjectInfo() {
        if (objectInfo == null) {
            objectInfo=new ObjectInfo();
        }
        return objectInfo;
    }

    public void setObjectInfo(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }

    public PageInfo getPageInfo() {
        // Same lazy rule as getObjectInfo: a null field is replaced by a new PageInfo that is kept
        // for later calls and seen by equals, hashCode and writeToParcel.
        if (pageInfo == null) {
            pageInfo=new PageInfo();
        }
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getPushRedDotSwitch() {
        return pushRedDotSwitch;
    }

    public void setPushRedDotSwitch(String pushRedDotSwitch) {
        this.pushRedDotSwitch = pushRedDotSwitch;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getIsUpdateNotify() {
        return isUpdateNotify;
    }

    public void setIsUpdateNotify(String isUpdateNotify) {
        this.isUpdateNotify = isUpdateNotify;
    }

    /**
     * Requires exactly the same runtime class, so an instance of a subclass never equals a plain
     * UserInfo. Each field is compared null-safely: two nulls match, null against a value does
     * not, and otherwise the field's own equals decides. The method returns at the first
     * difference, and referer and h5Token are never checked.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserInfo userInfo = (UserInfo) o;

        // Worked case: area "x" here and null on the other side gives !"x".equals(null), which is
        // true, so false is returned at once. With null here and "x" on the other side, the right
        // branch sees a non-null value and also returns false.
        if (area != null ? !area.equals(userInfo.area) : userInfo.area != null) return false;
        if (birthday != null ? !birthday.equals(userInfo.birthday) : userInfo.birthday != null)
            return false;
        if (blood != null ? !blood.equals(userInfo.blood) : userInfo.blood != null) return false;
        if (constellation != null ? !constellation.equals(userInfo.constellation) : userInfo.constellation != null)
            return false;
        if (endTime != null ? !endTime.equals(userInfo.endTime) : userInfo.endTime != null)
            return false;
        if (isFree != null ? !isFree.equals(userInfo.isFree) : userInfo.isFree != null)
            return false;
        if (isSetPwd != null ? !isSetPwd.equals(userInfo.isSetPwd) : userInfo.isSetPwd != null)
            return false;
        if (mail != null ? !mail.equals(userInfo.mail) : userInfo.mail != null) return false;
        if (mobile != null ? !mobile.equals(userInfo.mobile) : userInfo.mobile != null)
            return false;
        if (name != null ? !name.equals(userInfo.name) : userInfo.name != null) return false;
        if (password != null ? !password.equals(userInfo.password) : userInfo.password != null)
            return false;
        if (perDesc != null ? !perDesc.equals(userInfo.perDesc) : userInfo.perDesc != null)
            return false;
        if (pic != null ? !pic.equals(userInfo.pic) : userInfo.pic != null) return false;
        if (profession != null ? !profession.equals(userInfo.profession) : userInfo.profession != null)
            return false;
        if (sex != null ? !sex.equals(userInfo.sex) : userInfo.sex != null) return false;
        if (sname != null ? !sname.equals(userInfo.sname) : userInfo.sname != null) return false;
        if (token != null ? !token.equals(userInfo.token) : userInfo.token != null) return false;
        if (userId != null ? !userId.equals(userInfo.userId) : userInfo.userId != null)
            return false;
        if (loginType != null ? !loginType.equals(userInfo.loginType) : userInfo.loginType != null)
            return false;
        if (isAuth != null ? !isAuth.equals(userInfo.isAuth) : userInfo.isAuth != null)
            return false;
        if (isMedia != null ? !isMedia.equals(userInfo.isMedia) : userInfo.isMedia != null)
            return false;
        if (unsupportFollow != null ? !unsupportFollow.equals(userInfo.unsupportFollow) : userInfo.unsupportFollow != null)
            return false;
        // Map.equals compares the entries, not the map class or the iteration order. A map rebuilt
        // as a HashMap after parcelling still equals the original if the pairs match.
        if (weiboIdMap != null ? !weiboIdMap.equals(userInfo.weiboIdMap) : userInfo.weiboIdMap != null)
            return false;
        if (address != null ? !address.equals(userInfo.address) : userInfo.address != null)
            return false;
        if (userLable != null ? !userLable.equals(userInfo.userLable) : userInfo.userLable != null)
            return false;
        if (topicStatDetail != null ? !topicStatDetail.equals(userInfo.topicStatDetail) : userInfo.topicStatDetail != null)
            return false;
        if (latestTopicId != null ? !latestTopicId.equals(userInfo.latestTopicId) : userInfo.latestTopicId != null)
            return false;
        if (fansNum != null ? !fansNum.equals(userInfo.fansNum) : userInfo.fansNum != null)
            return false;
        if (attendNum != null ? !attendNum.equals(userInfo.attendNum) : userInfo.attendNum != null)
            return false;
        if (isSocialLogin != null ? !isSocialLogin.equals(userInfo.isSocialLogin) : userInfo.isSocialLogin != null)
            return false;
        if (isLogin != null ? !isLogin.equals(userInfo.isLogin) : userInfo.isLogin != null)
            return false;
        if (integralDoc != null ? !integralDoc.equals(userInfo.integralDoc) : userInfo.integralDoc != null)
            return false;
        if (totalLoginTimes != null ? !totalLoginTimes.equals(userInfo.totalLoginTimes) : userInfo.totalLoginTimes != null)
            return false;
        if (threePartyLogin != null ? !threePartyLogin.equals(userInfo.threePartyLogin) : userInfo.threePartyLogin != null)
            return false;
        if (desc != null ? !desc.equals(userInfo.desc) : userInfo.desc != null) return false;
        if (isOrder != null ? !isOrder.equals(userInfo.isOrder) : userInfo.isOrder != null)
            return false;
        if (isSparker != null ? !isSparker.equals(userInfo.isSparker) : userInfo.isSparker != null)
            return false;
        if (isNewUser != null ? !isNewUser.equals(userInfo.isNewUser) : userInfo.isNewUser != null)
            return false;
        if (cornerLabelDesc != null ? !cornerLabelDesc.equals(userInfo.cornerLabelDesc) : userInfo.cornerLabelDesc != null)
            return false;
        if (haveAttention != null ? !haveAttention.equals(userInfo.haveAttention) : userInfo.haveAttention != null)
            return false;
        if (haveCreateTopic != null ? !haveCreateTopic.equals(userInfo.haveCreateTopic) : userInfo.haveCreateTopic != null)
            return false;
        if (wonderfulCount != null ? !wonderfulCount.equals(userInfo.wonderfulCount) : userInfo.wonderfulCount != null)
            return false;
        // ArrayList.equals compares elements pairwise in order using UserInfo.equals. The
        // comparison therefore recurses through nested users, and two lists with the same users in
        // a different order are not equal.
        if (govMatrixList != null ? !govMatrixList.equals(userInfo.govMatrixList) : userInfo.govMatrixList != null)
            return false;
        if (userType != null ? !userType.equals(userInfo.userType) : userInfo.userType != null)
            return false;
        if (tabList != null ? !tabList.equals(userInfo.tabList) : userInfo.tabList != null)
            return false;
        if (isGov != null ? !isGov.equals(userInfo.isGov) : userInfo.isGov != null) return false;
        if (powerNum != null ? !powerNum.equals(userInfo.powerNum) : userInfo.powerNum != null)
            return false;
        if (praiseTimes != null ? !praiseTimes.equals(userInfo.praiseTimes) : userInfo.praiseTimes != null)
            return false;
        if (attentionNum != null ? !attentionNum.equals(userInfo.attentionNum) : userInfo.attentionNum != null)
            return false;
        if (introduction != null ? !introduction.equals(userInfo.introduction) : userInfo.introduction != null)
            return false;
        if (isSpecial != null ? !isSpecial.equals(userInfo.isSpecial) : userInfo.isSpecial != null)
            return false;
        if (statDesc != null ? !statDesc.equals(userInfo.statDesc) : userInfo.statDesc != null)
            return false;
        if (praiseNum != null ? !praiseNum.equals(userInfo.praiseNum) : userInfo.praiseNum != null)
            return false;
        if (haveCreateVote != null ? !haveCreateVote.equals(userInfo.haveCreateVote) : userInfo.haveCreateVote != null)
            return false;
        if (totalSeashells != null ? !totalSeashells.equals(userInfo.totalSeashells) : userInfo.totalSeashells != null)
            return false;
        if (allowThirdPartyGetInfo != null ? !allowThirdPartyGetInfo.equals(userInfo.allowThirdPartyGetInfo) : userInfo.allowThirdPartyGetInfo != null)
            return false;
        // Reads the fields directly rather than through the getters. A lazily created objectInfo
        // or pageInfo therefore counts as a difference from an instance whose field is still null.
        if (objectInfo != null ? !objectInfo.equals(userInfo.objectInfo) : userInfo.objectInfo != null)
            return false;
        if (pageInfo != null ? !pageInfo.equals(userInfo.pageInfo) : userInfo.pageInfo != null)
            return false;
        if (isUpdateNotify != null ? !isUpdateNotify.equals(userInfo.isUpdateNotify) : userInfo.isUpdateNotify != null)
            return false;
        // The last field's comparison is returned directly, so the method yields true only when
        // every earlier check has passed.
        return pushRedDotSwitch != null ? pushRedDotSwitch.equals(userInfo.pushRedDotSwitch) : userInfo.pushRedDotSwitch == null;

    }

    /**
     * Folds in exactly the fields that equals compares, keeping the rule that equal objects have
     * equal hashes. Each step multiplies the running value by 31 and adds the field's hash, with
     * null counting as 0, and int overflow wraps silently. Example: area "a" (hash 97) and a null
     * birthday give 97, then 97*31+0 = 3007, before blood is added.
     */
    @Override
    public int hashCode() {
        int result = area != null ? area.hashCode() : 0;
        result = 31 * result + (birthday != null ? birthday.hashCode() : 0);
        result = 31 * result + (blood != null ? blood.hashCode() : 0);
        result = 31 * result + (constellation != null ? constellation.hashCode() : 0);
        result = 31 * result + (endTime != null ? endTime.hashCode() : 0);
        result = 31 * result + (isFree != null ? isFree.hashCode() : 0);
        result = 31 * result + (isSetPwd != null ? isSetPwd.hashCode() : 0);
        result = 31 * result + (mail != null ? mail.hashCode() : 0);
        result = 31 * result + (mobile != null ? mobile.hashCode() : 0);
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (perDesc != null ? perDesc.hashCode() : 0);
        result = 31 * result + (pic != null ? pic.hashCode() : 0);
        result = 31 * result + (profession != null ? profession.hashCode() : 0);
        result = 31 * result + (sex != null ? sex.hashCode() : 0);
        result = 31 * result + (sname != null ? sname.hashCode() : 0);
        result = 31 * result + (token != null ? token.hashCode() : 0);
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (loginType != null ? loginType.hashCode() : 0);
        result = 31 * result + (isAuth != null ? isAuth.hashCode() : 0);
        result = 31 * result + (isMedia != null ? isMedia.hashCode() : 0);
        result = 31 * result + (unsupportFollow != null ? unsupportFollow.hashCode() : 0);
        result = 31 * result + (weiboIdMap != null ? weiboIdMap.hashCode() : 0);
        result = 31 * result + (address != null ? address.hashCode() : 0);
        result = 31 * result + (userLable != null ? userLable.hashCode() : 0);
        result = 31 * result + (topicStatDetail != null ? topicStatDetail.hashCode() : 0);
        result = 31 * result + (latestTopicId != null ? latestTopicId.hashCode() : 0);
        result = 31 * result + (fansNum != null ? fansNum.hashCode() : 0);
        result = 31 * result + (attendNum != null ? attendNum.hashCode() : 0);
        result = 31 * result + (isSocialLogin != null ? isSocialLogin.hashCode() : 0);
        result = 31 * result + (isLogin != null ? isLogin.hashCode() : 0);
        result = 31 * result + (integralDoc != null ? integralDoc.hashCode() : 0);
        result = 31 * result + (totalLoginTimes != null ? totalLoginTimes.hashCode() : 0);
        result = 31 * result + (threePartyLogin != null ? threePartyLogin.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (isOrder != null ? isOrder.hashCode() : 0);
        result = 31 * result + (isSparker != null ? isSparker.hashCode() : 0);
        result = 31 * result + (isNewUser != null ? isNewUser.hashCode() : 0);
        result = 31 * result + (cornerLabelDesc != null ? cornerLabelDesc.hashCode() : 0);
        result = 31 * result + (haveAttention != null ? haveAttention.hashCode() : 0);
        result = 31 * result + (haveCreateTopic != null ? haveCreateTopic.hashCode() : 0);
        result = 31 * result + (wonderfulCount != null ? wonderfulCount.hashCode() : 0);
        // List.hashCode combines element hashes in order, so reordering the nested users changes
        // the result. Each element contributes through this same method.
        result = 31 * result + (govMatrixList != null ? govMatrixList.hashCode() : 0);
        result = 31 * result + (userType != null ? userType.hashCode() : 0);
        result = 31 * result + (tabList != null ? tabList.hashCode() : 0);
        result = 31 * result + (isGov != null ? isGov.hashCode() : 0);
        result = 31 * result + (powerNum != null ? powerNum.hashCode() : 0);
        result = 31 * result + (praiseTimes != null ? praiseTimes.hashCode() : 0);
        result = 31 * result + (attentionNum != null ? attentionNum.hashCode() : 0);
        result = 31 * result + (introduction != null ? introduction.hashCode() : 0);
        result = 31 * result + (isSpecial != null ? isSpecial.hashCode() : 0);
        result = 31 * result + (statDesc != null ? statDesc.hashCode() : 0);
        result = 31 * result + (praiseNum != null ? praiseNum.hashCode() : 0);
        result = 31 * result + (haveCreateVote != null ? haveCreateVote.hashCode() : 0);
        result = 31 * result + (totalSeashells != null ? totalSeashells.hashCode() : 0);
        result = 31 * result + (allowThirdPartyGetInfo != null ? allowThirdPartyGetInfo.hashCode() : 0);
        // Uses the raw fields. Calling getObjectInfo or getPageInfo on a null field first changes
        // that step's contribution from 0 to the new object's hash.
        result = 31 * result + (objectInfo != null ? objectInfo.hashCode() : 0);
        result = 31 * result + (pageInfo != null ? pageInfo.hashCode() : 0);
        result = 31 * result + (pushRedDotSwitch != null ? pushRedDotSwitch.hashCode() : 0);
        result = 31 * result + (isUpdateNotify != null ? isUpdateNotify.hashCode() : 0);
        return result;
    }

    /**
     * String fields are wrapped in single quotes, and null prints as the text null, for example
     * area='null'. weiboIdMap, topicStatDetail, govMatrixList and tabList appear without quotes,
     * while allowThirdPartyGetInfo, objectInfo and pageInfo are quoted. attendNum is printed after
     * introduction rather than in field order. Nested users print through their own toString, and
     * referer and h5Token are not printed.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "area='" + area + '\'' +
                ", birthday='" + birthday + '\'' +
                ", blood='" + blood + '\'' +
                ", constellation='" + constellation + '\'' +
                ", endTime='" + endTime + '\'' +
                ", isFree='" + isFree + '\'' +
                ", isSetPwd='" + isSetPwd + '\'' +
                ", mail='" + mail + '\'' +
                ", mobile='" + mobile + '\'' +
                ", name='" + name + '\'' +
                ", password='" + password + '\'' +
                ", perDesc='" + perDesc + '\'' +
                ", pic='" + pic + '\'' +
                ", profession='" + profession + '\'' +
                ", sex='" + sex + '\'' +
                ", sname='" + sname + '\'' +
                ", token='" + token + '\'' +
                ", userId='" + userId + '\'' +
                ", loginType='" + loginType + '\'' +
                ", isAuth='" + isAuth + '\'' +
                ", isMedia='" + isMedia + '\'' +
                ", unsupportFollow='" + unsupportFollow + '\'' +
                ", weiboIdMap=" + weiboIdMap +
                ", address='" + address + '\'' +
                ", userLable='" + userLable + '\'' +
                ", topicStatDetail=" + topicStatDetail +
                ", latestTopicId='" + latestTopicId + '\'' +
                ", fansNum='" + fansNum + '\'' +
                ", isSocialLogin='" + isSocialLogin + '\'' +
                ", isLogin='" + isLogin + '\'' +
                ", integralDoc='" + integralDoc + '\'' +
                ", totalLoginTimes='" + totalLoginTimes + '\'' +
                ", threePartyLogin='" + threePartyLogin + '\'' +
                ", desc='" + desc + '\'' +
                ", isOrder='" + isOrder + '\'' +
                ", isSparker='" + isSparker + '\'' +
                ", isNewUser='" + isNewUser + '\'' +
                ", cornerLabelDesc='" + cornerLabelDesc + '\'' +
                ", haveAttention='" + haveAttention + '\'' +
                ", haveCreateTopic='" + haveCreateTopic + '\'' +
                ", wonderfulCount='" + wonderfulCount + '\'' +
                ", govMatrixList=" + govMatrixList +
                ", userType='" + userType + '\'' +
                ", tabList=" + tabList +
                ", isGov='" + isGov + '\'' +
                ", powerNum='" + powerNum + '\'' +
                ", praiseTimes='" + praiseTimes + '\'' +
                ", attentionNum='" + attentionNum + '\'' +
                ", praiseNum='" + praiseNum + '\'' +
                ", introduction='" + introduction + '\'' +
                ", attendNum='" + attendNum + '\'' +
                ", isSpecial='" + isSpecial + '\'' +
                ", statDesc='" + statDesc + '\'' +
                ", haveCreateVote='" + haveCreateVote + '\'' +
                ", totalSeashells='" + totalSeashells + '\'' +
                ", allowThirdPartyGetInfo='" + allowThirdPartyGetInfo + '\'' +
                ", objectInfo='" + objectInfo + '\'' +
                ", pageInfo='" + pageInfo + '\'' +
                ", pushRedDotSwitch='" + pushRedDotSwitch + '\'' +
                ", isUpdateNotify='" + isUpdateNotify + '\'' +
                '}';
    }


    /**
     * The return type is narrowed to UserInfo, so callers need no cast. If super.clone throws
     * CloneNotSupportedException, the stack trace is printed and null is returned, so a caller
     * must be ready for null. If the inherited clone is Object's, fields are copied by reference,
     * and the maps, lists and nested objects stay shared with the original.
     */
    @Override
    public UserInfo clone() {
        UserInfo o = null;
        try {
            o = (UserInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Zero tells the Parcelable contract that the written data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes values in a fixed sequence that the Parcel constructor reads back in exactly the same
     * sequence. The sequence is not the declaration order: attendNum follows fansNum, and referer
     * and h5Token come last. Adding, removing or moving one write without the matching read shifts
     * every later value into the wrong field. The flags are passed on unchanged to the nested
     * writeParcelable calls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        dest.writeString(this.birthday);
        dest.writeString(this.blood);
        dest.writeString(this.constellation);
        dest.writeString(this.endTime);
        dest.writeString(this.isFree);
        dest.writeString(this.isSetPwd);
        dest.writeString(this.mail);
        dest.writeString(this.mobile);
        dest.writeString(this.name);
        dest.writeString(this.password);
        dest.writeString(this.perDesc);
        dest.writeString(this.pic);
        dest.writeString(this.profession);
        dest.writeString(this.sex);
        dest.writeString(this.sname);
        dest.writeString(this.token);
        dest.writeString(this.userId);
        dest.writeString(this.loginType);
        dest.writeString(this.isAuth);
        dest.writeString(this.isMedia);
        dest.writeString(this.unsupportFollow);
        // The size marker lets the reader tell null from empty. A null map writes only -1, an
        // empty map writes 0, and {"k":"v"} writes 1, then "k", then "v".
        dest.writeInt(this.weiboIdMap == null ? -1 : this.weiboIdMap.size());
        if (this.weiboIdMap != null) {
            // Entries go out in the map's iteration order. The reader puts them into a HashMap, so
            // the contents survive but the order may not.
            for (Map.Entry<String, String> entry : this.weiboIdMap.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        dest.writeString(this.address);
        dest.writeString(this.userLable);
        // writeParcelable also handles null, which reads back as null. A non-null value is written
        // with its class name first, so the reader needs a class loader that can find
        // TopicStatDetail.
        dest.writeParcelable(this.topicStatDetail, flags);
        dest.writeString(this.latestTopicId);
        dest.writeString(this.fansNum);
        dest.writeString(this.attendNum);
        dest.writeString(this.isSocialLogin);
        dest.writeString(this.isLogin);
        dest.writeString(this.integralDoc);
        dest.writeString(this.totalLoginTimes);
        dest.writeString(this.threePartyLogin);
        dest.writeString(this.desc);
        dest.writeString(this.isOrder);
        dest.writeString(this.isSparker);
        dest.writeString(this.isNewUser);
        dest.writeString(this.cornerLabelDesc);
        dest.writeString(this.haveAttention);
        dest.writeString(this.haveCreateTopic);
        dest.writeString(this.wonderfulCount);//精彩评论数
        // writeTypedList writes the element count, or -1 for a null list, then each UserInfo
        // through its own writeToParcel. Nested users are therefore flattened recursively into the
        // same Parcel.
        dest.writeTypedList(this.govMatrixList);//官员矩阵列表
        dest.writeString(this.userType);//注册用户身份
        // NodeObject elements are written through their own writeToParcel. The constructor reads
        // them back with NodeObject.CREATOR, which must match that format.
        dest.writeTypedList(this.tabList);//顶部tab
        dest.writeString(this.isGov);
        dest.writeString(this.powerNum);
        dest.writeString(this.praiseTimes);
        dest.writeString(this.attentionNum);
        dest.writeString(this.introduction);
        dest.writeString(this.isSpecial);
        dest.writeString(this.statDesc);
        dest.writeString(this.praiseNum);
        dest.writeString(this.haveCreateVote);
        dest.writeString(this.totalSeashells);

        // Same size-then-pairs format as weiboIdMap, with -1 standing for null.
        dest.writeInt(this.allowThirdPartyGetInfo == null ? -1 : this.allowThirdPartyGetInfo.size());
        if (this.allowThirdPartyGetInfo != null) {
            for (Map.Entry<String, String> entry : this.allowThirdPartyGetInfo.entrySet()) {
                dest.writeString(entry.getKey());
                dest.writeString(entry.getValue());
            }
        }
        // Writes the fields, not the getters, so an objectInfo or pageInfo that was never
        // requested stays null in the Parcel instead of being created here.
        dest.writeParcelable(this.objectInfo, flags);
        dest.writeParcelable(this.pageInfo, flags);
        dest.writeString(this.pushRedDotSwitch);
        dest.writeString(this.isUpdateNotify);
        // referer and h5Token are written last and read last. A new field has to go at the same
        // position on both sides.
        dest.writeString(this.referer);
        dest.writeString(this.h5Token);

    }

    /**
     * Reached through CREATOR.createFromParcel. The Parcel carries no field tags, so a value's
     * position alone decides which field receives it, and the reads must mirror writeToParcel step
     * by step.
     */
    protected UserInfo(Parcel in) {
        this.area = in.readString();
        this.birthday = in.readString();
        this.blood = in.readString();
        this.constellation = in.readString();
        this.endTime = in.readString();
        this.isFree = in.readString();
        this.isSetPwd = in.readString();
        this.mail = in.readString();
        this.mobile = in.readString();
        this.name = in.readString();
        this.password = in.readString();
        this.perDesc = in.readString();
        this.pic = in.readString();
        this.profession = in.readString();
        this.sex = in.readString();
        this.sname = in.readString();
        this.token = in.readString();
        this.userId = in.readString();
        this.loginType = in.readString();
        this.isAuth = in.readString();
        this.isMedia = in.readString();
        this.unsupportFollow = in.readString();
        // A size of -1 leaves weiboIdMap null, 0 gives an empty HashMap, and a positive n reads n
        // key/value pairs into a HashMap sized with n. A repeated key would keep only its last
        // value.
        int weiboIdMapSize = in.readInt();
        if (weiboIdMapSize != -1) {
            this.weiboIdMap = new HashMap<String, String>(weiboIdMapSize);
            for (int i = 0; i < weiboIdMapSize; i++) {
                String key = in.readString();
                String value = in.readString();
                this.weiboIdMap.put(key, value);
            }
        }
        this.address = in.readString();
        this.userLable = in.readString();
        // The class loader lets the Parcel resolve the class name written by writeParcelable. A
        // null that was written comes back as null.
        this.topicStatDetail = in.readParcelable(TopicStatDetail.class.getClassLoader());
        this.latestTopicId = in.readString();
        this.fansNum = in.readString();
        this.attendNum = in.readString();
        this.isSocialLogin = in.readString();
        this.isLogin = in.readString();
        this.integralDoc = in.readString();
        this.totalLoginTimes = in.readString();
        this.threePartyLogin = in.readString();
        this.desc = in.readString();
        this.isOrder = in.readString();
        this.isSparker = in.readString();
        this.isNewUser = in.readString();
        this.cornerLabelDesc = in.readString();
        this.haveAttention = in.readString();
        this.haveCreateTopic = in.readString();
        this.wonderfulCount = in.readString();
        // Passing this class's own CREATOR rebuilds each nested user by running this constructor
        // again. A count of -1 yields null rather than an empty list.
        this.govMatrixList = in.createTypedArrayList(CREATOR);
        this.userType = in.readString();
        // NodeObject.CREATOR must read exactly what NodeObject's writeToParcel produced for the
        // typed list.
        this.tabList = in.createTypedArrayList(NodeObject.CREATOR);
        this.isGov = in.readString();
        this.powerNum = in.readString();
        this.praiseTimes = in.readString();
        this.attentionNum = in.readString();
        this.introduction = in.readString();
        this.isSpecial = in.readString();
        this.statDesc = in.readString();
        this.praiseNum = in.readString();
        this.haveCreateVote = in.readString();
        this.totalSeashells = in.readString();
        // Mirrors the weiboIdMap read: -1 leaves the map null, and any other count reads that many
        // key/value pairs.
        int allowThirdPartyGetInfoSize = in.readInt();
        if (allowThirdPartyGetInfoSize != -1) {
            this.allowThirdPartyGetInfo = new HashMap<String, String>(allowThirdPartyGetInfoSize);
            for (int i = 0; i < allowThirdPartyGetInfoSize; i++) {
                String key = in.readString();
                String value = in.readString();
                this.allowThirdPartyGetInfo.put(key, value);
            }
        }
        // Either object may come back null. The getters will then create new empty ones on first
        // use.
        this.objectInfo = in.readParcelable(ObjectInfo.class.getClassLoader());
        this.pageInfo = in.readParcelable(PageInfo.class.getClassLoader());
        this.pushRedDotSwitch = in.readString();
        this.isUpdateNotify=in.readString();
        this.referer = in.readString();
        // The only assignment of h5Token in this class.
        this.h5Token = in.readString();
    }


    /**
     * Android's Parcel API looks up a static field with exactly this name to rebuild UserInfo
     * objects. The Parcel constructor also passes it explicitly to rebuild the nested
     * govMatrixList.
     */
    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel source) {
            return new UserInfo(source);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };
}
