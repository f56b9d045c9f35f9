/*
 * Requests Android runtime permissions and routes the user's answer either to the feature that
 * asked or to native code. The constructor stores the context, package manager, package name and
 * VenusActivity in static fields, and on SDK 21 or later it looks up the permission methods by
 * reflection. Every static method reads those fields, so an instance must be constructed first.
 * requestPermission either shows a tip toast or invokes the reflected requestPermissions. The
 * answer arrives in onRequestPermissionsResult, which switches on the request code and either runs
 * the pending action or reports a denial through nativeSendPermissionResult.
 */
package com.elmerex.video;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.elmerex.video.appupdate.AppUpdateObserver;
import com.elmerex.video.luatojava.Utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 *
 *权限管理类，处理权限申请和回调结果
 */
public class PermissionManager {
	//申请权限对应rspCode
	//系统级别权限
	public static final int RSPCODE_PERMISSION_IMSI = 1;
	public static final int RSPCODE_PERMISSION_IMEI = 2;
	public static final int RSPCODE_PERMISSION_CAMERA = 3;
	public static final int RSPCODE_PERMISSION_CALL = 4;
	public static final int RSPCODE_PERMISSION_AUDIO = 5;
	public static final int RSPCODE_PERMISSION_STORAGE = 6;
	public static final int RSPCODE_PERMISSION_SMS = 7;
	public static final int RSPCODE_PERMISSION_QRC = 8;
	public static final int RSPCODE_PERMISSION_LOCATION = 9;
	public static final int RSPCODE_PERMISSION_CONTACTS = 10;

	//业务级别权限
	public static final int RSPCODE_PERMISSION_FILECOPY_STORAGE = 4;  //copy文件，重用RSPCODE_PERMISSION_STORAGE返回值
	/**
	 * These and the FILECOPY value above are compared only with the stored
	 * paperExternStoragePermission preference inside the storage case, never with request codes,
	 * so sharing numbers with the system-level codes causes no clash there.
	 */
	public static final int RSPCODE_PERMISSION_APPUPDATE_STORAGE = 3;  //app升级，重用RSPCODE_PERMISSION_STORAGE返回值
	public static final int RSPCODE_PERMISSION_CAMERA_STORAGE = 2;  //相机存储，重用RSPCODE_PERMISSION_STORAGE返回值
	public static final int RSPCODE_PERMISSION_ALBUM_STORAGE = 1;    //相册读取存储，重用RSPCODE_PERMISSION_STORAGE返回值
	
	
	//action对应的类型值
	public static final int TYPE_ACTION_INFO_IMSI = 1;
    /**
     * These type values match the RSPCODE numbers one to one; nothing in this class reads them.
     */
    public static final int TYPE_ACTION_INFO_IMEI = 2;
    public static final int TYPE_ACTION_INFO_CAMERA = 3;
    public static final int TYPE_ACTION_INFO_CALL = 4;
    public static final int TYPE_ACTION_INFO_AUDIO = 5;
    public static final int TYPE_ACTION_INFO_STORAGE = 6;
    public static final int TYPE_ACTION_INFO_SMS = 7;
    public static final int TYPE_ACTION_INFO_QRC = 8;
    public static final int TYPE_ACTION_INFO_LOCATION = 9;
    public static final int TYPE_ACTION_INFO_CONTACTS = 10;


    /**
     * Filled by the constructor on SDK 21 or later. They stay null on older SDKs, or if a lookup
     * throws NoSuchMethodException.
     */
    public static Method mRequestPermissions = null;
    public static Method mshouldShowRequestPermissionRationale = null;
    public static Method mCheckSelfPermission = null;

    /**
     * Static state shared by all static methods and overwritten by each new instance.
     */
    private static Context mContext = null;
    private static PackageManager mPM = null;
    private static String mPackageName = null;
    private static VenusActivity mVa = null;

