package com.elmerex.video.share;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import java.io.File;

/**
 * Renren sign-in and shares through ShareSDK. Every result goes to ShareObserver's handler as what 257 with the
 * text "renren;<action>;<event>".
 */
public class RenrenManager {
	private static RenrenManager instance = null;
	private Platform renren;

	private RenrenManager(Context cxt) {
		renren = ShareSDK.getPlatform(cxt, "Renren");
	}

	public static RenrenManager getInstance(Context cxt) {
		if (instance == null)
			instance = new RenrenManager(cxt);
		return instance;
	}

	public void authByRenren() {
		renren.setPlatformActionListener(listener);
		renren.removeAccount(true);
		renren.showUser(null);
	}

	/** expiresTime is absolute epoch milliseconds. */
	public void setAuthInfoByRenren(String token, String tokenSecret, String userId, String expiresTime) {
		PlatformDb db = renren.getDb();
		db.putToken(token);
		db.putTokenSecret(tokenSecret);
		db.putUserId(userId);
		db.putExpiresIn((Long.parseLong(expiresTime) - System.currentTimeMillis()) / 1000);
	}

	/** The picture goes along only for a picture share (type 2) whose file exists; the comment is the shared text's lead. */
	public void shareByRenren(int shareType, String text, String imagePath, String title, String titleurl, String comment) {
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setTitle(title);
		sp.setText(comment == null || comment.isEmpty() ? text : comment + " " + text);
		sp.setUrl(titleurl);
		if (shareType == Platform.SHARE_IMAGE && imagePath != null && new File(imagePath).exists())
			sp.setImagePath(imagePath);
		renren.setPlatformActionListener(listener);
		renren.share(sp);
	}

	private final PlatformActionListener listener = new ShareResultListener("renren");
}
