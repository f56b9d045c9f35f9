/*
 * Exposes native Android services to Lua script calls: execute maps each action string to a helper
 * and returns a LuaResult. Some actions answer at once in the result string. The date, time, zip
 * and unzip actions finish later: a picker listener or worker thread posts a Message to the shared
 * static m_Handler. The handler reads the callback id saved in a static field for that kind of
 * action and passes the result text to LuaManager.nativeAsyncRet. Status bar, screen size and app
 * update actions act on the static VenusActivity.
 */
package com.elmerex.video.luatojava;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.view.WindowManager;
import android.widget.AbsoluteLayout;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.elmerex.video.PermissionManager;
import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;
import com.elmerex.video.VenusApplication;
import com.elmerex.video.appupdate.AppUpdateObserver;
import com.elmerex.video.luatojava.base.LuaContent;
import com.elmerex.video.luatojava.base.LuaResult;
import com.elmerex.video.uzip.ZipUtils;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipException;

import org.json.JSONArray;
import org.json.JSONException;

public class Utils extends LuaContent {
	private static final String ACTION_AppRecommend   = "appRecommend";
	private static final String ACTION_EXISTS    = "exists";
	private static final String ACTION_AddStatusBar = "addStatusBar";
	private static final String ACTION_NativeZip = "nativeZip";
	private static final String ACTION_NativeUnZip = "nativeUnZip";
	private static final String ACTION_AppUpdate = "appUpdate";
	private static final String ACTION_ClearStatusBar = "clearStatusBar";
	private static final String ACTION_GetRealScreenWidth = "getRealScreenWidth";
	private static final String ACTION_GetRealScreenHeight = "getRealScreenHeight";
	private static final String ACTION_REQUESTANDROIDPERMISSION  = "requsetAndroidPermission";
	/**
	 * Message.what codes that the handler switches on; the three values must stay distinct so each
	 * result reaches its own callback field.
	 */
	public static final int Imessage_id = 257;
	public static final int ZipSuccess_id = 258;
	public static final int UnZipSuccess_id = 259;
	private static final String ACTION_GetDate = "getDate";
	private static final String ACTION_GetTime = "getTime";
	private static final String ACTION_SetDateOrTimeListen = "setDateOrTimeListen";
	private static final String ACTION_checkX86  = "checkX86";
	private static final String ACTION_GetStorageSize  = "getStorageSize";
	/**
	 * Holds the Lua method name from the last permission request; it is passed with the permission
	 * result.
	 */
	public static String mRequsetAndroidPermissionMethod = "";
	private static Utils instance = null;
	/**
	 * Callback id for date and time picks, set only by setDateOrTimeListen, so that action must
	 * run before getDate or getTime or the picked value is dropped.
	 */
	public static String Utils_Loading = null;
	/**
	 * Only the latest id is kept, so a second zip started before the first ends sends both results
	 * to the second callback.
	 */
	public static String Utils_NativeZip = null;
	public static String Utils_NativeUnZip = null;
	/**
	 * Context used as the owner of the picker dialogs.
	 */
	public Context mContext = null;

	/**
	 * Captures VenusActivity.appActivity as it is at construction time.
	 */
	public Utils() {
		mContext = VenusActivity.appActivity;
	}
	
