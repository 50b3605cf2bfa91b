/*
 * Thread that increments the service's notification id, then sends a notification.
 */
package ralnono.gczx.service;

class PollingTask extends Thread {
	final PollingService service;

	PollingTask(PollingService service) {
		this.service = service;
	}

	public void run() {
		++service.notifyId;
		service.sendNotification();
	}
}
