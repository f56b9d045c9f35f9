/*
 * Default ILuaContent that does nothing: execute returns null and isSynch reports false for every
 * action.
 */
package com.elmerex.video.luatojava.base;

import org.json.JSONArray;

public class LuaContent implements ILuaContent {

	public LuaContent() {
	}

	@Override
	public LuaResult execute(String action, JSONArray args, String callbackId) {

		return null;
	}

	@Override
	public boolean isSynch(String action) {
		return false;
	}
}
