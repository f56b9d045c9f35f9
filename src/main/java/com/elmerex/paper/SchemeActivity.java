/*
 * Receives a MobLink link launch, takes "source" and "params" from the result map, and passes
 * params to the app before closing itself. When a VenusActivity instance exists, params go
 * straight to native code as event 19. Otherwise they are saved to webAppScheme.txt and message 5
 * is sent to the application handler, so the app can read them once it is started.
 */
package com.elmerex.paper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;

import com.elmerex.video.Util;
import com.elmerex.video.VenusActivity;
import com.elmerex.video.VenusApplication;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;

public class SchemeActivity extends Activity{

	private String source;
	/**
	 * Starts empty, so a result without a "params" entry still forwards or writes an empty string
	 * rather than null.
	 */
	private String paramStr = "";

	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Util.Trace("SchemeActivity===@@@==onCreate===");

		MobLink.setIntentHandler(getIntent(), new ActionListener() {
			@Override
			public void onResult( final HashMap<String, Object> res) {
				// Result handling is posted to the UI thread, where it sets this activity's fields
				// and VenusApplication's running flag.
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						Util.Trace("SchemeActivity===@@@==onResult=res==" + res);
						if(res != null){
							// Only non-null entries overwrite the fields; source is logged but not
							// otherwise used here.
							if(res.get("source") != null)
								source = String.valueOf(res.get("source"));
							if(res.get("params") != null)
								paramStr = String.valueOf(res.get("params"));
						}
						
						Util.Trace("SchemeActivity===@@@==onResult=source==" + source);
						Util.Trace("SchemeActivity===@@@==onResult=paramStr==" + paramStr);
						
						if(VenusActivity.getInstance() != null){
							Util.Trace("bAppActivityIsRunning=@@@=true=");
				          	 VenusApplication.bAppActivityIsRunning = true;
				          	 VenusApplication.startAppActivity(0);
				          	VenusActivity.getInstance().nativesendeventstring(19, paramStr);
						}else{
							Util.Trace("bAppActivityIsRunning=@@@=false=");
				          	 VenusApplication.bAppActivityIsRunning = false;
					         // 应用未运行时先把参数写入文件，再启动应用
					         writeToFile(paramStr);
					          
					         Message msgStart = new Message();
					         msgStart.what = 5;
					         VenusApplication.applicationHandler.sendMessage(msgStart);
						}
					}
					
				});
			}

			@Override
			public void onError(Throwable t) {
				Util.Trace("SchemeActivity===@@@==onError=t.getMessage()==" + t.getMessage());
			}

		});
		
        // Runs right after the handler is registered, so this activity does not stay on screen;
        // the link result is handled only inside the listener, not by this method.
        finish();
	}
	
    /**
     * 将内容写入 webAppScheme.txt（覆盖旧文件）。
     * @param comments 要写入的内容
     */
	public void writeToFile(String comments) {
        // The file lives in VenusApplication.appAbsPath. Deleting and recreating it before opening
        // an appending writer means each call replaces the whole content. Errors are only printed,
        // so callers get no failure signal.
        File file = new File(VenusApplication.appAbsPath, "webAppScheme.txt");
        Util.Trace("write: " + file.getAbsolutePath());
        Util.Trace(comments);
        FileWriter w = null;
        try {
        	if(file.exists()){
        		file.delete();
        	}
        	
            file.createNewFile();
            w = new FileWriter(file, true);
            w.write(comments);
            w.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (w != null) {
                try {
                    w.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
