/*
 * Holds one used-car listing as a plain data carrier that Gson fills from JSON and writes back
 * out, with each field bound to a capitalized JSON key through @SerializedName. Nothing here
 * computes or checks anything: each getter returns its field as stored and each setter overwrites
 * it, so the fields share no invariants and calls may come in any order. The class is also
 * Serializable, so the same field set defines its Java serialization form. Keys missing from the
 * JSON leave Java defaults: null for strings and dates, 0 for numbers, false for booleans.
 */
package ralnono.gczx.model;

import java.io.Serializable;
import java.util.Date;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 二手车信息 实体对象
 * 
 */
public class VehicleListing implements Serializable {

	/**
	 * A fixed value stops the JVM from deriving one from the class shape, so adding a field does
	 * not by itself make earlier serialized instances unreadable, while changing this number does.
	 */
	private static final long serialVersionUID = -4779216975910049080L;
	
	@Expose
	@SerializedName("AuditExpireDate")
	private Date auditExpireDate;
	
	/**
	 * Kept as a raw int with no named constants here, so callers compare codes directly; a missing
	 * key leaves 0, which cannot be told apart from a real code of 0.
	 */
	@Expose
	@SerializedName("AuditState")
	private int auditState;
	
	@Expose
	@SerializedName("AutoBox")
	private String autoBox;
	
	@Expose
	@SerializedName("AutoBrandId")
	private int autoBrandId;
	
	@Expose
	@SerializedName("AutoCityCode")
	private String autoCityCode;
	
	@Expose
	@SerializedName("AutoCityName")
	private String autoCityName;
	
	@Expose
	@SerializedName("AutoColor")
	private String autoColor;
	
	@Expose
	@SerializedName("AutoFactoryChineseName")
	private String autoFactoryChineseName;
	
	@Expose
	@SerializedName("AutoFactoryId")
	private int autoFactoryId;
	
	@Expose
	@SerializedName("AutoInteriorsColor")
	private String autoInteriorsColor;
	
	@Expose
	@SerializedName("AutoLevelID")
	private String autoLevelID;
	
	@Expose
	@SerializedName("AutoPicPath")
	private String autoPicPath;
	
	@Expose
	@SerializedName("AutoProvinceCode")
	private String autoProvinceCode;
	
	@Expose
	@SerializedName("AutoProvinceName")
	private String autoProvinceName;
	
	@Expose
	@SerializedName("AutoSpecName")
	private String autoSpecName;
	
	@Expose
	@SerializedName("AutoStatus")
	private String autoStatus;
	
	@Expose
	@SerializedName("AutoTypeID")
	private int autoTypeID;
	
	@Expose
	@SerializedName("AutoYearName")
	private String autoYearName;
	
	@Expose
	@SerializedName("BrandChineseName")
	private String brandChineseName;
	
	/**
	 * Plain double with no currency or unit attached; arithmetic on it carries binary
	 * floating-point rounding, for example 0.1 + 0.2 gives 0.30000000000000004, so sums of prices
	 * should be rounded before display or comparison.
	 */
	@Expose
	@SerializedName("BuyPrice")
	private double buyPrice;
	
	@Expose
	@SerializedName("CheckCode")
	private String CheckCode;
	
	@Expose
	@SerializedName("ContractAddress")
	private String contractAddress;
	
	@Expose
	@SerializedName("ContractPhone")
	private String contractPhone;
	
	@Expose
	@SerializedName("CreateTime")
	private Date createTime;
	
	@Expose
	@SerializedName("DefaultAutoPicID")
	private int defaultAutoPicID;
	
	@Expose
	@SerializedName("DrivingCertificateState")
	private int drivingCertificateState;
	
	@Expose
	@SerializedName("Exhaust")
	private double exhaust;
	
	@Expose
	@SerializedName("ExpireTime")
	private Date expireTime;
	
	@Expose
	@SerializedName("GearBox")
	private String gearBox;
	
