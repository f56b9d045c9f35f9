/*
 * Wraps the ShareSDK Douban platform as a lazily created singleton. It starts authorization,
 * stores a token obtained elsewhere, and shares text or an image. Every platform callback goes
 * through one listener, which reports results to ShareObserver's handler as message 257. The
 * message carries a semicolon-separated string that starts with "douban", the action code and the
 * event name.
 */
package com.elmerex.video.share;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import cn.sharesdk.douban.Douban;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;

import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;

import java.io.File;
import java.util.HashMap;

public class DoubanManager {
	private static final int SHARE_TEXT = 1;
	private static final int SHARE_IMAGE  = 2;	
	/**
	 * Created on the first getInstance call; the Context passed on later calls is ignored.
	 */
	private static DoubanManager instance = null;
	private Context mContext;
	private Platform douban =null;
	private DoubanManager(Context cxt){
		mContext = cxt;			
		// The platform is taken from VenusActivity.appContext, not from the cxt argument, which is
		// kept only for toasts.
		douban = ShareSDK.getPlatform(VenusActivity.appContext, Douban.NAME);
		Util.Trace("[sharesdk]douban==="+douban);
	}
	
	public static DoubanManager getInstance(Context cxt){
		if(instance== null){
			instance = new DoubanManager(cxt);
		}
		return instance;
	}
		
	public void authByDouban(){
		Util.Trace("[sharesdk]=authByDouban===");
		douban.setPlatformActionListener(doubanListener);
		// The stored account is removed before asking for user info, so each call starts from an
		// unauthorized state.
		douban.removeAccount(true);
		douban.showUser(null);		
	}
	
	 public void setAuthInfoByDouban(String token, String tokenSecret, String userId, String expiresTime){
		 PlatformDb doubanDb = douban.getDb();
		 doubanDb.putToken(token);
		 doubanDb.putTokenSecret(tokenSecret);
		 doubanDb.putUserId(userId);
		 long expireIn=0;
		 // expiresTime is an absolute time in milliseconds, turned into seconds remaining.
		 // Example: now plus 3,600,000 gives 3600, and a past time gives a negative value. A
		 // non-numeric string throws NumberFormatException after the token, secret and user id are
		 // already stored.
		 expireIn = (Long.parseLong(expiresTime)-System.currentTimeMillis())/1000;
		 doubanDb.putExpiresIn(expireIn);
		 
	 }


	

	/**
	 * shareType 1 shares title and text, and 2 adds an image. For 2 a missing file, or for any
	 * other type, shows a toast and returns without calling share. Only SHARE_IMAGE reads
	 * imagePath; titleurl and comment are not used.
	 */
	public void shareByDouban(int shareType, String text,String imagePath,String title,String titleurl,String comment) {
		douban.setPlatformActionListener(doubanListener);	
		 Platform.ShareParams sp = new Platform.ShareParams();
		 switch(shareType)
		 {
		 case SHARE_TEXT:
			 sp.setTitle(title);
	         sp.setText(text);
			 break;
			 
		 case SHARE_IMAGE:
			 sp.setTitle(title);
	         sp.setText(text);					 
	         File file = new File(imagePath);
	         if(file.exists())
	         {
	        	 sp.setImagePath(imagePath);
	         }else
	         {
	        	 Toast.makeText(mContext, "image isn't exists!", Toast.LENGTH_LONG).show();
	        	 return;
	         }	
			 break;
		 default:
			 Toast.makeText(mContext, "this sharetype is not support!", Toast.LENGTH_LONG).show();
			 return;
			 
		 }
		douban.share(sp);
		
	}
	
