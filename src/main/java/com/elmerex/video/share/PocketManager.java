/*
 * Drives the ShareSDK Pocket platform in the same pattern as EvernoteManager: a lazily created
 * singleton that starts authorization, writes caller-supplied credentials into the platform db,
 * and shares text or an image together with a URL. One listener reports every outcome by posting a
 * semicolon-separated string tagged "pocket" with code 257 to ShareObserver's handler. Both
 * authByPocket and shareByPocket attach that listener first, and it reads credentials from the db
 * that setAuthInfoByPocket fills.
 */
package com.elmerex.video.share;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.pocket.Pocket;

import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;

import java.io.File;
import java.util.HashMap;

public class PocketManager {
	/**
	 * Created on the first getInstance call; Context arguments to later calls are ignored.
	 */
	private static PocketManager instance = null;
	private Context mContext;
	private Platform pocket = null;

	/**
	 * Accepted mthod values for shareByPocket; any other value shows a toast and shares nothing.
	 */
	private static final int SHARE_TEXT = 1;
	private static final int SHARE_IMAGE = 2;

	private PocketManager(Context cxt) {
		mContext = cxt;
		// Looked up with VenusActivity.appContext; cxt is kept only for toasts.
		pocket = ShareSDK.getPlatform(VenusActivity.appContext, Pocket.NAME);
		
		Util.Trace("[sharesdk]pocket===" + pocket);
	}

	static public PocketManager getInstance(Context cxt) {
		if (instance == null) {
			instance = new PocketManager(cxt);
		}
		return instance;
	}

	private PlatformActionListener pocketListener = new PlatformActionListener() {
		//用户点完成时调用  
		public void onComplete(Platform arg0, int arg1,HashMap<String, Object> arg2) {
			Util.Trace("[shareSdk...pocket]...onComplete...arg1==" + arg1 + "...arg2==" + arg2);
			// Authorizing and user-info completions post "pocket;<action>;onComplete;" followed by
			// seven fields in the order token, userIcon, userId, userName, expiresIn, expiresTime,
			// tokenSecret; unlike the Evernote payload there is no notestoreUrl field.
			if (arg1 == Platform.ACTION_AUTHORIZING) {
				String token = arg0.getDb().getToken();
				String tokenSecret = arg0.getDb().getTokenSecret();
				String userIcon = arg0.getDb().getUserIcon();
				String userId = arg0.getDb().getUserId();
				String userName = arg0.getDb().getUserName();
				long expiresIn = arg0.getDb().getExpiresIn();
				long expiresTime = arg0.getDb().getExpiresTime();

				Util.Trace("[shareSdk...pocket]...ACTION_AUTHORIZING...userIcon==" + userIcon
						+ "...userId==" + userId + "...userName==" + userName + "...expiresIn==" + expiresIn + "...expiresTime==" + expiresTime);

				// Null values appear as the text "null", and a ';' inside a value would shift the
				// later fields.
				String total = token + ";" + userIcon + ";" + userId + ";" + userName + ";" + expiresIn + ";" + expiresTime + ";" + tokenSecret;

				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler,
						257, "pocket;" + arg1 + ";onComplete;" + total));
			}
			else if (arg1 == Platform.ACTION_USER_INFOR) {
				String token = arg0.getDb().getToken();
				String tokenSecret = arg0.getDb().getTokenSecret();
				String userIcon = arg0.getDb().getUserIcon();
				String userId = arg0.getDb().getUserId();
				String userName = arg0.getDb().getUserName();
				long expiresIn = arg0.getDb().getExpiresIn();
				long expiresTime = arg0.getDb().getExpiresTime();

				Util.Trace("[shareSdk...pocket]...ACTION_USER_INFOR...userIcon==" + userIcon
						+ "...userId==" + userId + "...userName==" + userName + "...expiresIn==" + expiresIn + "...expiresTime==" + expiresTime);

				String total = token + ";" + userIcon + ";" + userId + ";" + userName + ";" + expiresIn + ";" + expiresTime + ";" + tokenSecret;

				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler,
						257, "pocket;" + arg1 + ";onComplete;" + total));
			}
			else if (arg1 == Platform.ACTION_SHARE) {
				// Share completions carry no credential fields; completions for other action codes
				// post nothing.
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler,
						257, "pocket;" + arg1 + ";onComplete"));
			}
		}

		//用户取消分享时调用  
		public void onCancel(Platform arg0, int arg1) {
			Util.Trace("[shareSdk...pocket]...onCancel...arg1==" + arg1);
			ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler,
					257, "pocket;" + arg1 + ";onCancel"));
		}

		public void onError(Platform arg0, int arg1, Throwable arg2) {
			Util.Trace("[shareSdk...pocket]...onError...arg1==" + arg1);
			// Error details go only to the trace log, not into the posted message.
			arg2.printStackTrace();
			Util.Trace("[shareSdk...pocket]...Throwable...getClass==" + arg2.getClass());
			Util.Trace("[shareSdk...pocket]...Throwable...getMessage==" + arg2.getMessage());
			ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler,
					257, "pocket;" + arg1 + ";onError"));
		}
	};

	public void authByPocket() {
		pocket.setPlatformActionListener(pocketListener);
		// The outcome arrives later through pocketListener, as an authorizing completion, a cancel
		// or an error.
		pocket.authorize();
	}

	public void setAuthInfoByPocket(String token, String tokenSecret, String userId, String expiresTime) {
		PlatformDb pocketDb = pocket.getDb();
		pocketDb.putToken(token);
		pocketDb.putTokenSecret(tokenSecret);
		pocketDb.putUserId(userId);

		// expiresTime is absolute epoch milliseconds, turned into seconds remaining: now +
		// 3,600,000 gives 3600, and a past time goes negative. A non-numeric string throws
		// NumberFormatException after the token, secret and user id are already written.
		long exTime = Long.parseLong(expiresTime);
		exTime = (exTime - System.currentTimeMillis()) / 1000;
		pocketDb.putExpiresIn(exTime);
	}

	public void shareByPocket(int mthod, String text, String image, String titile, String titleurl, String comment) {
		pocket.setPlatformActionListener(pocketListener);
		Platform.ShareParams sp = new Platform.ShareParams();
		Util.Trace("[sharesdk]titleurl===" + titleurl);
		// Both types set title, text and the URL taken from titleurl; no share type is set, unlike
		// the Evernote share.
		switch (mthod) {
		case SHARE_TEXT:
			sp.setTitle(titile);
			sp.setText(text);
			sp.setUrl(titleurl);
			break;
		case SHARE_IMAGE:
			sp.setTitle(titile);
			sp.setText(text);
			sp.setUrl(titleurl);
			
			File file = new File(image);
			if(file.exists()) {
				sp.setImagePath(image);
			} else {
				// Unlike the Evernote path, a missing image shows a toast, but no listener message
				// is posted and nothing is shared.
				Toast.makeText(mContext, "image isn't exists!", Toast.LENGTH_LONG).show();
				return;
			}
			break;
		default:
			Toast.makeText(mContext, "this sharetype is not support!", Toast.LENGTH_LONG).show();
			return;
		}

		// The outcome comes back asynchronously through pocketListener as a share completion, a
		// cancel or an error.
		pocket.share(sp);
	}

}
