package cn.daltefen.paper.login;

import cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention.LoginStateListener;

// HomeFragment: told of login changes by LoginManager (changed) and asked to refresh the page it
// shows after one; by default nothing has to be reloaded.
public interface LoginObserver extends LoginStateListener {
    default void refresh(String clsName, String lastShowFragmentTag, String mainType) {
    }
}
