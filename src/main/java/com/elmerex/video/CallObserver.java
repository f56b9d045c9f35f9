package com.elmerex.video;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/** A phone call the shell asked for: kept while the call permission is asked, then placed or dialled. */
public class CallObserver {
	private final Activity activity;
	private String phoneNumber;
	private int type;
	private boolean call;

	public CallObserver(Activity activity) {
		this.activity = activity;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public int getType() {
		return type;
	}

	public boolean getCall() {
		return call;
	}

	/** Places the call when call is set, else opens the dialler with the number. */
	public void initCall(String phoneNumber, int type, boolean call) {
		this.phoneNumber = phoneNumber;
		this.type = type;
		this.call = call;
		activity.startActivity(new Intent(call ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
	}
}
