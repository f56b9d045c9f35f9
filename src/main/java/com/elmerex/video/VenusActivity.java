package com.elmerex.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The shell's one activity. Its script engine (a native library) is not here: an event handed to it is kept
 * (lastEvent, lastEventData) and its text shown in the activity's view.
 */
public class VenusActivity extends Activity {
	public static final int EMachineInfo_IMSI = 1;
	public static final int EMachineInfo_IMEI = 2;
	public static Activity appActivity;
	public static Context appContext;
	public static AbsoluteLayout al;
	private static VenusActivity instance;

	public TextView venusView;
	public SharedPreferences mSharePrefs;
	public boolean mRealityHaveStatusBar = false;
	public CameraObserver cameraObserver;
	public CallObserver callObserver;
	public String mAddress;
	public String mContent;
	public boolean isSilent;
	public int lastEvent;
	public String lastEventData;

	public static VenusActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		appActivity = this;
		appContext = getApplicationContext();
		mSharePrefs = getSharedPreferences("venus", MODE_PRIVATE);
		cameraObserver = new CameraObserver(this);
		callObserver = new CallObserver(this);
		new PermissionManager(this, this);
		al = new AbsoluteLayout(this);
		venusView = new TextView(this);
		al.addView(venusView, new AbsoluteLayout.LayoutParams(javaGetRenderWidthFake(), javaGetRenderHeightFake(), 0, 0));
		setContentView(al);
		VenusApplication.bAppActivityIsRunning = true;
		handOnKept(VenusApplication.SCHEME_FILE, 19);
		handOnKept(VenusApplication.PUSH_FILE, 10);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (instance == this) {
			instance = null;
			VenusApplication.bAppActivityIsRunning = false;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/** A text kept while no shell activity ran is handed on as its event, then dropped. */
	private void handOnKept(String name, int event) {
		File file = new File(VenusApplication.appAbsPath, name);
		try {
			if (file.exists())
				nativesendeventstring(event, new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		} catch (Exception e) {
			e.printStackTrace();
		}
		file.delete();
	}

	/** Hands an event with its text to the script engine; with no engine here it is kept and shown. */
	public void nativesendeventstring(int event, String data) {
		lastEvent = event;
		lastEventData = data;
		venusView.setText(data);
	}

	public int javaGetRenderWidth() {
		return getResources().getDisplayMetrics().widthPixels;
	}

	public int javaGetRenderHeight() {
		return getResources().getDisplayMetrics().heightPixels;
	}

	public int javaGetRenderWidthFake() {
		return javaGetRenderWidth();
	}

	/** The screen height less the status bar while it is shown. */
	public int javaGetRenderHeightFake() {
		int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
		return javaGetRenderHeight() - (mRealityHaveStatusBar && id != 0 ? getResources().getDimensionPixelSize(id) : 0);
	}

	/** The SIM's subscriber id or the device id ("" when the phone state may not be read). */
	public String javaGetMachineInfo(int type) {
		try {
			TelephonyManager tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
			String info = type == EMachineInfo_IMSI ? tm.getSubscriberId() : tm.getDeviceId();
			return info == null ? "" : info;
		} catch (Exception e) {
			return "";
		}
	}

	/** Sends a text message itself when silent, else opens the messaging app with it. */
	public void javaSendSMS(String address, String content, boolean silent) {
		if (silent)
			SmsManager.getDefault().sendTextMessage(address, null, content, null, null);
		else
			startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + address)).putExtra("sms_body", content));
	}
}
