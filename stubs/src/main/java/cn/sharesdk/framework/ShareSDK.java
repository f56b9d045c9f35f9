// Stand-in for ShareSDK (com.mob.sdk:ShareSDK, not served): a plain stand-in; no third-party app or account is reachable.
package cn.sharesdk.framework;

import android.content.Context;
import cn.sharesdk.douban.Douban;
import cn.sharesdk.pocket.Pocket;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.youdao.YouDao;
import java.util.HashMap;
import java.util.Map;

/** Gives the platform objects, one per name. */
public final class ShareSDK {
    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    private ShareSDK() {
    }

    public static synchronized Platform getPlatform(String name) {
        Platform p = PLATFORMS.get(name);
        if (p == null) {
            switch (name) {
                case Wechat.NAME:
                    p = new Wechat();
                    break;
                case QQ.NAME:
                    p = new QQ();
                    break;
                case SinaWeibo.NAME:
                    p = new SinaWeibo();
                    break;
                case Douban.NAME:
                    p = new Douban();
                    break;
                case Pocket.NAME:
                    p = new Pocket();
                    break;
                case YouDao.NAME:
                    p = new YouDao();
                    break;
                // An unknown name gets a plain Platform here, whose actions all report an error,
                // whereas ShareSDK returns null for a platform it does not have.
                default:
                    p = new Platform(name);
                    break;
            }
            PLATFORMS.put(name, p);
        }
        return p;
    }

    public static Platform getPlatform(Context context, String name) {
        return getPlatform(name);
    }
}
