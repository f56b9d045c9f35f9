/*
 * Orders province entries by their wordPre letter, ignoring case. It implements the untyped
 * Comparator, so compare casts both arguments to GovProvincesInfo before delegating.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.select.comparator;

import cn.daltefen.paper.bean.GovProvincesInfo;

import java.util.Comparator;

/**
 * 按首字母排序省份
 */
public class GovProvincesComparator implements Comparator {

    @Override
    public int compare(Object o1, Object o2) {
        // An argument that is not a GovProvincesInfo throws ClassCastException here.
        return compareWordPre((GovProvincesInfo) o1, (GovProvincesInfo) o2);
    }

    /**
     * 按首字母比较（忽略大小写），任一为空时视为相等
     *
     * @param govProvincesInfo1 GovProvincesInfo
     * @param govProvincesInfo2 GovProvincesInfo
     * @return 比较结果
     */
    public int compareWordPre(GovProvincesInfo govProvincesInfo1, GovProvincesInfo govProvincesInfo2) {
        if (govProvincesInfo1 != null && govProvincesInfo2 != null) {
            // Both letters are upper-cased first, so "a" and "A" compare equal and "b" sorts after
            // "A".
            return govProvincesInfo1.getWordPre().toUpperCase().compareTo(govProvincesInfo2.getWordPre().toUpperCase());
        }
        return 0;
    }
}
