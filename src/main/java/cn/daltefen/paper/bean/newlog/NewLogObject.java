/*
 * Holds one analytics log record as a flat set of string fields plus two nested objects, an
 * ObjectInfo and a NewExtraInfo, and carries it between Android components through Parcelable.
 * Callers fill it through setters, then send or copy it. The same instance can be reused by
 * calling clear, which empties the strings but keeps the nested instances and clears them in
 * place. writeToParcel and the Parcel constructor must handle fields in identical order. clone
 * copies the nested objects, so a copy can be changed or cleared without touching the original.
 */
package cn.daltefen.paper.bean.newlog;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import cn.daltefen.paper.bean.log.ObjectInfo;

public class NewLogObject implements Parcelable, Cloneable {

    /**
     * The accessors from here to setUser_type store and return fields directly, with no checks.
     * Null is accepted everywhere. A nested object passed to setObjectInfo or setExtraInfo is kept
     * by reference, so later changes the caller makes to it show through this record.
     */
    public String getAct() {
        return act;
    }

    public String getApp_channel() {
        return app_channel;
    }

    public String getApp_version() {
        return app_version;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getDevice_brand() {
        return device_brand;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_os() {
        return device_os;
    }

    public String getDevice_type() {
        return device_type;
    }

    public String getDistinct() {
        return distinct;
    }

    public String getEvent_code() {
        return event_code;
    }

    public String getEvent_name() {
        return event_name;
    }

    public NewExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLog_id() {
        return log_id;
    }

    public String getLog_send_time() {
        return log_send_time;
    }

    public String getLog_time() {
        return log_time;
    }

    public String getLog_version() {
        return log_version;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getNet_ip() {
        return net_ip;
    }

    public String getNet_provider() {
        return net_provider;
    }

    public String getNet_type() {
        return net_type;
    }

    public ObjectInfo getObjectInfo() {
        return objectInfo;
    }

    public String getP_event_code() {
        return p_event_code;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getPos_index() {
        return pos_index;
    }

    public String getProvince() {
        return province;
    }

    public String getPv_id() {
        return pv_id;
    }

    public String getRefer_page_area_id() {
        return refer_page_area_id;
    }

    public String getRefer_page_oneid() {
        return refer_page_oneid;
    }

    public String getRefer_page_twoid() {
        return refer_page_twoid;
    }

    public String getRegion_info() {
        return region_info;
    }

    public String getReq_id() {
        return req_id;
    }

    public String getUi_style() {
        return ui_style;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public void setApp_channel(String app_channel) {
        this.app_channel = app_channel;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDevice_brand(String device_brand) {
        this.device_brand = device_brand;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_os(String device_os) {
        this.device_os = device_os;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    public void setDistinct(String distinct) {
        this.distinct = distinct;
    }

    public void setEvent_code(String event_code) {
        this.event_code = event_code;
    }

    public void setEvent_name(String event_name) {
        this.event_name = event_name;
    }

    public void setExtraInfo(NewExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public void setLog_send_time(String log_send_time) {
        this.log_send_time = log_send_time;
    }

    public void setLog_time(String log_time) {
        this.log_time = log_time;
    }

    public void setLog_version(String log_version) {
        this.log_version = log_version;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setNet_ip(String net_ip) {
        this.net_ip = net_ip;
    }

    public void setNet_provider(String net_provider) {
        this.net_provider = net_provider;
    }

    public void setNet_type(String net_type) {
        this.net_type = net_type;
    }

    public void setObjectInfo(ObjectInfo objectInfo) {
        this.objectInfo = objectInfo;
    }

    public void setP_event_code(String p_event_code) {
        this.p_event_code = p_event_code;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setPos_index(String pos_index) {
        this.pos_index = pos_index;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPv_id(String pv_id) {
        this.pv_id = pv_id;
    }

    public void setRefer_page_area_id(String refer_page_area_id) {
        this.refer_page_area_id = refer_page_area_id;
    }

    public void setRefer_page_oneid(String refer_page_oneid) {
        this.refer_page_oneid = refer_page_oneid;
    }

    public void setRefer_page_twoid(String refer_page_twoid) {
        this.refer_page_twoid = refer_page_twoid;
    }

    public void setRegion_info(String region_info) {
        this.region_info = region_info;
    }

    public void setReq_id(String req_id) {
        this.req_id = req_id;
    }

    public void setUi_style(String ui_style) {
        this.ui_style = ui_style;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    /**
     * This field is declared apart from the others, but it is the first value in the parcel
     * layout.
     */
    private String event_code;

    /**
     * Resets the record for reuse. Each string field goes back to null, while objectInfo and
     * extraInfo stay attached and are emptied through their own clear methods. Because the nested
     * instances survive, a reference obtained earlier through getObjectInfo or getExtraInfo still
     * points at the now-cleared object. A nested field that is already null stays null rather than
     * being created.
     */
    public void clear() {

        event_code = null;
        p_event_code = null;
        log_id = null;
        log_time = null;
        log_send_time = null;
        log_version = null;
        device_brand = null;
        device_id = null;
        device_os = null;
        device_type = null;
        region_info = null;
        app_channel = null;
        app_version = null;
        net_provider = null;
        net_type = null;
        net_ip = null;
        city = null;
        country = null;
        distinct = null;
        latitude = null;
        longitude = null;
        province = null;
        user_id = null;
        user_type = null;
        req_id = null;
        page_id = null;
        refer_page_area_id = null;
        refer_page_oneid = null;
        refer_page_twoid = null;
        pv_id = null;
        pos_index = null;
        ui_style = null;
        act = null;
        event_name = null;

        if (null != objectInfo) {
            objectInfo.clear();
        }

        if (null != extraInfo) {
            extraInfo.clear();
        }
    }

    /**
     * Leaves every field null. Records built this way are filled through setters, while records
     * read from a parcel come from the protected constructor.
     */
    public NewLogObject() {
        super();
    }

    private String p_event_code;

    //log_id 流水号
    private String log_id;

    //log_time 日志生成时间
    private String log_time;

    private String log_send_time;

    private String log_version;

    private String device_brand;

    private String device_id;

    private String device_os;

    private String device_type;


    private String region_info;

    private String app_channel;

    private String app_version;

    private String net_provider;

    private String net_type;

    private String net_ip;
    //定位城市
    private String city;
    //定位国家
    private String country;
    //定位地址
    private String distinct;
    //定位纬度
    private String latitude;
    //定位经度
    private String longitude;
    //定位省份
    private String province;

    private String user_id;

    private String user_type;

    private String req_id;

    private String page_id;
    //上个页面AreaID
    private String refer_page_area_id;

    private String refer_page_oneid;

    private String refer_page_twoid;

    //pv请求流水号
    private String pv_id;

    private String pos_index;

    private String ui_style;

    //cont对象信息
    private ObjectInfo objectInfo;

    //事件类型
    private String act;

    private NewExtraInfo extraInfo;

    private String event_name;

    /**
     * Returns 0 because no field holds a file descriptor, which is the case this value flags for
     * Parcelable.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a record from a parcel written by writeToParcel, reading values in exactly the
     * order they were written: 33 strings from event_code to act, then objectInfo and extraInfo,
     * then event_name last. Parcel data carries no field names. Reading one value out of order, or
     * adding a field to only one side, shifts every later value into the wrong field. A null
     * written for a string or nested object reads back as null.
     */
    protected NewLogObject(Parcel in) {
        event_code = in.readString();
        p_event_code = in.readString();
        log_id = in.readString();
        log_time = in.readString();
        log_send_time = in.readString();
        log_version = in.readString();
        device_brand = in.readString();
        device_id = in.readString();
        device_os = in.readString();
        device_type = in.readString();
        region_info = in.readString();
        app_channel = in.readString();
        app_version = in.readString();
        net_provider = in.readString();
        net_type = in.readString();
        net_ip = in.readString();
        city = in.readString();
        country = in.readString();
        distinct = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        province = in.readString();
        user_id = in.readString();
        user_type = in.readString();
        req_id = in.readString();
        page_id = in.readString();
        refer_page_area_id = in.readString();
        refer_page_oneid = in.readString();
        refer_page_twoid = in.readString();
        pv_id = in.readString();
        pos_index = in.readString();
        ui_style = in.readString();
        act = in.readString();
        // The class loader of each nested type lets the parcel resolve the class name that
        // writeParcelable stored.
        objectInfo = in.readParcelable(ObjectInfo.class.getClassLoader());
        extraInfo = in.readParcelable(NewExtraInfo.class.getClassLoader());
        // event_name sits after the two nested objects in the layout, so it must be read after
        // them here as well.
        event_name = in.readString();
    }

    /**
     * Writes fields in the fixed order the Parcel constructor expects, so a new field must go in
     * at the same position in both methods. flags is passed unchanged to both nested objects, so
     * they serialize under the same conditions as this record.
     */
    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(event_code);
        dest.writeString(p_event_code);
        dest.writeString(log_id);
        dest.writeString(log_time);
        dest.writeString(log_send_time);
        dest.writeString(log_version);
        dest.writeString(device_brand);
        dest.writeString(device_id);
        dest.writeString(device_os);
        dest.writeString(device_type);
        dest.writeString(region_info);
        dest.writeString(app_channel);
        dest.writeString(app_version);
        dest.writeString(net_provider);
        dest.writeString(net_type);
        dest.writeString(net_ip);
        dest.writeString(city);
        dest.writeString(country);
        dest.writeString(distinct);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(province);
        dest.writeString(user_id);
        dest.writeString(user_type);
        dest.writeString(req_id);
        dest.writeString(page_id);
        dest.writeString(refer_page_area_id);
        dest.writeString(refer_page_oneid);
        dest.writeString(refer_page_twoid);
        dest.writeString(pv_id);
        dest.writeString(pos_index);
        dest.writeString(ui_style);
        dest.writeString(act);
        dest.writeParcelable(objectInfo, flags);
        dest.writeParcelable(extraInfo, flags);
        dest.writeString(event_name);
    }

    /**
     * Object.clone copies the string references as they are, which is enough because strings are
     * immutable. The two nested references are then replaced with their own clones so the copy
     * does not share them. Without that step, calling clear on the copy would also clear the
     * nested objects of the original. Since the class implements Cloneable, super.clone does not
     * throw here.
     */
    @Override
    @NonNull
    public NewLogObject clone() throws CloneNotSupportedException {
        NewLogObject obj = (NewLogObject) super.clone();
        if (null != objectInfo) {
            obj.setObjectInfo(objectInfo.clone());
        }

        if (null != extraInfo) {
            obj.setExtraInfo(extraInfo.clone());
        }
        return obj;
    }

    /**
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<NewLogObject> CREATOR = new Creator<NewLogObject>() {
        @Override
        public NewLogObject createFromParcel(Parcel in) {
            return new NewLogObject(in);
        }

        @Override
        public NewLogObject[] newArray(int size) {
            return new NewLogObject[size];
        }
    };
}
