/*
 * Passes the "umStr" intent extra to the app and closes itself. When a VenusActivity exists, the
 * string goes to native code as event 10; otherwise it is saved through
 * VenusApplication.writeToFile and message 5 asks the application handler to start the app.
 */
package com.elmerex.paper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;
import com.elmerex.video.VenusApplication;

public class SubActivity extends Activity {

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Util.Trace("SubActivity==1008=@@@==onCreate===");
		
		// Null when the extra is absent, and that null is passed on unchanged in either branch.
		String str = this.getIntent().getStringExtra("umStr");
		Util.Trace("str=onCreate=@@@==" + str);
		Util.Trace("VenusActivity=getInstance()=@@@==" + VenusActivity.getInstance());
		Util.Trace("VenusApplication===bAppActivityIsRunning=@@@==" + VenusApplication.bAppActivityIsRunning);
		Util.Trace("VenusApplication=getInstance()=@@@==" + VenusApplication.getInstance());
		
		if(VenusActivity.getInstance() != null){
			Util.Trace("bAppActivityIsRunning=@@@=true=");
          	 VenusApplication.bAppActivityIsRunning = true;
          	 VenusApplication.startAppActivity(0);
          	VenusActivity.getInstance().nativesendeventstring(10, str);
		}else{
			Util.Trace("bAppActivityIsRunning=@@@=false=");
          	 VenusApplication.bAppActivityIsRunning = false;
	         VenusApplication.getInstance().writeToFile(str);
	          
	         // Code 5 is the same start request SchemeActivity sends when the app is not running.
	         Message msgStart = new Message();
	         msgStart.what = 5;
	         VenusApplication.applicationHandler.sendMessage(msgStart);
		}

		finish();
	}

	
}
