/*
 * Lets Lua script drive a banner ad SDK and hear back from it. execute routes action names to
 * banner show/close calls, and "setListen" stores a callback id. The SDK's banner, video and
 * full-screen ad callbacks turn each event into a short string and post it through a static
 * Handler. The Handler forwards it to Lua under that id. setListen must run before any event can
 * reach Lua, because events posted while no id is stored are dropped.
 */
package com.elmerex.video.adsame;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.adsame.main.AdListener;
import com.adsame.main.AdMediaPlayerCallback;
import com.adsame.main.AdsameBannerAd;
import com.adsame.main.AdsameManager;
import com.adsame.main.AdsameVideoController;
import com.adsame.main.FullAdListener;
import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;
import com.elmerex.video.luatojava.LuaManager;
import com.elmerex.video.luatojava.base.LuaContent;
import com.elmerex.video.luatojava.base.LuaResult;

import org.json.JSONArray;
import org.json.JSONException;

public class AdsameObserver extends LuaContent{

	/**
	 * Action names that execute compares with the action string received from Lua.
	 */
	private static final String ACTION_ShowFullAd = "showFullAd";
	private static final String ACTION_ShowBannerAd = "showBannerAd";
	private static final String ACTION_CloseBannerAd = "closeBannerAd";
	private static final String ACTION_Release = "release";
	private static final String ACTION_SetListen = "setListen";
	
	private static AdsameObserver instance = null;
	private Context mContext = null;
	/**
	 * Set as msg.what on every posted event, though handleMessage does not inspect it.
	 */
	public static final int Imessage_id = 0x101;
	/**
	 * Static so it can be changed before construction, since the constructor hands it to
	 * AdsameManager.setPublishID.
	 */
	public static String PUBLISH_ID = "YOUR_ADSAME_PUBLISH_ID";
	/**
	 * Current banner view: each showBannerAd replaces it, and closeBannerAd detaches it from the
	 * layout without clearing this reference.
	 */
	public AdsameBannerAd banner;
	/**
	 * Static and shared by all instances; the last setListen wins, and it stays null until the
	 * first one.
	 */
	private static String Adsame_callback = null;
	
