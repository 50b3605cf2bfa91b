/*
 * Feeds map location updates into the help tab: it stores the coordinates, recenters the map and
 * starts a reverse geocode of the new point.
 */
package ralnono.gczx.shop4s.other;

import android.location.Location;

import com.baidu.mapapi.GeoPoint;
import com.baidu.mapapi.LocationListener;

// 获取地址信息
class HelpLocationListener implements LocationListener {

	final TabHelpActivity activity;

	HelpLocationListener(TabHelpActivity activity) {
		this.activity = activity;
	}

	public void onLocationChanged(Location location) {
		// Null locations are ignored, leaving the previous point in place.
		if (location != null) {
			// 取经纬度
			activity.helpInfo.setLatitude(String.valueOf(location.getLatitude()));
			activity.helpInfo.setLongitude(String.valueOf(location.getLongitude()));
			// 更新自己位置
			activity.currentPoint = new GeoPoint(
					(int) (location.getLatitude() * 1e6),
					(int) (location.getLongitude() * 1e6));
			// currentPoint holds microdegrees, so latitude 39.915 becomes 39915000, truncated by
			// the int cast.
			activity.mapView.getController().animateTo(activity.currentPoint);
			activity.mkSearch.reverseGeocode(activity.currentPoint);
		}
	}

}