    //如果要增加权限，对应RSPCODE_PERMISSION_和TYPE_ACTION_INFO_
	public static String READ_PHONE_STATE = "android.permission.READ_PHONE_STATE";//RSPCODE_PERMISSION_IMSI
	public static String CALL_PHONE = "android.permission.CALL_PHONE";// RSPCODE_PERMISSION_CALL
	/**
	 * CAMEAR and STORAGE also serve as the keys of the result map in the camera case.
	 */
	public static String CAMEAR = "android.permission.CAMERA";
	public static String AUDIO = "android.permission.RECORD_AUDIO";
	public static String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
	public static String SMS = "android.permission.SEND_SMS";
	public static String LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
	public static String CONTACTS = "android.permission.READ_CONTACTS";


    /**
     * PermissionManager类构造函数，提前获取申请权限方法Method和一些常量值
     * @param context
     * @param va
     */
	public PermissionManager(Context context, VenusActivity va) {
		Util.Trace("context===: " + context);
		mContext = context;
		// The package manager and package name come from VenusActivity's static appActivity and
		// appContext, not from the context argument, so those must already be set.
		mPM = VenusActivity.appActivity.getPackageManager();
		mPackageName = VenusActivity.appContext.getPackageName();
		mVa = va;

		if( Util.GetSDK() >= 21){
			try {
				// Looked up on the platform classes so the calls can be made through
				// Method.invoke. The receiver passed later must be an Activity for the first two.
				mRequestPermissions = Activity.class.getDeclaredMethod("requestPermissions", new Class[]{String[].class, int.class});
				mshouldShowRequestPermissionRationale = Activity.class.getDeclaredMethod("shouldShowRequestPermissionRationale", new Class[]{String.class});
				mCheckSelfPermission = Context.class.getDeclaredMethod("checkSelfPermission", new Class[]{String.class});
			} catch (NoSuchMethodException e) {
				Util.Trace("error message: " + e.getMessage());
				e.printStackTrace();
			}
		}
	}

	/**
	 * 申请权限的接口，对于SDK版本小于21，只提示授权说明
	 * 高版本，需要单独request
	 * @param permission
	 */
	public static void requestPermission(String permission, int rspCode)
	{
		// Below SDK 21 no request is made: the user only sees the tip toast, and no result
		// callback follows.
		if(Util.GetSDK() < 21)
		{
			showReason();
		}else {
			requestDetailPermission(permission, rspCode);
		}
	}
	
	/**
	 * 通过反射调用Activity的requestPermissions申请权限
	 * @param permission
	 */
	private static void requestDetailPermission(String permission, int rspCode) {
		try
		{
			// The system returns rspCode with the answer, and onRequestPermissionsResult
			// dispatches on it. The call is invoked on mContext, so it needs an Activity. A null
			// method, a non-Activity context or any invoke failure ends in the catch with only a
			// trace.
			mRequestPermissions.invoke(mContext, new String[]{permission}, rspCode);
		}catch (Exception e){
			Util.Trace("exception: " + e.getMessage());
		}
	}

	private static void showReason() {
		// The text comes from the "permission_granted_tips" resource through VenusApplication. It
		// is shown on old SDKs and after most denials.
		Toast.makeText(mContext, VenusApplication.getInstance().getResString("permission_granted_tips"),Toast.LENGTH_LONG).show();
	}

