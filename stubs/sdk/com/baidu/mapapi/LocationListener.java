// Stand-in for the Baidu map SDK 1.3 (the location listener), written from the app's calls.
package com.baidu.mapapi;

import android.location.Location;

public interface LocationListener {
	void onLocationChanged(Location location);
}
