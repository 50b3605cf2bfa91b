package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 用户信息实体类
 */
public class User {

    /**
     * 用户类型
     */
    @Expose
    @SerializedName("TypeChineseName")
    private String             TypeChineseName;

    /**
     * 密码
     */
    @Expose
    @SerializedName("PassWord")
    private String             PassWord;

    /**
     * 再次输入密码
     */
    @Expose
    @SerializedName("AgainPassWord")
    private String             AgainPassWord;

    /**
     * 用户编号
     */
    @Expose
    @SerializedName("UserID")
    private int                UserID;

    /**
     * 登录名
     */
    @Expose
    @SerializedName("LoginName")
    private String             LoginName;

    /**
     * E-Mail
     */
    @Expose
    @SerializedName("SecureEmail")
    private String             SecureEmail;

    /**
     * 最后登录时间
     */
    @Expose
    @SerializedName("LastLoginTime")
    private Date               LastLoginTime;

    /**
     * 是否启用账户
     */
    @Expose
    @SerializedName("IsEnabled")
    private boolean            IsEnabled;

    /**
     * 是否删除
     */
    @Expose
    @SerializedName("IsDeleted")
    private boolean            IsDeleted;

    /**
     * 用户信息编号
     */
    @Expose
    @SerializedName("UserDetailID")
    private int                UserDetailID;

    /**
     * 用户名称
     */
    @Expose
    @SerializedName("TrueName")
    private String             TrueName;

    /**
     * 性别
     */
    @Expose
    @SerializedName("Sex")
    private int                Sex;

    /**
     * 昵称
     */
    @Expose
    @SerializedName("NickName")
    private String             NickName;

    /**
     * 城市
     */
    @Expose
    @SerializedName("CityCode")
    private String             CityCode;

    /**
     * 账户类型
     */
    @Expose
    @SerializedName("AccountType")
    private int                AccountType;

    /**
     * 手机号码
     */
    @Expose
    @SerializedName("MobilePhone")
    private String             MobilePhone;

    /**
     * 用户唯一码
     */
    @Expose
    @SerializedName("UserGUID")
    private String             UserGUID;

    /**
     * 企业编号
     */
    @Expose
    @SerializedName("EnterpriseID")
    private int                EnterpriseID;

    /**
     * 用户车型编码
     */
    @Expose
    @SerializedName("UserCarID")
    private int                UserCarID;

    /**
     * 汽车型号编号
     */
    @Expose
    @SerializedName("AutoSpecID")
    private int                AutoSpecID;

    /**
     * 购车日期
     */
    @Expose
    @SerializedName("BuyTime")
    private Date               BuyTime;

    /**
     * 车牌号码
     */
    @Expose
    @SerializedName("LicensePlateNumber")
    private String             LicensePlateNumber;

    /**
     * 创建时间
     */
    @Expose
    @SerializedName("CreateTime")
    private Date               CreateTime;

    /**
     * 累计公里数
     */
    @Expose
    @SerializedName("TotalKilometers")
    private int                TotalKilometers;

    /**
     * 车型名称
     */
    @Expose
    @SerializedName("SpecName")
    private String             SpecName;

    /**
     * 厂商编号
     */
    @Expose
    @SerializedName("AutoTypeId")
    private int                AutoTypeId;

    /**
     * 年款
     */
    @Expose
    @SerializedName("YearName")
    private String             YearName;

    /**
     * 厂商编号
     */
    @Expose
    @SerializedName("AutoFactoryId")
    private int                AutoFactoryId;

    /**
     * 年款编号
     */
    @Expose
    @SerializedName("AutoYearId")
    private int                AutoYearId;

    /**
     * @return accountType AccountType
     */
    public int getAccountType() {
        return AccountType;
    }

    /**
     * @return againPassWord AgainPassWord
     */
    public String getAgainPassWord() {
        return AgainPassWord;
    }

    /**
     * @return autoFactoryId AutoFactoryId
     */
    public int getAutoFactoryId() {
        return AutoFactoryId;
    }

    /**
     * @return autoSpecID AutoSpecID
     */
    public int getAutoSpecID() {
        return AutoSpecID;
    }

    /**
     * @return autoTypeId AutoTypeId
     */
    public int getAutoTypeId() {
        return AutoTypeId;
    }

    /**
     * @return autoYearId AutoYearId
     */
    public int getAutoYearId() {
        return AutoYearId;
    }

    /**
     * @return buyTime BuyTime
     */
    public Date getBuyTime() {
        return BuyTime;
    }

    /**
     * @return cityCode CityCode
     */
    public String getCityCode() {
        return CityCode;
    }

    /**
     * @return createTime CreateTime
     */
    public Date getCreateTime() {
        return CreateTime;
    }

    /**
     * @return enterpriseID EnterpriseID
     */
    public int getEnterpriseID() {
        return EnterpriseID;
    }

    /**
     * @return isDeleted IsDeleted
     */
    public boolean getIsDeleted() {
        return IsDeleted;
    }

    /**
     * @return isEnabled IsEnabled
     */
    public boolean getIsEnabled() {
        return IsEnabled;
    }

    /**
     * @return lastLoginTime LastLoginTime
     */
    public Date getLastLoginTime() {
        return LastLoginTime;
    }