	/**
	 * First of six numbered image slots; slot n pairs IMageDataN with IMageDescN by index alone.
	 * With exactly six slots, a seventh image key in the JSON has no field, and Gson drops it
	 * silently because unknown keys are ignored.
	 */
	@Expose
	@SerializedName("IMageData1")
	private String IMageData1;
	
	@Expose
	@SerializedName("IMageData2")
	private String IMageData2;
	
	@Expose
	@SerializedName("IMageData3")
	private String IMageData3;
	
	@Expose
	@SerializedName("IMageData4")
	private String IMageData4;
	
	@Expose
	@SerializedName("IMageData5")
	private String IMageData5;
	
	@Expose
	@SerializedName("IMageData6")
	private String IMageData6;
	
	@Expose
	@SerializedName("IMageDesc1")
	private String IMageDesc1;
	
	@Expose
	@SerializedName("IMageDesc2")
	private String IMageDesc2;
	
	@Expose
	@SerializedName("IMageDesc3")
	private String IMageDesc3;
	
	@Expose
	@SerializedName("IMageDesc4")
	private String IMageDesc4;
	
	@Expose
	@SerializedName("IMageDesc5")
	private String IMageDesc5;
	
	@Expose
	@SerializedName("IMageDesc6")
	private String IMageDesc6;
	
	@Expose
	@SerializedName("InsuranceExpireDate")
	private Date insuranceExpireDate;
	
	@Expose
	@SerializedName("Intro")
	private String intro;
	
	@Expose
	@SerializedName("InvoiceState")
	private int invoiceState;
	
	/**
	 * Unlike the boolean flags that follow, this flag is an int, so the JSON must carry a number;
	 * a JSON true or false here makes Gson throw while parsing. IsSaleLicensePlate below follows
	 * the same rule.
	 */
	@Expose
	@SerializedName("IsMaintenance")
	private int isMaintenance;
	
	/**
	 * Boolean fields need JSON true or false; a numeric 1 or 0 here makes Gson fail, so the sender
	 * must match the type of each flag rather than the Is prefix in its key.
	 */
	@Expose
	@SerializedName("IsOffline")
	private boolean isOffline;
	
	@Expose
	@SerializedName("IsPersonal")
	private boolean isPersonal;
	
	@Expose
	@SerializedName("IsRecommended")
	private boolean isRecommended;
	
	@Expose
	@SerializedName("IsSaleLicensePlate")
	private int isSaleLicensePlate;
	
	@Expose
	@SerializedName("LicensePlateCityCode")
	private String licensePlateCityCode;
	
	@Expose
	@SerializedName("LicensePlateCityName")
	private String licensePlateCityName;
	
	@Expose
	@SerializedName("LicensePlateProvinceCode")
	private String licensePlateProvinceCode;
	
	@Expose
	@SerializedName("LicensePlateProvinceName")
	private String licensePlateProvinceName;
	
	@Expose
	@SerializedName("LicensePlateRegisterDate")
	private Date licensePlateRegisterDate;
	
	@Expose
	@SerializedName("LicensePlateState")
	private int licensePlateState;
	
	@Expose
	@SerializedName("OfflineTime")
	private Date offlineTime;
	
	@Expose
	@SerializedName("PublishTime")
	private Date publishTime;
	
	/**
	 * The publisher is held only as an id plus a separate name string; nothing here keeps the two
	 * in step, so a caller changing one should change the other.
	 */
	@Expose
	@SerializedName("PublisherID")
	private int publisherID;
	
	@Expose
	@SerializedName("PublisherName")
	private String publisherName;
	
	@Expose
	@SerializedName("PurchaseTaxState")
	private int purchaseTaxState;
	
	@Expose
	@SerializedName("RegistrationState")
	private int registrationState;
	
	/**
	 * Independent of buyPrice: no field here is derived from the pair, so any margin or discount
	 * must be computed by the caller from both values.
	 */
	@Expose
	@SerializedName("SalePrice")
	private double salePrice;
	
	@Expose
	@SerializedName("SecondHandSellID")
	private int secondHandSellID;
	
	@Expose
	@SerializedName("SortIndex")
	private int sortIndex;
	
