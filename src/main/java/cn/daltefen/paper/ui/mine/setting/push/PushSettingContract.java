/*
 * Package-private contract for a state-switching view that renders the user's push switch
 * settings.
 */
package cn.daltefen.paper.ui.mine.setting.push;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.PushSwitchInfo;

interface PushSettingContract {

    interface PushSettingView extends BaseStateView {

        void showSwitches(PushSwitchInfo data);

    }
}
