/*
 * Lets Lua control Umeng push: register a listener, turn push on or off, and add tags or an alias.
 * Results come back asynchronously. doRegistered and a successful enable both build a
 * "RegisterCallback;1;1;<device token>" string and send it through m_Handler, which passes it to
 * the Lua callback saved by "setListen". The callback id and the device token are static, so they
 * are shared and kept between calls. Messages sent before "setListen" are dropped.
 */
package com.elmerex.video.umpush;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;
import com.elmerex.video.VenusApplication;
import com.elmerex.video.luatojava.LuaManager;
import com.elmerex.video.luatojava.base.LuaContent;
import com.elmerex.video.luatojava.base.LuaResult;
import com.umeng.message.IUmengCallback;
import com.umeng.message.UTrack;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import org.json.JSONArray;
import org.json.JSONException;

public class UmpushObserver extends LuaContent{
	private static UmpushObserver instance = null;
	
	private static Context	mContext = null;
	
	private static final String	TAG = "UmengpushObserver";
	
	public static final int Imessage_id = 0x0101;
	
	public static String CBID_Loading = null;
	
	public static String mDeviceToken="";
	
	/**
	 * Built with no Looper argument, so it handles messages on the thread that first loaded this
	 * class. It forwards only what-257 messages, and only once a listener id has been stored.
	 */
	public static Handler m_Handler = new Handler()
	{
		@Override
		public void handleMessage(Message paramMessage)
		{
			if ((paramMessage.what == 257) && (CBID_Loading != null))
			{
				String ret = (String)paramMessage.obj;
				Util.Trace("UmengpushObserver===CBID_Loading ==!=null==" + ret);
				LuaResult result = new LuaResult(LuaResult.Status.OK, ret);
				LuaManager.getInstance().nativeAsyncRet(CBID_Loading, result.getJSONString());
			}
		}
	};
	
	public UmpushObserver() {
		mContext = VenusActivity.appActivity;
	}
	

	private void addTags(String tags)
	{
		Util.Trace("UmengpushObserver=addTags====tags===" + 	tags);
		// Tags go through the application's shared push agent; the result reaches only the trace
		// log, not Lua.
		VenusApplication.getInstance().mPushAgent.getTagManager().add(new TagManager.TCallBack(){
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
                //isSuccess表示操作是否成功
            	Util.Trace("UmengpushObserver=addTags=onMessage===isSuccess===" + 	isSuccess);
            }
        },tags);
	}
	
	private void addAlias(String alias)
	{
		Util.Trace("UmengpushObserver=addAlias====alias===" + 	alias);
		// The alias is registered under the fixed alias type "sinaweibo"; the callback only traces
		// whether it succeeded.
		VenusApplication.getInstance().mPushAgent.addAlias(alias, "sinaweibo", new UTrack.ICallBack(){
	            @Override
	            public void onMessage(boolean isSuccess, String message) {
	               // isSuccess表示操作是否成功
	            	Util.Trace("UmengpushObserver=addAlias==onMessage==isSuccess===" + 	isSuccess);
	            }
	        });
	}
	
	@Override
	public LuaResult execute(String action, JSONArray args, String callbackId) {
		LuaResult			result = null;
		LuaResult.Status	status = LuaResult.Status.OK;
		String				cbFunc = "";
		
		Util.Trace("UmengpushObserver===action ="+ action);
		try{
			if (action.equals("setListen"))
			{
				// Storing the id is what lets m_Handler deliver messages; a later "setListen"
				// replaces the earlier listener.
				CBID_Loading=callbackId;
				// the listener call gets its results asynchronously through m_Handler
				return null;
			}
			else if (action.equals("setPushEnable"))
			{
				// An args[0] of 0 disables push; any other integer enables it.
				setPushEnable(args.getInt(0));
			}
			else if (action.equals("setTags"))
			{
				addTags(args.getString(0));
			}
			else if (action.equals("setAlias"))
			{
				addAlias(args.getString(0));
			}
			
		}catch(JSONException e)
		{
			status = LuaResult.Status.JSON_EXCEPTION;
			result = new LuaResult(status);
			return result;
		}

		// Unknown actions fall through to here and still return OK with an empty callback name.
		result = new LuaResult(status, cbFunc);
		return result;
	}
	
	@Override
	public boolean isSynch(String action) {
		return false;
	}
	
	private static void sendMsg(String msg)
	{
		Message msg2user = m_Handler.obtainMessage();
		// 0x0101 equals 257, the code m_Handler forwards, so these messages reach the Lua
		// listener.
		msg2user.what = 0x0101;
		msg2user.obj = msg;
		m_Handler.sendMessage(msg2user);
	}
	
	public static Handler handler = new Handler();
	public static void doRegistered(String registrationId)
	{
		Util.Trace("UmengpushObserver=doRegistered=registrationId="+registrationId);
		// The token is kept in a static field so a later successful enable can send it again.
		mDeviceToken=registrationId;
	    // Posting defers building the message to the Looper of the thread that loaded this class,
	    // where handler was created.
	    handler.post(new Runnable() {
	        @Override
	        public void run() {
	        	int isEnabled = 1;
	        	int isRegistered = 1;
	        	String device_token = mDeviceToken;
	        	Util.Trace("UmengpushObserver=doRegistered=device_token="+device_token);
	    		Util.Trace("IUmengRegisterCallback.RegisterCallback;" + isEnabled + ";" + isRegistered	+ ";" + device_token);
	    		sendMsg("RegisterCallback;" + isEnabled + ";" + isRegistered	+ ";" + device_token);
	        }
	      });
	}
	
	public void setPushEnable(int bEnable)
	{
		if(bEnable==0)
		{
			Util.Trace("UmengpushObserver=setPushEnable=setPushEnable=="+bEnable+"===");
			VenusApplication.getInstance().mPushAgent.disable(new IUmengCallback(){

			      @Override
			      public void onSuccess() {
			    	Util.Trace("UmengpushObserver=setPushEnable=setPushEnable=="+bEnable+"==onSuccess=");
			      }

			      @Override
			      public void onFailure(String s, String s1) {
			    	Util.Trace("UmengpushObserver=setPushEnable=setPushEnable=="+bEnable+"==onFailure=");
			      }
			    });
		}
		else
		{
			Util.Trace("UmengpushObserver=setPushEnable=setPushEnable==1===");
			VenusApplication.getInstance().mPushAgent.enable(new IUmengCallback(){

			      @Override
			      public void onSuccess() {
			    	Util.Trace("UmengpushObserver=setPushEnable=setPushEnable==1==onSuccess===mDeviceToken===" + mDeviceToken);
			    	// Sends the stored token again after enabling, so the listener gets a
			    	// registration message without a new registration. If none has arrived yet,
			    	// the initial empty token is sent.
			    	UmpushObserver.sendMsg("RegisterCallback;1;1;" + mDeviceToken);
			      }

			      @Override
			      public void onFailure(String s, String s1) {
			    	Util.Trace("UmengpushObserver=setPushEnable=setPushEnable==1==onFailure=");
			      }
			    });
		}
	}
	
}
