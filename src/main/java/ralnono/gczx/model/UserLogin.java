package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 绑定账户信息
 */
public class UserLogin {

    /**
     * 用户ID
     */
    @Expose
    @SerializedName("UserID")
    private int    UserID;

    /**
     * 登录名
     */
    @Expose
    @SerializedName("LoginName")
    private String LoginName;

    /**
     * Email
     */
    @Expose
    @SerializedName("SecureEmail")
    private String SecureEmail;

    /**
     * 手机号码
     */
    @Expose
    @SerializedName("MobilePhone")
    private String MobilePhone;

    /**
     * 登录密码
     */
    @Expose
    @SerializedName("Password")
    private String Password;

    /**
     * 密码盐值
     */
    @Expose
    @SerializedName("PasswordSalt")
    private String PasswordSalt;

    /**
     * 绑定密码
     */
    @Expose
    @SerializedName("BindPassword")
    private String BindPassword;

    /**
     * 安全问题
     */
    @Expose
    @SerializedName("SecureQuestion")
    private String SecureQuestion;

    /**
     * 安全问题答案
     */
    @Expose
    @SerializedName("SecureAnswer")
    private String SecureAnswer;

    /**
     * 创建时间
     */
    @Expose
    @SerializedName("CreateTime")
    private Date   CreateTime;

    /**
     * 注册客户端IP
     */
    @Expose
    @SerializedName("RegisterIP")
    private String RegisterIP;

    /**
     * 最后登录时间
     */
    @Expose
    @SerializedName("LastLoginTime")
    private Date   LastLoginTime;

    /**
     * 账户类型
     */
    @Expose
    @SerializedName("AccountType")
    private int    AccountType;

    /**
     * 验证码
     */
    @Expose
    @SerializedName("VerifyCode")
    private String VerifyCode;

    /**
     * 是否启用账户
     */
    @Expose
    @SerializedName("IsEnabled")
    private boolean IsEnabled;

    /**
     * 是否删除
     */
    @Expose
    @SerializedName("IsDeleted")
    private boolean IsDeleted;

    /**
     * 用户唯一码
     */
    @Expose
    @SerializedName("UserGUID")
    private String UserGUID;

    /**
     * @return accountType AccountType
     */
    public int getAccountType() {
        return AccountType;
    }

    /**
     * @return bindPassword BindPassword
     */
    public String getBindPassword() {
        return BindPassword;
    }

    /**
     * @return createTime CreateTime
     */
    public Date getCreateTime() {
        return CreateTime;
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
     * @return password Password
     */
    public String getPassword() {
        return Password;
    }

    /**
     * @return passwordSalt PasswordSalt
     */
    public String getPasswordSalt() {
        return PasswordSalt;
    }

    /**
     * @return registerIP RegisterIP
     */
    public String getRegisterIP() {
        return RegisterIP;
    }

    /**
     * @return secureAnswer SecureAnswer
     */
    public String getSecureAnswer() {
        return SecureAnswer;
    }

    /**
     * @return secureEmail SecureEmail
     */
    public String getSecureEmail() {
        return SecureEmail;
    }

    /**
     * @return secureQuestion SecureQuestion
     */
    public String getSecureQuestion() {
        return SecureQuestion;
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
     * @param val AccountType
     */
    public void setAccountType(int val) {
        AccountType = val;
    }

    /**
     * @param val BindPassword
     */
    public void setBindPassword(String val) {
        BindPassword = val;
    }

    /**
     * @param val CreateTime
     */
    public void setCreateTime(Date val) {
        CreateTime = val;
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
     * @param val Password
     */
    public void setPassword(String val) {
        Password = val;
    }

    /**
     * @param val PasswordSalt
     */
    public void setPasswordSalt(String val) {
        PasswordSalt = val;
    }

    /**
     * @param val RegisterIP
     */
    public void setRegisterIP(String val) {
        RegisterIP = val;
    }

    /**
     * @param val SecureAnswer
     */
    public void setSecureAnswer(String val) {
        SecureAnswer = val;
    }

    /**
     * @param val SecureEmail
     */
    public void setSecureEmail(String val) {
        SecureEmail = val;
    }

    /**
     * @param val SecureQuestion
     */
    public void setSecureQuestion(String val) {
        SecureQuestion = val;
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
     * @param val VerifyCode VerifyCode
     */
    public void setVerifyCode(String val) {
        VerifyCode = val;
    }

}
