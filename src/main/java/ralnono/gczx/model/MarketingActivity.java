/*
 * Bundles several separate groups into one serializable object parsed by Gson: a general activity,
 * a hot sale, a survey gift count, a maintenance entry, and a lottery activity with its gift. Most
 * groups have a name or title, an end time or timestamp, and an id field prefixed Last. The class
 * only stores these values. The Date fields come from the Gson instance's date handling, so the
 * expected JSON date format is set where that Gson is built, not here.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

/**
 * 营销活动信息
 */
public class MarketingActivity implements Serializable {
	/**
	 * Fixed version for Java serialization; the Date fields serialize with the object because Date
	 * is Serializable. Changing this number stops previously stored instances from loading.
	 */
	private static final long serialVersionUID = -8115883021063239609L;
	@Expose
	@SerializedName(value = "ActivityName")
	private String activityName;
	/**
	 * A missing or null date key leaves the field null, so callers must check for null before
	 * comparing end times.
	 */
	@Expose
	@SerializedName(value = "ActivityEndTime")
	private Date activityEndTime;
	@Expose
	@SerializedName(value = "LastActivityID")
	private int lastActivityID;
	@Expose
	@SerializedName(value = "HotSaleTitle")
	private String hotSaleTitle;
	@Expose
	@SerializedName(value = "HotSaleEndDate")
	private Date hotSaleEndDate;
	@Expose
	@SerializedName(value = "LastHotSaleID")
	private int lastHotSaleID;
	/**
	 * Counts default to 0 when their keys are absent, and nothing here bounds them.
	 */
	@Expose
	@SerializedName(value = "SurveyGiftCount")
	private int surveyGiftCount;
	/**
	 * The maintenance fields form their own group; maintenanceType is a raw int whose values are
	 * not interpreted here.
	 */
	@Expose
	@SerializedName(value = "MaintenanceTime")
	private Date maintenanceTime;
	@Expose
	@SerializedName(value = "MaintenanceType")
	private int maintenanceType;
	@Expose
	@SerializedName(value = "LastMaintenanceID")
	private int lastMaintenanceID;
	@Expose
	@SerializedName(value = "MaintenanceUserID")
	private int maintenanceUserID;
	/**
	 * Lottery data is split into an activity part and a gift part, and each part has its own
	 * Last-prefixed id field further down.
	 */
	@Expose
	@SerializedName(value = "LotteryActivityName")
	private String lotteryActivityName;
	@Expose
	@SerializedName(value = "LotteryGiftName")
	private String lotteryGiftName;
	@Expose
	@SerializedName(value = "UserGiftCount")
	private int userGiftCount;
	@Expose
	@SerializedName(value = "LotteryActivityEndTime")
	private Date lotteryActivityEndTime;
	@Expose
	@SerializedName(value = "LastLotteryActivityID")
	private int lastLotteryActivityID;
	@Expose
	@SerializedName(value = "LastLotteryGiftID")
	private int lastLotteryGiftID;

	public Date getActivityEndTime() {
		return activityEndTime;
	}

	public String getActivityName() {
		return activityName;
	}

	public Date getHotSaleEndDate() {
		return hotSaleEndDate;
	}

	public String getHotSaleTitle() {
		return hotSaleTitle;
	}

	public int getLastActivityID() {
		return lastActivityID;
	}

	public int getLastHotSaleID() {
		return lastHotSaleID;
	}

	public int getLastLotteryActivityID() {
		return lastLotteryActivityID;
	}

	public int getLastLotteryGiftID() {
		return lastLotteryGiftID;
	}

	public int getLastMaintenanceID() {
		return lastMaintenanceID;
	}

	/**
	 * Like every Date getter here, it returns the stored reference itself, so a caller that
	 * mutates the Date changes this object's state.
	 */
	public Date getLotteryActivityEndTime() {
		return lotteryActivityEndTime;

	}

	public String getLotteryActivityName() {
		return lotteryActivityName;
	}

	public String getLotteryGiftName() {
		return lotteryGiftName;
	}

	public Date getMaintenanceTime() {
		return maintenanceTime;
	}

	public int getMaintenanceType() {
		return maintenanceType;
	}

	public int getMaintenanceUserID() {
		return maintenanceUserID;
	}

	public int getSurveyGiftCount() {
		return surveyGiftCount;
	}

	public int getUserGiftCount() {
		return userGiftCount;
	}

	/**
	 * The Date setters store the given reference without copying it.
	 */
	public void setActivityEndTime(Date activityEndTime) {
		this.activityEndTime = activityEndTime;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setHotSaleEndDate(Date hotSaleEndDate) {
		this.hotSaleEndDate = hotSaleEndDate;
	}

	public void setHotSaleTitle(String hotSaleTitle) {
		this.hotSaleTitle = hotSaleTitle;
	}

	public void setLastActivityID(int lastActivityID) {
		this.lastActivityID = lastActivityID;
	}

	public void setLastHotSaleID(int lastHotSaleID) {
		this.lastHotSaleID = lastHotSaleID;

	}

	public void setLastLotteryActivityID(int lastLotteryActivityID) {
		this.lastLotteryActivityID = lastLotteryActivityID;

	}

	public void setLastLotteryGiftID(int lastLotteryGiftID) {
		this.lastLotteryGiftID = lastLotteryGiftID;
	}

	public void setLastMaintenanceID(int lastMaintenanceID) {
		this.lastMaintenanceID = lastMaintenanceID;
	}

	public void setLotteryActivityEndTime(Date lotteryActivityEndTime) {
		this.lotteryActivityEndTime = lotteryActivityEndTime;
	}

	public void setLotteryActivityName(String lotteryActivityName) {
		this.lotteryActivityName = lotteryActivityName;
	}

	public void setLotteryGiftName(String lotteryGiftName) {
		this.lotteryGiftName = lotteryGiftName;
	}

	public void setMaintenanceTime(Date maintenanceTime) {
		this.maintenanceTime = maintenanceTime;
	}

	public void setMaintenanceType(int maintenanceType) {
		this.maintenanceType = maintenanceType;
	}

	public void setMaintenanceUserID(int maintenanceUserID) {
		this.maintenanceUserID = maintenanceUserID;
	}

	public void setSurveyGiftCount(int surveyGiftCount) {
		this.surveyGiftCount = surveyGiftCount;
	}

	public void setUserGiftCount(int userGiftCount) {
		this.userGiftCount = userGiftCount;
	}
}
