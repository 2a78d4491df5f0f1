/*
 * Holds the mod's constant identifiers, game version range and proxy class names.
 */
package com.quaroren.avatarlemurmod.util;

public class Reference {

	//MOD INFO
	public static final String MOD_ID = "alm";
	public static final String NAME = "Avatar Lemur Mod";
	public static final String VERSION = "5.5";
	public static final String ACCEPTED_VERSION = "[1.12.2]";
	
	//PROXY INFO
	public static final String CLIENT_PROXY_CLASS = "com.quaroren.avatarlemurmod.proxy.ClientProxy";
	/**
	 * These are plain strings, so the compiler does not catch a move or rename of a proxy class.
	 */
	public static final String COMMON_PROXY_CLASS = "com.quaroren.avatarlemurmod.proxy.CommonProxy";
	
}
