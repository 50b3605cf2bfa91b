/*
 * Receives Baidu map search callbacks for the contact tab and acts only on the address result.
 * When the search succeeds, it logs the point's coordinates and pans the shared static map to that
 * point. Every other search callback is empty, so route, POI and suggestion results are dropped.
 */
package ralnono.gczx.shop4s.other;

import com.baidu.mapapi.MKAddrInfo;
import com.baidu.mapapi.MKBusLineResult;
import com.baidu.mapapi.MKDrivingRouteResult;
import com.baidu.mapapi.MKPoiResult;
import com.baidu.mapapi.MKSearchListener;
import com.baidu.mapapi.MKSuggestionResult;
import com.baidu.mapapi.MKTransitRouteResult;
import com.baidu.mapapi.MKWalkingRouteResult;

// 通过百度地理编码，显示在地图上
class ContactGeocodeListener implements MKSearchListener {

	final TabContactActivity activity;

	ContactGeocodeListener(TabContactActivity activity) {
		this.activity = activity;
	}

	public void onGetAddrResult(MKAddrInfo res, int error) {
		// A nonzero error code means there is no usable point, so the map stays where it is.
		if (error != 0) {
			return;
		}
		System.out.println(res.geoPt.getLatitudeE6() + " - "
				+ res.geoPt.getLongitudeE6());
		TabContactActivity.mapView.getController().animateTo(res.geoPt);
	}

	public void onGetBusDetailResult(MKBusLineResult result, int iError) {
	}

	public void onGetDrivingRouteResult(MKDrivingRouteResult res, int error) {
	}

	public void onGetPoiDetailSearchResult(int type, int error) {
	}

	public void onGetPoiResult(MKPoiResult res, int type, int error) {
	}

	public void onGetRGCShareUrlResult(String str, int error) {
	}

	public void onGetSuggestionResult(MKSuggestionResult res, int error) {
	}

	public void onGetTransitRouteResult(MKTransitRouteResult res, int error) {
	}

	public void onGetWalkingRouteResult(MKWalkingRouteResult res, int error) {
	}

}
