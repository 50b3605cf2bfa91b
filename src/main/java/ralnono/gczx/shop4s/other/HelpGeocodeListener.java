/*
 * Handles Baidu map search callbacks for the help tab. A successful address result writes the
 * returned address into the activity's address text and pans the activity's own map to the
 * returned point. The remaining callbacks are empty, so other search results are ignored.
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

// 获取反地理编码
class HelpGeocodeListener implements MKSearchListener {

	final TabHelpActivity activity;

	HelpGeocodeListener(TabHelpActivity activity) {
		this.activity = activity;
	}

	public void onGetAddrResult(MKAddrInfo res, int error) {
		// On a nonzero error code, both the text and the map keep their previous content.
		if (error != 0) {
			return;
		}
		// 显示地址，并将地图移到该位置
		activity.addressText.setText(res.strAddr);
		activity.mapView.getController().animateTo(res.geoPt);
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
