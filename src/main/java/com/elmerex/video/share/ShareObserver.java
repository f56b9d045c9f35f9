/*
 * Routes commands from the Lua layer to native share and authorization handlers for several
 * platforms. execute compares the command name with the string constants, reads positional
 * arguments from the JSONArray and forwards them to a per-platform manager singleton built with
 * the shared application context. Some commands only write a log line. The "setListen" command
 * stores a callback id in a static field. The static Handler later uses that id to push share
 * results back through LuaManager.nativeAsyncRet, so results arriving before setListen has run are
 * dropped.
 */
package com.elmerex.video.share;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;
import com.elmerex.video.luatojava.LuaManager;
import com.elmerex.video.luatojava.base.LuaContent;
import com.elmerex.video.luatojava.base.LuaResult;
import com.elmerex.video.luatojava.base.LuaResult.Status;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/*
 * 原生层处理第三方分享的 Java 类
*/

public class ShareObserver extends LuaContent{
	
	
	/**
	 * Command names matched with equals in execute; a name that matches none of them still gets an
	 * OK result with an empty string.
	 */
	private static final String ACTION_shareByWeixin = "shareByWeixin";
	private static final String ACTION_shareByWeixinFriends = "shareByWeixinFriends";
	private static final String ACTION_shareBySinaWeibo = "shareBySinaWeibo";
	private static final String ACTION_shareByTencentWeibo = "shareByTencentWeibo";
	private static final String ACTION_shareByShortMessage = "shareByShortMessage";
	private static final String ACTION_shareByQQ = "shareByQQ";
	private static final String ACTION_shareByQZone = "shareByQZone";
	private static final String ACTION_shareByYiXin = "shareByYiXin";
	private static final String ACTION_shareByRenren = "shareByRenren";
	private static final String ACTION_shareByEverNote = "shareByEverNote";
	private static final String ACTION_AuthBySinaWeibo = "authBySinaWeibo";
	private static final String ACTION_AuthByQQ = "authByQQ";
	private static final String ACTION_AuthByRenren = "authByRenren";
	private static final String ACTION_isAppInstalled = "isAppInstalled";
	private static final String ACTION_AuthByQQConnect = "authByQQConnect";
	private static final String ACTION_shareToTcByQQConnect = "shareToTcByQQConnect";
	private static final String ACTION_CancelAuthByQQConnect = "cancelAuthByQQConnect";
	private static final String ACTION_setAuthInfoBySinaWeibo = "setAuthInfoBySinaWeibo";
	private static final String ACTION_setAuthInfoByRenren = "setAuthInfoByRenren";
	private static final String ACTION_setAuthInfoByEverNote = "setAuthInfoByEverNote";
	private static final String ACTION_setAuthInfoByQQConnect = "setAuthInfoByQQConnect";
	private static final String ACTION_shareToQQByQQConnect = "shareToQQByQQConnect";
	private static final String ACTION_shareToQzoneByQQConnect = "shareToQzoneByQQConnect";
	private static final String ACTION_authByYoudao = "authByYoudao";
	private static final String ACTION_setAuthInfoByYoudao = "setAuthInfoByYoudao";
	private static final String ACTION_shareByYoudao = "shareByYoudao";
    private static final String ACTION_authByWechat = "authByWechat";
    private static final String ACTION_authByPocket = "authByPocket";
    private static final String ACTION_setAuthInfoByPocket = "setAuthInfoByPocket";
    private static final String ACTION_shareByPocket = "shareByPocket";
    private static final String ACTION_authByDouban = "authByDouban";
    private static final String ACTION_setAuthInfoByDouban = "setAuthInfoByDouban";
    private static final String ACTION_shareByDouban = "shareByDouban";
    private static final String ACTION_authByEverNote = "authByEverNote";
    /**
     * Checked before every other command, and unlike the rest it returns null instead of a
     * LuaResult.
     */
    private static final String ACTION_SetListen = "setListen";
    
