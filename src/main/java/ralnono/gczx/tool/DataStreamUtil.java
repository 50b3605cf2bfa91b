/*
 * HTTP GET helpers. HandlerData opens a connection and hands back the body stream only on status
 * 200, and decodeBitmap turns that stream into a Bitmap. loadDrawable passes a download to
 * DrawableLoadTask, which posts its result through handler on the main looper.
 */
package ralnono.gczx.tool;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

/**
 * 网络数据流：GET请求的响应流，图片异步加载
 * 
 */
public class DataStreamUtil {

	final Handler handler = new Handler(Looper.getMainLooper());

	/** 返回响应流，失败时返回null */
	public static InputStream HandlerData(String url) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			// Waits up to 10 s to connect and up to 20 s for each read.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(20000);
			conn.setDoInput(true);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				conn.disconnect();
				return null;
			}
			// The caller owns the returned stream and must close it.
			return conn.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/** 下载并解码图片，用后关闭响应流；失败时返回null */
	public static Bitmap decodeBitmap(String url) {
		InputStream stream = HandlerData(url);
		if (stream == null) {
			return null;
		}
		Bitmap bitmap = BitmapFactory.decodeStream(stream);
		try {
			stream.close();
		} catch (Exception e) {
		}
		return bitmap;
	}

	/** 后台下载图片，完成后在UI线程回调 */
	public Drawable loadDrawable(int requestCode, String url, DrawableLoadCallback callback) {
		new Thread(new DrawableLoadTask(this, requestCode, url, callback)).start();
		return null;
	}
}
