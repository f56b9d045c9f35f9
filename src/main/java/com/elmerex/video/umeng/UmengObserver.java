/*
 * Takes analytics commands by action name from the Lua bridge and forwards them to Umeng's
 * MobclickAgent as page views and events. The singleton's constructor reads device and build
 * details (IMSI, model, channel metadata, version name) into static fields, which are only traced.
 * execute dispatches on the action string and reads the page or event name from args[0]. Any
 * exception, whether from JSON access or from the analytics calls, becomes a JSON_EXCEPTION
 * result.
 */
package com.elmerex.video.umeng;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;
import com.elmerex.video.luatojava.base.LuaContent;
import com.elmerex.video.luatojava.base.LuaResult;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;

public class UmengObserver extends LuaContent{
	private static final String	ACTION_OnPageStart			= "onPageStart";	
	private static final String	ACTION_OnPageEnd			= "onPageEnd";	
	private static final String	ACTION_OnEvent				= "onEvent";	
	private static final String	ACTION_OnEventBegin			= "onEventBegin";	
	private static final String	ACTION_OnEventEnd			= "onEventEnd";	
	private static final String	ACTION_OnEventProperty		= "onEventProperty";
	
	private static UmengObserver instance = null;
	
	public Context m_context = null;
	private static Date startTime;
	private static Date endTime;
	
	private static String imsi = null; // 手机IMSI号ID
	private static String ua = Build.MODEL; // 手机型号
	private static String clientCode = null; // 客户端渠道标识
	private static String version = null; // 版本号
	private static String platform = "android";//平台
	private static String platformVersion = Build.VERSION.RELEASE;//平台版本号
	
	public static UmengObserver getInstance() {
		if (instance == null) {
			instance = new UmengObserver();
		}
		return instance;
	}	
	 
	public UmengObserver() {
		// VenusActivity.appActivity must already be set, because the telephony service and package
		// manager are reached through it.
		m_context = VenusActivity.appActivity;
		
		SimpleDateFormat sdfFormater= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

		TelephonyManager tm = (TelephonyManager)m_context.getSystemService(Context.TELEPHONY_SERVICE);
		imsi = tm.getSubscriberId();
		try {
			ApplicationInfo ai = m_context.getPackageManager().getApplicationInfo(m_context.getPackageName(), PackageManager.GET_META_DATA);        
			// The channel and version lookups share one try block, so a failure while reading the
			// channel also leaves version null.
			clientCode =ai.metaData.getString("UMENG_CHANNEL");        
			PackageInfo pi = m_context.getPackageManager().getPackageInfo(m_context.getPackageName(), 0);  
			version = pi.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		Util.Trace("the imsi is=="+imsi +"==the ua is=="+ua+"==the clientCode id=="+clientCode+"==the version is=="+version+"==platform is=="+platform+"==platformVersion=="+platformVersion);
	}
		
	@Override
	public LuaResult execute(String action, JSONArray args, String callbackId) {
		// result stays null for the page, event, event-begin and event-end actions. Only
		// onEventProperty and unrecognised actions return an OK result.
		LuaResult			result = null;
		LuaResult.Status	status = LuaResult.Status.OK;
		String				cbFunc = "";

		Util.Trace("action ="+ action);
		try{			
			if (action.equals(ACTION_OnPageStart)) {
				Util.Trace("action===ACTION_OnPageStart");
				MobclickAgent.onPageStart(args.getString(0));
				// startTime and endTime are recorded only for tracing.
				startTime = new Date(System.currentTimeMillis());

				Util.Trace("the strat time is===" + 	startTime);
			}
			else if (action.equals(ACTION_OnPageEnd)) {
				Util.Trace("action===ACTION_OnPageEnd");
				MobclickAgent.onPageEnd(args.getString(0));

				endTime = new Date(System.currentTimeMillis());
				Util.Trace("the end time is===" + 	endTime);
			}
			else if (action.equals(ACTION_OnEvent)) {
				Util.Trace("action===ACTION_OnEvent");
				MobclickAgent.onEvent(m_context, args.getString(0));
			}
			else if (action.equals(ACTION_OnEventBegin)) {
				Util.Trace("action===ACTION_OnEventBegin");
			}
			else if (action.equals(ACTION_OnEventEnd)) {
				Util.Trace("action===ACTION_OnEventEnd");
			}
			else {
				if (action.equals(ACTION_OnEventProperty)) {
					Util.Trace("action===ACTION_OnEventProperty");
					HashMap<String, String> mapData = new HashMap<String, String>();
					// args[1] holds keys and values in turn, separated by ';'. For "a;1;b;2;c" the
					// loop runs at 0 and 2 and gives {a=1, b=2}; the unpaired "c" is dropped. A
					// repeated key keeps its last value.
					String[] strProperty = args.getString(1).split(";");//获取属性对
					int arrLength = strProperty.length;
					for(int temp = 0;temp < arrLength-1;temp=temp+2)
					{
				        mapData.put(strProperty[temp], strProperty[temp+1]);
					}
					MobclickAgent.onEvent(m_context, args.getString(0), mapData);
				}
				result = new LuaResult(status, cbFunc);
			}
		}catch(Exception e)
		{
			status = LuaResult.Status.JSON_EXCEPTION;
			result = new LuaResult(status);
			return result;
		}

		return result;
	}

	
	@Override
	public boolean isSynch(String action) {
		// Every action is reported as asynchronous.
		return false;
	}
}
