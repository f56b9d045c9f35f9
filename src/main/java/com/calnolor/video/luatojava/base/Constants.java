/*
 * Maps each Lua-facing interface name to the fully qualified Java class that implements it; for
 * example, "Adsame" maps to AdsameObserver.
 */
package com.calnolor.video.luatojava.base;

import com.elmerex.video.luatojava.base.LuaConfig;

//该类为LUA与java的接口类实现的映射
public class Constants {

	/**
	 * Class names are plain strings the compiler does not check, so each must exactly match its
	 * implementing class's package and name.
	 */
	public static LuaConfig[] wapFeatureList = new LuaConfig[] { 
			new LuaConfig("Clutter","com.calnolor.video.luatojava.ClutterLuaContent"),
			//map接口
			new LuaConfig("MapLua2Java","com.calnolor.video.map.MapLua2Java"),
			// WiFi接口
			new LuaConfig("ChinanetWifi","com.calnolor.video.chinanetwifi.ChinanetWifiObserver"),
			new LuaConfig("FloodAD","com.calnolor.video.floodad.FloodADObserver"),								
			//基础接口
			new LuaConfig("Util","com.calnolor.video.luatojava.Utils"),
			// 支付
			new LuaConfig("Upay","com.calnolor.video.upay.UpayObserver"),
			// 友盟
			new LuaConfig("Umeng","com.calnolor.video.umeng.UmengObserver"),
			// Adsame广告商
			new LuaConfig("Adsame","com.calnolor.video.adsame.AdsameObserver")
			};		
}
