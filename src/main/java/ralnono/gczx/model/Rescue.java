/*
 * Holds one request for help as Gson reads or writes it. It carries a position as latitude and
 * longitude strings plus a text description, a phone number, two timestamps, and integer and
 * boolean flags. Accessors only get and set the fields.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 求援实体类
 * 
 */
public class Rescue
{

	/**
	 * Keys in this class end in 'Id' rather than 'ID'; each key must match its JSON key exactly,
	 * because Gson compares keys case-sensitively.
	 */
	@SerializedName("RescueId")
	@Expose
	private int rescueId;

	/* 纬度 */
	@SerializedName("Latitude")
	@Expose
	private String latitude;

	/* 经度 */
	@SerializedName("Longitude")
	@Expose
	private String longitude;

	@SerializedName("EnterpriseId")
	@Expose
	private int enterpriseId;

	/**
	 * The key spells 'Processingstate' with a lowercase s; writing it as 'ProcessingState' would
	 * stop Gson binding it and leave the field at 0.
	 */
	@SerializedName("Processingstate")
	@Expose
	private int processingState;

	// 地图上的位置信息
	@SerializedName("PositionInfo")
	@Expose
	private String positionInfo;

	// 求援时间
	@SerializedName("RescueTime")
	@Expose
	private Date rescueTime;

	/**
	 * Left null when the key is absent, as the other Date field is.
	 */
	@SerializedName("SentTime")
	@Expose
	private Date sentTime;

	@SerializedName("IsPrompt")
	@Expose
	private boolean isPrompt;

	@SerializedName("PhoneNum")
	@Expose
	private String phoneNum;

	/**
	 * Typed int, not boolean like isPrompt, so the JSON value must be a number; a JSON true or
	 * false here fails to parse.
	 */
	@SerializedName("IsSendMessage")
	@Expose
	private int isSendMessage;

	public int getEnterpriseId()
	{
		return enterpriseId;
	}

	public boolean getIsPrompt()
	{
		return isPrompt;
	}

	public int getIsSendMessage()
	{
		return isSendMessage;
	}

	public String getLatitude()
	{
		return latitude;
	}

	public String getLongitude()
	{
		return longitude;
	}

	public String getPhoneNum()
	{
		return phoneNum;
	}

	public String getPositionInfo()
	{
		return positionInfo;
	}

	/**
	 * The method names keep the lowercase 's' of the key while the field is processingState; Gson
	 * binds through the field, so these names do not affect the JSON.
	 */
	public int getProcessingstate()
	{
		return processingState;
	}

	public int getRescueId()
	{
		return rescueId;
	}

	public Date getRescueTime()
	{
		return rescueTime;
	}

	public Date getSentTime()
	{
		return sentTime;
	}

	public void setEnterpriseId(int enterpriseId)
	{
		this.enterpriseId = enterpriseId;
	}

	public void setIsPrompt(boolean isPrompt)
	{
		this.isPrompt = isPrompt;
	}

	public void setIsSendMessage(int isSendMessage)
	{
		this.isSendMessage = isSendMessage;
	}

	public void setLatitude(String latitude)
	{
		this.latitude = latitude;
	}

	public void setLongitude(String longitude)
	{
		this.longitude = longitude;
	}

	public void setPhoneNum(String phoneNum)
	{
		this.phoneNum = phoneNum;
	}

	public void setPositionInfo(String positionInfo)
	{
		this.positionInfo = positionInfo;
	}

	public void setProcessingstate(int processingState)
	{
		this.processingState = processingState;
	}

	public void setRescueId(int rescueId)
	{
		this.rescueId = rescueId;
	}

	public void setRescueTime(Date rescueTime)
	{
		this.rescueTime = rescueTime;
	}

	public void setSentTime(Date sentTime)
	{
		this.sentTime = sentTime;
	}

}