    /**
     * @return licensePlateNumber LicensePlateNumber
     */
    public String getLicensePlateNumber() {
        return LicensePlateNumber;
    }

    /**
     * @return loginName LoginName
     */
    public String getLoginName() {
        return LoginName;
    }

    /**
     * @return mobilePhone MobilePhone
     */
    public String getMobilePhone() {
        return MobilePhone;
    }

    /**
     * @return nickName NickName
     */
    public String getNickName() {
        return NickName;
    }

    /**
     * @return passWord PassWord
     */
    public String getPassWord() {
        return PassWord;
    }

    /**
     * @return secureEmail SecureEmail
     */
    public String getSecureEmail() {
        return SecureEmail;
    }

    /**
     * @return sex Sex
     */
    public int getSex() {
        return Sex;
    }

    /**
     * @return specName SpecName
     */
    public String getSpecName() {
        return SpecName;
    }

    /**
     * @return totalKilometers TotalKilometers
     */
    public int getTotalKilometers() {
        return TotalKilometers;
    }

    /**
     * @return trueName TrueName
     */
    public String getTrueName() {
        return TrueName;
    }

    /**
     * @return typeChineseName TypeChineseName
     */
    public String getTypeChineseName() {
        return TypeChineseName;
    }

    /**
     * @return userCarID UserCarID
     */
    public int getUserCarID() {
        return UserCarID;
    }

    /**
     * @return userDetailID UserDetailID
     */
    public int getUserDetailID() {
        return UserDetailID;
    }

    /**
     * @return userGUID UserGUID
     */
    public String getUserGUID() {
        return UserGUID;
    }

    /**
     * @return userID UserID
     */
    public int getUserID() {
        return UserID;
    }

    /**
     * @return yearName YearName
     */
    public String getYearName() {
        return YearName;
    }

    /**
     * @param val AccountType
     */
    public void setAccountType(int val) {
        AccountType = val;
    }

    /**
     * @param val AgainPassWord
     */
    public void setAgainPassWord(String val) {
        AgainPassWord = val;
    }

    /**
     * @param val AutoFactoryId
     */
    public void setAutoFactoryId(int val) {
        AutoFactoryId = val;
    }

    /**
     * @param val AutoSpecID
     */
    public void setAutoSpecID(int val) {
        AutoSpecID = val;
    }

    /**
     * @param val AutoTypeId
     */
    public void setAutoTypeId(int val) {
        AutoTypeId = val;
    }

    /**
     * @param val AutoYearId
     */
    public void setAutoYearId(int val) {
        AutoYearId = val;
    }

    /**
     * @param val BuyTime
     */
    public void setBuyTime(Date val) {
        BuyTime = val;
    }

    /**
     * @param val CityCode
     */
    public void setCityCode(String val) {
        CityCode = val;
    }

    /**
     * @param val CreateTime
     */
    public void setCreateTime(Date val) {
        CreateTime = val;
    }

    /**
     * @param val EnterpriseID
     */
    public void setEnterpriseID(int val) {
        EnterpriseID = val;
    }

    /**
     * @param val IsDeleted
     */
    public void setIsDeleted(boolean val) {
        IsDeleted = val;
    }

    /**
     * @param val IsEnabled
     */
    public void setIsEnabled(boolean val) {
        IsEnabled = val;
    }

    /**
     * @param val LastLoginTime
     */
    public void setLastLoginTime(Date val) {
        LastLoginTime = val;
    }

    /**
     * @param val LicensePlateNumber
     */
    public void setLicensePlateNumber(String val) {
        LicensePlateNumber = val;
    }

    /**
     * @param val LoginName
     */
    public void setLoginName(String val) {
        LoginName = val;
    }

    /**
     * @param val MobilePhone
     */
    public void setMobilePhone(String val) {
        MobilePhone = val;
    }

    /**
     * @param val NickName
     */
    public void setNickName(String val) {
        NickName = val;
    }

    /**
     * @param val PassWord
     */
    public void setPassWord(String val) {
        PassWord = val;
    }

    /**
     * @param val SecureEmail
     */
    public void setSecureEmail(String val) {
        SecureEmail = val;
    }

    /**
     * @param val Sex
     */
    public void setSex(int val) {
        Sex = val;
    }

    /**
     * @param val SpecName
     */
    public void setSpecName(String val) {
        SpecName = val;
    }

    /**
     * @param val TotalKilometers
     */
    public void setTotalKilometers(int val) {
        TotalKilometers = val;
    }

    /**
     * @param val TrueName
     */
    public void setTrueName(String val) {
        TrueName = val;
    }

    /**
     * @param val TypeChineseName
     */
    public void setTypeChineseName(String val) {
        TypeChineseName = val;
    }

    /**
     * @param val UserCarID
     */
    public void setUserCarID(int val) {
        UserCarID = val;
    }

    /**
     * @param val UserDetailID
     */
    public void setUserDetailID(int val) {
        UserDetailID = val;
    }

    /**
     * @param val UserGUID
     */
    public void setUserGUID(String val) {
        UserGUID = val;
    }

    /**
     * @param val UserID
     */
    public void setUserID(int val) {
        UserID = val;
    }

    /**
     * @param val YearName
     */
    public void setYearName(String val) {
        YearName = val;
    }

}