	@Expose
	@SerializedName("SubmitTime")
	private Date submitTime;
	
	/**
	 * Stored as a double, so fractional values survive a round trip; a JSON integer reads in here
	 * as well, for example 120000 becomes 120000.0.
	 */
	@Expose
	@SerializedName("TotalKilometers")
	private double totalKilometers;
	
	/**
	 * Held as a String, not a number, so callers must parse it before comparing or adding, and an
	 * absent key gives null rather than 0.
	 */
	@Expose
	@SerializedName("Transfertimes")
	private String transfertimes;
	
	@Expose
	@SerializedName("TravelTaxExpireDate")
	private Date travelTaxExpireDate;
	
	@Expose
	@SerializedName("TypeChineseName")
	private String typeChineseName;
	
	@Expose
	@SerializedName("UpdateTime")
	private Date updateTime;
	
	@Expose
	@SerializedName("UseType")
	private String useType;
	
	/**
	 * Capitalized like CheckCode; the JSON key is still fixed by the annotation, not by this
	 * spelling.
	 */
	@Expose
	@SerializedName("UserGUID")
	private String UserGUID;
	
	@Expose
	@SerializedName("UserSex")
	private int userSex;
	
	@Expose
	@SerializedName("YearName")
	private String yearName;
	
	/**
	 * Getters start here; each returns the field itself, so a Date obtained from one is the same
	 * object this listing holds, and calling setTime on it changes this listing too.
	 */
	public Date getAuditExpireDate(){
		return auditExpireDate;
	}
	public int getAuditState(){
		return auditState;
	}
	public String getAutoBox(){
		return autoBox;
	}
	public int getAutoBrandId(){
		return autoBrandId;
	}
	public String getAutoCityCode(){
		return autoCityCode;
	}
	
	public String getAutoCityName(){
		return autoCityName;
	}
	
	public String getAutoColor(){
		return autoColor;
	}
	
	public String getAutoFactoryChineseName(){
	return autoFactoryChineseName;	
	}
	
	public int getAutoFactoryId(){
		return autoFactoryId;
	}
	
	public String getAutoInteriorsColor(){
		return autoInteriorsColor;
	}
	
	public String getAutoLevelID(){
		return autoLevelID;	
	}
	
	public String getAutoPicPath(){
		return autoPicPath;
	}
	
	public String getAutoProvinceCode(){
		return autoProvinceCode;
	}
	
	public String getAutoProvinceName(){
		return autoProvinceName;
	}
	
	public String getAutoSpecName(){
		return autoSpecName;
	}
	
	public String getAutoStatus(){
		return autoStatus;
	}
	
	public int getAutoTypeID(){
		return autoTypeID;
	}
	
	public String getAutoYearName(){
		return autoYearName;
	}
	
	public String getBrandChineseName(){
		return brandChineseName;
	}
	
	public double getBuyPrice(){
		return buyPrice;
	}
	
	public String getCheckCode(){
		return CheckCode;
	}
	
	public String getContractAddress(){
		return contractAddress;
	}
	
	public String getContractPhone(){
		return contractPhone;
	}
	
	public Date getCreateTime(){
		return createTime;
	}
	
	public int getDefaultAutoPicID(){
		return defaultAutoPicID;
	}
	
	
	public int getDrivingCertificateState(){
		return drivingCertificateState;
	}
	
	public double getExhaust(){
		return exhaust;
	}
	
	public Date getExpireTime(){
		return expireTime;
	}
	
	public String getGearBox(){
		return gearBox;
	}
	
	/**
	 * Returns the slot exactly as received; null means the JSON had no key for this slot, and
	 * nothing here checks that an image slot has a matching description.
	 */
	public String getIMageData1(){
		return IMageData1;
	}
	
	public String getIMageData2(){
		return IMageData2 ;
	}
	
	public String getIMageData3(){
		return IMageData3;
	}
	
	public String getIMageData4(){
		return IMageData4;
	}
	
	public String getIMageData5(){
		return IMageData5;
	}
	
	public String getIMageData6(){
		return IMageData6;
	}
	
