package com.elmerex.video;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/** The shell's helpers: its trace log, the packed result codes and the network state the monitors report. */
public class Util {
	/** 0 when no network is up, 1 on Wi-Fi, 2 on a mobile network. */
	public static int m_nNetwork_Connected_Type = 0;
	public static int WIFI_STATE = 0;
	public static boolean Util_WaitforConnConnected = false;
	private static Util instance;

	/** Message 0 carries a network check ("connect", "TYPE_NAME"); it becomes the state read above. */
	private final Handler utilHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				boolean connected = msg.getData().getBoolean("connect", true);
				m_nNetwork_Connected_Type = !connected ? 0 : "mobile".equals(msg.getData().getString("TYPE_NAME")) ? 2 : 1;
				Util_WaitforConnConnected = !connected;
			}
		}
	};

	public static Util getInstance() {
		if (instance == null)
			instance = new Util();
		return instance;
	}

	public Handler getUtilHandler() {
		return utilHandler;
	}

	public static void Trace(String msg) {
		Log.d("Venus", String.valueOf(msg));
	}

	public static int GetSDK() {
		return Build.VERSION.SDK_INT;
	}

	/** A request code and its answer packed into one int: code in the high byte, answer in the low one. */
	public static int buildInt8(short high, short low) {
		return (high << 8) | (low & 0xFF);
	}
}
