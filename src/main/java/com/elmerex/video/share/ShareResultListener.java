package com.elmerex.video.share;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;

import java.util.HashMap;

/**
 * Hands each ShareSDK result of the written QQ and Renren managers to ShareObserver's handler as what 257 with the
 * text "<prefix>;<action>;<event>" (a sign-in adds the account's fields).
 */
class ShareResultListener implements PlatformActionListener {
	private final String prefix;

	ShareResultListener(String prefix) {
		this.prefix = prefix;
	}

	private void post(String text) {
		ShareObserver.m_Handler.sendMessage(Message.obtain(ShareObserver.m_Handler, 257, prefix + ";" + text));
	}

	@Override
	public void onError(Platform platform, int action, Throwable t) {
		post(action + ";onError");
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		PlatformDb db = platform.getDb();
		post(action + ";onComplete" + (action == Platform.ACTION_SHARE ? "" : ";" + db.getToken() + ";" + db.getUserIcon()
				+ ";" + db.getUserId() + ";" + db.getUserName() + ";" + db.getExpiresIn() + ";" + db.getExpiresTime() + ";" + db.getTokenSecret()));
	}

	@Override
	public void onCancel(Platform platform, int action) {
		post(action + ";onCancel");
	}
}
