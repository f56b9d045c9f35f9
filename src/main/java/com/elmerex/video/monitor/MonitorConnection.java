/*
 * Listens for wifi, connectivity and airplane-mode broadcasts and turns them into messages on the
 * shared Util handler, so that network changes reach the rest of the app as what 0 and what 1
 * messages. A connectivity broadcast scans every NetworkInfo, builds a bundle with the connected
 * flag and a type name of "wifi" or "mobile", and posts it after 500 ms. It then schedules a
 * second scan one second later on a daemon Timer. The timer posts to mm_handler, which runs
 * checkNertworkAgain with the intent and context saved by the last broadcast. Before each post,
 * pending messages with the same what are removed, so bursts of broadcasts collapse into one
 * delivered message. Init must run before any broadcast if DeInit has cleared the timer.
 */
package com.elmerex.video.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;
import cn.bratetia.android.util.NetworkUtil;

import java.util.Timer;
import java.util.TimerTask;

public class MonitorConnection extends MonitorBase
{
    /**
     * Daemon timer, so a pending re-check does not keep the process alive; DeInit cancels and
     * clears it, and Init creates a new one.
     */
    Timer timer = new Timer(true);  
    /**
     * Only the latest re-check task is kept; each connectivity broadcast cancels the previous one
     * before scheduling a new one.
     */
    TimerTask task;
    /**
     * The intent and context from the last connectivity broadcast, read later by mm_handler when
     * the delayed re-check fires.
     */
    Intent mIntent;
    Context mContext;
    /**
     * Created without an explicit Looper, so it runs on the thread that constructs this receiver;
     * the Timer thread reaches that thread by sending messages to it.
     */
    Handler mm_handler = new Handler() {  
        public void handleMessage(Message msg) {  
	   		Util.Trace("mm_handler=========handleMessage====");
	   		checkNertworkAgain(mIntent, mContext);
	        super.handleMessage(msg);  
        }  
    };
    
