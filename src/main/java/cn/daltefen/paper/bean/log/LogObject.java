/*
 * Builds one log entry out of eleven section objects, each created empty by its field initializer.
 * The constructor then stamps a log id and time and copies device, app, location and user values
 * from ClientInfo. A new entry therefore already holds that moment's client state, and callers
 * fill in only what belongs to the event. clone copies the entry and then swaps every section for
 * that section's own clone, so changing the copy's sections does not reach the original's.
 */
package cn.daltefen.paper.bean.log;

import cn.daltefen.paper.util.log.ClientInfo;
import cn.daltefen.paper.util.log.LogEvents;

/**
 * 每条日志的具体内容封装
 */
public class LogObject implements Cloneable {
    // 日志信息
    private LogInfo logInfo = new LogInfo();
    // APP 信息
    private AppInfo appInfo = new AppInfo();
    // 用户信息
    private UserInfo userInfo = new UserInfo();
    // 请求相关信息
    private RequestInfo requestInfo = new RequestInfo();
    // 设备信息
    private DeviceInfo deviceInfo = new DeviceInfo();
    // 地理位置信息
    private LocationInfo locationInfo = new LocationInfo();
    // 网络信息
    private NetworkInfo networkInfo = new NetworkInfo();
    // 操作对象信息
    private ObjectInfo objectInfo = new ObjectInfo();
    // 动作信息
    private ActionInfo actionInfo = new ActionInfo();
    // 页面信息
    private PageInfo pageInfo = new PageInfo();
    // 扩展信息
    private ExtraInfo extraInfo = new ExtraInfo();

    public LogInfo getLogInfo() {
        return logInfo;
    }

    public void setLogInfo(LogInfo logInfo) {
        this.logInfo = logInfo;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public RequestInfo getRequestInfo() {
        return requestInfo;
    }

    public void setRequestInfo(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    public NetworkInfo getNetworkInfo() {
        return networkInfo;
    }

    public void setNetworkInfo(NetworkInfo networkInfo) {
        this.networkInfo = networkInfo;
    }

    public ObjectInfo getObjectInfo() {
        // Only this getter replaces a null section with a new empty one. After
        // setActionInfo(null), getActionInfo returns null, but after setObjectInfo(null),
        // getObjectInfo returns a fresh ObjectInfo.
        if(objectInfo == null){
            objectInfo = new ObjectInfo();
        }
        return objectInfo;
    }

    public void setObjectInfo(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }

    public ActionInfo getActionInfo() {
        return actionInfo;
    }

    public void setActionInfo(ActionInfo actionInfo) {
        this.actionInfo = actionInfo;
    }

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public LogObject() {
        // The id is "log_" followed by the nanoTime reading; for example, a reading of 123456789
        // gives "log_123456789".
        logInfo.setLog_id("log_" + System.nanoTime());
        // Wall-clock milliseconds since the epoch, stored as decimal text.
        logInfo.setLog_time(String.valueOf(System.currentTimeMillis()));

        // ClientInfo values are read once here, and nothing in this class refreshes them
        // afterwards.
        deviceInfo.setDevice_type(ClientInfo.getPlatform());
        deviceInfo.setDevice_brand(ClientInfo.getDeviceBrandModel());
        deviceInfo.setDevice_os(ClientInfo.getAndroidVersion());
        deviceInfo.setRegion_info(ClientInfo.getLocale());
        deviceInfo.setDevice_id(ClientInfo.getDeviceId());

        appInfo.setApp_version(ClientInfo.getAppVersion());
        appInfo.setApp_channel(ClientInfo.getChannel());

        locationInfo.setLongitude(ClientInfo.getLongitude());
        locationInfo.setLatitude(ClientInfo.getLatitude());
        locationInfo.setCountry(ClientInfo.getCountry());
        locationInfo.setProvince(ClientInfo.getProvince());
        locationInfo.setCity(ClientInfo.getLocationCity());
        locationInfo.setDistinct(ClientInfo.getDistrict());

        userInfo.setUser_id(ClientInfo.getUserId());
        userInfo.setUser_type(ClientInfo.getUserTypeName());

        // Replaces ExtraInfo's own "0" default for is_new_user.
        extraInfo.setIs_new_user(LogEvents.defaultDuration);
    }

    @Override
    public LogObject clone() {
        LogObject clone = null;
        try {
            // Object.clone copies all eleven section references, so until the steps below the copy
            // and the original share every section.
            clone = (LogObject) super.clone();
            // 对各子对象进行深层拷贝，否则互相影响
            LogInfo logInfo = clone.getLogInfo();
            AppInfo appInfo = clone.getAppInfo();
            UserInfo userInfo = clone.getUserInfo();
            RequestInfo requestInfo = clone.getRequestInfo();
            DeviceInfo deviceInfo = clone.getDeviceInfo();
            LocationInfo locationInfo = clone.getLocationInfo();
            NetworkInfo networkInfo = clone.getNetworkInfo();
            // getObjectInfo also creates a section when objectInfo is null, so that section always
            // has something to clone. A section set to null through any other setter makes its
            // clone call below throw NullPointerException, which the catch does not handle.
            ObjectInfo objectInfo = clone.getObjectInfo();
            ActionInfo actionInfo = clone.getActionInfo();
            PageInfo pageInfo = clone.getPageInfo();
            ExtraInfo extraInfo = clone.getExtraInfo();
            // Every section is read before any is replaced, then swapped for its own clone. How
            // deep each copy goes is set by that section's clone; ExtraInfo's clone, for instance,
            // still shares its g_exp_ids list.
            clone.setLogInfo(logInfo.clone());
            clone.setAppInfo(appInfo.clone());
            clone.setUserInfo(userInfo.clone());
            clone.setRequestInfo(requestInfo.clone());
            clone.setDeviceInfo(deviceInfo.clone());
            clone.setLocationInfo(locationInfo.clone());
            clone.setNetworkInfo(networkInfo.clone());
            clone.setObjectInfo(objectInfo.clone());
            clone.setActionInfo(actionInfo.clone());
            clone.setPageInfo(pageInfo.clone());
            clone.setExtraInfo(extraInfo.clone());
        } catch (CloneNotSupportedException e) {
            // Only CloneNotSupportedException is caught; the method then returns null.
            e.printStackTrace();
        }
        return clone;
    }
}
