package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.content.attention;

/**
 * Told when the user logs in or out (registered with {@code LoginManager}).
 */
public interface LoginStateListener {

    void changed(boolean isLogin);

    /** Told that the login token was refreshed for the user. */
    default void refresh(String token, String oldToken, String userId) {
    }
}
