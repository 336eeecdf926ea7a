/*
 * Public static id strings that can be reassigned at runtime; CP reads amad from here.
 */
package com.aldaza.ad_client.ad;

public class Ad {
	public static String anzhuoyichu = "YOUR_ANZHUOYICHU_APP_ID";
	
	public static String dydad = "YOUR_DYD_APP_ID";
	
	public static String amad = "YOUR_AM_APP_ID";
}
