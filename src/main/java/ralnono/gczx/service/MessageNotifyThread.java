/*
 * Polls for new enterprise messages while running is true, sleeping pollMinutes between rounds.
 * Each non-empty batch is appended to the stored MessageIDs string and posted as a notification
 * that opens the message list. The first message's ID is then saved as LastID, which the next poll
 * reads as its starting point. All shared state lives on the owning MessageService, which this
 * thread writes directly.
 */
package ralnono.gczx.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;

import ralnono.gczx.api.AutoService;
import ralnono.gczx.model.HotSale;
import ralnono.gczx.tool.AppDataStore;

class MessageNotifyThread extends Thread {
	final MessageService service;
	/**
	 * Volatile so that a stop request from another thread is seen by the loop; clearing it ends
	 * the thread after the current sleep.
	 */
	public volatile boolean running = false;

	MessageNotifyThread(MessageService service) {
		this.service = service;
	}
	
	/**
	 * 根据上次保存的消息ID获取企业消息
	 */
	public ArrayList getMessage(){
		// LastID defaults to 0 when nothing has been saved yet, so the first poll asks from ID 0.
		service.lastId = service.getSharedPreferences("SP",Context.MODE_APPEND).getInt("LastID", 0);
		AutoService autoService = new AutoService();
		return autoService.getEnterpriseMessage(service.lastId);
	}

	public void run() {
		while (this.running) {
			try {
				ArrayList messageList = getMessage();
				if(messageList != null && messageList.size()>0){
					service.intent = new Intent(service, MessageListActivity.class);
					service.intent.putExtra("MessageList", messageList);
					// 消息列表页按ID读取新消息
					String ids = (String) AppDataStore.getInstance(service).getData("MessageIDs", String.class);
					// Each ID gets a trailing comma: a stored "3," plus IDs 5 and 7 gives
					// "3,5,7,".
					for (int i = 0; i < messageList.size(); i++)
						ids = (ids == null ? "" : ids) + ((HotSale) messageList.get(i)).getHotSaleId() + ",";
					AppDataStore.getInstance(service).addData("MessageIDs", ids);
					service.pendingIntent = PendingIntent.getActivity(service,MessageService.defaultId,service.intent,Intent.FLAG_ACTIVITY_NEW_TASK);
					
					//Notification
					service.notification.number= messageList.size();
					service.notification = new android.app.Notification.Builder(service).setSmallIcon(service.notification.icon)
							.setTicker(service.notification.tickerText).setDefaults(service.notification.defaults).setAutoCancel(true)
							.setNumber(service.notification.number).setContentTitle(((HotSale) messageList.get(0)).getHotSaleTitle())
							.setContentText(((HotSale) messageList.get(0)).getHotSaleTitle()).setContentIntent(service.pendingIntent).build();
					service.notificationManager.notify(MessageService.defaultId, service.notification);
					service.getSharedPreferences("SP",Context.MODE_APPEND).edit().putInt("LastID", ((HotSale) messageList.get(0)).getHotSaleId()).commit();
					MessageService.notifyNumber++;
				}
				Log.v("MessageService", "Current NotifyNumber is " + MessageService.notifyNumber);
				sleep(1000*60*MessageService.pollMinutes);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		super.run();
	}
}
