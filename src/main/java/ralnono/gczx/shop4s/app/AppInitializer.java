/*
 * Lazily created singleton whose init schedules a repeating alarm that runs PollingService and
 * then starts MessageService, both from the given context.
 */
package ralnono.gczx.shop4s.app;

import android.content.Context;
import android.content.Intent;

import ralnono.gczx.service.MessageService;
import ralnono.gczx.service.PollingAlarmScheduler;
import ralnono.gczx.service.PollingService;

/**
 * 程序启动时的一次性初始化：礼品到期提醒的定时轮询，企业消息服务
 */
public class AppInitializer {
	private static AppInitializer instance;

	public static AppInitializer getInstance() {
		if (instance == null) {
			instance = new AppInitializer();
		}
		return instance;
	}

	public void init(Context context) {
		// 每2小时检查一次（提醒时间前后各60分钟内）
		PollingAlarmScheduler.startPollingService(context, 2 * 60 * 60, PollingService.class,
				"com.lcf.service.PollingService");
		// If MessageService is already running, this delivers another start command to it rather
		// than creating a second instance.
		context.startService(new Intent(context, MessageService.class));
	}
}
