// Stand-in for the Baidu map SDK 1.3 (search; reverse geocoding answers on the main thread with the same point and an address made from its coordinates), written from the app's calls.
package com.baidu.mapapi;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

public class MKSearch {
	private MKSearchListener listener;

	public boolean init(BMapManager manager, MKSearchListener listener) {
		this.listener = listener;
		return true;
	}

	public int reverseGeocode(final GeoPoint point) {
		final MKSearchListener l = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				MKAddrInfo info = new MKAddrInfo();
				info.geoPt = point;
				info.strAddr = String.format(Locale.US, "%s%.6f°，%s%.6f°",
						point.getLatitudeE6() < 0 ? "南纬" : "北纬", Math.abs(point.getLatitudeE6()) / 1e6,
						point.getLongitudeE6() < 0 ? "西经" : "东经", Math.abs(point.getLongitudeE6()) / 1e6);
				l.onGetAddrResult(info, 0);
			}
		});
		return 0;
	}
}