    /**
     * The only msg.what value the handler acts on (0x101, i.e. 257); code that posts share results
     * must use it, since any other value falls to the default branch and is ignored.
     */
    public static final int Imessage_id = 0x101;
    /**
     * Assigned both by getInstance and by the constructor itself, so it always refers to the most
     * recently constructed object.
     */
    private static ShareObserver inst = null;
    /**
     * Callback id saved by setListen and read by the handler; null until setListen runs, and each
     * later setListen replaces the earlier id, so only the latest listener receives results.
     */
    private static String Share_Loading = null;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread running this static
     * initializer and throws if that thread has none, so the class must first be loaded on a
     * thread with a Looper, such as the main thread.
     */
    public static Handler m_Handler = new Handler() {
        
    	public void handleMessage(Message msg) {        //C: 收到分享结果后回传给已注册的监听回调

            super.handleMessage(msg);
            
            switch(msg.what)
            {
            // msg.obj is cast to String, so a result posted with a non-String object throws
            // ClassCastException here; the text is always wrapped with Status.OK, whatever it
            // contains.
            case Imessage_id:
                if(Share_Loading!=null)
                { 
                    LuaManager.getInstance().nativeAsyncRet(Share_Loading,new LuaResult(Status.OK,(String) msg.obj).getJSONString());
                    
                }
                break;
            default:
                break;
            }

        }
    };
    
	/**
	 * Reads VenusActivity.appContext once, at construction; every manager call later receives
	 * whatever that field held at that moment.
	 */
	public ShareObserver()
	{
		inst = this;
        mContext = VenusActivity.appContext;
	}
	
	/**
	 * Returns the existing instance and constructs one only when none exists yet.
	 */
	public static ShareObserver getInstance(){
        if(inst==null){
            inst = new ShareObserver();
        }
        return inst;
    }
	
	/**
	 * Passed to each platform manager's getInstance call.
	 */
	public Context mContext=null;	
	
	@Override
	public boolean isSynch(String cmdText) {          //C: 检查命令是否是同步的
		Util.Trace("[shareSdk]"+"isSynch"+"...action=="+cmdText);
		
		return false;
	}

