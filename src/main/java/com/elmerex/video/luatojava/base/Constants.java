/*
 * Holds a fixed table of LuaConfig entries, each pairing a short feature name with the fully
 * qualified class name, stored as a string, that serves it. The order of the array is the order in
 * which entries are listed to any caller that walks it.
 */
package com.elmerex.video.luatojava.base;

public class Constants {
    public static LuaConfig[] wapFeatureList = new LuaConfig[] { 
    	new LuaConfig("Clutter","com.elmerex.video.luatojava.ClutterLuaContent"),
    	new LuaConfig("Util","com.elmerex.video.luatojava.Utils"),
    	new LuaConfig("Umeng","com.elmerex.video.umeng.UmengObserver"),
    	new LuaConfig("Share","com.elmerex.video.share.ShareObserver"),
    	new LuaConfig("Umpush","com.elmerex.video.umpush.UmpushObserver"),
    	new LuaConfig("Alipay","com.elmerex.video.alipay.AlipayObserver"),
    	new LuaConfig("Wxpay","com.elmerex.video.wxpay.WxpayObserver"),
    	new LuaConfig("Adsame","com.elmerex.video.adsame.AdsameObserver")
    };
}
