package ralnono.gczx.model;

import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivitySignup {

	@Expose
	@SerializedName("ActivitySignupID")
	private int activitySignupID;
	@Expose
	@SerializedName("ActivityID")
	private int activityID;
	@Expose
	@SerializedName("AutoTypeID")
	private int autoTypeID;
	@Expose
	@SerializedName("Name")
	private String name;
	@Expose
	@SerializedName("Sex")
	private int sex;
	@Expose
	@SerializedName("Phone")
	private String phone;
	@Expose
	@SerializedName("EmailOrQQ")
	private String emailOrQQ;
	@Expose
	@SerializedName("BuyTime")
	private String buyTime;
	@Expose
	@SerializedName("TypeColor")
	private String typeColor;
	@Expose
	@SerializedName("ContactTime")
	private String contactTime;
	@Expose
	@SerializedName("UserContent")
	private String userContent;
	@Expose
	@SerializedName("CreateTime")
	private Date createTime;
	@Expose
	@SerializedName("State")
	private int state;
	@Expose
	@SerializedName("IsDeleted")
	private boolean isDeleted;

	public int getActivityID() {
		return activityID;
	}

	public int getActivitySignupID() {
		return activitySignupID;
	}

	public int getAutoTypeID() {
		return autoTypeID;
	}

	public String getBuyTime() {
		return buyTime;
	}

	/**
	 * @return the contactTime
	 */
	public String getContactTime() {
		return contactTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * @return the emailOrQQ
	 */
	public String getEmailOrQQ() {
		return emailOrQQ;
	}

	public boolean getIsDeleted() {
		return isDeleted;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the phone
	 */
	public String getPhone() {
		return phone;
	}

	/**
	 * @return the sex
	 */
	public int getSex() {
		return sex;
	}

	public int getState() {
		return state;
	}

	public String getTypeColor() {
		return typeColor;
	}

	public String getUserContent() {
		return userContent;
	}

	/**
	 * @param activityID
	 *            the activityID to set
	 */
	public void setActivityID(int activityID) {
		this.activityID = activityID;
	}

	public void setActivitySignupID(int activitySignupID) {
		this.activitySignupID = activitySignupID;
	}

	/**
	 * @param autoTypeID
	 *            the autoTypeID to set
	 */
	public void setAutoTypeID(int autoTypeID) {
		this.autoTypeID = autoTypeID;
	}

	/**
	 * @param buyTime
	 *            the buyTime to set
	 */
	public void setBuyTime(String buyTime) {
		this.buyTime = buyTime;
	}

	/**
	 * @param contactTime
	 *            the contactTime to set
	 */
	public void setContactTime(String contactTime) {
		this.contactTime = contactTime;
	}

	/**
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * @param emailOrQQ
	 *            the emailOrQQ to set
	 */
	public void setEmailOrQQ(String emailOrQQ) {
		this.emailOrQQ = emailOrQQ;
	}

	/**
	 * @param isDeleted
	 *            the isDeleted to set
	 */
	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param phone
	 *            the phone to set
	 */
	public void setPhone(String phone) {
		this.phone = phone;
	}

	/**
	 * @param sex
	 *            the sex to set
	 */
	public void setSex(int sex) {
		this.sex = sex;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setTypeColor(String typeColor) {
		this.typeColor = typeColor;
	}

	public void setUserContent(String userContent) {
		this.userContent = userContent;
	}

}