	@Override
	public LuaResult execute(String cmdText, JSONArray args , String cbid) {
		Status status = Status.OK;
		String result = "";
        
		Util.Trace("[shareSdk]"+"execute..."+"action=="+cmdText);  
        
        try {
            if (cmdText.equals(ACTION_SetListen)) {

                    // No reply is sent now; later share results reach Lua through m_Handler under
                    // this cbid.
                    Share_Loading = cbid;
                    return null;
            } else {

                    // Example: args [1, "t", "d", "/sdcard/a.jpg", "u"] gives shareType 1, title
                    // "t", desc "d", imagePath "/sdcard/a.jpg" and url "u".
                    if (cmdText.equals(ACTION_shareByWeixin)) {
                            shareByWeixin(args.getInt(0), args.getString(1),
                                            args.getString(2), args.getString(3), args.getString(4));
                    } else if (cmdText.equals(ACTION_shareByWeixinFriends)) {
                            shareByWeixinFriends(args.getInt(0), args.getString(1),
                                            args.getString(2), args.getString(3), args.getString(4));
                    } else if (cmdText.equals(ACTION_shareBySinaWeibo)) {
                            shareBySinaWeibo(args.getInt(0), args.getString(1),args.getString(2), args.getString(3), args.getString(4));
                    } else if (cmdText.equals(ACTION_shareByTencentWeibo)) {
                            // Reads only indexes 0 to 2; any further entries in args are ignored.
                            shareByTencentWeibo(args.getInt(0), args.getString(1),args.getString(2));
                    }else if (cmdText.equals(ACTION_shareByShortMessage)) {
                            shareByShortMessage(args.getInt(0), args.getString(1),args.getString(2), args.getString(3), args.getString(4));
                    } else if (cmdText.equals(ACTION_shareByQQ)) {
                            shareByQQ(args.getInt(0), args.getString(1),args.getString(2), args.getString(3), args.getString(4));
                    } else if (cmdText.equals(ACTION_shareByQZone)) {
                            // Reads seven entries in the order title, titleurl, text, site,
                            // siteurl and imagePath, which differs from the text-first order used
                            // by the other QQ commands.
                            shareByQZone(args.getInt(0), args.getString(1),args.getString(2), args.getString(3), args.getString(4),args.getString(5),args.getString(6));
                    } else if (cmdText.equals(ACTION_shareByYiXin)) {
                            // Index 5 is read as an int, unlike the string sixth argument of the
                            // Renren, Youdao, Pocket and Douban commands.
                            shareByYiXin(args.getInt(0), args.getString(1),args.getString(2), args.getString(3), args.getString(4),args.getInt(5));
                    }else if (cmdText.equals(ACTION_shareByRenren)) {
                            shareByRenren(args.getInt(0), args.getString(1),args.getString(2), args.getString(3), args.getString(4),args.getString(5));
                    }else if (cmdText.equals(ACTION_shareByEverNote)) {
                            shareByEverNote(args.getInt(0), args.getString(1),args.getString(2), args.getString(3), args.getString(4));
                    }else if (cmdText.equals(ACTION_AuthBySinaWeibo)) {
                            authBySinaWeibo();
                    }else if (cmdText.equals(ACTION_AuthByQQ)) {
                            authByQQ();
                    }else if (cmdText.equals(ACTION_AuthByRenren)) {
                            authByRenren();
                    }else if (cmdText.equals(ACTION_authByEverNote)) {
                            authByEverNote();
                    }else if (cmdText.equals(ACTION_AuthByQQConnect)) {
                            authByQQConnect();
                    }else if (cmdText.equals(ACTION_shareToTcByQQConnect)) {
                            // Five entries are read, but shareToTcByQQConnect passes empty strings
                            // in place of title and titleurl.
                            shareToTcByQQConnect(args.getInt(0), args.getString(1),args.getString(2), args.getString(3), args.getString(4));
                    }else if (cmdText.equals(ACTION_CancelAuthByQQConnect)) {
                            Util.Trace("[shareSdk]"+"execute..."+"ACTION_CancelAuthByQQConnect=="+cmdText);
                            cancelAuthByQQConnect();
                    }else if (cmdText.equals(ACTION_setAuthInfoBySinaWeibo)){
                            Util.Trace("[shareSdk]"+"execute..."+"ACTION_setAuthInfoBySinaWeibo=="+cmdText);
                            setAuthInfoBySinaWeibo(args.getString(0), args.getString(1),args.getString(2), args.getString(3));
                    }else if (cmdText.equals(ACTION_setAuthInfoByRenren)){
                            Util.Trace("[shareSdk]"+"execute..."+"ACTION_setAuthInfoByRenren=="+cmdText);
                            setAuthInfoByRenren(args.getString(0), args.getString(1),args.getString(2), args.getString(3));
                    }else if (cmdText.equals(ACTION_setAuthInfoByEverNote)){
                            Util.Trace("[shareSdk]"+"execute..."+"ACTION_setAuthInfoByEverNote=="+cmdText);
                            setAuthInfoByEverNote(args.getString(0), args.getString(1),args.getString(2), args.getString(3),args.getString(4));
                    }else if (cmdText.equals(ACTION_setAuthInfoByQQConnect)){
                            Util.Trace("[shareSdk]"+"execute..."+"ACTION_setAuthInfoByQQConnect=="+cmdText);
                            setAuthInfoByQQConnect(args.getString(0), args.getString(1),args.getString(2), args.getString(3));
                    }
                    else if (cmdText.equals(ACTION_shareToQQByQQConnect)) {
                            shareToQQByQQConnect(args.getInt(0), args.getString(1),args.getString(2), args.getString(3), args.getString(4));
                    }else if (cmdText.equals(ACTION_shareToQzoneByQQConnect)) {
                            shareToQzoneByQQConnect(args.getInt(0), args.getString(1),args.getString(2), args.getString(3), args.getString(4));
                    }else if (cmdText.equals(ACTION_authByYoudao)) {
                            authByYoudao();
                    }else if (cmdText.equals(ACTION_setAuthInfoByYoudao)){
                            Util.Trace("[shareSdk]"+"execute..."+"setAuthInfoByYoudao=="+cmdText);
                            setAuthInfoByYoudao(args.getString(0), args.getString(1),args.getString(2), args.getString(3));
                    }else if (cmdText.equals(ACTION_shareByYoudao)) {
                            shareByYoudao(args.getInt(0), args.getString(1),args.getString(2), args.getString(3), args.getString(4),args.getString(5));
                    }else if (cmdText.equals(ACTION_authByWechat)) {
                            authByWechat();
                    }
                    else if (cmdText.equals(ACTION_authByPocket)) {
                            authByPocket();
                    }else if (cmdText.equals(ACTION_setAuthInfoByPocket)){
                            Util.Trace("[shareSdk]"+"execute..."+"setAuthInfoByPocket=="+cmdText);
                            setAuthInfoByPocket(args.getString(0), args.getString(1),args.getString(2), args.getString(3));
                    }else if (cmdText.equals(ACTION_shareByPocket)) {
                            shareByPocket(args.getInt(0), args.getString(1),args.getString(2), args.getString(3), args.getString(4),args.getString(5));
                    }else if (cmdText.equals(ACTION_authByDouban)) {
                            authByDouban();
                    }else if (cmdText.equals(ACTION_setAuthInfoByDouban)){
                            Util.Trace("[shareSdk]"+"execute..."+"setAuthInfoByDouban=="+cmdText);
                            setAuthInfoByDouban(args.getString(0), args.getString(1),args.getString(2), args.getString(3));
                    }else if (cmdText.equals(ACTION_shareByDouban)) {
                            shareByDouban(args.getInt(0), args.getString(1),args.getString(2), args.getString(3), args.getString(4),args.getString(5));
                    }else if (cmdText.equals(ACTION_isAppInstalled)) {
                            // The only branch that fills result, with "true" or "false".
                            result = isAppInstalled(args.getString(0));
                    }
                    // Every other command, including unknown names and handlers that only log,
                    // returns Status.OK here; a failure inside a manager is not reflected in this
                    // result.
                    return new LuaResult(status,result);
                }
			
		} catch (JSONException e) {             //I: 解析 JSON 对象异常
            return new LuaResult(Status.JSON_EXCEPTION);
        }
        
	}
	/**
	 * Gets the installed-package list from VenusActivity.appActivity rather than mContext, so that
	 * activity must be set before this command arrives. Package names are compared by exact
	 * equality. A null packagename matches nothing and gives "false".
	 */
	private String isAppInstalled(String packagename)
	{
		Util.Trace("[sharesdk]"+"..."+"isAppInstalled"+"...packageName=="+packagename);
		boolean isInstalled=false;
		String appInfo="";
		PackageManager pm=VenusActivity.appActivity.getPackageManager()	;
		List<PackageInfo> pinfo=pm.getInstalledPackages(0);
		Util.Trace("[isAppInstalled] packageName ="+packagename);
		// Scans the whole list even after a match; appInfo keeps the matching name, or stays empty
		// when none matches.
		for (int i = 0; i < pinfo.size(); i++) {  
			PackageInfo info = pinfo.get(i);  
	        String name = info.packageName; 
	        if(name.equals(packagename)){
	        	appInfo = name; 
	        }
		
	    }  
		Util.Trace("[isAppInstalled] appInfo"+appInfo);
		if(!appInfo.equals("")){
			Util.Trace("appInfo==not=equals=kong==");
			isInstalled =true;
		}
		// Concatenating a boolean with "" produces the text "true" or "false", which execute
		// returns to Lua.
		return (isInstalled+"");
	}
	//C: 短信分享，目前仅记录日志
	private void shareByShortMessage(int shareType, String address, String title,String text, String imagePath)
	{
		// The address and every other argument are only logged.
		Util.Trace("[sharesdk]"+"..."+"shareByShortMessage"+"...shareType=="+shareType+"...address=="+address+"...title=="+title+"...text=="+text+"...imagePath=="+imagePath);
	}
	
