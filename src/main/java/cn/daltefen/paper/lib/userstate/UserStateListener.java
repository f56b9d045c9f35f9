package cn.daltefen.paper.lib.userstate;

import cn.daltefen.paper.data.cache.UserManager;

/**
 * Told when the user logs in or out; register with {@code UserManager.addStateListener}.
 */
public interface UserStateListener extends UserManager.UserStateListener {
}
