package cn.daltefen.paper.ui.main.content.fragment.home.channel.location.content;

import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.RegionBody;
import cn.daltefen.paper.bean.ResRegionBody;
import cn.daltefen.paper.event.Events;

import com.amap.api.location.AMapLocation;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Keeps the region the user picked on the change-province page as the current region of the local channel, and
 * looks up the located region in a region list.
 */
public final class RegionHistoryStore {

    private RegionHistoryStore() {
    }

    public static void save(RegionBody region) {
        saveRegion(region);
    }

    /**
     * Stores the region (province short name, name, id) and tells the local channels and the home tabs to reload;
     * a null region changes nothing.
     */
    public static void saveRegion(RegionBody region) {
        if (region == null) {
            return;
        }
        String province = !TextUtils.isEmpty(region.getProvinceShotName())
                ? region.getProvinceShotName() : region.getShortName();
        PaperApp.setRegionProvince(province);
        PaperApp.setRegionCity(region.getName());
        PaperApp.setRegionId(region.getRegionId());
        EventBus.getDefault().postSticky(new Events.ImageEvent());
        EventBus.getDefault().postSticky(new Events.LoginResultEvent());
        if (province != null) {
            EventBus.getDefault().postSticky(new Events.DialogEvent(province));
        }
    }

    /**
     * The region of the list whose id is the location's area code, else the first whose short name the located
     * city or district contains, else the body's province; null when there is none.
     */
    public static RegionBody findRegion(AMapLocation location, ResRegionBody body) {
        if (body == null) {
            return null;
        }
        List<RegionBody> list = body.getList();
        if (location != null && list != null) {
            for (RegionBody region : list) {
                if (region != null && TextUtils.equals(region.getRegionId(), location.getAdCode())) {
                    return region;
                }
            }
            for (RegionBody region : list) {
                String shortName = region == null ? null : region.getShortName();
                if (!TextUtils.isEmpty(shortName) && (contains(location.getCity(), shortName)
                        || contains(location.getDistrict(), shortName))) {
                    return region;
                }
            }
        }
        return body.getProvince();
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }
}
