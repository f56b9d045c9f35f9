/*
 * Drives ShareSDK's WeChat friend and Moments platforms from one lazily created singleton, both
 * for authorizing to fetch user info and for sharing text, image or video content. Each auth or
 * share call attaches a listener and sets the static noBack flag. Every listener callback clears
 * that flag, and sendActiveMessage reports a cancel if it is still set. Outcomes go to
 * ShareObserver's handler as message code 257 with a "wechat;<action>;<outcome>" string.
 * Authorization and user-info outcomes also append semicolon-joined account fields. User-info
 * results pass through hashMapToJson and org.json to extract the unionid.
 */
package com.elmerex.video.share;

import android.content.Context;
import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WeixinManager {
	
	private final static int SHARE_TEXT = 1;
	private final static int SHARE_IMAGE = 2;
	private final static int SHARE_VIDEO = 4;
	
	/**
	 * Set when an auth or share request starts and cleared by any listener callback. It is static,
	 * so both platforms share it.
	 */
	private static boolean noBack = false;
	
	private static WeixinManager instance = null;
	
	private Context mContext = null;
	
	private Platform wechat = null;
	private Platform wechatMoments = null;
	
	/**
	 * Wechat is fetched with VenusActivity.appContext and Moments with the no-context overload;
	 * cxt is stored but not read by the code here.
	 */
	private WeixinManager(Context cxt){
		mContext = cxt;
		wechat = ShareSDK.getPlatform(VenusActivity.appContext, Wechat.NAME);
		wechatMoments = ShareSDK.getPlatform("WechatMoments");
		Util.Trace("[sharesdk]wechat==="+wechat);
		Util.Trace("[sharesdk]wechatMoments==="+wechatMoments);
	}
	
	/**
	 * Sends a cancel with action code 1 only when a request was started and no callback has
	 * arrived since. It then clears the flag, so a second call sends nothing.
	 */
	public static void sendActiveMessage(){
		if(noBack){
			Util.Trace("sendActiveMessage=weixin=@@@==onCancel");
			noBack =false;
	        int arg2 = 1;
	        ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "wechat;"+arg2+";onCancel"));
		}
	}
	
	/**
	 * Creates the instance on the first call; later calls return it and ignore their cxt argument.
	 */
	public static WeixinManager getInstance(Context cxt){
		if(instance == null){
			instance = new WeixinManager(cxt);
		}
		return instance;
	}
	
	/**
	 * 通过微信授权，获取用户信息
	 */
	public void authByWechat(){
		wechat.setPlatformActionListener(wechatListener); // 设置分享事件回调
        // Dropping the stored account before showUser makes the SDK authorize again instead of
        // reusing saved credentials. The null argument asks for the authorized user's own info.
        wechat.removeAccount(true);
        wechat.showUser(null);
        noBack = true;
          
	}
	
	/**
	 * Builds single-quoted text that org.json accepts. For {a=1, b=x} it gives
	 * "{'a':'1','b':'x'}", and an empty map gives "{}". Backslashes and single quotes inside keys
	 * and values are escaped with a backslash. Non-string values are
	 * written with toString().
	 */
	public static String hashMapToJson(HashMap map)
    {
        // Each entry appends a trailing comma, and the last one is cut off below.
        String string = "{";
        for (Iterator it = map.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry e = (Map.Entry)it.next();
            string += "'" + escapeQuoted(e.getKey()) + "':";
            string += "'" + escapeQuoted(e.getValue()) + "',";
        }
        // For a non-empty map, the last comma is always the one appended after the final value. An
        // empty map has none, so -1 leaves "{" to become "{}".
        int lastComma = string.lastIndexOf(",");
        if (lastComma >= 0)
        {
            string = string.substring(0, lastComma);
        }
        string += "}";
        return string;
    }
	
	private static String escapeQuoted(Object o)
    {
        // Backslashes are doubled before quotes are escaped; otherwise the backslash added for a
        // quote would itself be doubled.
        return String.valueOf(o).replace("\\", "\\\\").replace("'", "\\'");
    }
	
	/**
	 * 微信分享
	 * @param shareType 分享所属的内容类型（图片、文本等）
	 * @param title 分享的消息标题
	 * @param desc 分享的消息摘要
	 * @param imagePath 链接地址或图片路径
	 * @param url 分享的链接地址
	 */
	public void shareByWeixin(int shareType, String title, String desc, String imagePath, String url){
		
		wechat.setPlatformActionListener(wechatListener); // 设置分享事件回调
		// Set before the switch, so an early return for a missing image leaves it true, and a
		// later sendActiveMessage then reports a cancel.
		noBack = true;
		
		Platform.ShareParams sp = new Platform.ShareParams();
		switch(shareType){
		case SHARE_TEXT:// 文本信息
			{
				sp.setTitle(title);
				sp.setText(desc);
				sp.setShareType(Platform.SHARE_TEXT);
			}
			break;
		case SHARE_IMAGE:// 图片信息
			{
				File file;
				// Remote images, meaning any path starting with one of these casings (which
				// includes https), are shared by URL as the SDK's SHARE_IMAGE.
				if(imagePath.startsWith("http")||imagePath.startsWith("HTTP")||imagePath.startsWith("Http")){
					Util.Trace("[shareSdk...wechat]...imagePath=startsWith=http=");
					sp.setShareType(Platform.SHARE_IMAGE);
					sp.setImageUrl(imagePath);
				}else{
					Util.Trace("[shareSdk...wechat]...imagePath===not====startsWith=http=");
					file = new File(imagePath);
					if(file.exists()){
						// An existing local file with a non-empty url uses this class's
						// SHARE_VIDEO value 4, together with the link, title and description. An
						// empty url uses SHARE_IMAGE value 2. A null url is not equal to "", so it
						// takes the first branch.
						if(!"".equals(url)){
							sp.setShareType(SHARE_VIDEO);
							sp.setUrl(url);
							sp.setTitle(title);
							sp.setText(desc);
						}else{
							sp.setShareType(SHARE_IMAGE);
						}
						sp.setImagePath(imagePath);
					}else{
						Util.Trace("[shareSdk...wechat]...image=not=exist=");
						// A missing local file returns without sharing and without any handler
						// message.
						return;
					}
				}
			}
			break;
		case SHARE_VIDEO:// 视频信息（带视频分享）
			{
				Util.Trace("[shareSdk...wechat]...=SHARE_VIDEO=="+"title====="+title
						+"===desc======"+desc+"=====url======="+url);
				sp.setTitle(title);
				sp.setText(desc);
				sp.setUrl(url);
				sp.setShareType(Platform.SHARE_VIDEO);
				
				// The image is optional here: a missing file just leaves it out, and sharing
				// continues with title, text and url.
				File file = new File(imagePath);
				if(file.exists()){
					Util.Trace("[shareSdk...wechat]...=imagePath=file====="+"exist=");
					sp.setImagePath(imagePath);
				}

			}
			break;
		default:
			{
				// Unsupported types still reach share with empty params, and any outcome comes
				// only from the listener.
				Util.Trace("[shareSdk...wechat]...=not=support=");
			}
			break;
		
		}
		
		wechat.share(sp); // 执行图文分享
	
		
	}
	
	/**
	 * 微信朋友圈分享
	 * @param shareType 分享所属的内容类型（图片、文本等）
	 * @param title 分享的消息标题
	 * @param desc 分享的消息摘要
	 * @param imagePath  链接地址或图片路径
	 * @param url 分享的链接地址
	 */
	public void shareByWeixinFriends(int shareType,String title, String desc, String imagePath, String url){
		
		// Mirrors shareByWeixin, but on the Moments platform with its own listener; every
		// shareType follows the same rules, including the silent return for a missing local image.
		wechatMoments.setPlatformActionListener(wechatMomentsListener); // 设置分享事件回调
        noBack = true;
        
        Platform.ShareParams sp = new Platform.ShareParams();
		switch(shareType){
		case SHARE_TEXT:// 文本信息
			{
				sp.setTitle(title);
				sp.setText(desc);
				sp.setShareType(Platform.SHARE_TEXT);
			}
			break;
		case SHARE_IMAGE:// 图片信息
			{
				File file;
				if(imagePath.startsWith("http")||imagePath.startsWith("HTTP")||imagePath.startsWith("Http")){
					Util.Trace("[shareSdk...wechatMoments]...imagePath=startsWith=http=");
					sp.setShareType(Platform.SHARE_IMAGE);
					sp.setImageUrl(imagePath);
				}else{
					Util.Trace("[shareSdk...wechatMoments]...imagePath===not====startsWith=http=");
					file = new File(imagePath);
					if(file.exists()){
						if(!"".equals(url)){
							sp.setShareType(SHARE_VIDEO);
							sp.setUrl(url);
							sp.setTitle(title);
							sp.setText(desc);
						}else{
							sp.setShareType(SHARE_IMAGE);
						}
						sp.setImagePath(imagePath);
					}else{
						Util.Trace("[shareSdk...wechatMoments]...image=not=exist=");
						return;
					}
				}
			}
			break;
		case SHARE_VIDEO:// 视频信息（带视频分享）
			{
				Util.Trace("[shareSdk...wechatMoments]...=SHARE_VIDEO=="+"title====="+title+"===desc======"+desc+"=====url======="+url);
				sp.setTitle(title);
				sp.setText(desc);
				sp.setUrl(url);
				sp.setShareType(Platform.SHARE_VIDEO);
				
				File file = new File(imagePath);
				if(file.exists()){
					Util.Trace("[shareSdk...wechatMoments]...=imagePath=file====="+"exist=");
					sp.setImagePath(imagePath);
				}
			}
			break;
		default:
			{
				Util.Trace("[shareSdk...wechatMoments]...=not=support=");
			}
			break;
		
		}
		
       
		wechatMoments.share(sp); // 执行图文分享
		
		
	}
	
	/* 微信好友回调 */
	private PlatformActionListener wechatListener = new PlatformActionListener() {
		
		@Override
		public void onComplete(Platform platform, int arg1, HashMap<String, Object> arg2) {
			Util.Trace("[shareSdk...wechat]...onComplete...arg1=="+arg1+"...arg2=="+arg2);
			// Any callback means the request got an answer, so sendActiveMessage must no longer
			// report a cancel.
			noBack = false;
			if(arg1 == Platform.ACTION_AUTHORIZING){ //授权
				String token = platform.getDb().getToken();
				String tokenSecret = platform.getDb().getTokenSecret();
				String userIcon = platform.getDb().getUserIcon();
				String userId = platform.getDb().getUserId();
				String userName = platform.getDb().getUserName();
				long expiresIn = platform.getDb().getExpiresIn();
				long expiresTime = platform.getDb().getExpiresTime();
				Util.Trace("[shareSdk...wechat]...ACTION_AUTHORIZING...userIcon=="+
				userIcon+"...userId=="+userId+"...userName=="+userName+"...expiresIn=="+expiresIn+"...expiresTime=="+expiresTime);
				
				// Seven fields with a trailing ';', so a receiver splitting the string sees an
				// empty eighth slot in the place where the user-info result puts the unionid.
				String total = token+";"+userIcon+";"+userId+";"+userName+";"+expiresIn+";"+expiresTime+";"+tokenSecret+";";
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "wechat;"+arg1+";onComplete;"+total));
				
			}else if(arg1 == Platform.ACTION_USER_INFOR){ //获取用户信息
				// Converts the SDK's result map into text that org.json can parse. If parsing
				// fails or the key is absent, unionid stays "", because optString returns "" for a
				// missing key.
				String jsonStr = WeixinManager.hashMapToJson(arg2);
				
				Util.Trace("GetInforPage=aaa=222=@@@="+jsonStr);
				String unionid = "";
				try{
					JSONObject jsObject=new JSONObject(jsonStr);
					unionid=jsObject.optString("unionid");
					
					Util.Trace("onComplete=unionid==@@@=="+unionid);
				}
				catch (JSONException e) {
	        		Util.Trace("onComplete=JSONException==@@@=e="+e.getMessage());
	        	}
				
				String token = platform.getDb().getToken();
				String tokenSecret = platform.getDb().getTokenSecret();
				String userIcon = platform.getDb().getUserIcon();
				String userId = platform.getDb().getUserId();
				String userName = platform.getDb().getUserName();
				long expiresIn = platform.getDb().getExpiresIn();
				long expiresTime = platform.getDb().getExpiresTime();
				Util.Trace("[shareSdk...wechat]...ACTION_USER_INFOR...userIcon=="+
						userIcon+"...userId=="+userId+"...userName=="+userName+"...expiresIn=="+expiresIn+"...expiresTime=="+expiresTime);
				String total = token+";"+userIcon+";"+userId+";"+userName+";"+expiresIn+";"+expiresTime+";"+tokenSecret+";"+unionid;
				// The action code is sent as a literal 1 rather than arg1, and total has eight
				// fields, the last being unionid.
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "wechat;"+1+";onComplete;"+total));
				
			}else if(arg1 == Platform.ACTION_SHARE){ //分享
				
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "wechat;"+arg1+";onComplete"));
			}
		}
		
		@Override
		public void onError(Platform platform, int arg1, Throwable arg2) {//分享失败
			Util.Trace("[shareSdk...wechat]...onError...arg1=="+arg1);
			noBack =false;
	        // Action code 8 is reported as 1, matching the code the user-info completion sends;
	        // other codes pass through unchanged.
	        int arg21 = arg1==8?1:arg1;
			arg2.printStackTrace();
			Util.Trace("[shareSdk...wechat]...Throwable...getClass=="+arg2.getClass()+"");
			Util.Trace("[shareSdk...wechat]...Throwable...getMessage=="+arg2.getMessage()+"");
			ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "wechat;"+arg21+";onError"));
	        
			
		}
		
		@Override
		public void onCancel(Platform platform, int arg1) {//分享取消
			Util.Trace("[shareSdk...wechat]...onCancel...arg1=="+arg1);
			noBack =false;
	        // Uses the same 8-to-1 mapping as onError, so cancel and error messages use the same
	        // code.
	        int arg2 = arg1==8?1:arg1;
			ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "wechat;"+arg2+";onCancel"));
	        

		}
	};
	
	/* 微信朋友圈回调 */
	private PlatformActionListener wechatMomentsListener = new PlatformActionListener() {
		
		@Override
		public void onComplete(Platform platform, int arg1, HashMap<String, Object> arg2) {
			Util.Trace("[shareSdk...wechatMoments]...onComplete...arg1=="+arg1+"...arg2=="+arg2);
			noBack = false;
			if(arg1 == Platform.ACTION_AUTHORIZING){ //授权
				String token = platform.getDb().getToken();
				String tokenSecret = platform.getDb().getTokenSecret();
				String userIcon = platform.getDb().getUserIcon();
				String userId = platform.getDb().getUserId();
				String userName = platform.getDb().getUserName();
				long expiresIn = platform.getDb().getExpiresIn();
				long expiresTime = platform.getDb().getExpiresTime();
				Util.Trace("[shareSdk...wechat]...ACTION_AUTHORIZING...userIcon=="+
				userIcon+"...userId=="+userId+"...userName=="+userName+"...expiresIn=="+expiresIn+"...expiresTime=="+expiresTime);
				
				String total = token+";"+userIcon+";"+userId+";"+userName+";"+expiresIn+";"+expiresTime+";"+tokenSecret+";";
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "wechat;"+arg1+";onComplete;"+total));
				
			}else if(arg1 == Platform.ACTION_USER_INFOR){ //获取用户信息
				String jsonStr = WeixinManager.hashMapToJson(arg2);
				
				Util.Trace("GetInforPage=aaa=222=@@@="+jsonStr);
				String unionid = "";
				try{
					JSONObject jsObject=new JSONObject(jsonStr);
					unionid=jsObject.optString("unionid");
					
					Util.Trace("onComplete=unionid==@@@=="+unionid);
				}
				catch (JSONException e) {
	        		Util.Trace("onComplete=JSONException==@@@=e="+e.getMessage());
	        	}
				
				String token = platform.getDb().getToken();
				String tokenSecret = platform.getDb().getTokenSecret();
				String userIcon = platform.getDb().getUserIcon();
				String userId = platform.getDb().getUserId();
				String userName = platform.getDb().getUserName();
				long expiresIn = platform.getDb().getExpiresIn();
				long expiresTime = platform.getDb().getExpiresTime();
				Util.Trace("[shareSdk...wechat]...ACTION_USER_INFOR...userIcon=="+
						userIcon+"...userId=="+userId+"...userName=="+userName+"...expiresIn=="+expiresIn+"...expiresTime=="+expiresTime);
				String total = token+";"+userIcon+";"+userId+";"+userName+";"+expiresIn+";"+expiresTime+";"+tokenSecret+";"+unionid;
				// As in the friend listener, a user-info success is sent with a literal action
				// code 1 and an eight-field payload ending in unionid.
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "wechat;"+1+";onComplete;"+total));
				
			}else if(arg1 == Platform.ACTION_SHARE){ //分享
				
				ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "wechat;"+arg1+";onComplete"));
			}
    
		}
		
		@Override
		public void onError(Platform platform, int arg1, Throwable arg2) {//分享失败
			Util.Trace("[shareSdk...wechatMoments]...onError...arg1=="+arg1);
			noBack =false;
	        // Action code 8 becomes 1 here too, as in the friend listener.
	        int arg21 = arg1==8?1:arg1;
			arg2.printStackTrace();
			Util.Trace("[shareSdk...wechat]...Throwable...getClass=="+arg2.getClass()+"");
			Util.Trace("[shareSdk...wechat]...Throwable...getMessage=="+arg2.getMessage()+"");
			ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "wechat;"+arg21+";onError"));
	        
			
		}
		
		@Override
		public void onCancel(Platform platform, int arg1) {//分享取消
			Util.Trace("[shareSdk...wechatMoments]...onCancel...arg1=="+arg1);
			noBack =false;
	        int arg2 = arg1==8?1:arg1;
			ShareObserver.getInstance().m_Handler.sendMessage(Message.obtain(ShareObserver.getInstance().m_Handler, 257, "wechat;"+arg2+";onCancel"));
	        

		}
	};

}