	private static boolean shouldShowDialog(String permission)
	{
		boolean result = false;
		try {
			Util.Trace("shouldShowDialog permission: " + permission);
			// Any failure, including a null method below SDK 21, leaves the result false.
			result = (Boolean) mshouldShowRequestPermissionRationale.invoke(mContext, permission);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static boolean isGranted(String permission)
	{
		boolean result = false;	
		Util.Trace("mPM==isGranted=: " + mPM);
		// Uses PackageManager.checkPermission for this package rather than the reflected method,
		// so it runs on every SDK. It throws if no instance has been built, because mPM would be
		// null.
		result = mPM.checkPermission(permission, mPackageName) == PackageManager.PERMISSION_GRANTED;
		Util.Trace(permission + " is granted?" + result);
		return result;
	}

	public static void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
        Util.Trace("onRequestPermissionsResul====requestCode===: " + requestCode);
		// A cancelled request can deliver empty results. Substituting one DENIED entry lets every
		// case read grantResults[0] and treat the cancellation as a denial.
		if (grantResults.length == 0) {
			grantResults = new int[]{PackageManager.PERMISSION_DENIED};
		}
		switch (requestCode){
			case RSPCODE_PERMISSION_CAMERA:
				Util.Trace("onRequestPermissionsResul====RSPCODE_PERMISSION_CAMERA===: ");
				// Both permissions start as granted, so one missing from the returned arrays
				// counts as granted. For example, if only CAMERA comes back DENIED, the map holds
				// CAMERA=denied and STORAGE=granted, and the else branch reports the denial.
				Map<String,Integer> perms = new HashMap<String, Integer>();
				perms.put(CAMEAR, PackageManager.PERMISSION_GRANTED);
				perms.put(STORAGE, PackageManager.PERMISSION_GRANTED);
				// Fill with actual results from user
				for (int i = 0; i < permissions.length; i++)
					perms.put(permissions[i], grantResults[i]);
				if (perms.get(CAMEAR) == PackageManager.PERMISSION_GRANTED
						&& perms.get(STORAGE) == PackageManager.PERMISSION_GRANTED) {
					Util.Trace("CAMERA And Storage permssion is granted.");
					mVa.cameraObserver.runCamera();
				} else {
					// A denial sends the request code with flag 0, combined by Util.buildInt8, as
					// the cookie with an empty result string, then shows the tip.
					nativeSendPermissionResult(Util.buildInt8((short) RSPCODE_PERMISSION_CAMERA, (short) 0) , "");
					showReason();
				}
				break;

			case RSPCODE_PERMISSION_IMSI:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Util.Trace("READ_PHONE_STATE permssion is granted.");
					// IMSI and IMEI share READ_PHONE_STATE but use separate request codes, so the
					// granted branch knows which machine-info value to fetch.
					mVa.javaGetMachineInfo(VenusActivity.EMachineInfo_IMSI);
				} else {
					Util.Trace("READ_PHONE_STATE permssion isn't granted.");
					nativeSendPermissionResult(Util.buildInt8((short) RSPCODE_PERMISSION_IMSI, (short) 0) , "");
					showReason();
				}
				break;
				
			case RSPCODE_PERMISSION_IMEI:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Util.Trace("READ_PHONE_STATE permssion is granted.");
					mVa.javaGetMachineInfo(VenusActivity.EMachineInfo_IMEI);
				} else {
					Util.Trace("READ_PHONE_STATE permssion isn't granted.");
					nativeSendPermissionResult(Util.buildInt8((short) RSPCODE_PERMISSION_IMEI, (short) 0) , "");
					showReason();
				}
				break;

			case RSPCODE_PERMISSION_CALL:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Util.Trace("CALL permssion is granted.");
					// Retries the call with the number, type and call values currently held by
					// mVa.callObserver.
					mVa.callObserver.initCall(mVa.callObserver.getPhoneNumber(), mVa.callObserver.getType(), mVa.callObserver.getCall());
				} else {
					Util.Trace("CALL permssion isn't granted.");
					nativeSendPermissionResult(Util.buildInt8((short) RSPCODE_PERMISSION_CALL, (short) 0) , "");
					showReason();
				}
				break;
			
