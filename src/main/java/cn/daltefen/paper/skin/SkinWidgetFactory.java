/*
 * Turns the layout tag names of third-party and app custom views into skin-aware subclasses during
 * inflation. createView compares the tag string with a fixed set of fully qualified class names
 * and builds the matching Skin wrapper with the same context and attributes. Any unknown name
 * gives null. The factory keeps no state, so one instance can serve any number of inflations in
 * any order.
 */
package cn.daltefen.paper.skin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.daltefen.paper.skin.calendar.SkinCalendarView;
import cn.daltefen.paper.skin.calendar.SkinCalenderContainerLayout;
import cn.daltefen.paper.skin.cardExposure.SkinCardExposureHorizontalLayout;
import cn.daltefen.paper.skin.cardExposure.SkinCardExposureVerticalLayout;
import cn.daltefen.paper.skin.exttablayout.SkinExtTabLayout;
import cn.daltefen.paper.skin.fancy.SkinFancyButton;
import cn.daltefen.paper.skin.flowLayout.SkinPengyouquanTagFlowLayout;
import cn.daltefen.paper.skin.flowLayout.SkinTagFlowLayout;
import cn.daltefen.paper.skin.progressbar.SkinCircleProgressBar;
import cn.daltefen.paper.skin.smartrefresh.SkinSmartRefreshLayout;
import cn.daltefen.paper.skin.stateswitchlayout.SkinStateSwitchLayout;

import skin.support.app.SkinLayoutInflater;

/**
 * 皮肤请求第三方控件解析
 */
public class SkinWidgetFactory implements SkinLayoutInflater {

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        View view = null;
        // Names are matched against the exact string written in the layout XML, so a view declared
        // under another package path or by its short name is not wrapped.
        switch (name){
            case "cn.daltefen.paper.custom.view.CardExposureVerticalLayout":
                view = new SkinCardExposureVerticalLayout(context, attrs);
                break;
            case "cn.daltefen.paper.custom.view.CardExposureHorizontalLayout":
                view = new SkinCardExposureHorizontalLayout(context, attrs);
                break;
            case "mehdi.sakout.fancybuttons.FancyButton":
                view = new SkinFancyButton(context, attrs);
                break;
            // Both refresh-layout tags share one wrapper, so a BetterSmartRefreshLayout tag is
            // inflated as a SkinSmartRefreshLayout, not as its own class.
            case "com.scwang.smartrefresh.layout.SmartRefreshLayout":
            case "com.scwang.smartrefresh.layout.BetterSmartRefreshLayout":
                view = new SkinSmartRefreshLayout(context, attrs);
                break;
            case "com.bribetec.exttablayout.widget.TabLayout":
                view = new SkinExtTabLayout(context, attrs);
                break;
            case "com.bribetec.stateswitchlayout.StateSwitchLayout":
                view = new SkinStateSwitchLayout(context, attrs);
                break;
            case "com.zhy.view.flowlayout.TagFlowLayout":
                view = new SkinTagFlowLayout(context, attrs);
                break;
            case "com.zhy.view.flowlayout.PengyouquanTagFlowLayout":
                view = new SkinPengyouquanTagFlowLayout(context,attrs);
                break;
            case "com.dinuscxj.progressbar.CircleProgressBar":
                view = new SkinCircleProgressBar(context, attrs);
                break;
            case "com.haibin.calendarview.CalendarView":
                view = new SkinCalendarView(context, attrs);
                break;
            case "cn.daltefen.paper.ui.post.mepaper.widget.CalenderContainerLayout":
                view = new SkinCalenderContainerLayout(context, attrs);
                break;
            // An unmatched name leaves view as null, and that null is what the caller receives for
            // names this factory does not handle.
            default:
                break;
        }
        return view;
    }
}
