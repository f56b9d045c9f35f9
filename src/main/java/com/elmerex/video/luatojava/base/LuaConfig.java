/*
 * Pairs a short name with a fully qualified class name string.
 */
package com.elmerex.video.luatojava.base;

public class LuaConfig {

	/**
	 * Both fields start empty and are public, so callers can reassign them after construction.
	 */
	public String luaName = "";
	public String luaClass = "";

	public LuaConfig(String name, String className) {
		luaName = name;
		luaClass = className;
	}
}
