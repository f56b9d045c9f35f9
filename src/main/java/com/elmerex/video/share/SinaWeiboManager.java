/*
 * Wraps the ShareSDK Sina Weibo platform in a lazily created singleton. It can start
 * authorization, store credentials passed in from outside, and post text or image shares. Both
 * authorization and sharing attach sinaWeiboListener, which turns each SDK outcome into a
 * semicolon-separated string. That string is sent as message code 257 to ShareObserver's handler.
 * The Platform is fetched once in the constructor, so its stored token data carries across calls.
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

public class SinaWeiboManager{
	
	private final static int SHARE_TEXT = 1;
	private final static int SHARE_IMAGE = 2;
	
	private static SinaWeiboManager instance = null;
	
	private Platform sinaWeibo = null;
	
	private Context mContext = null;
	
	/**
	 * Fetches the platform with VenusActivity.appContext rather than cxt; cxt is kept only for the
	 * unsupported-type Toast.
	 */
	private SinaWeiboManager(Context cxt){
		mContext = cxt;
		sinaWeibo = ShareSDK.getPlatform(VenusActivity.appContext, "SinaWeibo");
		Util.Trace("[sharesdk]sinaWeibo==="+sinaWeibo);
	}
	
	/**
	 * Creates the instance on the first call; later calls return it unchanged and ignore their cxt
	 * argument.
	 */
	public static SinaWeiboManager getInstance(Context cxt){
		if(instance == null){
			instance = new SinaWeiboManager(cxt);
		}
		return instance;
	}
	
	/**
	 * The result arrives asynchronously through sinaWeiboListener's onComplete, onError or
	 * onCancel.
	 */
	public void authBySinaWeibo(){
		sinaWeibo.setPlatformActionListener(sinaWeiboListener);
		sinaWeibo.authorize();

	}
	
	public void setAuthInfoBySinaWeibo(String token,String tokenSecret, String userId, String expiresTime) {
		PlatformDb sinaDb = sinaWeibo.getDb();
		sinaDb.putToken(token);
		sinaDb.putTokenSecret(tokenSecret);
		sinaDb.putUserId(userId);
		// expiresTime is read as an absolute time in milliseconds and turned into whole seconds
		// remaining; for example, now + 7,200,000 ms gives 7200. A non-numeric string throws
		// NumberFormatException after the token, secret and user id are already stored.
		long current = System.currentTimeMillis();
		long newexpiresTime = Long.parseLong(expiresTime);
		expiresTime = (newexpiresTime - current) / 1000 + "";
		long expiresIn = Long.parseLong(expiresTime);
		sinaDb.putExpiresIn(expiresIn);

	}
	
	public void shareBySinaWeibo(int shareType,String text,String imagePath,String title,String titleurl) {
		sinaWeibo.setPlatformActionListener(sinaWeiboListener);
		
		Platform.ShareParams sp = new Platform.ShareParams();

		switch(shareType){
		case SHARE_TEXT:
			sp.setShareType(Platform.SHARE_TEXT);
			sp.setTitle(title);
			// The link is attached only when the Weibo client is not usable, so with the client
			// available the post carries just the title and text.
			if(!sinaWeibo.isClientValid()){
				sp.setUrl(titleurl);
			}
			sp.setText(text);
			break;
		case SHARE_IMAGE:
			sp.setShareType(Platform.SHARE_IMAGE);
			sp.setTitle(title);
			if(!sinaWeibo.isClientValid()){
				sp.setUrl(titleurl);
			}
			sp.setText(text);
			if(imagePath.startsWith("http")||imagePath.startsWith("HTTP")||imagePath.startsWith("Http")){
				Util.Trace("[shareSdk...sinaWeibo]...imagePath=startsWith=http=");
				sp.setImageUrl(imagePath);
			}else{
				Util.Trace("[shareSdk...sinaWeibo]...imagePath===not====startsWith=http=");
				File file = new File(imagePath);
				if(file.exists()){
					sp.setImagePath(imagePath);
				}else{
					Util.Trace("[shareSdk...sinaWeibo]...image=not=exist=");
					// A missing local file ends the call without sharing and reports an error
					// to ShareObserver.
					ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "SinaWeibo;"+Platform.ACTION_SHARE+";onError"));
					return;
				}
			}
			break;
		default:
			// Unknown types show a Toast and return before share, so no listener message is ever
			// sent for them.
			Toast.makeText(mContext, "this sharetype is not support!", Toast.LENGTH_LONG).show();
			return;
		
		}
		
		sinaWeibo.share(sp);
	}
	
	/**
	 * Every message starts with "SinaWeibo;", followed by the SDK action code and the outcome
	 * name.
	 */
	private PlatformActionListener sinaWeiboListener = new PlatformActionListener() {

		@Override
		public void onComplete(Platform platform, int arg1, HashMap<String, Object> arg2) {
			Util.Trace("[shareSdk...sinaWeibo]...onComplete...arg1=="+arg1+"...arg2=="+arg2);
			if(arg1 == Platform.ACTION_AUTHORIZING){ //授权
				String token = platform.getDb().getToken();
				String tokenSecret = platform.getDb().getTokenSecret();
				String userIcon = platform.getDb().getUserIcon();
				String userId = platform.getDb().getUserId();
				String userName = platform.getDb().getUserName();
				long expiresIn = platform.getDb().getExpiresIn();
				long expiresTime = platform.getDb().getExpiresTime();
				Util.Trace("[shareSdk...sinaWeibo]...ACTION_AUTHORIZING...userIcon=="+
				userIcon+"...userId=="+userId+"...userName=="+userName+"...expiresIn=="+expiresIn+"...expiresTime=="+expiresTime);
				
				// Seven fields joined in this order:
				// token;icon;userId;userName;expiresIn;expiresTime;tokenSecret. Authorization and
				// user-info completions send the same layout.
				String total = token+";"+userIcon+";"+userId+";"+userName+";"+expiresIn+";"+expiresTime+";"+tokenSecret;
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "SinaWeibo;"+arg1+";onComplete;"+total));
				
			}else if(arg1 == Platform.ACTION_USER_INFOR){ //获取用户信息
				String token = platform.getDb().getToken();
				String tokenSecret = platform.getDb().getTokenSecret();
				String userIcon = platform.getDb().getUserIcon();
				String userId = platform.getDb().getUserId();
				String userName = platform.getDb().getUserName();
				long expiresIn = platform.getDb().getExpiresIn();
				long expiresTime = platform.getDb().getExpiresTime();
				Util.Trace("[shareSdk...sinaWeibo]...ACTION_USER_INFOR...userIcon=="+
						userIcon+"...userId=="+userId+"...userName=="+userName+"...expiresIn=="+expiresIn+"...expiresTime=="+expiresTime);
				String total = token+";"+userIcon+";"+userId+";"+userName+";"+expiresIn+";"+expiresTime+";"+tokenSecret;
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "SinaWeibo;"+arg1+";onComplete;"+total));
				
			}else if(arg1 == Platform.ACTION_SHARE){ //分享
				
				// Share completion carries no payload; action codes other than the three tested
				// send nothing at all.
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "SinaWeibo;"+arg1+";onComplete"));
			}
		}
		
		@Override
		public void onError(Platform platform, int arg1, Throwable arg2) {//分享失败
			Util.Trace("[shareSdk...sinaWeibo]...onError...arg1=="+arg1);
			// The throwable is only logged; the handler message carries just the action code and
			// the outcome.
			arg2.printStackTrace();
			Util.Trace("[shareSdk...sinaWeibo]...Throwable...getClass=="+arg2.getClass()+"");
			Util.Trace("[shareSdk...sinaWeibo]...Throwable...getMessage=="+arg2.getMessage()+"");
			ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "SinaWeibo;"+arg1+";onError"));
		}
		
		@Override
		public void onCancel(Platform platform, int arg1) {//分享取消
			Util.Trace("[shareSdk...sinaWeibo]...onCancel...arg1=="+arg1);
			ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "SinaWeibo;"+arg1+";onCancel"));
		}
	};
	
}
