/*
 * Sends a content item or a live page into another app's favorites by broadcast, but only on
 * devices whose manufacturer string matches the one isXiaomi checks. Each public entry point
 * builds a CollectionData and passes it to sendFavorite, which packs its fields into a Bundle.
 * collect is collectWithRemark with an empty remark.
 */
package cn.daltefen.paper.lib.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.LiveDetailPage;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 小米收藏
 */
public class XiaomiFavoriteSender {

  /**
   * Caches the manufacturer check: -1 means not yet computed, 1 means it matches, 0 means it does
   * not.
   */
  private static int xiaomiFlag = -1;

  private static void sendFavorite(Context context, CollectionData data) {
    Intent intent = new Intent("com.miui.personalassistant.action.FAVORITE");
    // The Bundle carries this app's package as the component to match and ACTION_VIEW as its
    // action. It also carries a deep link whose query holds forwardType and contId, with anchor
    // after the #.
    Bundle bundle = new Bundle();
    // appname：匹配新建收藏的应用
    bundle.putString("matchComponent", AppUtils.getAppPackageName());

    // action:启动应用的默认action
    bundle.putString("matchAction", Intent.ACTION_VIEW);

    // url:链接地址
    bundle.putString("targetUrl", data.url);

    // data:启动应用的URI
    bundle.putString("targetData", "newsapp://newsapp.example/collection?forwardType=" + data.forwardType + "&contId=" + data.contId + "#" + data.anchor);

    // title: 标题
    bundle.putString("targetTitle", data.title);

    // imgUrl:图片链接地址
    bundle.putString("targetImage", data.imageUrl);

    bundle.putString("targetExtra", "alex extra");
    intent.putExtras(bundle);
    // Limits delivery to that one package. The permission argument below further restricts it to
    // receivers that hold that permission.
    intent.setPackage("com.miui.personalassistant");
    context.sendBroadcast(intent, "com.miui.personalassistant.permission.FAVORITE");
  }

  private static boolean isXiaomi() {
    if (xiaomiFlag == -1) {
      xiaomiFlag = StringUtils.equals(Build.MANUFACTURER, "Xiaomi") ? 1 : 0;
    }
    return xiaomiFlag == 1;
  }

  public static void collect(Context context, ContentObject contentObject, String nodeName) {
    collectWithRemark(context, contentObject, nodeName, "");
  }

  public static void collectWithRemark(Context context, ContentObject contentObject, String nodeName, String remark) {
    if (isXiaomi()) {
      CollectionData data = new CollectionData(context, contentObject, nodeName, remark);
      sendFavorite(context, data);
    }
  }

  public static void collectLive(Context context, LiveDetailPage livePage, String nodeName, String remark) {
    if (isXiaomi()) {
      CollectionData data = new CollectionData(context, livePage.getLiveInfo(), nodeName, remark);
      sendFavorite(context, data);
    }
  }
}
