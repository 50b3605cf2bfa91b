package ralnono.gczx.model;

import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAccount {

	@Expose
	@SerializedName("TypeChineseName")
	private String typeChineseName;
	@Expose
	@SerializedName("PassWord")
	private String passWord;
	@Expose
	@SerializedName("AgainPassWord")
	private String againPassWord;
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
	@SerializedName("NickName")
	private String nickName;
	@Expose
	@SerializedName("CityCode")
	private String cityCode;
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
	@SerializedName("EnterpriseID")
	private int enterpriseID;
	@Expose
	@SerializedName("UserCarID")
	private int userCarID;
	@Expose
	@SerializedName("AutoSpecID")
	private int autoSpecID;
	@Expose
	@SerializedName("BuyTime")
	private Date buyTime;
	@Expose
	@SerializedName("LicensePlateNumber")
	private String licensePlateNumber;
	@Expose
	@SerializedName("CreateTime")
	private Date createTime;
	@Expose
	@SerializedName("TotalKilometers")
	private int totalKilometers;
	@Expose
	@SerializedName("SpecName")
	private String specName;
	@Expose
	@SerializedName("AutoTypeId")
	private int autoTypeId;
	@Expose
	@SerializedName("YearName")
	private String yearName;
	@Expose
	@SerializedName("AutoFactoryId")
	private int autoFactoryId;
	@Expose
	@SerializedName("AutoYearId")
	private int autoYearId;

	/**
	 * @return the accountType
	 */
	public int getAccountType() {
		return accountType;
	}

	/**
	 * @return the againPassWord
	 */
	public String getAgainPassWord() {
		return againPassWord;
	}

	/**
	 * @return the autoFactoryId
	 */
	public int getAutoFactoryId() {
		return autoFactoryId;
	}

	/**
	 * @return the autoSpecID
	 */
	public int getAutoSpecID() {
		return autoSpecID;
	}

	/**
	 * @return the autoTypeId
	 */
	public int getAutoTypeId() {
		return autoTypeId;
	}

	/**
	 * @return the autoYearId
	 */
	public int getAutoYearId() {
		return autoYearId;
	}

	/**
	 * @return the buyTime
	 */
	public Date getBuyTime() {
		return buyTime;
	}

	/**
	 * @return the cityCode
	 */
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
	 * @return the enterpriseID
	 */
	public int getEnterpriseID() {
		return enterpriseID;
	}

	/**
	 * @return the isDeleted
	 */
	public boolean getIsDeleted() {
		return isDeleted;
	}

	/**
	 * @return the isEnabled
	 */
	public boolean getIsEnabled() {
		return isEnabled;
	}

	/**
	 * @return the lastLoginTime
	 */
	public Date getLastLoginTime() {
		return lastLoginTime;
	}

	/**
	 * @return the licensePlateNumber
	 */
	public String getLicensePlateNumber() {
		return licensePlateNumber;
	}

	/**
	 * @return the loginName
	 */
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
	 * @return the passWord
	 */
	public String getPassWord() {
		return passWord;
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
	 * @return the specName
	 */
	public String getSpecName() {
		return specName;
	}

	/**
	 * @return the totalKilometers
	 */
	public int getTotalKilometers() {
		return totalKilometers;
	}

	/**
	 * @return the trueName
	 */
	public String getTrueName() {
		return trueName;
	}

	/**
	 * @return the typeChineseName
	 */
	public String getTypeChineseName() {
		return typeChineseName;
	}

	/**
	 * @return the userCarID
	 */
	public int getUserCarID() {
		return userCarID;
	}

	/**
	 * @return the userDetailID
	 */
	public int getUserDetailID() {
		return userDetailID;
	}

	/**
	 * @return the userGUID
	 */
	public String getUserGUID() {
		return userGUID;
	}

	/**
	 * @return the userID
	 */
	public int getUserID() {
		return userID;
	}

	/**
	 * @return the yearName
	 */
	public String getYearName() {
		return yearName;
	}

	/**
	 * @param accountType
	 *            the accountType to set
	 */
	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	/**
	 * @param againPassWord
	 *            the againPassWord to set
	 */
	public void setAgainPassWord(String againPassWord) {
		this.againPassWord = againPassWord;
	}

	/**
	 * @param autoFactoryId
	 *            the autoFactoryId to set
	 */
	public void setAutoFactoryId(int autoFactoryId) {
		this.autoFactoryId = autoFactoryId;
	}

	/**
	 * @param autoSpecID
	 *            the autoSpecID to set
	 */
	public void setAutoSpecID(int autoSpecID) {
		this.autoSpecID = autoSpecID;
	}

	/**
	 * @param autoTypeId
	 *            the autoTypeId to set
	 */
	public void setAutoTypeId(int autoTypeId) {
		this.autoTypeId = autoTypeId;
	}

	/**
	 * @param autoYearId
	 *            the autoYearId to set
	 */
	public void setAutoYearId(int autoYearId) {
		this.autoYearId = autoYearId;
	}

	/**
	 * @param buyTime
	 *            the buyTime to set
	 */
	public void setBuyTime(Date buyTime) {
		this.buyTime = buyTime;
	}

	/**
	 * @param cityCode
	 *            the cityCode to set
	 */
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
	 * @param enterpriseID
	 *            the enterpriseID to set
	 */
	public void setEnterpriseID(int enterpriseID) {
		this.enterpriseID = enterpriseID;
	}

	/**
	 * @param isDeleted
	 *            the isDeleted to set
	 */
	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	/**
	 * @param isEnabled
	 *            the isEnabled to set
	 */
	public void setIsEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
	}

	/**
	 * @param lastLoginTime
	 *            the lastLoginTime to set
	 */
	public void setLastLoginTime(Date lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	/**
	 * @param licensePlateNumber
	 *            the licensePlateNumber to set
	 */
	public void setLicensePlateNumber(String licensePlateNumber) {
		this.licensePlateNumber = licensePlateNumber;
	}

	/**
	 * @param loginName
	 *            the loginName to set
	 */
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
	 * @param passWord
	 *            the passWord to set
	 */
	public void setPassWord(String passWord) {
		this.passWord = passWord;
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
	 * @param specName
	 *            the specName to set
	 */
	public void setSpecName(String specName) {
		this.specName = specName;
	}

	/**
	 * @param totalKilometers
	 *            the totalKilometers to set
	 */
	public void setTotalKilometers(int totalKilometers) {
		this.totalKilometers = totalKilometers;
	}

	/**
	 * @param trueName
	 *            the trueName to set
	 */
	public void setTrueName(String trueName) {
		this.trueName = trueName;
	}

	/**
	 * @param typeChineseName
	 *            the typeChineseName to set
	 */
	public void setTypeChineseName(String typeChineseName) {
		this.typeChineseName = typeChineseName;
	}

	/**
	 * @param userCarID
	 *            the userCarID to set
	 */
	public void setUserCarID(int userCarID) {
		this.userCarID = userCarID;
	}

	/**
	 * @param userDetailID
	 *            the userDetailID to set
	 */
	public void setUserDetailID(int userDetailID) {
		this.userDetailID = userDetailID;
	}

	/**
	 * @param userGUID
	 *            the userGUID to set
	 */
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

	/**
	 * @param yearName
	 *            the yearName to set
	 */
	public void setYearName(String yearName) {
		this.yearName = yearName;
	}

}
