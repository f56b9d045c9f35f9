/*
 * Carries one UserInfo, set by the constructor.
 */
package cn.daltefen.paper.event;

import cn.daltefen.paper.bean.UserInfo;

public class UserOrderEvent {

    public UserInfo userInfo;

    public UserOrderEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
