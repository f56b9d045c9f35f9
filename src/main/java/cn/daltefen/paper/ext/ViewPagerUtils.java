package cn.daltefen.paper.ext;

import androidx.viewpager2.widget.ViewPager2;

import cn.daltefen.paper.pager.ViewPager2Helper;

// HomeFragment: lowers the pager's drag sensitivity by the given factor.
public class ViewPagerUtils {
    public static void setSensitivity(ViewPager2 viewPager, int factor) {
        ViewPager2Helper.setTouchSlopFactor(viewPager, factor);
    }
}
