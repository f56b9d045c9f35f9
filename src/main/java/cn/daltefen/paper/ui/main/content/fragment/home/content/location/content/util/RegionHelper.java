/*
 * Resolves and stores the user's region. locateCurrentRegion acts only while no region province is
 * saved: it takes PaperApp's current location if present; otherwise it runs a one-shot AMap fix,
 * fetches the region list, matches the fix's city against it and saves the match. saveRegion
 * updates the PaperApp region fields and posts sticky events only when the region id changes.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.util;

import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.RegionInfo;
import cn.daltefen.paper.bean.RegionList;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.event.Events;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegionHelper {

    /**
     * 根据高德地图定位信息匹配对应地域
     */
    public static RegionInfo findRegionByLocation(AMapLocation aMapLocation,
                                                  RegionList regionList) {
        // aMapLocation and regionList must be non-null; both are dereferenced without checks.
        String city = aMapLocation.getCity();
        List<RegionInfo> regionInfoList = regionList.getRegionList();
        if (TextUtils.isEmpty(city) || regionInfoList.isEmpty()) {
            return null;
        }

        // Matching is by substring in either direction, and the first hit in list order wins: city
        // "Abc City" matches sname "Abc", and city "Abc" matches sname "Abc City".
        for (RegionInfo regionInfo : regionInfoList) {
            if (!TextUtils.isEmpty(regionInfo.getSname()) && (city.contains(regionInfo.getSname())
                    || regionInfo.getSname().contains(city))) {
                return regionInfo;
            }
        }
        return null;
    }

    /**
     * 缓存地域信息到本地
     */
    public static void saveRegion(RegionInfo newRegion) {
        if (newRegion != null &&
                !StringUtils.equals(PaperApp.getRegionId(), newRegion.getRegionId())) {
            PaperApp.setRegionProvince(newRegion.getProvinceSname());
            PaperApp.setRegionCity(newRegion.getSname());
            PaperApp.setRegionId(newRegion.getRegionId());
            // Sticky posts keep the latest event on the bus, so subscribers that register later
            // still receive it.
            EventBus.getDefault().postSticky(new Events.DialogEvent(newRegion.getProvinceSname()));
            EventBus.getDefault().postSticky(new Events.VideoEvent());
            EventBus.getDefault().postSticky(new Events.ShareEvent());
            EventBus.getDefault().postSticky(new Events.LoginResultEvent());
            EventBus.getDefault().postSticky(new Events.ImageEvent());
        }
    }

    private static boolean isProvinceEmpty() {
        return StringUtils.isEmpty(PaperApp.getRegionProvince());
    }

    /**
     * 通过定位获取用户当前地域，获取失败不设置地域
     */
    public static void locateCurrentRegion() {
        if (isProvinceEmpty()) {
            String regionProvince = PaperApp.getCurrentLocation();
            if (!StringUtils.isEmpty(regionProvince)) {
                PaperApp.setRegionProvince(regionProvince);
            } else {
                // Passing a callback makes this locator use high-accuracy mode.
                new AMapLocator(RegionHelper::onLocated).startLocation();
            }
        }
    }

    private static void onLocated(boolean result, AMapLocation aMapLocation) {
        // A failed fix, a region-list error or a city with no match all leave the region unset.
        if (result) {
            RemoteDataSource.getInstance().getRegionList().subscribe(
                    regionList -> applyRegion(aMapLocation, regionList),
                    RegionHelper::onLocateError);
        }
    }

    private static void applyRegion(AMapLocation aMapLocation, RegionList regionList) throws Exception {
        RegionInfo newRegion = findRegionByLocation(aMapLocation, regionList);
        saveRegion(newRegion);
    }

    private static void onLocateError(Throwable throwable) throws Exception {
        // ignore
    }
}
