/*
 * Orders RegionInfo rows by first pinyin, ignoring case by upper-casing both; a null row on either
 * side counts as equal, and a null pinyin throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.location.content.sort;

import cn.daltefen.paper.bean.RegionInfo;

import java.util.Comparator;

public class PinyinComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        return comparePinyin((RegionInfo) o1, (RegionInfo) o2);
    }

    public int comparePinyin(RegionInfo r1, RegionInfo r2) {
        return r1 == null || r2 == null ? 0 :
                r1.getFirstPinyin().toUpperCase().compareTo(r2.getFirstPinyin().toUpperCase());
    }

}
