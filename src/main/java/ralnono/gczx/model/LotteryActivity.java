package ralnono.gczx.model;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LotteryActivity implements Serializable {

	private static final long serialVersionUID = 8294883827013206418L;
	@Expose
	@SerializedName("ActivityAddress")
	private String activityAddress;
	@Expose
	@SerializedName("ActivityIntro")
	private String activityIntro;
	@Expose
	@SerializedName("ActivityName")
	private String activityName;
	@Expose
	@SerializedName("ActivityPicUrl")
	private String activityPicUrl;
	@Expose
	@SerializedName("ActivityType")
	private int activityType;
	@Expose
	@SerializedName("Count")
	private int count;
	@Expose
	@SerializedName("CreateTime")
	private Date createTime;
	@Expose
	@SerializedName("EndTime")
	private Date endTime;
	@Expose
	@SerializedName("EnterpriseID")
	private int enterpriseID;
	@Expose
	@SerializedName("GiftCount")
	private int giftCount;
	@Expose
	@SerializedName("GiftLevel")
	private int giftLevel;
	@Expose
	@SerializedName("GiftName")
	private String giftName;
	@Expose
	@SerializedName("GiftPicUrl")
	private String giftPicUrl;
	@Expose
	@SerializedName("GiftTotleCount")
	private int giftTotleCount;
	@Expose
	@SerializedName("IsRec")
	private boolean isRec;
	@Expose
	@SerializedName("IsShow")
	private boolean isShow;
	@Expose
	@SerializedName("LeftCount")
	private int leftCount;
	@Expose
	@SerializedName("LimitCount")
	private int limitCount;
	@Expose
	@SerializedName("LimitTime")
	private int limitTime;
	@Expose
	@SerializedName("LoginName")
	private String loginName;
	@Expose
	@SerializedName("LotteryActivityID")
	private int lotteryActivityID;
	@Expose
	@SerializedName("LotteryCount")
	private int lotteryCount;
	@Expose
	@SerializedName("LotteryGiftID")
	private int lotteryGiftID;
	@Expose
	@SerializedName("PrizePercent")
	private double prizePercent;
	@Expose
	@SerializedName("SortIndex")
	private int sortIndex;
	@Expose
	@SerializedName("StartTime")
	private Date startTime;
	@Expose
	@SerializedName("UpdateTime")
	private Date updateTime;
	@Expose
	@SerializedName("UserGUID")
	private String userGUID;
	@Expose
	@SerializedName("UserGiftCount")
	private int userGiftCount;
	@Expose
	@SerializedName("UserID")
	private int userID;
	@Expose
	@SerializedName("UserLotteryResultID")
	private int userLotteryResultID;

	/**
	 * @return the activityAddress
	 */
	public String getActivityAddress() {
		return activityAddress;
	}

	/**
	 * @return the activityIntro
	 */
	public String getActivityIntro() {
		return activityIntro;
	}

	/**
	 * @return the activityName
	 */
	public String getActivityName() {
		return activityName;
	}

	/**
	 * @return the activityPicUrl
	 */
	public String getActivityPicUrl() {
		return activityPicUrl;
	}

	/**
	 * @return the activityType
	 */
	public int getActivityType() {
		return activityType;
	}

	/**
	 * @return the count
	 */
	public int getCount() {
		return count;
	}

	/**
	 * @return the createTime
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * @return the endTime
	 */
	public Date getEndTime() {
		return endTime;
	}

	/**
	 * @return the enterpriseID
	 */
	public int getEnterpriseID() {
		return enterpriseID;
	}

	/**
	 * @return the giftCount
	 */
	public int getGiftCount() {
		return giftCount;
	}

	/**
	 * @return the giftLevel
	 */
	public int getGiftLevel() {
		return giftLevel;
	}

	/**
	 * @return the giftName
	 */
	public String getGiftName() {
		return giftName;
	}

	/**
	 * @return the giftPicUrl
	 */
	public String getGiftPicUrl() {
		return giftPicUrl;
	}

	/**
	 * @return the giftTotleCount
	 */
	public int getGiftTotleCount() {
		return giftTotleCount;
	}

	/**
	 * @return the isRec
	 */
	public boolean getIsRec() {
		return isRec;
	}

	/**
	 * @return the isShow
	 */
	public boolean getIsShow() {
		return isShow;
	}

	/**
	 * @return the leftCount
	 */
	public int getLeftCount() {
		return leftCount;
	}

	/**
	 * @return the limitCount
	 */
	public int getLimitCount() {
		return limitCount;
	}

	/**
	 * @return the limitTime
	 */
	public int getLimitTime() {
		return limitTime;
	}

	/**
	 * @return the loginName
	 */
	public String getLoginName() {
		return loginName;
	}

	/**
	 * @return the lotteryActivityID
	 */
	public int getLotteryActivityID() {
		return lotteryActivityID;
	}

	/**
	 * @return the lotteryCount
	 */
	public int getLotteryCount() {
		return lotteryCount;
	}

	/**
	 * @return the lotteryGiftID
	 */
	public int getLotteryGiftID() {
		return lotteryGiftID;
	}

	/**
	 * @return the prizePercent
	 */
	public double getPrizePercent() {
		return prizePercent;
	}

	/**
	 * @return the sortIndex
	 */
	public int getSortIndex() {
		return sortIndex;
	}

	/**
	 * @return the startTime
	 */
	public Date getStartTime() {
		return startTime;
	}

	/**
	 * @return the updateTime
	 */
	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * @return the userGUID
	 */
	public String getUserGUID() {
		return userGUID;
	}

	/**
	 * @return the userGiftCount
	 */
	public int getUserGiftCount() {
		return userGiftCount;
	}

	/**
	 * @return the userID
	 */
	public int getUserID() {
		return userID;
	}

	/**
	 * @return the userLotteryResultID
	 */
	public int getUserLotteryResultID() {
		return userLotteryResultID;
	}

	/**
	 * @param activityAddress
	 *            the activityAddress to set
	 */
	public void setActivityAddress(String activityAddress) {
		this.activityAddress = activityAddress;
	}

	/**
	 * @param activityIntro
	 *            the activityIntro to set
	 */
	public void setActivityIntro(String activityIntro) {
		this.activityIntro = activityIntro;
	}

	/**
	 * @param activityName
	 *            the activityName to set
	 */
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	/**
	 * @param activityPicUrl
	 *            the activityPicUrl to set
	 */
	public void setActivityPicUrl(String activityPicUrl) {
		this.activityPicUrl = activityPicUrl;
	}

	/**
	 * @param activityType
	 *            the activityType to set
	 */
	public void setActivityType(int activityType) {
		this.activityType = activityType;
	}

	/**
	 * @param count
	 *            the count to set
	 */
	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * @param endTime
	 *            the endTime to set
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	/**
	 * @param enterpriseID
	 *            the enterpriseID to set
	 */
	public void setEnterpriseID(int enterpriseID) {
		this.enterpriseID = enterpriseID;
	}

	/**
	 * @param giftCount
	 *            the giftCount to set
	 */
	public void setGiftCount(int giftCount) {
		this.giftCount = giftCount;
	}

	/**
	 * @param giftLevel
	 *            the giftLevel to set
	 */
	public void setGiftLevel(int giftLevel) {
		this.giftLevel = giftLevel;
	}

	/**
	 * @param giftName
	 *            the giftName to set
	 */
	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	/**
	 * @param giftPicUrl
	 *            the giftPicUrl to set
	 */
	public void setGiftPicUrl(String giftPicUrl) {
		this.giftPicUrl = giftPicUrl;
	}

	/**
	 * @param giftTotleCount
	 *            the giftTotleCount to set
	 */
	public void setGiftTotleCount(int giftTotleCount) {
		this.giftTotleCount = giftTotleCount;
	}

	/**
	 * @param isRec
	 *            the isRec to set
	 */
	public void setIsRec(boolean isRec) {
		this.isRec = isRec;
	}

	/**
	 * @param isShow
	 *            the isShow to set
	 */
	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}

	/**
	 * @param leftCount
	 *            the leftCount to set
	 */
	public void setLeftCount(int leftCount) {
		this.leftCount = leftCount;
	}

	/**
	 * @param limitCount
	 *            the limitCount to set
	 */
	public void setLimitCount(int limitCount) {
		this.limitCount = limitCount;
	}

	/**
	 * @param limitTime
	 *            the limitTime to set
	 */
	public void setLimitTime(int limitTime) {
		this.limitTime = limitTime;
	}

	/**
	 * @param loginName
	 *            the loginName to set
	 */
	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	/**
	 * @param lotteryActivityID
	 *            the lotteryActivityID to set
	 */
	public void setLotteryActivityID(int lotteryActivityID) {
		this.lotteryActivityID = lotteryActivityID;
	}

	/**
	 * @param lotteryCount
	 *            the lotteryCount to set
	 */
	public void setLotteryCount(int lotteryCount) {
		this.lotteryCount = lotteryCount;
	}

	/**
	 * @param lotteryGiftID
	 *            the lotteryGiftID to set
	 */
	public void setLotteryGiftID(int lotteryGiftID) {
		this.lotteryGiftID = lotteryGiftID;
	}

	/**
	 * @param prizePercent
	 *            the prizePercent to set
	 */
	public void setPrizePercent(double prizePercent) {
		this.prizePercent = prizePercent;
	}

	/**
	 * @param sortIndex
	 *            the sortIndex to set
	 */
	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}

	/**
	 * @param startTime
	 *            the startTime to set
	 */
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * @param updateTime
	 *            the updateTime to set
	 */
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * @param userGUID
	 *            the userGUID to set
	 */
	public void setUserGUID(String userGUID) {
		this.userGUID = userGUID;
	}

	/**
	 * @param userGiftCount
	 *            the userGiftCount to set
	 */
	public void setUserGiftCount(int userGiftCount) {
		this.userGiftCount = userGiftCount;
	}

	/**
	 * @param userID
	 *            the userID to set
	 */
	public void setUserID(int userID) {
		this.userID = userID;
	}

	/**
	 * @param userLotteryResultID
	 *            the userLotteryResultID to set
	 */
	public void setUserLotteryResultID(int userLotteryResultID) {
		this.userLotteryResultID = userLotteryResultID;
	}
}