    public MonitorConnection()
    {
    }
    /**
     * Stores the given handle in the field inherited from MonitorBase; the no-argument constructor
     * leaves it to Init.
     */
    public MonitorConnection(Object handle)
    {
        super();
        this.mHandle = handle;
       
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {

    	String action = intent.getAction();
    	Util.Trace("ACTION::" + action);
    	// && binds tighter than ||, so this reads as (type 0 and a wifi action and WIFI_STATE 2)
    	// or Util_WaitforConnConnected; while that flag is true, every action, connectivity and
    	// airplane mode included, takes this branch.
    	if((Util.m_nNetwork_Connected_Type == 0) && (( action.equalsIgnoreCase(WifiManager.WIFI_STATE_CHANGED_ACTION)||
        		action.equalsIgnoreCase(WifiManager.NETWORK_STATE_CHANGED_ACTION)||
        		action.equalsIgnoreCase(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION)||
        		action.equalsIgnoreCase(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION))&&
        		(Util.WIFI_STATE == 2)||
        		
        		Util.Util_WaitforConnConnected))
        {
	            // Posts only NET_TYPE, with no connect flag or type name, after 1000 ms, replacing
	            // any what 0 message still pending.
	            Message tmp_msg = Util.getInstance().getUtilHandler().obtainMessage(0);
	            Bundle b = new Bundle();
	            b.putInt("NET_TYPE", Util.m_nNetwork_Connected_Type);
	            tmp_msg.setData(b);
	            Util.getInstance().getUtilHandler().removeMessages(0);
	            Util.getInstance().getUtilHandler().sendMessageDelayed(tmp_msg, 1000);
   
        }else if(action.equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION))
        {
        	mIntent = intent;
        	mContext = context;
        	
        	Util.Trace("MonitorConnection:: Util.m_nNetwork_Connected_Type = " + Util.m_nNetwork_Connected_Type);
        	
        	  // Defaults report "wifi" and connected when the service or the info array is null,
        	  // or the array is empty.
        	  String typeName = "wifi";
          	boolean connected = true;
          	

        	ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
             
        	if(cm == null)
        	{ 
        		Util.Trace("cm == null====");
        		
        	}else
        	{
	        	 NetworkInfo[] info = cm.getAllNetworkInfo();
	        	 Util.Trace("info====@@@==isNetworkAvailable==========="+info); 
	        	 if (info != null) {  
	        		
	        		 // The first CONNECTED or CONNECTING entry ends the scan and sets connected
	        		 // back to true; each entry before it sets connected to false. Example:
	        		 // [mobile DISCONNECTED, wifi CONNECTED] gives true/"wifi", while [wifi
	        		 // DISCONNECTED] alone gives false with the name left at "wifi".
	        		 for (int i = 0; i < info.length; i++) { 
	        			 Util.Trace("info[i]====@@@===getState=========="+info[i].getState());
	        			 if (info[i].getState() == NetworkInfo.State.CONNECTED||
	        					info[i].getState() == NetworkInfo.State.CONNECTING) { 
	        				 connected = true;
	        				 Util.Trace("info[i]====@@@===getType=========="+info[i].getType());
	        				 if(info[i].getType() == ConnectivityManager.TYPE_WIFI)
	        				 {
	        					 Util.Trace("info[i]====@@@===getType===="+"TYPE_WIFI======");
	        					 typeName = "wifi";
	        					 break;
	        				 }else if(info[i].getType() == ConnectivityManager.TYPE_MOBILE)
	        				 {
	        					 Util.Trace("info[i]====@@@===getType===="+"TYPE_MOBILE======");
	        					 typeName = "mobile";
	        					 break;
	        				 }
	        				// A connected entry that is neither wifi nor mobile also stops the
	        				// scan, and the name stays at the "wifi" default.
	        				break; 
	        			 }else{ 
	        				 connected = false;
	        				 Util.Trace("info[i].getState() == DISCONNECTED"+"====="+"UNKNOWN====");
	        			 } 
	        		 } 
        	 	}
        	 }
             Message tmp_msg = Util.getInstance().getUtilHandler().obtainMessage(0);
             Bundle b = new Bundle();
             b.putInt("NET_TYPE", Util.m_nNetwork_Connected_Type);
             b.putString("TYPE_NAME", typeName);
             Util.Trace("MonitorConnection::typeName ===111===="+typeName);
             boolean typeNameCheckFlag = (typeName.toLowerCase().equalsIgnoreCase("mobile")) || 
            		 (typeName.toLowerCase().equalsIgnoreCase("wifi"));
             if(! typeNameCheckFlag)
             {
            	if(NetworkUtil.isWifi(context))
            	{
            		
            		 Util.Trace("ConnectionGeneral.wifiIsConnected======="+"");
            		 b.putString("TYPE_NAME", "wifi");
            		 connected = true;
            		
            	}else if(NetworkUtil.isMobile(context))
            	{
            		Util.Trace("ConnectionGeneral.apnIsConnected======="+"");
            		 b.putString("TYPE_NAME", "mobile");
            		 connected = true;
            		 
            	}
            }
   
	           
             // The bundle carries NET_TYPE, TYPE_NAME and connect; removing pending what 0
             // messages first means only this report arrives, 500 ms from now.
             b.putBoolean("connect", connected);
             Util.Trace("MonitorConnection:: " + "connected: " + connected);
             Util.Trace("MonitorConnection::typeName ===222===="+typeName);
             tmp_msg.setData(b);  
             Util.getInstance().getUtilHandler().removeMessages(0);
             Util.getInstance().getUtilHandler().sendMessageDelayed(tmp_msg, 500);
             
             // cancel the previously scheduled re-check
             if (timer != null){  
            	 if(task!=null){
            	  		 task.cancel();
            	 }
             }  
            
           // The Timer thread only sends what 1 to mm_handler, so the re-check itself runs on the
           // handler's thread one second later.
           task = new TimerTask(){  
               public void run() {  
                   Message message = new Message();  
                   message.what = 1; 
                   mm_handler.sendMessage(message);  
               }  
           };  
           
           timer.schedule(task, 1000); 
             
             
             
        }else if(action.equalsIgnoreCase(Intent.ACTION_AIRPLANE_MODE_CHANGED))
        {
        	// Airplane-mode changes post an empty what 1 message on the Util handler after 500 ms,
        	// replacing any pending one.
        	Message tmp_msg = Util.getInstance().getUtilHandler().obtainMessage(1);
            Util.getInstance().getUtilHandler().removeMessages(1);
            Util.getInstance().getUtilHandler().sendMessageDelayed(tmp_msg, 500);
        }
        
    }
    
