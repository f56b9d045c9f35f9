package com.elmerex.video.appupdate;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import com.elmerex.video.VenusActivity;

/** Downloads the app's new package through the system's download manager (which tells when it is done). */
public class AppUpdateObserver {
	/** The last package address asked for, kept while the storage permission is asked. */
	public static String mUrl;
	private static AppUpdateObserver instance;

	public static AppUpdateObserver getInstance() {
		if (instance == null)
			instance = new AppUpdateObserver();
		return instance;
	}

	public void startAppUpdate(String url) {
		mUrl = url;
		DownloadManager dm = (DownloadManager) VenusActivity.appContext.getSystemService(Context.DOWNLOAD_SERVICE);
		dm.enqueue(new DownloadManager.Request(Uri.parse(url))
				.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED));
	}
}