			case RSPCODE_PERMISSION_AUDIO:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// Granting audio triggers no follow-up here; only a denial is reported.
					Util.Trace("AUDIO permssion is granted.");
				} else {
					Util.Trace("AUDIO permssion isn't granted.");
					nativeSendPermissionResult(Util.buildInt8((short) RSPCODE_PERMISSION_AUDIO, (short) 0) , "");
					showReason();
				}
				break;

			case RSPCODE_PERMISSION_STORAGE:
				//分别处理相册、app升级、filecopy
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Util.Trace("STORAGE permssion is granted.");

					// The request code is the same for every storage feature, so the feature that
					// asked is read from the "paperExternStoragePermission" preference, which is 0
					// if it was never set. For example, a stored 3 on grant starts the app update
					// with AppUpdateObserver.mUrl.
					int paperStoragePermission = VenusActivity.getInstance().mSharePrefs.getInt("paperExternStoragePermission", 0);
					Util.Trace("paperStoragePermission = " + paperStoragePermission);
					switch (paperStoragePermission) {
						case RSPCODE_PERMISSION_APPUPDATE_STORAGE:
							AppUpdateObserver.getInstance().startAppUpdate(AppUpdateObserver.mUrl);
							break;
						case RSPCODE_PERMISSION_FILECOPY_STORAGE:
							Util.Trace("paperStoragePermission default==== ");
							// Only this branch reports a grant. It sends flag 1 and uses
							// Utils.mRequsetAndroidPermissionMethod as the result string. On
							// grant, a stored 2 or any unlisted value does nothing.
							nativeSendPermissionResult(Util.buildInt8((short) RSPCODE_PERMISSION_STORAGE, (short) 1), Utils.mRequsetAndroidPermissionMethod);
							break;
						case RSPCODE_PERMISSION_ALBUM_STORAGE:
                             mVa.cameraObserver.runAlbum(1);
							break;
						default:
							break;
					}
				} else {
					Util.Trace("STORAGE permssion isn't granted.");
					int paperStoragePermission = VenusActivity.getInstance().mSharePrefs.getInt("paperExternStoragePermission", 0);
					Util.Trace("paperStoragePermission =======isn't granted=== " + paperStoragePermission);
					// On denial each listed feature gets a flag-0 report. Only file copy passes
					// the method name instead of an empty string.
					switch (paperStoragePermission){
						case RSPCODE_PERMISSION_APPUPDATE_STORAGE:
							nativeSendPermissionResult(Util.buildInt8((short) RSPCODE_PERMISSION_STORAGE, (short) 0) , "");
							break;
						case RSPCODE_PERMISSION_FILECOPY_STORAGE:
							Util.Trace("paperStoragePermission default==== ");
							nativeSendPermissionResult(Util.buildInt8((short) RSPCODE_PERMISSION_STORAGE, (short) 0), Utils.mRequsetAndroidPermissionMethod);
							break;
						case RSPCODE_PERMISSION_CAMERA_STORAGE:
							nativeSendPermissionResult(Util.buildInt8((short) RSPCODE_PERMISSION_STORAGE, (short) 0) , "");
							break;
						case RSPCODE_PERMISSION_ALBUM_STORAGE:
							nativeSendPermissionResult(Util.buildInt8((short) RSPCODE_PERMISSION_STORAGE, (short) 0) , "");
							break;
						default:
							break;
					}
					// The tip is shown after any storage denial, whatever the stored value.
					showReason();
				}
				break;
				
			case RSPCODE_PERMISSION_SMS:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Util.Trace("SMS permssion is granted.");
					// Resends the SMS with the address, content and silent flag held on the
					// VenusActivity.
					mVa.javaSendSMS(mVa.mAddress, mVa.mContent, mVa.isSilent);
				} else {
					Util.Trace("SMS permssion isn't granted.");
					nativeSendPermissionResult(Util.buildInt8((short) RSPCODE_PERMISSION_SMS, (short) 0) , "");
					showReason();
				}
				break;					
			
			case RSPCODE_PERMISSION_QRC:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					// As with audio, a grant here needs no follow-up.
					Util.Trace("CAMERA permssion is granted.");
				} else {
					Util.Trace("CAMERA permssion isn't granted.");
					nativeSendPermissionResult(Util.buildInt8((short) RSPCODE_PERMISSION_QRC, (short) 0) , "");
					showReason();
				}
				break;

			case RSPCODE_PERMISSION_LOCATION:
				if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					Util.Trace("LOCATION permssion is granted.");
				} else {
					Util.Trace("LOCATION permssion isn't granted.");
					nativeSendPermissionResult(Util.buildInt8((short) RSPCODE_PERMISSION_LOCATION, (short) 0) , "");
					showReason();
				}
				break;
			// RSPCODE_PERMISSION_CONTACTS and any unknown code end here and get no reply.
			default:
				break;
		}

	}

	/**
	 * Implemented in native code. The cookie is the value built by Util.buildInt8, and the result
	 * is empty except in the file-copy storage case.
	 */
	public static native void nativeSendPermissionResult(int cookie, String result);
}
