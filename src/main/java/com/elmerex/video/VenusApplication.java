package com.elmerex.video;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.Utils;
import com.umeng.message.PushAgent;

import java.io.File;
import java.io.FileWriter;

/**
 * The shell's application-wide state. The app's own Application starts first, so this one lives beside it on
 * the same context: it starts the shell's activity and keeps a scheme or push text for it when none runs.
 */
public class VenusApplication {
	public static final String UMPUSHACTION = "com.elmerex.video.UMPUSHACTION";
	public static final String UMENG_REGISTERCALLBACK = "com.elmerex.video.UMENG_REGISTERCALLBACK";
	public static final String SCHEME_FILE = "webAppScheme.txt";
	public static final String PUSH_FILE = "umPush.txt";
	public static boolean bAppActivityIsRunning = false;
	public static String appAbsPath = Utils.getApp().getFilesDir().getAbsolutePath();
	private static VenusApplication instance;

	/** Message 5 starts the shell's activity (which reads the texts kept in SCHEME_FILE and PUSH_FILE). */
	public static Handler applicationHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 5)
				startAppActivity(0);
		}
	};

	private final Context context = Utils.getApp();
	public PushAgent mPushAgent = PushAgent.getInstance(context);

	public static VenusApplication getInstance() {
		if (instance == null)
			instance = new VenusApplication();
		return instance;
	}

	/** Brings the shell's activity to the front (starting it when it does not run); flags are added to the default. */
	public static void startAppActivity(int flags) {
		Context context = Utils.getApp();
		context.startActivity(new Intent(context, VenusActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | flags));
	}

	/** Keeps a push's text for the shell's activity to read when it starts (replaces an older one). */
	public void writeToFile(String comments) {
		try (FileWriter w = new FileWriter(new File(appAbsPath, PUSH_FILE), false)) {
			w.write(comments == null ? "" : comments);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public boolean checkCPUX86() {
		return Build.SUPPORTED_ABIS.length > 0 && Build.SUPPORTED_ABIS[0].startsWith("x86");
	}

	/** The app's string of that name, or the name when the app has none. */
	public String getResString(String name) {
		int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
		return id == 0 ? name : context.getString(id);
	}
}
