package ralnono.gczx.model;

import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserProfile {

	@Expose
	@SerializedName("VerifyCode")
	private String verifyCode;
	@Expose
	@SerializedName("UserID")
	private int userID;
	@Expose
	@SerializedName("LoginName")
	private String loginName;
	@Expose
	@SerializedName("SecureEmail")
	private String secureEmail;
	@Expose
	@SerializedName("CreateTime")
	private Date createTime;
	@Expose
	@SerializedName("RegisterIP")
	private String registerIP;
	@Expose
	@SerializedName("LastLoginTime")
	private Date lastLoginTime;
	@Expose
	@SerializedName("IsEnabled")
	private boolean isEnabled;
	@Expose
	@SerializedName("IsDeleted")
	private boolean isDeleted;
	@Expose
	@SerializedName("UserDetailID")
	private int userDetailID;
	@Expose
	@SerializedName("TrueName")
	private String trueName;
	@Expose
	@SerializedName("Sex")
	private int sex;
	@Expose
	@SerializedName("Birth")
	private Date birth;
	@Expose
	@SerializedName("NickName")
	private String nickName;
	@Expose
	@SerializedName("HeadImage")
	private String headImage;
	@Expose
	@SerializedName("ZipCode")
	private String zipCode;
	@Expose
	@SerializedName("UserAddress")
	private String userAddress;
	@Expose
	@SerializedName("UserLevelID")
	private int userLevelID;
	@Expose
	@SerializedName("ProvinceCode")
	private String provinceCode;
	@Expose
	@SerializedName("CityCode")
	private String cityCode;
	@Expose
	@SerializedName("Experience")
	private int experience;
	@Expose
	@SerializedName("AppCount")
	private int appCount;
	@Expose
	@SerializedName("UserLevelName")
	private String userLevelName;
	@Expose
	@SerializedName("AccountType")
	private int accountType;
	@Expose
	@SerializedName("MobilePhone")
	private String mobilePhone;
	@Expose
	@SerializedName("UserGUID")
	private String userGUID;
	@Expose
	@SerializedName("RegDevices")
	private int regDevices;

	public int getAccountType() {
		return accountType;
	}

	/**
	 * @return the appCount
	 */
	public int getAppCount() {
		return appCount;
	}

	/**
	 * @return the birth
	 */
	public Date getBirth() {
		return birth;
	}

	public String getCityCode() {
		return cityCode;
	}

	/**
	 * @return the createTime
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * @return the experience
	 */
	public int getExperience() {
		return experience;
	}

	/**
	 * @return the headImage
	 */
	public String getHeadImage() {
		return headImage;
	}

	public boolean getIsDeleted() {
		return isDeleted;
	}

	public boolean getIsEnabled() {
		return isEnabled;
	}

	public Date getLastLoginTime() {
		return lastLoginTime;
	}

	public String getLoginName() {
		return loginName;
	}

	/**
	 * @return the mobilePhone
	 */
	public String getMobilePhone() {
		return mobilePhone;
	}

	/**
	 * @return the nickName
	 */
	public String getNickName() {
		return nickName;
	}

	/**
	 * @return the provinceCode
	 */
	public String getProvinceCode() {
		return provinceCode;
	}

	/**
	 * @return the regDevices
	 */
	public int getRegDevices() {
		return regDevices;
	}

	/**
	 * @return the registerIP
	 */
	public String getRegisterIP() {
		return registerIP;
	}

	/**
	 * @return the secureEmail
	 */
	public String getSecureEmail() {
		return secureEmail;
	}

	/**
	 * @return the sex
	 */
	public int getSex() {
		return sex;
	}

	/**
	 * @return the trueName
	 */
	public String getTrueName() {
		return trueName;
	}

	/**
	 * @return the userAddress
	 */
	public String getUserAddress() {
		return userAddress;
	}

	/**
	 * @return the userDetailID
	 */
	public int getUserDetailID() {
		return userDetailID;
	}

	public String getUserGUID() {
		return userGUID;
	}

	/**
	 * @return the userID
	 */
	public int getUserID() {
		return userID;
	}

	public int getUserLevelID() {
		return userLevelID;
	}

	/**
	 * @return the userLevelName
	 */
	public String getUserLevelName() {
		return userLevelName;
	}

	public String getVerifyCode() {
		return verifyCode;
	}

	/**
	 * @return the zipCode
	 */
	public String getZipCode() {
		return zipCode;
	}

	/**
	 * @param accountType
	 *            the accountType to set
	 */
	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	/**
	 * @param appCount
	 *            the appCount to set
	 */
	public void setAppCount(int appCount) {
		this.appCount = appCount;
	}

	/**
	 * @param birth
	 *            the birth to set
	 */
	public void setBirth(Date birth) {
		this.birth = birth;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	/**
	 * @param createTime
	 *            the createTime to set
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * @param experience
	 *            the experience to set
	 */
	public void setExperience(int experience) {
		this.experience = experience;
	}

	/**
	 * @param headImage
	 *            the headImage to set
	 */
	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setIsEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	public void setLastLoginTime(Date lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	/**
	 * @param mobilePhone
	 *            the mobilePhone to set
	 */
	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	/**
	 * @param nickName
	 *            the nickName to set
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	/**
	 * @param provinceCode
	 *            the provinceCode to set
	 */
	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	/**
	 * @param regDevices
	 *            the regDevices to set
	 */
	public void setRegDevices(int regDevices) {
		this.regDevices = regDevices;
	}

	/**
	 * @param registerIP
	 *            the registerIP to set
	 */
	public void setRegisterIP(String registerIP) {
		this.registerIP = registerIP;
	}

	/**
	 * @param secureEmail
	 *            the secureEmail to set
	 */
	public void setSecureEmail(String secureEmail) {
		this.secureEmail = secureEmail;
	}

	/**
	 * @param sex
	 *            the sex to set
	 */
	public void setSex(int sex) {
		this.sex = sex;
	}

	/**
	 * @param trueName
	 *            the trueName to set
	 */
	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	/**
	 * @param userAddress
	 *            the userAddress to set
	 */
	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}

	/**
	 * @param userDetailID
	 *            the userDetailID to set
	 */
	public void setUserDetailID(int userDetailID) {
		this.userDetailID = userDetailID;
	}

	public void setUserGUID(String userGUID) {
		this.userGUID = userGUID;
	}

	/**
	 * @param userID
	 *            the userID to set
	 */
	public void setUserID(int userID) {
		this.userID = userID;
	}

	public void setUserLevelID(int userLevelID) {
		this.userLevelID = userLevelID;
	}

	/**
	 * @param userLevelName
	 *            the userLevelName to set
	 */
	public void setUserLevelName(String userLevelName) {
		this.userLevelName = userLevelName;
	}

	public void setVerifyCode(String verifyCode) {
		this.verifyCode = verifyCode;
	}

	/**
	 * @param zipCode
	 *            the zipCode to set
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

}
