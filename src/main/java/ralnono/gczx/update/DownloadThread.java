/*
 * Streams the package from updateInfo's "url" into a download folder on external storage in 1 KB
 * chunks. It posts message 1 to the updater's handler after each read and message 2 at the end of
 * the stream. Nothing is fetched unless storage is mounted. In that case, or after a caught I/O
 * error, the progress dialog is still dismissed.
 */
package ralnono.gczx.update;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class DownloadThread extends Thread {
	final AppUpdater updater;

	DownloadThread(AppUpdater updater) {
		super();
		this.updater = updater;
	}

	@Override
	public void run() {
		try {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				String sdpath = Environment.getExternalStorageDirectory() + "/";
				// Stored on the updater so installApk looks in the same folder.
				this.updater.downloadPath = sdpath + "download";
				URL url = new URL((String)this.updater.updateInfo.get("url"));
				// 创建连接
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				conn.connect();
				// 获取文件大小
				int length = conn.getContentLength();
				// 创建输入流
				InputStream is = conn.getInputStream();

				File file = new File(this.updater.downloadPath);
				// 判断文件目录是否存在
				if (!file.exists()) {
					// mkdir creates only the last directory level, and its result is ignored.
					file.mkdir();
				}
				File apkFile = new File(this.updater.downloadPath, (String)this.updater.updateInfo.get("name"));
				FileOutputStream fos = new FileOutputStream(apkFile);
				try {
					int count = 0;
					// 缓存
					byte buf[] = new byte[1024];
					// 写入到文件中
					do {
						int numread = is.read(buf);
						// read returns -1 at the end of the stream, so max keeps count from
						// dropping. For example, length 2048 and count 1024 give progress 50.
						count += Math.max(numread, 0);
						// 计算进度条位置（服务器未给出文件大小时为0）
						this.updater.progress = length > 0 ? (int) (((float) count / length) * 100) : 0;
						// 更新进度
						this.updater.handler.sendEmptyMessage(1);
						if (numread > 0)
							fos.write(buf, 0, numread);
						else {
							// 下载完成
							this.updater.handler.sendEmptyMessage(2);// 安装APK
							// A read of 0 or -1 is treated as completion.
							break;
						}
					} while (!this.updater.cancelled);// 点击取消就停止下载.
				} finally {
					// Runs on completion, cancellation or error, so the file and connection are
					// always released.
					fos.close();
					is.close();
					conn.disconnect();
				}
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			// Both caught exceptions are only logged, and execution then continues to the dismiss
			// call.
			e.printStackTrace();
		}
		// 取消下载对话框显示
		this.updater.progressDialog.dismiss();
	}
}
