/*
 * Drives the ShareSDK Evernote platform through a lazily created singleton: starting
 * authorization, writing caller-supplied credentials into the platform's db, and sharing text or
 * an image. Outcomes arrive asynchronously in one listener, which turns each into a
 * semicolon-separated string and posts it with message code 257 to ShareObserver's handler.
 * authByEverNote and shareByEverNote both attach that listener before acting, so results are
 * reported whichever one starts the exchange. The listener reads credentials back from the same db
 * that setAuthInfoByEverNote fills.
 */
package com.elmerex.video.share;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;

import java.io.File;
import java.util.HashMap;

public class EvernoteManager {
	/**
	 * Set on the first getInstance call and reused afterwards, so Context arguments to later calls
	 * are ignored.
	 */
	private static EvernoteManager instance = null;
	private Context mContext;
	private Platform evernote = null;

	/**
	 * Accepted values of the mthod argument of shareByEverNote; any other value shows a toast and
	 * shares nothing.
	 */
	private static final int SHARE_TEXT = 1;
	private static final int SHARE_IMAGE = 2;

	private EvernoteManager(Context cxt) {
		mContext = cxt;
		// ShareSDK receives VenusActivity.appContext here, not cxt; cxt is kept only for showing
		// toasts.
		evernote = ShareSDK.getPlatform(VenusActivity.appContext, "Evernote");
		
		Util.Trace("[sharesdk]evernote===" + evernote);
	}

	static public EvernoteManager getInstance(Context cxt) {
		if (instance == null) {
			instance = new EvernoteManager(cxt);
		}
		return instance;
	}