	/**
	 * Lazily creates one shared instance.
	 */
	public static Utils getInstance() {
		if (instance == null)
			instance = new Utils();
		return instance;
	}
	@Override
	public boolean isSynch(String action) {
		return true;
	}
	@Override
	public LuaResult execute(String action, JSONArray args, final String callbackId){		
		String result = "";
        LuaResult.Status status = LuaResult.Status.OK;
        Util.Trace("[Utils]...action ="+ action + "...callbackId=="+ callbackId);
		try {
			if(action.equals(ACTION_SetDateOrTimeListen)){
				Utils_Loading = callbackId;				
			}else if(action.equals(ACTION_GetDate)){
				getDate();				
			}else if(action.equals(ACTION_GetTime)){
				getTime();				
			}else if(action.equals(ACTION_GetStorageSize)){
				// args[0] is the path and args[1] selects the measure, 0 for available space and
				// anything else for total space.
				int path = args.getInt(1);
				int size = getStorageSize(args.getString(0),path);
				result = String.valueOf(size);				
			}else if(action.equals(ACTION_AppRecommend)){
				String strApkUrl = args.getString(0);
				appRecommend(strApkUrl);				
			}else if(action.equals(ACTION_EXISTS)){//判断微信是否存在
				result = isWXAppInstalledAndSupported();
				Util.Trace("result ==ACTION_EXISTS="+result);
			}else if(action.equals(ACTION_AddStatusBar)){//add status bar
				Util.Trace("action ==ACTION_AddStatusBar=");
				addStatusBar();
				// Returns null here, skipping the LuaResult that would be built at the end.
				return null;
			}else if(action.equals(ACTION_ClearStatusBar)){//clear status bar
				Util.Trace("action ==ACTION_ClearStatusBar=");
				clearStatusBar();
				return null;
			}else if(action.equals(ACTION_GetRealScreenWidth)){
				Util.Trace("action ==ACTION_GetRealScreenWidth=");
				int  screenWidth =  getRealScreenWidth();
				result = String.valueOf(screenWidth);
				Util.Trace("action ==ACTION_GetRealScreenWidth=result="+result);
			}else if(action.equals(ACTION_GetRealScreenHeight)){
				Util.Trace("action ==ACTION_GetRealScreenHeight=");
				int screenHeight = 	getRealScreenHeight();
				result = String.valueOf(screenHeight);
				Util.Trace("action ==ACTION_GetRealScreenHeight=result="+result);
			}
			else if(action.equals(ACTION_NativeZip)){
				Util.Trace("action ==ACTION_NativeZip=");
				// The id is stored before the thread starts, so the handler can find it when the
				// message arrives.
				Utils_NativeZip = callbackId;
				final String parm1 = args.getString(0);
				final String zipFilePath = args.getString(1);
				// Zipping runs off the calling thread; once nativeZip returns, the thread posts
				// ZipSuccess_id with the text "zip ok".
				new Thread(new Runnable() {
					@Override
					public void run() {
						nativeZip(parm1,zipFilePath);
						Message msg = m_Handler.obtainMessage();
						msg.what = ZipSuccess_id;
						msg.obj = "zip ok";
						m_Handler.sendMessage(msg);
					}
				}).start(); 
			}else if(action.equals(ACTION_NativeUnZip)){
				Util.Trace("action ==ACTION_NativeUnZip=");
				Utils_NativeUnZip = callbackId;
				final String StrZipPath = args.getString(0);
				final String strUnzipPath = args.getString(1);
				new Thread(new Runnable() {
					@Override
					public void run() {
						File fileZip = new File(StrZipPath);
						// The message is taken before the work so both the success and failure
						// branches fill the same object; obj becomes "zip ok" or "zip fail".
						Message msg = m_Handler.obtainMessage();
		                	   try {
								 		ZipUtils.upZipFile(fileZip, strUnzipPath);
								 		
								 		msg.obj = "zip ok";
		        					} catch (ZipException e) {
		        						msg.obj = "zip fail";
		                 	   			e.printStackTrace();
		                 	   			}
		                	     catch (IOException e1) {
		                	     	msg.obj = "zip fail";
		                	     	e1.printStackTrace(); 
		                	     	}
		        			msg.what = UnZipSuccess_id;
		        			m_Handler.sendMessage(msg);
					}
				}).start(); 
				
			}else if(action.equals(ACTION_AppUpdate)){
				Util.Trace("action ==ACTION_AppUpdate=");
				appUpdate(args.getString(0));
				return null;
			}else if(action.equals(ACTION_checkX86)){
				Util.Trace("action ==ACTION_checkX86=");
				// The boolean is turned into "1" or "0" for the Lua side.
				boolean isX86 =   VenusApplication.getInstance().checkCPUX86();
				if(isX86)
					result = "1";
				else
					result = "0";
				Util.Trace("isX86 ==ACTION_checkX86="+result);
			}else if(action.equals(ACTION_REQUESTANDROIDPERMISSION)){
				Util.Trace("action ==ACTION_REQUESTANDROIDPERMISSION===param1==="+args.getInt(0) + "===param2===="+ args.getString(1));
				int mPermission = args.getInt(0);
				mRequsetAndroidPermissionMethod = args.getString(1);
				// Only code 6, the storage permission, is handled; other codes do nothing and
				// return OK with an empty result.
				switch (mPermission) {
				case 6:
					if( Util.GetSDK() >= android.os.Build.VERSION_CODES.LOLLIPOP )
					{
						if( !PermissionManager.isGranted(PermissionManager.STORAGE) ){
							//弹框之前保存状态及返回的结果
							SharedPreferences.Editor editor = VenusActivity.getInstance().mSharePrefs.edit();
							editor.putInt("paperExternStoragePermission", 4);
							editor.commit();
							// The break skips the immediate reply below; the answer then depends
							// on the outcome of the request.
							PermissionManager.requestPermission( PermissionManager.STORAGE, 6 );
							break;
						}
					}
					// Reached when the SDK is below LOLLIPOP or storage is already granted,
					// sending an immediate result for code 6.
					PermissionManager.nativeSendPermissionResult( Util.buildInt8(( short ) 6, ( short ) 1),mRequsetAndroidPermissionMethod);
					break;
				default:
					break;
				}
			}
			else{
	            return new LuaResult(LuaResult.Status.INVALID_ACTION);
			}
		} catch (JSONException e) {
			// Any missing or wrongly typed argument ends up here.
			return new LuaResult(LuaResult.Status.JSON_EXCEPTION);
		}
		return new LuaResult(status, result);
	}
	/**
	 * Returns megabytes as an int and 0 when the path does not exist. Example: block size 4096
	 * with 262144 available blocks gives 1073741824 bytes, divided by 1024 twice gives 1024.
	 */
	public static int getStorageSize(String sFilePath, int nNeedType) {
		int nSize = 0;
		File pPath = new File(sFilePath);
		if (!pPath.exists())
			return 0;
		StatFs statfs = new StatFs(pPath.getPath());
		long blockSize = statfs.getBlockSize();
		if (nNeedType == 0) {// 可用存储
			long availableBlocks = statfs.getAvailableBlocks();
			// The product is formed as a long before dividing, so large volumes do not overflow
			// until the final int cast.
			nSize = (int) ((blockSize * availableBlocks) / 1024 / 1024);
			Util.Trace("getStorageSize path: " + sFilePath + ", availablesize: " + nSize);
		} else {// 总的存储
			long allBlocks = statfs.getBlockCount();
			nSize = (int) ((blockSize * allBlocks) / 1024 / 1024);
			Util.Trace("getStorageSize path: " + sFilePath + ", allsize: " + nSize);
		}
		return nSize;
	}
	private void getDate() {
		Util.Trace("[Utils]...getDate");
		// The dialog opens on today's date in this calendar.
		final Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
        DateFormat.getDateTimeInstance();
        DatePickerDialog.OnDateSetListener d=new DatePickerDialog.OnDateSetListener() { 
           public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) { 
               dateAndTime.set(Calendar.YEAR, year); 
               dateAndTime.set(Calendar.MONTH, monthOfYear); 
               dateAndTime.set(Calendar.DAY_OF_MONTH, dayOfMonth); 
               // Builds text such as year-month-day from the picker values with no zero padding,
               // then posts it as Imessage_id.
               String StrTime = year+"-"+monthOfYear+"-"+dayOfMonth;
               Message msg = m_Handler.obtainMessage();
       			msg.what = Imessage_id;
       			msg.obj = StrTime;
       			m_Handler.sendMessage(msg);
            } 
        }; 
		DatePickerDialog mGetDate = new DatePickerDialog(mContext,d , 
                dateAndTime.get(Calendar.YEAR), 
                dateAndTime.get(Calendar.MONTH), 
                dateAndTime.get(Calendar.DAY_OF_MONTH)); 
		mGetDate.show();
	}
	private void getTime() {
		Util.Trace("[Utils]...getTime");
		// The dialog opens on the current hour and minute.
		final Calendar dateAndTime = Calendar.getInstance(Locale.CHINA);
        DateFormat.getDateTimeInstance();
        TimePickerDialog.OnTimeSetListener t = new TimePickerDialog.OnTimeSetListener() {
			public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
				 dateAndTime.set(Calendar.HOUR_OF_DAY, hourOfDay); 
	                dateAndTime.set(Calendar.MINUTE, minute);
	                // No zero padding, so 9 hours and 5 minutes becomes "9:5".
	                String StrTime = hourOfDay+":"+minute;
	                Message msg = m_Handler.obtainMessage();
	       			msg.what = Imessage_id;
	       			msg.obj = StrTime;
	       			m_Handler.sendMessage(msg);
			}
		};
		TimePickerDialog mGetTime = new TimePickerDialog(mContext, t, 
                dateAndTime.get(Calendar.HOUR_OF_DAY), 
                dateAndTime.get(Calendar.MINUTE), true); 
		mGetTime.show();
	}
	 /**
	  * Receives every async result in this class and routes it by msg.what; a result whose
	  * callback field is still null is dropped with no reply.
	  */
	 public static Handler m_Handler = new Handler() {
		 	
			@Override
			public void handleMessage(Message msg) {
				Util.Trace("[Utils]...msg.what =="+ msg.what);
				switch (msg.what) {
				case Imessage_id:
					if(Utils_Loading != null){
						Util.Trace("[Utils]...Utils_Loading =="+ Utils_Loading);
						LuaManager.getInstance().nativeAsyncRet(Utils_Loading, 
	                			new LuaResult(LuaResult.Status.OK , String.valueOf(msg.obj)).getJSONString()
	                			);
					}
					break;
				case ZipSuccess_id:
					if(Utils_NativeZip != null){
						Util.Trace("[Utils]...Utils_NativeZip =="+ Utils_NativeZip);
						LuaManager.getInstance().nativeAsyncRet(Utils_NativeZip, 
	                			new LuaResult(LuaResult.Status.OK , String.valueOf(msg.obj)).getJSONString()
	                			);
					}
					break;
				case UnZipSuccess_id:
					if(Utils_NativeUnZip != null){
						Util.Trace("[Utils]...Utils_NativeUnZip =="+ Utils_NativeUnZip);
						LuaManager.getInstance().nativeAsyncRet(Utils_NativeUnZip, 
	                			new LuaResult(LuaResult.Status.OK , String.valueOf(msg.obj)).getJSONString()
	                			);
					}
					break;
				default:
					break;
				}
			}
		};
	/**
	 * Leaving full screen makes the status bar show; mRealityHaveStatusBar is updated, then the
	 * render view is resized from javaGetRenderWidthFake and javaGetRenderHeightFake.
	 */
	private void addStatusBar(){
		Util.Trace("[Utils]......addStatusBar==");
		VenusActivity.appActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		VenusActivity.getInstance().mRealityHaveStatusBar = true;
		VenusActivity.getInstance().venusView.setLayoutParams(new AbsoluteLayout.LayoutParams(VenusActivity.getInstance().javaGetRenderWidthFake(), VenusActivity.getInstance().javaGetRenderHeightFake(), 0, 0 ));
	}
	private void clearStatusBar(){
		Util.Trace("[Utils]......clearStatusBar==");
		// Mirrors addStatusBar: full screen is set again, the flag is cleared and the view is
		// resized the same way.
		VenusActivity.appActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);  
		VenusActivity.getInstance().mRealityHaveStatusBar = false;
		VenusActivity.getInstance().venusView.setLayoutParams(new AbsoluteLayout.LayoutParams(VenusActivity.getInstance().javaGetRenderWidthFake(), VenusActivity.getInstance().javaGetRenderHeightFake(), 0, 0 ));
	}
	/**
	 * Returns the activity's javaGetRenderWidth value, not the fake size used for layout.
	 */
	private int getRealScreenWidth(){
		int width = VenusActivity.getInstance().javaGetRenderWidth();
		Util.Trace("[Utils]......getRealScreenWidth=width="+width);
		return width;
	}
	private int getRealScreenHeight(){
		int height = VenusActivity.getInstance().javaGetRenderHeight();
		Util.Trace("[Utils]......getRealScreenHeight=height="+height);
		return height;
	}
    /**
     * Answers the strings "true" or "false" by scanning every installed package for the name in
     * pkgName.
     */
    private String isWXAppInstalledAndSupported(){
    	Util.Trace("isWXAppInstalledAndSupported===");
    	String pkgName = "com.tencent.mm";
    	String appInfo = "";
    	PackageManager pManager = VenusActivity.appActivity.getPackageManager();
        List<PackageInfo> packageInfo = pManager.getInstalledPackages(0);
        Util.Trace("[getInstalledAppInfoById] id ="+ pkgName);
        // The loop keeps going after a match; appInfo ends non-empty only if some package has that
        // name.
        for (int i = 0; i < packageInfo.size(); i++) {
            PackageInfo pak = (PackageInfo) packageInfo.get(i);
                if (pak.packageName.equals(pkgName)){
                    appInfo = pak.packageName;
                    }
        }
        Util.Trace("[getInstalledAppInfoById] appInfo" + appInfo);
        String mExist = "false";
        if(!appInfo.equals("")){
        	Util.Trace("appInfo==not=equals=kong==");
        	mExist = "true";
        }
        return  mExist;
	}
    /**
     * Opens the URL with an ACTION_VIEW intent and leaves the choice of handler to the system.
     */
    private void appRecommend(String strApkUrl){
    	Util.Trace("[Utils]...appRecommend...url=="+strApkUrl);
		Uri content_url = Uri.parse(strApkUrl);
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(content_url);
		VenusActivity.appActivity.startActivity(intent);
    }
    private void nativeZip(String parm1,String zipFilePath){
    	// parm1 is a list of paths separated by ';', so "a.txt;b.txt" yields two entries.
    	String[] paths = parm1.split(";");
    	ArrayList<File> resFileList = new ArrayList<File>();
    	for(int i = 0;i<paths.length;i++){
    		File file = new File(paths[i]);
    		// Missing paths are skipped; if none exist, no zip file is written.
    		if(!file.exists()){
    			Util.Trace("paths[i] is not exists");
    			continue;
    		}
    		resFileList.add(file);
    	}
    	File zipFile = new File(zipFilePath);
    	if(!resFileList.isEmpty()){
    		try {
				ZipUtils.zipFiles(resFileList,zipFile);
			} catch (IOException e) {
				e.printStackTrace();
			}
    	}else{
    		Util.Trace("NativeZip parm is error");
    	}
    }
    /**
     * Hands the URL to the AppUpdateObserver singleton.
     */
    private void appUpdate(String strApkUrl){
    	Util.Trace("[Utils]......appUpdate=url="+strApkUrl);
    	 AppUpdateObserver.getInstance().startAppUpdate(strApkUrl);
	}
    
}
