/*
 * Reminds the user about gifts that are close to expiry. onCreate reads two comma-separated
 * settings from NetConfig: the day counts that trigger a reminder, and alarm times compared
 * against minutes after midnight. Each start request runs checkGifts, which queries the local
 * cache only when the clock is within 60 minutes of an alarm time, and keeps the first gift whose
 * days left match a trigger. If a gift matched, a PollingTask is started. sendNotification posts a
 * reminder built from hasGift, pendingGift and giftDaysLeft, the fields that carry the match
 * between these steps, and then clears them.
 */
package ralnono.gczx.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;
import java.util.Calendar;
import java.util.Date;

import ralnono.gczx.api.LocalCache;
import ralnono.gczx.model.UserGift;
import ralnono.gczx.shop4s.jnidnqc.R;
import ralnono.gczx.shop4s.presale.HotSaleListActivity;
import ralnono.gczx.tool.NetConfig;

public class PollingService extends Service {

	private Notification notification;
	private String[] limitDays;
	private String[] alarmTimes;
	private NotificationManager notificationManager;
	private boolean hasGift;
	private UserGift pendingGift;
	private int giftDaysLeft;
	int notifyId = 0;

	/**
	 * This uses the same rounding as MessageActivity: 2.5 days left gives 2, under one day gives
	 * 1, and a past date gives 0, which matches no trigger greater than 0.
	 */
	private int daysUntil(Date endDate) {
		Date curDate = Calendar.getInstance().getTime();

		long diff = endDate.getTime() - curDate.getTime();
		if (diff < 0) {
			return 0;
		}
		int days = (int) (diff / (24 * 3600 * 1000));
		if (days == 0) {
			days = 1;
		}
		return days;
	}

	/** create native system notification **/
	private void createNotification() {
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		notification = new Notification();
		notification.icon = R.drawable.icon_app;
		notification.tickerText = "您的礼品快到期啦";
		notification.defaults |= Notification.DEFAULT_SOUND;// 默认的通知时效性,请勿在其它地方对notification.ledARGB等进行赋值
		notification.flags = Notification.FLAG_AUTO_CANCEL;
	}

	/** Send system notification to ask user confirm **/
	final void sendNotification() {
		// The notification is rebuilt from the template's icon, ticker and defaults, so
		// createNotification must already have run in onCreate.
		notification.when = System.currentTimeMillis();
		Intent notificationIntent = new Intent(this, HotSaleListActivity.class);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent,
				Intent.FLAG_ACTIVITY_NEW_TASK);
		String content = "您的礼品" + pendingGift.getGiftName() + "还有" + giftDaysLeft + "天就过期了，记得去商家兑换哦！";
		notification = new Notification.Builder(this).setSmallIcon(notification.icon).setTicker(notification.tickerText)
				.setDefaults(notification.defaults).setAutoCancel(true).setWhen(notification.when)
				.setContentTitle(getResources().getString(R.string.app_name)).setContentText(content).setContentIntent(contentIntent).build();
		// notifyId stays 0, so each reminder replaces the one before it in the status bar.
		notificationManager.notify(notifyId, notification);
		// Clearing the match lets the next check start fresh.
		hasGift = false;
		pendingGift = null;
	}

	private void checkGifts() {
		Date now = Calendar.getInstance().getTime();
		// For example, 08:30 becomes 510 and is compared with an alarm entry of "540"; the gap is
		// 30, so polling happens. The distance does not wrap past midnight, so 23:30 (1410) is
		// 1410 minutes away from an alarm of 0.
		int minutes = now.getHours() * 60 + now.getMinutes();
		boolean pollNow = false;
		for (int i = 0; i < alarmTimes.length; i++) {
			int time = Integer.parseInt(alarmTimes[i]);
			int gap = Math.abs(minutes - time);
			if (gap <= 60) {
				pollNow = true;
			}
		}
		if (pollNow) {
			LocalCache cache = new LocalCache(getApplicationContext());
			List gifts = cache.queryUserGift(0);
			for (int i = 0; i < gifts.size(); i++) {
				UserGift gift = (UserGift) gifts.get(i);
				int daysLeft = daysUntil(gift.getTakeEndTime());
				for (int j = 0; j < limitDays.length; j++) {
					// With limit days "1,3,7", a gift that has 3 days left matches. An entry that
					// is not a number throws NumberFormatException.
					if (daysLeft == Integer.parseInt(limitDays[j])) {
						hasGift = true;
						pendingGift = gift;
						giftDaysLeft = daysLeft;
						break;
					}
				}
				// The search stops at the first matching gift, so at most one reminder comes from
				// each start request.
				if (hasGift) {
					break;
				}
			}
			// The cache is closed only on the path that opened it.
			cache.closeDB();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		createNotification();
		// 读取配置文件中有关礼品到期的设置
		String daysToNotify = NetConfig
				.getNetConfigProperties("GiftLimitDaysToNotify");
		// Entries are not trimmed, so a setting like "1, 3" yields " 3", which parseInt rejects
		// later.
		limitDays = daysToNotify.split(",");
		String timeString = NetConfig.getNetConfigProperties("GiftAlarmTime");
		alarmTimes = timeString.split(",");

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		// Runs on the main thread for every start request, including the database query inside
		// checkGifts.
		checkGifts();
		if (hasGift) {
			PollingTask pollingTask = new PollingTask(this);
			pollingTask.start();
		}
	}
}
