/*
 * Background thread whose only work is posting message 0 to MessageActivity's handler.
 */
package ralnono.gczx.service;

class LoadDataThread extends Thread{

	final MessageActivity activity;
	
	LoadDataThread(final MessageActivity a)
	{
		activity = a;
	}
	
	@Override
	public void run() {
		super.run();
		activity.handler.sendEmptyMessage(0);
	}

}