	//C: 微信分享
	public void shareByWeixin(int shareType, String title,String desc, String imagePath, String url)
	{
		Util.Trace("[sharesdk]"+"..."+"shareByWeixin"+"...shareType=="+shareType+"...title=="+title+"...desc=="+desc+"...imagePath=="+imagePath+"...url=="+url);
		// Forwards all five values unchanged to the WeixinManager singleton.
		WeixinManager.getInstance(mContext).shareByWeixin(shareType,title, desc, imagePath, url);
	}
	
	//C: 微信朋友分享
	private void shareByWeixinFriends(int shareType, String title,String desc, String imagePath, String url)
	{
		Util.Trace("[sharesdk]"+"..."+"shareByWeixinMoments"+"...shareType=="+shareType+"...title=="+title+"...desc=="+desc+"...imagePath=="+imagePath+"...url=="+url);	
		// Same arguments as shareByWeixin, sent to the friends variant of WeixinManager.
		WeixinManager.getInstance(mContext).shareByWeixinFriends(shareType, title, desc, imagePath, url);
	}
	
	//C: 新浪微博分享
	private void shareBySinaWeibo(int shareType,String text, String imagePath,String title,String titleurl)
	{
		Util.Trace("[sharesdk]"+"..."+"shareBySinaWeibo"+"...shareType=="+shareType+"...text=="+text+"...imagePath=="+imagePath+"...title=="+title+"...titleurl=="+titleurl);	
		// Argument order is text, imagePath, title, titleurl, matching args indexes 1 to 4 in
		// execute.
		SinaWeiboManager.getInstance(mContext).shareBySinaWeibo(shareType, text, imagePath, title, titleurl);			
	}
	
