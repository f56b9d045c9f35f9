package com.elmerex.video.luatojava;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the Java side's late answers back to the scripts by callback id. The script engine (a native library)
 * is not here: the last answer for each callback id is kept.
 */
public class LuaManager {
	private static LuaManager instance;
	private final Map<String, String> answers = new HashMap<String, String>();

	public static LuaManager getInstance() {
		if (instance == null)
			instance = new LuaManager();
		return instance;
	}

	public void nativeAsyncRet(String callbackId, String json) {
		answers.put(callbackId, json);
	}
}
