package ralnono.gczx.service;

public final class MessageListHolder {
	final MessageListActivity activity;
	
	public MessageListHolder(MessageListActivity activity) {
		this.activity = activity;
	}	
}