	//C: 腾讯微博分享
	private void shareByTencentWeibo(int shareType,String text, String imagePath)
	{
		// Only logs; no platform is called, yet execute still reports OK.
		Util.Trace("[sharesdk]"+"..."+"shareByTencentWeibo"+"...shareType=="+shareType+"...text=="+text+"...imagePath=="+imagePath);	
	}
	
	//C: QQ分享
	private void shareByQQ(int shareType,String text, String imagePath,String title,String titleurl)
	{
		// Only logs; title and titleurl are accepted but neither used nor logged.
		Util.Trace("[sharesdk]"+"..."+"shareByQQ"+"...shareType=="+shareType+"...text=="+text+"...imagePath=="+imagePath);	
	}
	
	//C: QQ空间分享
	private void shareByQZone(int shareType, String title,String titleurl, String text,String site,String siteurl,String imagePath)
	{
		// Only logs; title, titleurl, site and siteurl are accepted but not used.
		Util.Trace("[sharesdk]"+"..."+"shareByQZone"+"...shareType=="+shareType+"...text=="+text+"...imagePath=="+imagePath);	
	}
	
	//C: 易信分享
	private void shareByYiXin(int shareType,String title, String desc,String imagePath,String url,int isFriendCircle)
	{
		// Only logs; the isFriendCircle value read as an int by execute goes no further.
		Util.Trace("[sharesdk]"+"..."+"shareByYiXin"+"...shareType=="+shareType+"...title=="+title+"...desc=="+desc+"...imagePath=="+imagePath+"...url=="+ url+"...isFriendCircle=="+isFriendCircle);
	}
    
	//C: 人人分享
	private void shareByRenren(int shareType, String text,String imagePath,String title,String titleurl,String comment)
	{
		Util.Trace("[sharesdk]"+"..."+"shareByRenren"+"...shareType=="+shareType+"...text=="+text+"...imagePath=="+imagePath+"...title=="+title+"...titleurl=="+titleurl);	
		// Also forwards comment, which the log line above leaves out.
		RenrenManager.getInstance(mContext).shareByRenren(shareType, text, imagePath, title, titleurl, comment);
	}
	
	//C: 印象笔记分享
	private void shareByEverNote(int shareType, String text,String imagePath,String title,String titleurl)
	{
		Util.Trace("[sharesdk]"+"..."+"shareByEverNote"+"...shareType=="+shareType+"...text=="+text+"...imagePath=="+imagePath+"...title=="+title+"...titleurl=="+titleurl);	
		// Forwards all five values to the EvernoteManager singleton.
		EvernoteManager.getInstance(mContext).shareByEverNote(shareType, text, imagePath, title, titleurl);

	}
	
	//C: 新浪微博授权
	private void authBySinaWeibo(){
		Util.Trace("[sharesdk]"+"..."+"authBySinaWeibo"+"...=="); 
		// Starts Sina Weibo authorization through SinaWeiboManager; execute returns OK without
		// waiting for it.
		SinaWeiboManager.getInstance(mContext).authBySinaWeibo();
	}
	
	//C:QQ登录
	private void authByQQ(){
		// Only logs; no authorization is started.
		Util.Trace("[sharesdk]"+"..."+"authByQQ"+"...=="); 
	}
	
	//C: 人人登录
	private void authByRenren(){
		Util.Trace("[sharesdk]"+"..."+"authByRenren"+"...=="); 
		// Hands authorization to the RenrenManager singleton.
		RenrenManager.getInstance(mContext).authByRenren();
	}
	
	//C: 印象笔记授权
	private void authByEverNote(){
		Util.Trace("[sharesdk]"+"..."+"authByEverNote"+"...=="); 
		// Hands authorization to the EvernoteManager singleton.
		EvernoteManager.getInstance(mContext).authByEverNote();
	}
	
	//C: QQConnect登录
	private void authByQQConnect(){
		Util.Trace("[sharesdk]"+"..."+"authByQQConnect"+"...=="); 
		// Starts authorization through the QQConnect singleton built with mContext.
		QQConnect.getInstance(mContext).authByQQConnect();
	}
		