	public String getIMageDesc1(){
		return IMageDesc1;
	}
	
	public String getIMageDesc2(){
		return IMageDesc2;
	}
	
	public String getIMageDesc3(){
		return IMageDesc3;
	}
	
	public String getIMageDesc4(){
		return IMageDesc4;
	}
	
	public String getIMageDesc5(){
		return IMageDesc5;
	}
	
	public String getIMageDesc6(){
		return IMageDesc6;
	}
	
	public Date getInsuranceExpireDate(){
		return insuranceExpireDate;
	}
	
	
	public String getIntro(){
		return intro;
	}
	
	public int getInvoiceState(){
		return invoiceState;
	}
	
	public int getIsMaintenance(){
		return isMaintenance;
	}
	
	/**
	 * For a boolean field named isOffline the accessor is getIsOffline rather than isOffline(), so
	 * bean introspection reports a property named isOffline; getIsPersonal and getIsRecommended
	 * work the same way.
	 */
	public boolean getIsOffline(){
		return isOffline;
	}
	
	public boolean getIsPersonal(){
		return isPersonal;
	}
	
	public boolean getIsRecommended(){
		return isRecommended;
	}
	public int getIsSaleLicensePlate(){
		return isSaleLicensePlate;
	}
	
	public String getLicensePlateCityCode(){
		return licensePlateCityCode;
	}
	
	public String getLicensePlateCityName(){
		return licensePlateCityName;
	}
	
	public String getLicensePlateProvinceCode(){
		return licensePlateProvinceCode;
	}
	
	public String getLicensePlateProvinceName(){
		return licensePlateProvinceName;
	}
	
	public Date getLicensePlateRegisterDate(){
		return licensePlateRegisterDate;
	}
	
	public int getLicensePlateState(){
		return licensePlateState;
	}
	
	public Date getOfflineTime(){
		return offlineTime;
	}
	
	public Date getPublishTime(){
		return publishTime;
	}
	
	
	public int getPublisherID(){
		return publisherID;
	}
	
	public String getPublisherName(){
		return publisherName;
	}
	
	
	public int getPurchaseTaxState(){
		return purchaseTaxState;
	}
	
	public int getRegistrationState(){
		return registrationState;
	}
	
	
	public double getSalePrice(){
		return salePrice;
	}
	
	public int getSecondHandSellID(){
		return secondHandSellID;
	}
	
	public int getSortIndex(){
		return sortIndex;
	}
	
	public Date getSubmitTime(){
		return submitTime;
	}
	
	public double getTotalKilometers(){
		return totalKilometers;
	}
	
	public String getTransfertimes(){
		return transfertimes;
	}
	
	public Date getTravelTaxExpireDate(){
		return travelTaxExpireDate;
	}
	
	public String getTypeChineseName(){
		return typeChineseName;
	}
	
	public Date getUpdateTime(){
		return updateTime;
	}
	
	public String getUseType(){
		return useType;
	}
	
	public String getUserGUID(){
		return UserGUID;
	}
	
	public int getUserSex(){
		return userSex;
	}
	
	public String getYearName(){
		return yearName;
	}
	
	/**
	 * Setters start here; none validates, trims or rejects null, and a Date argument is stored by
	 * reference, so a caller that later changes the Date it passed also changes this listing.
	 */
	public void setAuditExpireDate(Date auditExpireDate){
		this.auditExpireDate=auditExpireDate;
	}
	public void setAuditState(int auditState){
		this.auditState=auditState;
	}
	public void setAutoBox(String autoBox){
		this.autoBox=autoBox;
	}
	public void setAutoBrandId(int autoBrandId){
		this.autoBrandId=autoBrandId;
	}
	public void setAutoCityCode(String autoCityCode){
		this.autoCityCode=autoCityCode;
	}
	
	public void setAutoCityName(String autoCityName){
		this.autoCityName=autoCityName;
	}
	
	public void setAutoColor(String autoColor){
		this.autoColor=autoColor;
	}
	