	/**
	 * The no-argument Handler binds to the looper of the thread that initializes this class. Each
	 * message's obj is converted with toString, so it must be non-null, and it is sent to Lua as
	 * an OK result.
	 */
	private static Handler m_Handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (Adsame_callback != null) {
				LuaManager.getInstance().nativeAsyncRet(Adsame_callback,
						new LuaResult(LuaResult.Status.OK,msg.obj.toString()).getJSONString());
			}
		}
	};

	/**
	 * Events go through the Handler rather than straight to LuaManager, so delivery happens on the
	 * Handler's thread whatever thread the SDK calls back on.
	 */
	private static void sendMsg(String obj) {
		Message msg = m_Handler.obtainMessage();
		msg.what = Imessage_id;
		msg.obj = obj;
		m_Handler.sendMessage(msg);
	}
	
	/**
	 * Reads VenusActivity.appActivity, so the activity must be set before an instance is created.
	 */
	public AdsameObserver(){
		Util.Trace("[Adsame]...AdsameObserver()=======");
		this.mContext = VenusActivity.appActivity;
		AdsameManager.setPublishID(PUBLISH_ID);
	}
	
	@Override
	public LuaResult execute(String action, JSONArray args, String callbackid) {
		LuaResult ret;
		String json="";
		Util.Trace("[Adsame]...action ="+action+"...callbackid=="+callbackid);
		try{
			 if(action.equals(ACTION_SetListen)){
				 Adsame_callback = callbackid;
				 return null;
			 }else if(action.equals(ACTION_ShowFullAd)){
				 String cid = args.getString(0);
				 showFullAd(cid);
			 }else if(action.equals(ACTION_ShowBannerAd)){
				 String cid = args.getString(0);
				 int bannerWidth = args.getInt(1);
				 int bannerHeight = args.getInt(2);
				 showBannerAd(cid,bannerWidth,bannerHeight);
			 }else if(action.equals(ACTION_Release)){
				 release();
			 }else if(action.equals(ACTION_CloseBannerAd)){
				 closeBannerAd();
			 }
			 ret = new LuaResult(LuaResult.Status.OK, json);
		}catch(JSONException e){
			ret = new LuaResult(LuaResult.Status.JSON_EXCEPTION);
		}
		return ret;
	}
	
	@Override
	public boolean isSynch(String action){
		return false;
	}
	
	private void showFullAd(String cid){
		Util.Trace("[Adsame]...showFullAd...==");
	}
	
	private void showBannerAd(String cid,int bannerWidth,int bannerHeight){
		Util.Trace("[Adsame]...showBannerAd...=cid="+cid+"==bannerWidth="+bannerWidth+"==bannerHeight="+bannerHeight);
		AdsameManager.setDebug(true);
		// Drops the previous banner first, so repeated calls leave one banner in the layout.
		if (banner != null) {
			VenusActivity.al.removeView(banner);
		}
		banner = new AdsameBannerAd(this.mContext, cid, bannerWidth, bannerHeight);
		banner.setAdListener(bannerAdListener);
		VenusActivity.al.addView(banner);
		// Video events carry the suffix "OfAdMediaPlayerCallback" so Lua can tell them apart from
		// banner listener events. onPrepared initializes the banner's video controller before it
		// reports.
		banner.setAdMediaPlayerCallback(new AdMediaPlayerCallback() {
			
			@Override
			public void onPrepared() {
				Util.Trace("AdMediaPlayerCallback====onPrepared===");
				AdsameVideoController adVideo = banner.getAdsameVideoController();
				boolean isInit = adVideo.init();
				Util.Trace("AdMediaPlayerCallback====onPrepared==isInitString="+(isInit?"true":"false"));
				sendMsg("onPreparedOfAdMediaPlayerCallback");
			}
			@Override
			public void onLoadFail() {
				Util.Trace("AdMediaPlayerCallback====onLoadFail===");
				sendMsg("onLoadFailOfAdMediaPlayerCallback");
			}
			
			@Override
			public void onCompletion() {
				Util.Trace("AdMediaPlayerCallback====onCompletion===");
				sendMsg("onCompletionOfAdMediaPlayerCallback");
			}
		});
	}
	
	private void closeBannerAd(){
		Util.Trace("[Adsame]...closeBannerAd...==");
		// The reference is kept, so a later showBannerAd removes this view again before adding a
		// new one.
		VenusActivity.al.removeView(banner);
	}
	
	
	/**
	 * Static listener; the click event appends the SDK's message after a semicolon, e.g.
	 * "onClickFullAd;" followed by msg, and returns true to the SDK.
	 */
	public static FullAdListener fullAdListener = new FullAdListener() {

		@Override
		public boolean onClickFullAd(String msg) {
			Util.Trace("[Adsame==fullAdListener]...onClickFullAd");
			sendMsg("onClickFullAd;"+msg);
			return true;
		}

		@Override
		public void onDismissFullAd() {
			Util.Trace("[Adsame==fullAdListener]...onDismissFullAd");
			sendMsg("onDismissFullAd");
		}

		@Override
		public void onFailedFullAd(int arg0) {
			Util.Trace("[Adsame==fullAdListener]...onFailedFullAd");
			sendMsg("onFailedFullAd");
		}

		@Override
		public void onReadyFullAd(int arg0) {
			Util.Trace("[Adsame==fullAdListener]...onReadyFullAd");
			sendMsg("onReadyFullAd");
		}

		@Override
		public void onShowFullAd() {
			Util.Trace("[Adsame==fullAdListener]...onShowFullAd");
			sendMsg("onShowFullAd");
		}
	};
	
	/**
	 * Lua receives "onReceiveAd" when onReadyAd fires. onReceiveAd and onSwitchAd only trace, and
	 * onReceiveFailed sends no error code.
	 */
	public static AdListener bannerAdListener = new AdListener(){
		@Override
		public boolean onClickAd(String arg0) {
			Util.Trace("[Adsame==bannerAdListener]...onClickAd===arg0="+arg0);
			sendMsg("onClickAd;"+arg0);
			return true;
		}
		
		@Override
		public void onReceiveAd(AdsameBannerAd arg0) {
			Util.Trace("[Adsame==bannerAdListener]...onReceiveAd");
		}
		
		@Override
		public void onReceiveFailed(AdsameBannerAd arg0, int arg1) {
			Util.Trace("[Adsame==bannerAdListener]...onReceiveFailed==arg1="+arg1);
			sendMsg("onReceiveFailed");
		}
		
		@Override
		public void onSwitchAd(AdsameBannerAd arg0) {
			Util.Trace("[Adsame==bannerAdListener]...onSwitchAd");
		}
		
		@Override
		public void onReadyAd(AdsameBannerAd arg0) {
			Util.Trace("[Adsame==bannerAdListener]...onReadyAd");
			sendMsg("onReceiveAd");
		}

	};
	
	private void release(){
		
	}
	
}
