package com.elmerex.video.luatojava.base;

import org.json.JSONException;
import org.json.JSONObject;

/** A Java handler's answer to a script: a status and a message, sent as JSON. */
public class LuaResult {
	public enum Status { OK, INVALID_ACTION, JSON_EXCEPTION }

	private final Status status;
	private final String message;

	public LuaResult(Status status) {
		this(status, "");
	}

	public LuaResult(Status status, String message) {
		this.status = status;
		this.message = message;
	}

	public String getJSONString() {
		try {
			return new JSONObject().put("status", status.ordinal()).put("message", message).toString();
		} catch (JSONException e) {
			return "{}";
		}
	}
}
