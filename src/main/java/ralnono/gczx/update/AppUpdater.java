/*
 * Checks whether a newer build of the app exists, asks the user about it, downloads the package on
 * a worker thread and opens it for installation. isAppUpdate or isUpdate compares the installed
 * versionCode with a version from the server and fills updateInfo. checkUpdate shows the prompt,
 * and showDownloadDialog builds the progress dialog and then starts DownloadThread. The
 * package-private fields are shared with that thread: it writes downloadPath and progress and
 * reads cancelled, so updateInfo must hold "name" and "url" before any download starts.
 */
package ralnono.gczx.update;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.UpdateInfo;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.tool.NetConfig;

/*****************************************************************************
 * App版本更新工具类
 * 
 *****************************************************************************/
public class AppUpdater
{
	Context context;
	

	//返回新版本信息
	private UpdateInfo latestVersion;
	
	/**
	 * Holds "name" and "url" entries, plus "version" when parsed from XML; installApk and
	 * DownloadThread read it.
	 */
	HashMap updateInfo;
	/**
	 * Read by the download loop after each chunk; setting it true ends the loop.
	 */
	boolean cancelled = false;
	Handler handler = new UpdateHandler(this);
	String downloadPath;
	ProgressBar progressBar;
	Dialog progressDialog;
	/**
	 * Percentage from 0 to 100, written by the download thread.
	 */
	int progress;

	public AppUpdater(Context ctx)
	{
		context = ctx;
	}

	/**
	 * 显示软件更新对话框
	 */
	private void showUpdateDialog()
	{
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle(R.string.soft_update_title);
		dialog.setMessage(R.string.soft_update_info);
		dialog.setPositiveButton(R.string.soft_update_updatebtn, new ConfirmUpdateListener(this));
		dialog.setNegativeButton(R.string.soft_update_later, new CancelUpdateListener(this));
		AlertDialog noticeDialog = dialog.create();
		noticeDialog.show();
	}

	private void startDownload()
	{
		DownloadThread workThread = new DownloadThread(this);
		workThread.start();
	}

	/**
	 * 下载完毕后自动安装新的软件包
	 */
	final void installApk()
	{
		// Same directory and name the download wrote to; when no file is there the method returns
		// without doing anything.
		File apkFile = new File(downloadPath, (String)updateInfo.get("name"));
		if (!apkFile.exists())
			return;
		Intent i = new Intent(Intent.ACTION_VIEW);
		// This MIME type makes the system treat the file as an installable package.
		i.setDataAndType(Uri.parse("file://" + apkFile.toString()), "application/vnd.android.package-archive");
		context.startActivity(i);
	}

	// * 检查软件更新
	public boolean checkUpdate()
	{
			showUpdateDialog();
			return true;
	}

	/* 获取当前程序的版本号 */
	public int getVersionCode(Context context)
	{
		// Stays 0 when the package lookup fails, so any positive server version then counts as
		// newer.
		int versionCode = 0;
		try
		{
			versionCode = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 判断是否有新版本
	 * @return boolean
	 */
	public boolean isAppUpdate(){
		int currentVersion = this.getVersionCode(context);
		boolean isUpdate = false;
		AutoService autoService = new AutoService();
		this.latestVersion = autoService
				.GetAndroidUpdateVersion();
		if (latestVersion != null){
			// With installed version 5, a server version of 6 gives an update and a server version
			// of 5 does not.
			if (latestVersion.getUpdateVersion() > currentVersion){
				// 如果不是最新版本
				isUpdate = true;
				// The base URL and the update path are joined with no separator, so one of them
				// must supply the slash.
				String apkURL = NetConfig.getNetConfigProperties("UpdateXmlUrl") + latestVersion.getUpdatePath();
				updateInfo = new HashMap();
				updateInfo.put("name", "lingapp");
				updateInfo.put("url",apkURL);
			}
		}
		return isUpdate;
	}
	
	/**
	 * 判断是否有新版本
	 * @return boolean
	 * */
	public boolean isUpdate()
	{
		int currentVersion = this.getVersionCode(context);
		boolean isUpdate = false;
		XmlUpdateParser parser = new XmlUpdateParser();
		HttpURLConnection connect = null;
		try
		{
			URL url = new URL(NetConfig.getNetConfigProperties("UpdateXmlUrl"));
			connect = (HttpURLConnection) url
					.openConnection();
			connect.connect();
			InputStream stream = connect.getInputStream();
			// On any exception this assignment is skipped, and updateInfo keeps its earlier value.
			updateInfo = parser.parseXml(stream);
		} catch (Exception e)
		{
			e.printStackTrace();
		} finally
		{
			// 关闭连接（及其输入流）
			if (connect != null)
				connect.disconnect();
		}
		// 比较版本号
		if ((updateInfo != null)
				&& (Integer.valueOf((String) updateInfo.get("version")) > currentVersion))
			isUpdate = true;
		return isUpdate;
	}

	public void showDownloadDialog()
	{
		AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				context);
		builder.setTitle(R.string.soft_updating);
		final LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(R.layout.softupdate_progress, null);
		// Kept in a field so the progress can be set from outside this method.
		progressBar = (ProgressBar) v.findViewById(R.id.update_progress);
		builder.setView(v);
		builder.setNegativeButton(R.string.soft_update_cancel, new SkipUpdateListener(this));
		progressDialog = builder.create();
		progressDialog.show();
		// Runs after progressDialog is assigned, because the download thread dismisses that dialog
		// when it finishes.
		startDownload();
	}
}