	//C: QQConnect分享
	private void shareToTcByQQConnect(int shareType,String text, String imagePath,String title,String titleurl )
	{
		Util.Trace("[sharesdk]"+"..."+"shareToTcByQQConnect"+"...shareType=="+shareType+"...text=="+text+"...imagePath=="+imagePath);	
		// The caller's title and titleurl are dropped and empty strings are passed instead.
		QQConnect.getInstance(mContext).shareToTcByQQConnect(shareType, text,imagePath,"","");
	}
	
	//C: 取消QQConnect授权
	private void cancelAuthByQQConnect(){
		Util.Trace("[sharesdk]"+"..."+"cancelAuthByQQConnect"+"...=="); 
		// Passes the cancel request to the same QQConnect singleton used for authorization and
		// sharing.
		QQConnect.getInstance(mContext).cancelAuthByQQConnect();
	}
	
	//C:设置SinaWeibo本地授权信息
	private void setAuthInfoBySinaWeibo(String token,String tokenSecret,String userId,String expiresTime){
		// Only userId and expiresTime are logged; token and tokenSecret are passed on but not
		// written to the log.
		Util.Trace("[sharesdk]"+"..."+"setAuthInfoBySinaWeibo"+"...userId=="+userId+"...expiresTime=="+expiresTime); 
		SinaWeiboManager.getInstance(mContext).setAuthInfoBySinaWeibo(token, tokenSecret, userId, expiresTime);
	}
	
	//C:设置Renren本地授权信息
	private void setAuthInfoByRenren(String token,String tokenSecret,String userId,String expiresTime){
		Util.Trace("[sharesdk]"+"..."+"setAuthInfoByRenren"+"...userId=="+userId+"...expiresTime=="+expiresTime); 
		// Same four values, in the same order, handed to RenrenManager.
		RenrenManager.getInstance(mContext).setAuthInfoByRenren(token, tokenSecret, userId, expiresTime);
	}
	
	//C:设置EvernoteManager本地授权信息
	private void setAuthInfoByEverNote(String token,String tokenSecret,String userId,String expiresTime,String notestoreUrl){
		Util.Trace("[sharesdk]"+"..."+"setAuthInfoByEverNote"+"...userId=="+userId+"...expiresTime=="+expiresTime+"...notestoreUrl=="+notestoreUrl); 
		// Takes a fifth value, notestoreUrl, from args index 4 in addition to the four values
		// shared by the other setAuthInfo commands.
		EvernoteManager.getInstance(mContext).setAuthInfoByEverNote(token, tokenSecret, userId, expiresTime,notestoreUrl);
	}
	
	//C:设置QQConnect本地授权信息
	private void setAuthInfoByQQConnect(String token,String tokenSecret,String userId,String expiresTime){
		Util.Trace("[sharesdk]"+"..."+"setAuthInfoByQQConnect"+"...userId=="+userId+"...expiresTime=="+expiresTime); 
		// Stores the values through QQConnect, the same singleton that authByQQConnect and the
		// QQConnect share calls use.
		QQConnect.getInstance(mContext).setAuthInfoByQQConnect(token, tokenSecret, userId, expiresTime);
	}
		
	//C: QQConnect分享到QQ
	private void shareToQQByQQConnect(int shareType,String text, String imagePath,String title,String titleurl )
	{
		Util.Trace("[sharesdk]"+"..."+"shareToQQByQQConnect"+"...shareType=="+shareType+"...text=="+text+"...imagePath=="+imagePath);	
		// Unlike shareToTcByQQConnect, this passes title and titleurl through unchanged.
		QQConnect.getInstance(mContext).shareToQQByQQConnect(shareType, text,imagePath,title,titleurl);
	}
	
	//C: QQConnect分享到QQ空间
	private void shareToQzoneByQQConnect(int shareType,String text, String imagePath,String title,String titleurl )
	{
		Util.Trace("[sharesdk]"+"..."+"shareToQzoneByQQConnect"+"...shareType=="+shareType+"...text=="+text+"...imagePath=="+imagePath);	
		// Forwards all five values unchanged to the Qzone share of QQConnect.
		QQConnect.getInstance(mContext).shareToQzoneByQQConnect(shareType, text,imagePath,title,titleurl);
	}

