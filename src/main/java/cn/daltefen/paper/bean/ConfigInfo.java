/*
 * Holds app-wide settings, mostly strings plus a few nested objects, and passes them between
 * components as a Parcelable. Unlike the other beans here it does not extend BaseInfo, so the
 * parcel carries only this class's own fields. The constructor reads them in the write order. Each
 * field is parceled in one of three ways depending on its type: strings directly,
 * commentComplaintType as an untyped list, and the last three fields as Parcelables or a typed
 * list.
 */
package cn.daltefen.paper.bean;

import android.os.Parcel;
import android.os.Parcelable;

import cn.daltefen.network.response.body.NodeBottomRightConfigBody;

import java.util.ArrayList;

public class ConfigInfo implements Parcelable {

    /**
     * Every setting before grayInfo except commentComplaintType is a String, so any numeric
     * reading is up to the caller, who must also expect null when a value was never set.
     */
    String andriodNewsDetailResourcesUrl;
    String articleShowThreshold;
    ArrayList<CommentComplaintType> commentComplaintType;
    String contRewardSupportFlag;
    String contRewardSupportWord;
    String getVoiceLimitPerRequest;
    String goVideoReport;
    String govGoAskImg;
    String haibeiPrivacyText;
    String integralPrompt;
    String liveBulletFreq;
    String logListMax;
    String powerName;
    String powerNameHot;
    String pushFaqId;
    String skinMinVersion;
    String skinPath;
    String toLiveSecond;
    String useOAID;
    GrayInfo grayInfo;
    ArrayList<NodeBottomRightConfigBody> nodeBottomRightConfig;
    VideoBottomRightConfigBody videoBottomRightConfig;

    public ConfigInfo() {
    }

    public GrayInfo getGrayInfo() {
        return grayInfo;
    }

    public ArrayList<NodeBottomRightConfigBody> getNodeBottomRightConfig() {
        return nodeBottomRightConfig;
    }

    public VideoBottomRightConfigBody getVideoBottomRightConfig() {
        return videoBottomRightConfig;
    }

    public String getAndriodNewsDetailResourcesUrl() {
        return andriodNewsDetailResourcesUrl;
    }

    public String getArticleShowThreshold() {
        return articleShowThreshold;
    }

    public ArrayList<CommentComplaintType> getCommentComplaintType() {
        return commentComplaintType;
    }

    public String getContRewardSupportFlag() {
        return contRewardSupportFlag;
    }

    public String getContRewardSupportWord() {
        return contRewardSupportWord;
    }

    public String getGetVoiceLimitPerRequest() {
        return getVoiceLimitPerRequest;
    }

    public String getGoVideoReport() {
        return goVideoReport;
    }

    public String getGovGoAskImg() {
        return govGoAskImg;
    }

    public String getHaibeiPrivacyText() {
        return haibeiPrivacyText;
    }

    public String getIntegralPrompt() {
        return integralPrompt;
    }

    public String getLiveBulletFreq() {
        return liveBulletFreq;
    }

    public String getLogListMax() {
        return logListMax;
    }

    public String getPowerName() {
        return powerName;
    }

    public String getPowerNameHot() {
        return powerNameHot;
    }

    public String getPushFaqId() {
        return pushFaqId;
    }

    public String getSkinMinVersion() {
        return skinMinVersion;
    }

    public String getSkinPath() {
        return skinPath;
    }

    public String getToLiveSecond() {
        return toLiveSecond;
    }

    public String getUseOAID() {
        return useOAID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No super call: this class implements Parcelable directly, so the stream starts with its
        // first field.
        dest.writeString(andriodNewsDetailResourcesUrl);
        dest.writeString(articleShowThreshold);
        // writeList records each element's type, which lets the constructor rebuild the list with
        // only a class loader instead of a CREATOR.
        dest.writeList(commentComplaintType);
        dest.writeString(contRewardSupportFlag);
        dest.writeString(contRewardSupportWord);
        dest.writeString(getVoiceLimitPerRequest);
        dest.writeString(goVideoReport);
        dest.writeString(govGoAskImg);
        dest.writeString(haibeiPrivacyText);
        dest.writeString(integralPrompt);
        dest.writeString(liveBulletFreq);
        dest.writeString(logListMax);
        dest.writeString(powerName);
        dest.writeString(powerNameHot);
        dest.writeString(pushFaqId);
        dest.writeString(skinMinVersion);
        dest.writeString(skinPath);
        dest.writeString(toLiveSecond);
        dest.writeString(useOAID);
        // writeParcelable writes the class name before the object and accepts null. readParcelable
        // later resolves that name with the loader passed in the constructor.
        dest.writeParcelable(grayInfo, flags);
        // writeTypedList writes no class name per element, so the reader must supply the type. The
        // constructor uses NodeBottomRightConfigBody.CREATOR for every element.
        dest.writeTypedList(nodeBottomRightConfig);
        dest.writeParcelable(videoBottomRightConfig, flags);
    }

    protected ConfigInfo(Parcel in) {
        andriodNewsDetailResourcesUrl = in.readString();
        articleShowThreshold = in.readString();
        // The result is a raw list, so whether its elements really are CommentComplaintType is not
        // checked here.
        commentComplaintType = in.readArrayList(ConfigInfo.class.getClassLoader());
        contRewardSupportFlag = in.readString();
        contRewardSupportWord = in.readString();
        getVoiceLimitPerRequest = in.readString();
        goVideoReport = in.readString();
        govGoAskImg = in.readString();
        haibeiPrivacyText = in.readString();
        integralPrompt = in.readString();
        liveBulletFreq = in.readString();
        logListMax = in.readString();
        powerName = in.readString();
        powerNameHot = in.readString();
        pushFaqId = in.readString();
        skinMinVersion = in.readString();
        skinPath = in.readString();
        toLiveSecond = in.readString();
        useOAID = in.readString();
        // The loader passed here must be able to load the class name that writeParcelable recorded
        // for grayInfo.
        grayInfo = in.readParcelable(GrayInfo.class.getClassLoader());
        // Pairs with writeTypedList above. A null list written there is read back as null rather
        // than as an empty list.
        nodeBottomRightConfig = in.createTypedArrayList(NodeBottomRightConfigBody.CREATOR);
        videoBottomRightConfig = in.readParcelable(VideoBottomRightConfigBody.class.getClassLoader());
    }

    public static final Parcelable.Creator<ConfigInfo> CREATOR = new Parcelable.Creator<ConfigInfo>() {
        @Override
        public ConfigInfo createFromParcel(Parcel in) {
            return new ConfigInfo(in);
        }

        @Override
        public ConfigInfo[] newArray(int size) {
            return new ConfigInfo[size];
        }
    };
}
