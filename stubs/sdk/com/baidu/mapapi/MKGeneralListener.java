// Stand-in for the Baidu map SDK 1.3 (the engine's state listener), written from the app's calls.
package com.baidu.mapapi;

public interface MKGeneralListener {
	void onGetNetworkState(int error);

	void onGetPermissionState(int error);
}
