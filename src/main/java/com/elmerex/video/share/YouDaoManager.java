/*
 * Wraps the ShareSDK Youdao platform to authorize, restore a saved login and share text or an
 * image. One shared instance holds the platform object and the first Context it was given. Each
 * call that starts an action first attaches youdaoListener, so every outcome arrives there. The
 * listener turns each result into a ';'-separated string that begins with "youdao;<action code>;"
 * and posts it with what 257 to ShareObserver's handler, which is how results reach the caller.
 */
package com.elmerex.video.share;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.youdao.YouDao;

import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;

import java.io.File;
import java.util.HashMap;

public class YouDaoManager {

	private static YouDaoManager instance = null;
	private Context mContext	= null;
	private static final int SHARE_TEXT = 1;
	private static final int SHARE_IMAGE = 2;
	
	private Platform youdao = null;
	
	/**
	 * Creates the instance on first use and keeps the Context from that call; contexts passed on
	 * later calls are ignored.
	 */
	public static YouDaoManager getInstance(Context cxt) {
		if(instance==null) {
			instance = new YouDaoManager(cxt);
		}
		return instance;
	}
	
	private YouDaoManager(Context cxt) {
		mContext = cxt;
		// The platform is looked up with the application context, while mContext is used only for
		// toasts.
		youdao = ShareSDK.getPlatform(VenusActivity.appContext, YouDao.NAME);
		Util.Trace("[sharesdk]youdao===" + youdao);
	}
	
	public void authByYoudao() {
		youdao.setPlatformActionListener(youdaoListener); 
		youdao.authorize();
	}
	
	public void setAuthInfoByYoudao(String accessToken,String accessSecret,String uid,String expiresIn) {
		PlatformDb youdaoDb = youdao.getDb();
		youdaoDb.putToken(accessToken);
		youdaoDb.putTokenSecret(accessSecret);
		youdaoDb.putUserId(uid);
		
		// expiresIn is an absolute expiry time in milliseconds, turned into seconds remaining: an
		// expiry 3,600,000 ms from now stores 3600. A past time gives a negative value, and a
		// non-numeric string throws NumberFormatException.
		Long times = (Long.parseLong(expiresIn) - System.currentTimeMillis())/1000;
		youdaoDb.putExpiresIn(times);
	}
	
	/**
	 * shareType 1 shares the title and text, and 2 also attaches the image. Any other type, or a
	 * missing image file, shows a toast and returns before share() is called.
	 */
	public void shareByYoudao(int shareType, String text, String imagePath, String title, String titleurl, String comment) {
		youdao.setPlatformActionListener(youdaoListener);    // 设置分享事件回调
		// 执行分享
		Platform.ShareParams sp = new Platform.ShareParams();
		switch (shareType) {            
		case SHARE_TEXT:                
			sp.setTitle(title);
			sp.setText(text);
			break;            
		case SHARE_IMAGE:                
			sp.setTitle(title);
			sp.setText(text);
			File file = new File(imagePath);
			if (file.exists()) {
				sp.setImagePath(imagePath);
			}
			else
			{
				Toast.makeText(mContext, "image isn't exists!", Toast.LENGTH_LONG).show();
				return;
			}
				
			break;            
		default:                
			Toast.makeText(mContext, "this sharetype is not support!", Toast.LENGTH_LONG).show();                
			return;        
		}
		youdao.share(sp);		
	}
	
	private PlatformActionListener youdaoListener = new PlatformActionListener() {
		@Override
		public void onComplete(Platform arg0, int arg1,HashMap<String, Object> arg2) {
			Util.Trace("[shareSdk...youdao]...onComplete...arg1=="+arg1+"...arg2=="+arg2);
			if(arg1==Platform.ACTION_AUTHORIZING) {
				String token = arg0.getDb().getToken();
				String tokenSecret = arg0.getDb().getTokenSecret();
				String userIcon = arg0.getDb().getUserIcon();
				String userId = arg0.getDb().getUserId();
				String userName = arg0.getDb().getUserName();
				long expiresIn = arg0.getDb().getExpiresIn();
				long expiresTime = arg0.getDb().getExpiresTime();
				Util.Trace("[shareSdk...youdao]...ACTION_AUTHORIZING...userIcon=="+userIcon+"...userId=="+userId+"...userName=="+userName+"...expiresIn=="+expiresIn+"...expiresTime=="+expiresTime);
				
				// Fields are joined in a fixed order (token, icon, user id, name, expiresIn,
				// expiresTime, secret), so anything reading them by position depends on this
				// order.
				String strArray = token+";"+userIcon+";"+userId+";"+userName+";"+expiresIn+";"+expiresTime+";"+tokenSecret;
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257,"youdao;"+arg1+";"+"onComplete;"+strArray));
			}else if (arg1 == Platform.ACTION_USER_INFOR) {
				String token = arg0.getDb().getToken();
				String tokenSecret = arg0.getDb().getTokenSecret();
				String userIcon = arg0.getDb().getUserIcon();
				String userId = arg0.getDb().getUserId();
				String userName = arg0.getDb().getUserName();
				long expiresIn = arg0.getDb().getExpiresIn();
				long expiresTime = arg0.getDb().getExpiresTime();
				Util.Trace("[shareSdk...youdao]...ACTION_USER_INFOR...userIcon=="+userIcon+"...userId=="+userId+"...userName=="+userName+"...expiresIn=="+expiresIn+"...expiresTime=="+expiresTime);
				
				String strArray = token+";"+userIcon+";"+userId+";"+userName+";"+expiresIn+";"+expiresTime+";"+tokenSecret;
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257,"youdao;"+arg1+";"+"onComplete;"+strArray));
			}else if (arg1 == Platform.ACTION_SHARE) {
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257,"youdao;"+arg1+";"+"onComplete"));
			}
		}
		@Override
		public void onError(Platform arg0, int arg1, Throwable arg2) {
			Util.Trace("[shareSdk...youdao]...onError...arg1=="+arg1);
			arg2.printStackTrace();
			Util.Trace("[shareSdk...youdao]...Throwable...getClass=="+arg2.getClass());
			Util.Trace("[shareSdk...youdao]...Throwable...getMessage=="+arg2.getMessage());
			ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257,"youdao;"+arg1+";"+"onError"));
		}
		@Override
		public void onCancel(Platform arg0, int arg1) {
			Util.Trace("[shareSdk...youdao]...onCancel...arg1=="+arg1);
			ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257,"youdao;"+arg1+";"+"onCancel"));
		}
	};
}
