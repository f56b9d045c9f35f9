package cn.daltefen.paper.ui.mine.setting.push;

import cn.daltefen.paper.base.BaseView2;
import cn.daltefen.paper.bean.PushSwitchInfo;

interface PushSettingContract {

    interface PushSettingView extends BaseView2 {

        void showSwitches(PushSwitchInfo data);

    }
}
