/*
 * Accelerometer listener for the shake screen. A strong jolt vibrates the phone, counts a shake
 * and starts one result request. resultPending stops further shakes from sending more requests
 * while one is outstanding.
 */
package ralnono.gczx.shop4s.presale;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 摇动时调用传感器
 * 
 *
 */
class ShakeSensorListener implements SensorEventListener{
	final ShakeStartActivity activity;
	
	ShakeSensorListener(ShakeStartActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if(event.sensor.getType() == Sensor.TYPE_ACCELEROMETER){
			float x = event.values[SensorManager.DATA_X];
			float y = event.values[SensorManager.DATA_Y];
			float z = event.values[SensorManager.DATA_Z];

			System.out.print("x:" + x);
			System.out.print(" y:" + y);
			System.out.println(" z:" + z);

			long[] pattern = { 400, 200, 300, 1000 };
			// A reading above 16 on any single axis counts as a shake; e.g. x = 17, y = 2, z = 9
			// qualifies.
			if((Math.abs(x) > 16 || Math.abs(y) > 16 || Math.abs(z) > 16)){
				// Vibrates for 2000 ms on every qualifying reading, even while a result is
				// pending.
				activity.vibrator.vibrate(2000);
				activity.shakeCount++;
				// The flag is set before the request so that readings arriving during it only add
				// to shakeCount.
				if(!activity.resultPending){
					activity.resultPending = true;
					activity.requestShakeResult();
				}
			}
		}
	}	
}