	/**
	 * Each callback posts what 257 to ShareObserver's handler with obj "douban;<action>;<event>",
	 * so a receiver can split on ';' to route the result.
	 */
	private PlatformActionListener doubanListener = new PlatformActionListener() {
		
		@Override
		public void onError(Platform platform, int arg1, Throwable arg2) {
			   Util.Trace("[shareSdk...douban]...onError...arg1=="+arg1); 
			   arg2.printStackTrace();
			   Util.Trace("[shareSdk...douban]...Throwable...getClass=="+arg2.getClass()); 
			   Util.Trace("[shareSdk...douban]...Throwable...getMessage=="+arg2.getMessage()); 			   
			   ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(
	         		   ShareObserver.getInstance().m_Handler, 257, 
	         		   "douban;"+arg1+";onError"));	
			
		}
		
		@Override
		public void onComplete(Platform platform, int arg1,
				HashMap<String, Object> arg2) {
			 Util.Trace("[shareSdk...douban]...onComplete...arg1=="+arg1+"...arg2=="+arg2); 	            
	         // Authorizing and user-info completions send the same seven fields. Share completions
	         // send none, and other action codes post nothing.
	         if(arg1==Platform.ACTION_AUTHORIZING){
	        	 String token  =platform.getDb().getToken();
	        	 String tokenSecret = platform.getDb().getTokenSecret();
	        	 String userIcon = platform.getDb().getUserIcon();
	        	 String userId = platform.getDb().getUserId();
	        	 String userName = platform.getDb().getUserName();
	        	 long expiresIn =platform.getDb().getExpiresIn();
	        	 long expiresTime = platform.getDb().getExpiresTime();	
	        	 Util.Trace("[shareSdk...douban]...ACTION_AUTHORIZING"
	        			 +"...userIcon=="+userIcon+"...userId=="+userId+"...userName=="+userName+"...expiresIn=="+expiresIn
	        			 +"...expiresTime=="+expiresTime);
	        	 // Field order token;userIcon;userId;userName;expiresIn;expiresTime;tokenSecret is
	        	 // what a ';' split of the message depends on; a value that itself contains ';'
	        	 // shifts the later fields.
	        	 String total = token+";"+userIcon+";"+userId+";"+userName+";"+expiresIn+";"+expiresTime+";"+tokenSecret;
	        	 ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(
	              		   ShareObserver.getInstance().m_Handler, 257, 
	              		   "douban;"+arg1+";onComplete;"+total));
	         }else
	         if(arg1 == Platform.ACTION_USER_INFOR){
	        	 String token  =platform.getDb().getToken();
	        	 String tokenSecret = platform.getDb().getTokenSecret();
	        	 String userIcon = platform.getDb().getUserIcon();
	        	 String userId = platform.getDb().getUserId();
	        	 String userName = platform.getDb().getUserName();
	        	 long expiresIn =platform.getDb().getExpiresIn();
	        	 long expiresTime = platform.getDb().getExpiresTime();	        	    	    
	        	 Util.Trace("[shareSdk...douban]...ACTION_USER_INFOR"
	        			 +"...userIcon=="+userIcon+"...userId=="+userId+"...userName=="+userName+"...expiresIn=="+expiresIn
	        			 +"...expiresTime=="+expiresTime);
	        	 String total = token+";"+userIcon+";"+userId+";"+userName+";"+expiresIn+";"+expiresTime+";"+tokenSecret;
	        	 ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(
	              		   ShareObserver.getInstance().m_Handler, 257, 
	              		   "douban;"+arg1+";onComplete;"+total));
	         }else
	         if(arg1 == Platform.ACTION_SHARE){
	        	 ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(
	              		   ShareObserver.getInstance().m_Handler, 257, 
	              		   "douban;"+arg1+";onComplete"));
	        	 
	         }
	         
			
		}
		
		// Cancellation is reported like the other events, with only the action code after the
		// platform name.
		@Override
		public void onCancel(Platform platform, int arg1) {
			// 取消
			 Util.Trace("[shareSdk...douban]...onCancel...arg1=="+arg1); 
	         ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(
	        		   ShareObserver.getInstance().m_Handler, 257, 
	        		   "douban;"+arg1+";onCancel"));		
		}
	};
	
}
