package com.elmerex.video.monitor;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import com.elmerex.video.VenusActivity;

/** A system broadcast the shell watches: registered with its own filter, told its activity by Init. */
public abstract class MonitorBase extends BroadcastReceiver {
	protected Object mHandle;

	public abstract boolean Init(VenusActivity handle);

	public abstract IntentFilter getIntentFilter();
}
