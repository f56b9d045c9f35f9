/*
 * Bridges Lua script calls to a full-screen ad library and reports that ad's events back to Lua
 * asynchronously. execute dispatches on the action name: setListen stores the Lua callback id, and
 * showFullAd initializes the ad with the given id and attaches the shared static listener.
 * Listener events post a code string through the static Handler, which forwards it to the stored
 * callback as an OK result. Events are only forwarded after setListen has run, and isSynch reports
 * every action as asynchronous.
 */
package com.calnolor.video.adsame;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.adsame.main.AdsameFullAd;
import com.adsame.main.FullAdListener;
import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;
import com.elmerex.video.luatojava.LuaManager;
import com.elmerex.video.luatojava.base.LuaContent;
import com.elmerex.video.luatojava.base.LuaResult;
import com.elmerex.video.luatojava.base.LuaResult.Status;

import org.json.JSONArray;
import org.json.JSONException;

public class AdsameObserver extends LuaContent{
	private static AdsameObserver instance = null;
	private Context mContext = null;
	
	private static final String ACTION_SetListen="setListen";
	private static final String ACTION_ShowFullAd="showFullAd";
	private static final String ACTION_ShowBannerAd="showBannerAd";
	private static final String ACTION_Release="release";
	public static final int Imessage_id = 0x101;
	/**
	 * Lua callback id saved by setListen; while null, ad events are dropped.
	 */
	private static String Adsame_callback = null;
	
	/**
	 * The no-argument Handler binds to the Looper of the thread that first loads this class, so
	 * that thread must have a Looper.
	 */
	private static Handler m_Handler = new Handler() {
		public void handleMessage(Message msg) {
			if (Adsame_callback != null){
				// The message's what is not checked; obj carries the event code.
				LuaResult res = new LuaResult(Status.OK,msg.obj.toString());
				LuaManager.getInstance().nativeAsyncRet(Adsame_callback, res.getJSONString());
			}
		}
	};
	
	/**
	 * Posts an event code to the Handler so the Lua callback runs on the Handler's thread rather
	 * than the ad library's calling thread.
	 */
	private static void sendMsg(String obj){
		Message msg = m_Handler.obtainMessage();
		msg.what = 0x101;
		msg.obj = obj;
		m_Handler.sendMessage(msg);
	}
	
	/**
	 * Event codes sent to Lua: "1" shown, "2" dismissed, "3" clicked.
	 */
	private static FullAdListener fullAdListener = new FullAdListener() {
		
		@Override
		public void onShowFullAd() {
			sendMsg("1");
			Util.Trace("[Adsame]...onShowFullAd");
		}
		
		@Override
		public void onDismissFullAd() {
			sendMsg("2");
			Util.Trace("[Adsame]...onDismissFullAd");
		}
		
		@Override
		public void onClickFullAd() {
			sendMsg("3");
			Util.Trace("[Adsame]...onClickFullAd");
		}
	};
	
	public static AdsameObserver getInstance() {
		if (instance == null)
			instance = new AdsameObserver();
		return instance;
	}
	
	public AdsameObserver(){
		// The context is read once, when the instance is built.
		mContext = VenusActivity.appActivity;
	}
	
	@Override
	public LuaResult execute(String action, JSONArray args, String callbackId) {
		Status status = Status.OK;
		String result = "";
		try {
			Util.Trace("[Adsame]...action ="+action+"...callbackId=="+callbackId);			
			// Unknown actions match no branch and still return OK with an empty result.
			if (action.equals(ACTION_SetListen)){
				Adsame_callback = callbackId;
			}else if (action.equals(ACTION_ShowFullAd)){
				// An empty args array makes getString(0) throw, which returns JSON_EXCEPTION.
				showFullAd(args.getString(0));
			}else if (action.equals(ACTION_ShowBannerAd)){
				showBannerAd(args.getString(0));
			}else if (action.equals(ACTION_Release)){
				release();
			}
		} catch (JSONException e) {
			return new LuaResult(Status.JSON_EXCEPTION);
		}
		return new LuaResult(status, result);
	}

	private void showFullAd(String cid) {
		AdsameFullAd.getInstance().init(mContext, cid);
		AdsameFullAd.getInstance().setFullAdListener(fullAdListener);
		Util.Trace("[Adsame]...showFullAd...listener=="+fullAdListener);		
	}
	
	private void showBannerAd(String cid) {
		
	}

	private void release() {
		
	}

	@Override
	public boolean isSynch(String action) {
		return false;
	}
}