	private PlatformActionListener evernoteListener = new PlatformActionListener() {
		//用户点完成时调用  
		public void onComplete(Platform arg0, int arg1,HashMap<String, Object> arg2) {
			Util.Trace("[shareSdk...EverNote]...onComplete...arg1==" + arg1 + "...arg2==" + arg2);
			// Authorizing and user-info completions build the same payload and differ only in the
			// action code: "EverNote;<action>;onComplete;" then eight fields in the order token,
			// userIcon, userId, userName, expiresIn, expiresTime, tokenSecret, notestoreUrl, so a
			// reader must take them by position.
			if (arg1 == Platform.ACTION_AUTHORIZING) {
				String token = arg0.getDb().getToken();
				String tokenSecret = arg0.getDb().getTokenSecret();
				String userIcon = arg0.getDb().getUserIcon();
				String userId = arg0.getDb().getUserId();
				String userName = arg0.getDb().getUserName();
				// Read under the custom key "notestoreUrl", the same key setAuthInfoByEverNote
				// writes.
				String notestoreUrl = arg0.getDb().get("notestoreUrl");
				long expiresIn = arg0.getDb().getExpiresIn();
				long expiresTime = arg0.getDb().getExpiresTime();

				Util.Trace("[shareSdk...EverNote]...ACTION_AUTHORIZING...userIcon==" + userIcon
						+ "...userId==" + userId + "...userName==" + userName + "...expiresIn==" + expiresIn + "...expiresTime==" + expiresTime);

				// Missing values concatenate as the text "null", and a value containing ';' would
				// shift every later field.
				String total = token + ";" + userIcon + ";" + userId + ";" + userName + ";" + expiresIn + ";" + expiresTime + ";" + tokenSecret + ";"
						+ notestoreUrl;

				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler,
						257, "EverNote;" + arg1 + ";onComplete;" + total));
			}
			else if (arg1 == Platform.ACTION_USER_INFOR) {
				String token = arg0.getDb().getToken();
				String tokenSecret = arg0.getDb().getTokenSecret();
				String userIcon = arg0.getDb().getUserIcon();
				String userId = arg0.getDb().getUserId();
				String userName = arg0.getDb().getUserName();
				String notestoreUrl = arg0.getDb().get("notestoreUrl");
				long expiresIn = arg0.getDb().getExpiresIn();
				long expiresTime = arg0.getDb().getExpiresTime();

				Util.Trace("[shareSdk...EverNote]...ACTION_USER_INFOR...userIcon==" + userIcon
						+ "...userId==" + userId + "...userName==" + userName + "...expiresIn==" + expiresIn + "...expiresTime==" + expiresTime);

				String total = token + ";" + userIcon + ";" + userId + ";" + userName + ";" + expiresIn + ";" + expiresTime + ";" + tokenSecret + ";"
						+ notestoreUrl;

				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler,
						257, "EverNote;" + arg1 + ";onComplete;" + total));
			}
			else if (arg1 == Platform.ACTION_SHARE) {
				// A share completion posts only the three header fields; completions for any other
				// action code post nothing.
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler,
						257, "EverNote;" + arg1 + ";onComplete"));
			}
		}

		//用户取消分享时调用  
		public void onCancel(Platform arg0, int arg1) {
			Util.Trace("[shareSdk...EverNote]...onCancel...arg1==" + arg1);
			ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler,
					257, "EverNote;" + arg1 + ";onCancel"));
		}

		public void onError(Platform arg0, int arg1, Throwable arg2) {
			Util.Trace("[shareSdk...EverNote]...onError...arg1==" + arg1);
			// The throwable is only logged; the posted message carries no error detail.
			arg2.printStackTrace();
			Util.Trace("[shareSdk...EverNote]...Throwable...getClass==" + arg2.getClass());
			Util.Trace("[shareSdk...EverNote]...Throwable...getMessage==" + arg2.getMessage());
			ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler,
					257, "EverNote;" + arg1 + ";onError"));
		}
	};

	public void authByEverNote() {
		evernote.setPlatformActionListener(evernoteListener);
		// The outcome arrives later through evernoteListener, as an authorizing completion, a
		// cancel or an error.
		evernote.authorize();
	}

	public void setAuthInfoByEverNote(String token, String tokenSecret, String userId, String expiresTime, String notestoreUrl) {
		Util.Trace("[shareSdk...setAuthInfoByEverNote]...notestoreUrl=" + notestoreUrl);		
		PlatformDb evernoteDb = evernote.getDb();
		evernoteDb.putToken(token);
		evernoteDb.putTokenSecret(tokenSecret);
		evernoteDb.putUserId(userId);
		evernoteDb.put("notestoreUrl", notestoreUrl);

		// expiresTime is an absolute time in epoch milliseconds, stored as seconds remaining: now
		// + 7,200,000 gives 7200, and a past time gives a negative value. A non-numeric string
		// throws NumberFormatException after the token, secret, user id and URL are already
		// written.
		long exTime = Long.parseLong(expiresTime);
		exTime = (exTime - System.currentTimeMillis()) / 1000;
		evernoteDb.putExpiresIn(exTime);
	}

	public void shareByEverNote(int mthod, String text, String image, String titile, String titleurl) {
		evernote.setPlatformActionListener(evernoteListener);
		Platform.ShareParams sp = new Platform.ShareParams();
		switch (mthod) {
		case SHARE_TEXT:
			sp.setShareType(Platform.SHARE_TEXT);
			sp.setTitle(titile);
			sp.setText(text);
			break;
		case SHARE_IMAGE:
			sp.setShareType(Platform.SHARE_IMAGE);
			sp.setTitle(titile);
			sp.setText(text);
			
			Util.Trace("[shareSdk...evernote]...imagePath====" + image);
			// A missing image file is only traced: the method returns without sharing and without
			// posting any message, so no callback follows.
			File file = new File(image);
			if(file.exists()) {
				sp.setImagePath(image);
			} else {
				Util.Trace("[shareSdk...evernote]...image=not=exist=");
				return;
			}
			break;
		default:
			Toast.makeText(mContext, "this sharetype is not support!", Toast.LENGTH_LONG).show();
			return;
		}

		// The result is reported asynchronously through evernoteListener as a share completion, a
		// cancel or an error.
		evernote.share(sp);
	}

}
