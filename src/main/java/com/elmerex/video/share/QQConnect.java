/*
 * Drives ShareSDK's QQ platform for sign-in, sign-out, restoring a saved login, and sharing to QQ,
 * QQ space and Tencent Weibo. A single instance is built from the context of the first getInstance
 * call, and later calls ignore their context. Each action sets the shared listener before
 * starting, so its result reaches ShareObserver's handler tagged "qqconnect".
 */
package com.elmerex.video.share;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.elmerex.video.VenusActivity;

import java.io.File;

/**
 * QQ sign-in, and shares to Tencent Weibo, QQ and QQ space, through ShareSDK. Every result goes to
 * ShareObserver's handler as what 257 with the text "qqconnect;<action>;<event>".
 */
public class QQConnect {
	private static QQConnect instance = null;
	private Platform qq;

	private QQConnect(Context cxt) {
		qq = ShareSDK.getPlatform(cxt, QQ.NAME);
	}

	public static QQConnect getInstance(Context cxt) {
		if (instance == null)
			instance = new QQConnect(cxt);
		return instance;
	}

	public void authByQQConnect() {
		qq.setPlatformActionListener(listener);
		// Clears the stored login first, so showUser cannot reuse an earlier account's token.
		qq.removeAccount(true);
		qq.showUser(null);
	}

	public void cancelAuthByQQConnect() {
		qq.removeAccount(true);
	}

	/** expiresTime is absolute epoch milliseconds. */
	public void setAuthInfoByQQConnect(String token, String tokenSecret, String userId, String expiresTime) {
		PlatformDb db = qq.getDb();
		db.putToken(token);
		db.putTokenSecret(tokenSecret);
		db.putUserId(userId);
		// Turns the absolute expiry into seconds remaining. For example, an expiresTime 7,200,000
		// ms after now stores 7200. A time already past stores a negative value, and a non-numeric
		// string throws NumberFormatException.
		db.putExpiresIn((Long.parseLong(expiresTime) - System.currentTimeMillis()) / 1000);
	}

	public void shareToTcByQQConnect(int shareType, String text, String imagePath, String title, String titleurl) {
		share("TencentWeibo", shareType, text, imagePath, title, titleurl);
	}

	public void shareToQQByQQConnect(int shareType, String text, String imagePath, String title, String titleurl) {
		share(QQ.NAME, shareType, text, imagePath, title, titleurl);
	}

	public void shareToQzoneByQQConnect(int shareType, String text, String imagePath, String title, String titleurl) {
		share("QZone", shareType, text, imagePath, title, titleurl);
	}

	/** The picture goes along only for a picture share (type 2) whose file exists. */
	private void share(String name, int shareType, String text, String imagePath, String title, String titleurl) {
		// The platform is looked up by name on each share through VenusActivity.appContext, so the
		// activity must already have set that field.
		Platform platform = ShareSDK.getPlatform(VenusActivity.appContext, name);
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(title);
		sp.setText(text);
		sp.setUrl(titleurl);
		if (shareType == Platform.SHARE_IMAGE && imagePath != null && new File(imagePath).exists())
			sp.setImagePath(imagePath);
		platform.setPlatformActionListener(listener);
		platform.share(sp);
	}

	/**
	 * Field initialisers run before the constructor body, so listener is set before any method can
	 * use it even though it is declared last.
	 */
	private final PlatformActionListener listener = new ShareResultListener("qqconnect");
}