    /**
     * Repeats the onReceive scan on the saved context, but posts only when the result is
     * connected, so a disconnect seen on the re-check sends no second report. The intent argument
     * is not read.
     */
    public void checkNertworkAgain(Intent intent, Context context)
    {
    	Util.Trace("checkNertworkAgain===222=@@@==============");
       	String typeName = "wifi";
     	boolean connected = true;
     	

   	ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        
   	if(cm != null)
   	{
       	 NetworkInfo[] info = cm.getAllNetworkInfo();
       	 Util.Trace("info==checkNertworkAgain==@@@==isNetworkAvailable==========="+info); 
       	 if (info != null) {  
       		
       		 for (int i = 0; i < info.length; i++) { 
       			 Util.Trace("info[i]==checkNertworkAgain==@@@===getState=========="+info[i].getState());
       			 if (info[i].getState() == NetworkInfo.State.CONNECTED||
       					info[i].getState() == NetworkInfo.State.CONNECTING) { 
       				 connected = true;
       				 Util.Trace("info[i]===checkNertworkAgain=@@@===getType=========="+info[i].getType());
       				 if(info[i].getType() == ConnectivityManager.TYPE_WIFI)
       				 {
       					 Util.Trace("info[i]==checkNertworkAgain==@@@===getType===="+"TYPE_WIFI======");
       					 typeName = "wifi";
       					 break;
       				 }else if(info[i].getType() == ConnectivityManager.TYPE_MOBILE)
       				 {
       					 Util.Trace("info[i]==checkNertworkAgain==@@@===getType===="+"TYPE_MOBILE======");
       					 typeName = "mobile";
       					 break;
       				 }
       				break; 
       			 }else{ 
       				 connected = false;
       				 Util.Trace("info[i].getState() =checkNertworkAgain= DISCONNECTED"+"=====UNKNOWN====");
       			 } 
       		 } 
    	 	}
        }
            Message tmp_msg = Util.getInstance().getUtilHandler().obtainMessage(0);
            Bundle b = new Bundle();
            b.putInt("NET_TYPE", Util.m_nNetwork_Connected_Type);
            b.putString("TYPE_NAME", typeName);
            Util.Trace("MonitorConnection::typeName =checkNertworkAgain==333===="+typeName);
            boolean typeNameCheckFlag = (typeName.toLowerCase().equalsIgnoreCase("mobile")) || 
           		 (typeName.toLowerCase().equalsIgnoreCase("wifi"));
            if(! typeNameCheckFlag)
            {
           	if(NetworkUtil.isWifi(context))
           	{
           		 Util.Trace("ConnectionGeneral.wifiIsConnected===checkNertworkAgain===="+"");
           		 b.putString("TYPE_NAME", "wifi");
           		 connected = true;
           	}else if(NetworkUtil.isMobile(context))
           	{
           		 Util.Trace("ConnectionGeneral.apnIsConnected===checkNertworkAgain===="+"");
           		 b.putString("TYPE_NAME", "mobile");
           		 connected = true;       		 
           	}
           }
   
	           
            b.putBoolean("connect", connected);
            Util.Trace("MonitorConnection:: " + "connected===checkNertworkAgain=====: " + connected);
            Util.Trace("MonitorConnection::typeName =checkNertworkAgain==444===="+typeName);
            tmp_msg.setData(b);
            // Reached with connected false only when a non-empty scan found no CONNECTED or
            // CONNECTING entry; nothing is posted in that case.
            if(connected){
	        	Util.Trace("checkNertworkAgain====@@@======connected========" + connected);
	            Util.getInstance().getUtilHandler().removeMessages(0);
	            Util.getInstance().getUtilHandler().sendMessageDelayed(tmp_msg, 500);
            }
    }
   
    /**
     * Stores the activity as the handle and recreates the timer when DeInit has set it to null.
     */
    @Override
    public boolean Init(VenusActivity watchWifiHandle)
    {
        mHandle = watchWifiHandle;
        if (timer == null) {
            timer = new Timer(true);
        }
        return true;
    }
    
    /**
     * Stops the pending re-check and its timer; the handle set in Init is left in place.
     */
    public boolean DeInit(VenusActivity watchWifiHandle)
    {
        // Cancelling the task before the timer stops a re-check that is pending but has not yet
        // run.
        if (task != null) {
            task.cancel();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Drops a re-check message the timer has already sent but mm_handler has not yet handled.
        mm_handler.removeMessages(1);
        return true;
    }
    

    @Override
    public IntentFilter getIntentFilter()
    {
        // Six actions, matching the branches in onReceive; the four wifi actions do something only
        // through the first branch.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_CONNECTION_CHANGE_ACTION);
        intentFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(android.content.Intent.ACTION_AIRPLANE_MODE_CHANGED);
        return intentFilter;        
    }
    
}
