/*
 * Defines the view and presenter pair for the user profile screen. The presenter loads data, saves
 * edited fields and uploads the avatar. The view receives the loaded user, the dictionary-driven
 * fields and save confirmations.
 */
package cn.daltefen.paper.ui.mine.userinfo;

import android.net.Uri;

import cn.daltefen.paper.base.BaseStateView;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.PersonInfo;

import java.util.Map;

public interface UserInfoContract {

    interface View2 extends BaseStateView {

        void onUserInfoLoaded(MineUsers mineUsers);

        void onPersonInfoLoaded(PersonInfo personInfo);

        void onSaveSuccess();
    }

    interface Presenter extends cn.daltefen.paper.base.Presenter {

        void uploadHeadImage(Uri uri);

        void saveUserInfo(Map<String, String> params);
    }
}