	/**
	 * Starts Youdao authorization through the YouDaoManager singleton; execute returns OK
	 * immediately.
	 */
	private void authByYoudao(){
		Util.Trace("[sharesdk]"+"..."+"authByYoudao"+"...=="); 
		YouDaoManager.getInstance(mContext).authByYoudao();
	}
	
	//C:设置Youdao本地授权信息
	private void setAuthInfoByYoudao(String token,String tokenSecret,String userId,String expiresTime){
		Util.Trace("[sharesdk]"+"..."+"setAuthInfoByYoudao"+"...userId=="+userId+"...expiresTime=="+expiresTime); 
		// Stores the four values through the same YouDaoManager singleton used for authorization
		// and sharing.
		YouDaoManager.getInstance(mContext).setAuthInfoByYoudao(token, tokenSecret, userId, expiresTime);
	}
	/**
	 * Takes six arguments, with comment read from args index 5, and forwards them all to
	 * YouDaoManager.
	 */
	private void shareByYoudao(int shareType, String text,String imagePath,String title,String titleurl, String comment)
	{
		Util.Trace("[sharesdk]"+"..."+"shareByYoudao"+"...shareType=="+shareType+"...text=="+text+"...imagePath=="+imagePath+"...title=="+title+"...titleurl=="+titleurl+"...comment=="+comment);	
		YouDaoManager.getInstance(mContext).shareByYoudao(shareType, text, imagePath, title, titleurl,comment);
	}

    /**
     * Wechat authorization goes through the same WeixinManager that handles Weixin sharing.
     */
    private void authByWechat(){
        Util.Trace("[sharesdk]" + "..." + "authByWechat" + "..." + "==");
        WeixinManager.getInstance(mContext).authByWechat();
    }

    /**
     * Starts Pocket authorization through the PocketManager singleton.
     */
    private void authByPocket(){
        Util.Trace("[sharesdk]" + "..." + "authByPocket" + "..." + "==");
        PocketManager.getInstance(mContext).authByPocket();
    }

    /**
     * Stores the four values through PocketManager; only userId and expiresTime are logged.
     */
    private void setAuthInfoByPocket(String token,String tokenSecret,String userId,String expiresTime){
        Util.Trace("[sharesdk]" + "..." + "setAuthInfoByPocket" + "...userId==" + userId + "...expiresTime==" + expiresTime);
        PocketManager.getInstance(mContext).setAuthInfoByPocket(token, tokenSecret, userId, expiresTime);
    }

    /**
     * Forwards all six values, comment included, to PocketManager.
     */
    private void shareByPocket(int shareType, String text,String imagePath,String title,String titleurl, String comment)
    {
        Util.Trace("[sharesdk]" + "..." + "shareByPocket" + "...shareType==" + shareType + "...text==" + text + "...imagePath==" + imagePath + "...title==" + title + "...titleurl==" + titleurl + "...comment==" + comment);
        PocketManager.getInstance(mContext).shareByPocket(shareType, text, imagePath, title, titleurl,comment);
    }

    /**
     * Starts Douban authorization through the DoubanManager singleton.
     */
    private void authByDouban(){
        Util.Trace("[sharesdk]" + "..." + "authByDouban" + "..." + "==");
        DoubanManager.getInstance(mContext).authByDouban();
    }

    /**
     * Stores the four values through DoubanManager; only userId and expiresTime are logged.
     */
    private void setAuthInfoByDouban(String token,String tokenSecret,String userId,String expiresTime){
        Util.Trace("[sharesdk]" + "..." + "setAuthInfoByDouban" + "...userId==" + userId + "...expiresTime==" + expiresTime);
        DoubanManager.getInstance(mContext).setAuthInfoByDouban(token, tokenSecret, userId, expiresTime);
    }

    /**
     * Forwards all six values, comment included, to DoubanManager; like the other share calls it
     * returns nothing, and any outcome can reach Lua only through m_Handler.
     */
    private void shareByDouban(int shareType, String text,String imagePath,String title,String titleurl, String comment)
    {
        Util.Trace("[sharesdk]" + "..." + "shareByDouban" + "...shareType==" + shareType + "...text==" + text + "...imagePath==" + imagePath + "...title==" + title + "...titleurl==" + titleurl + "...comment==" + comment);
        DoubanManager.getInstance(mContext).shareByDouban(shareType, text, imagePath, title, titleurl, comment);
    }

}
