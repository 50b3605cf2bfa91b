// Stand-in for the Baidu map SDK 1.3 (a geocoding answer), written from the app's calls.
package com.baidu.mapapi;

public class MKAddrInfo {
	public GeoPoint geoPt;
	public String strAddr;
}
