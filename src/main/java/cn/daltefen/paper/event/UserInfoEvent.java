/*
 * Carries one UserInfo, set by the constructor.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.UserInfo;

public class UserInfoEvent {

    public UserInfo userInfo;

    public UserInfoEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
