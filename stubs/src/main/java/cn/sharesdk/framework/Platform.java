// Stand-in for ShareSDK (com.mob.sdk:ShareSDK, not served): a plain stand-in; no third-party app or account is reachable.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * A share / sign-in platform. The platforms' apps and servers are not reachable here: authorize, user info and
 * share report an error to the listener (on the main thread). A stored token (see {@link #getDb()}) is honoured by
 * {@link #isAuthValid()}.
 */
public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_VIDEO = 6;

    private final String name;
    private final PlatformDb db;
    private final Handler main = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void SSOSetting(boolean disable) {
    }

    /** Whether the platform's own app is installed; it never is here. */
    public boolean isClientValid() {
        return false;
    }

    /** A stored token that has not expired. */
    public boolean isAuthValid() {
        long expires = db.getExpiresTime();
        return !TextUtils.isEmpty(db.getToken()) && (expires == 0 || expires > System.currentTimeMillis());
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    private void fail(int action) {
        PlatformActionListener l = listener;
        if (l != null) {
            main.post(() -> l.onError(this, action, new IllegalStateException(name + " is not available")));
        }
    }

    public void authorize() {
        fail(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    /** What to share. */
    public static class ShareParams {
        private String title;
        private String text;
        private String url;
        private String imagePath;
        private String imageUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }
    }
}