	public void setAutoFactoryChineseName(String autoFactoryChineseName){
		this.autoFactoryChineseName=autoFactoryChineseName;	
	}
	
	public void setAutoFactoryId(int autoFactoryId){
		this.autoFactoryId=autoFactoryId;
	}
	
	public void setAutoInteriorsColor(String autoInteriorsColor){
		this.autoInteriorsColor=autoInteriorsColor;
	}
	
	public void setAutoLevelID(String autoLevelID){
		this.autoLevelID=autoLevelID;	
	}
	
	public void setAutoPicPath(String autoPicPath){
		this.autoPicPath=autoPicPath;
	}
	
	public void setAutoProvinceCode(String autoProvinceCode){
		this.autoProvinceCode=autoProvinceCode;
	}
	
	public void setAutoProvinceName(String autoProvinceName){
		this.autoProvinceName=autoProvinceName;
	}
	
	public void setAutoSpecName(String autoSpecName){
		this.autoSpecName=autoSpecName;
	}
	
	public void setAutoStatus(String autoStatus){
		this.autoStatus=autoStatus;
	}
	
	public void setAutoTypeID(int autoTypeID){
		this.autoTypeID=autoTypeID;
	}
	
	public void setAutoYearName(String autoYearName){
		this.autoYearName=autoYearName;
	}
	
	public void setBrandChineseName(String brandChineseName){
		this.brandChineseName=brandChineseName;
	}
	
	public void setBuyPrice(double buyPrice){
		this.buyPrice=buyPrice;
	}
	
	/**
	 * Stores the value as given; no check ties it to any other field of the listing.
	 */
	public void setCheckCode(String CheckCode){
		this.CheckCode=CheckCode;
	}
	
	public void setContractAddress(String contractAddress){
		this.contractAddress=contractAddress;
	}
	
	public void setContractPhone(String contractPhone){
		this.contractPhone=contractPhone;
	}
	
	public void setCreateTime(Date createTime){
		this.createTime=createTime;
	}
	
	public void setDefaultAutoPicID(int defaultAutoPicID){
		this.defaultAutoPicID=defaultAutoPicID;
	}
	
	public void setDrivingCertificateState(int drivingCertificateState){
		this.drivingCertificateState=drivingCertificateState;
	}
	
	public void setExhaust(double exhaust){
		this.exhaust=exhaust;
	}
	
	public void setExpireTime(Date expireTime){
		this.expireTime=expireTime;
	}
	
	public void setGearBox(String gearBox){
		this.gearBox=gearBox;
	}
	
	/**
	 * Each image setter writes one slot only; replacing a picture without calling the matching
	 * IMageDesc setter leaves that slot pairing a new image with its old description.
	 */
	public void setIMageData1(String IMageData1){
		this.IMageData1=IMageData1;
	}
	
	public void setIMageData2(String IMageData2){
		this.IMageData2=IMageData2;
	}
	
	public void setIMageData3(String IMageData3){
		this.IMageData3=IMageData3;
	}
	
	public void setIMageData4(String IMageData4){
		this.IMageData4=IMageData4;
	}
	
	public void setIMageData5(String IMageData5){
		this.IMageData5 = IMageData5;
	}
	
	public void setIMageData6(String IMageData6){
		this.IMageData6=IMageData6;
	}
	
	public void setIMageDesc1(String IMageDesc1){
		this.IMageDesc1=IMageDesc1;
	}
	
	public void setIMageDesc2(String IMageDesc2){
		this.IMageDesc2=IMageDesc2;
	}
	
	public void setIMageDesc3(String IMageDesc3){
		this.IMageDesc3=IMageDesc3;
	}
	
	public void setIMageDesc4(String IMageDesc4){
		this.IMageDesc4=IMageDesc4;
	}
	
	public void setIMageDesc5(String IMageDesc5){
		this.IMageDesc5=IMageDesc5;
	}
	
	public void setIMageDesc6(String IMageDesc6){
		this.IMageDesc6=IMageDesc6;
	}
	
	public void setInsuranceExpireDate(Date insuranceExpireDate){
		this.insuranceExpireDate=insuranceExpireDate;
	}
	
	
	public void setIntro(String intro){
		this.intro=intro;
	}
	
