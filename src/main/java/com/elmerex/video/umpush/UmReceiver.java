/*
 * Handles Umeng push broadcasts. For a push-message action, the "umStr" extra is only traced. For
 * a registration callback, the "umRegistrationId" extra is passed to UmpushObserver.doRegistered,
 * which relays it to Lua as the device token. Other actions are ignored.
 */
package com.elmerex.video.umpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;
import com.elmerex.video.VenusApplication;

public class UmReceiver extends BroadcastReceiver{

	public UmReceiver() {
		
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		Util.Trace("intent.getAction()=UmReceiver=onReceive=@@@=="+intent.getAction());
		if(intent.getAction().equals(VenusApplication.UMPUSHACTION))	
		{
			String str=intent.getStringExtra("umStr");
			Util.Trace("str=UmReceiver=@@@=onReceive="+str);
			Util.Trace("VenusActivity=getInstance()=@@@=="+VenusActivity.getInstance());
			Util.Trace("VenusApplication===bAppActivityIsRunning=@@@=="+VenusApplication.bAppActivityIsRunning);
			Util.Trace("VenusApplication=getInstance()=@@@=="+VenusApplication.getInstance());
		}
		else if(intent.getAction().equals(VenusApplication.UMENG_REGISTERCALLBACK))
		{
			Util.Trace("UMENG_REGISTERCALLBACK=@@@=UmReceiver=onReceive=");
			String umRegistrationId=intent.getStringExtra("umRegistrationId");
			Util.Trace("umRegistrationId=UmReceiver=@@@=onReceive="+umRegistrationId);
			
			// This hand-off stores the id as the device token, which later listener messages
			// carry.
			UmpushObserver.doRegistered(umRegistrationId);
		}
		
	}
}
