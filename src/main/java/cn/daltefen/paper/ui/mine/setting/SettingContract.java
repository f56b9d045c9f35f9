/*
 * Declares the settings screen's view and presenter pair: the presenter runs log-out and cache
 * clearing, and calls the view back through the two view methods once each finishes.
 */
package cn.daltefen.paper.ui.mine.setting;

import cn.daltefen.paper.base.BaseStateView;

import java.util.Map;

public class SettingContract {
    interface View2 extends BaseStateView {

        /**
         * 注销成功
         */
        void dispose();

        /**
         * 清除缓存成功
         */
        void getCompositeDisposable();
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

        /**
         * 注销
         */
        void logOut(Map<String, String> extraParams);

        /**
         * 清除缓存
         */
        void clearCache();
    }
}