	public void setInvoiceState(int invoiceState){
		this.invoiceState=invoiceState;
	}
	
	public void setIsMaintenance(int isMaintenance){
		this.isMaintenance=isMaintenance;
	}
	
	/**
	 * Changing this flag does not touch offlineTime, so a listing can end up marked offline with
	 * no time, or online with an old offline time, unless the caller sets both.
	 */
	public void setIsOffline(boolean isOffline){
		this.isOffline=isOffline;
	}
	
	public void setIsPersonal(boolean isPersonal){
		this.isPersonal=isPersonal;
	}
	
	public void setIsRecommended(boolean isRecommended){
		this.isRecommended=isRecommended;
	}
	public void setIsSaleLicensePlate(int isSaleLicensePlate){
		this.isSaleLicensePlate=isSaleLicensePlate;
	}
	
	public void setLicensePlateCityCode(String licensePlateCityCode){
		this.licensePlateCityCode=licensePlateCityCode;
	}
	
	public void setLicensePlateCityName(String licensePlateCityName){
		this.licensePlateCityName=licensePlateCityName;
	}
	
	public void setLicensePlateProvinceCode(String licensePlateProvinceCode){
		this.licensePlateProvinceCode=licensePlateProvinceCode;
	}
	
	public void setLicensePlateProvinceName(String licensePlateProvinceName){
		this.licensePlateProvinceName=licensePlateProvinceName;
	}
	
	public void setLicensePlateRegisterDate(Date licensePlateRegisterDate){
		this.licensePlateRegisterDate=licensePlateRegisterDate;
	}
	
	public void setLicensePlateState(int licensePlateState){
		this.licensePlateState=licensePlateState;
	}
	
	public void setOfflineTime(Date offlineTime){
		this.offlineTime=offlineTime;
	}
	
	public void setPublishTime(Date publishTime){
		this.publishTime=publishTime;
	}
	
	
	public void setPublisherID(int publisherID){
		this.publisherID=publisherID;
	}
	
	public void setPublisherName(String publisherName){
		this.publisherName=publisherName;
	}
	
	
	public void setPurchaseTaxState(int purchaseTaxState){
		this.purchaseTaxState=purchaseTaxState;
	}
	
	public void setRegistrationState(int registrationState){
		this.registrationState=registrationState;
	}
	
	
	/**
	 * Accepts any double, including negatives and NaN; Gson writes NaN or infinity only when the
	 * instance allows special floating-point values, and throws otherwise.
	 */
	public void setSalePrice(double salePrice){
		this.salePrice=salePrice;
	}
	
	public void setSecondHandSellID(int secondHandSellID){
		this.secondHandSellID=secondHandSellID;	
	}
	
	public void setSortIndex(int sortIndex){
		this.sortIndex=sortIndex;
	}
	
	public void setSubmitTime(Date submitTime){
		this.submitTime=submitTime;
	}
	
	public void setTotalKilometers(double totalKilometers){
		this.totalKilometers=totalKilometers;
	}
	
	public void setTransfertimes(String transfertimes){
		this.transfertimes=transfertimes;
	}
	
	public void setTravelTaxExpireDate(Date travelTaxExpireDate){
		this.travelTaxExpireDate=travelTaxExpireDate;
	}
	
	public void setTypeChineseName(String typeChineseName){
		this.typeChineseName=typeChineseName;
	}
	
	public void setUpdateTime(Date updateTime){
		this.updateTime=updateTime;
	}
	
	public void setUseType(String useType){
		this.useType=useType;
	}
	
	public void setUserGUID(String UserGUID){
		this.UserGUID=UserGUID;
	}
	
	public void setUserSex(int userSex){
		this.userSex=userSex;
	}
	
	/**
	 * yearName and autoYearName are separate fields filled from separate JSON keys; this setter
	 * changes only yearName and leaves autoYearName as it was.
	 */
	public void setYearName(String yearName){
		this.yearName=yearName;
	}
	
	
}
