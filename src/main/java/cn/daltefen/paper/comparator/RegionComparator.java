package cn.daltefen.paper.comparator;

import java.util.Comparator;

import cn.daltefen.paper.bean.RegionBody;

// Orders regions by first letter, so regions of one letter sit together (ChangeProvinceFragment).
public class RegionComparator implements Comparator<RegionBody> {

    @Override
    public int compare(RegionBody r1, RegionBody r2) {
        String c1 = r1 == null || r1.getFirstChar() == null ? "" : r1.getFirstChar().toUpperCase();
        String c2 = r2 == null || r2.getFirstChar() == null ? "" : r2.getFirstChar().toUpperCase();
        return c1.compareTo(c2);
    }
}
