/*
 * Holds one maintenance booking as a Gson-mapped data object. It covers the vehicle's type, year
 * and spec IDs; the user's name, sex and phone; fault details and mileage; purchase and booking
 * times; and status fields and flags. The getters and setters only read and assign fields, so no
 * field is validated or derived from another. The int codes Sex, ReservateType and State are
 * stored as given, and their meanings are not defined here.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class MaintenanceReservation {
    @Expose
    @SerializedName("MaintenanceID")
    private int maintenanceID;

    @Expose
    @SerializedName("EnterpriseID")
    private int enterpriseID;

    /**
     * AutoTypeId, AutoYearId and AutoSpecId are three separate IDs. No setter checks that the year
     * and spec belong to the chosen type, and any missing one reads as 0.
     */
    @Expose
    @SerializedName("AutoTypeId")
    private int autoTypeId;

    @Expose
    @SerializedName("AutoYearId")
    private int autoYearId;

    @Expose
    @SerializedName("AutoSpecId")
    private int autoSpecId;

    /**
     * UserName and ContactPhone are free Strings with no format or length check. They stay null
     * when their keys are absent.
     */
    @Expose
    @SerializedName("UserName")
    private String userName;

    @Expose
    @SerializedName("Sex")
    private int sex;

    @Expose
    @SerializedName("ContactPhone")
    private String contactPhone;

    @Expose
    @SerializedName("FaultType")
    private String faultType;

    /**
     * TotalKilometers is a double, so a JSON mileage with a fraction, such as 12345.6, keeps its
     * fractional part. A missing key gives 0.0.
     */
    @Expose
    @SerializedName("TotalKilometers")
    private double totalKilometers;

    /**
     * BuyTime and ReservateTime are independent Date values. Nothing here requires the reservation
     * to fall after the purchase or in the future.
     */
    @Expose
    @SerializedName("BuyTime")
    private Date buyTime;

    @Expose
    @SerializedName("ReservateTime")
    private Date reservateTime;

    @Expose
    @SerializedName("Intro")
    private String intro;

    @Expose
    @SerializedName("ReservateType")
    private int reservateType;

    /**
     * CreateTime and UpdateTime are separate fields, and setting one never touches the other.
     */
    @Expose
    @SerializedName("CreateTime")
    private Date createTime;

    @Expose
    @SerializedName("UpdateTime")
    private Date updateTime;

    /**
     * setState assigns any int, including negative values, with no check on which state may follow
     * which.
     */
    @Expose
    @SerializedName("State")
    private int state;

    @Expose
    @SerializedName("IsShow")
    private boolean isShow;

    @Expose
    @SerializedName("IsDeleted")
    private boolean isDeleted;

    /**
     * The JSON key here is UserGuid. Gson matches keys case-sensitively, so a payload using
     * UserGUID would leave this field null.
     */
    @Expose
    @SerializedName("UserGuid")
    private String userGuid;

    public int getAutoSpecId() {
        return autoSpecId;
    }

    public int getAutoTypeId() {
        return autoTypeId;
    }

    public int getAutoYearId() {
        return autoYearId;
    }

    public Date getBuyTime() {
        return buyTime;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public int getEnterpriseID() {
        return enterpriseID;
    }

    public String getFaultType() {
        return faultType;
    }

    public String getIntro() {
        return intro;
    }

    public boolean getIsDeleted() {
        return isDeleted;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public int getMaintenanceID() {
        return maintenanceID;
    }

    public Date getReservateTime() {
        return reservateTime;
    }

    public int getReservateType() {
        return reservateType;
    }

    public int getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public double getTotalKilometers() {
        return totalKilometers;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getUserGuid() {
        return userGuid;
    }

    public String getUserName() {
        return userName;
    }

    public void setAutoSpecId(int p_autoSpecId) {
        this.autoSpecId = p_autoSpecId;
    }

    public void setAutoTypeId(int p_autoTypeId) {
        this.autoTypeId = p_autoTypeId;
    }

    public void setAutoYearId(int p_autoYearId) {
        this.autoYearId = p_autoYearId;
    }

    public void setBuyTime(Date p_buyTime) {
        this.buyTime = p_buyTime;
    }

    public void setContactPhone(String p_contactPhone) {
        this.contactPhone = p_contactPhone;
    }

    public void setCreateTime(Date p_createTime) {
        this.createTime = p_createTime;
    }

    public void setEnterpriseID(int p_enterpriseID) {
        this.enterpriseID = p_enterpriseID;
    }

    public void setFaultType(String p_faultType) {
        this.faultType = p_faultType;
    }

    public void setIntro(String p_intro) {
        this.intro = p_intro;
    }

    public void setIsDeleted(boolean p_isDeleted) {
        this.isDeleted = p_isDeleted;
    }

    public void setIsShow(boolean p_isShow) {
        this.isShow = p_isShow;
    }

    public void setMaintenanceID(int p_maintenanceID) {
        this.maintenanceID = p_maintenanceID;
    }

    public void setReservateTime(Date p_reservateTime) {
        this.reservateTime = p_reservateTime;
    }

    public void setReservateType(int p_reservateType) {
        this.reservateType = p_reservateType;
    }

    public void setSex(int p_sex) {
        this.sex = p_sex;
    }

    public void setState(int p_state) {
        this.state = p_state;
    }

    public void setTotalKilometers(double p_totalKilometers) {
        this.totalKilometers = p_totalKilometers;
    }

    public void setUpdateTime(Date p_updateTime) {
        this.updateTime = p_updateTime;
    }

    public void setUserGuid(String p_userGuid) {
        this.userGuid = p_userGuid;
    }

    public void setUserName(String p_userName) {
        this.userName = p_userName;
    }
}
