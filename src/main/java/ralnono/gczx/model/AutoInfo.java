/*
 * Holds one vehicle type record, with its brand, factory and enterprise details and display flags,
 * as Gson reads it from or writes it to JSON. Each field's @SerializedName ties it to a PascalCase
 * JSON key such as "AutoTypeId". Its @Expose keeps the field in play when the Gson instance is
 * built to skip unannotated fields. Gson fills and reads the private fields directly by
 * reflection, so the getters and setters serve only the rest of the program. Renaming a Java field
 * leaves parsing intact, but changing a @SerializedName string breaks the mapping to the JSON key.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * It does not implement Serializable, so writing an instance through an ObjectOutputStream fails
 * with NotSerializableException.
 */
public class AutoInfo {

	/**
	 * The int ids default to 0 when the JSON omits the key, so 0 cannot tell a missing id from one
	 * sent as 0.
	 */
	@Expose
	@SerializedName("AutoTypeId")
	private int autoTypeId;

	@Expose
	@SerializedName("AutoBrandId")
	private int autoBrandId;

	/**
	 * String fields stay null when their key is absent or sent as JSON null, so callers reading
	 * them must allow for null.
	 */
	@Expose
	@SerializedName("BrandEnglishName")
	private String brandEnglishName;

	@Expose
	@SerializedName("BrandChineseName")
	private String brandChineseName;

	@Expose
	@SerializedName("TypeChineseName")
	private String typeChineseName;

	@Expose
	@SerializedName("TypeEnglishName")
	private String typeEnglishName;

	@Expose
	@SerializedName("TypePinyinName")
	private String typePinyinName;

	@Expose
	@SerializedName("AutoFactoryId")
	private int autoFactoryId;

	@Expose
	@SerializedName("AutoFactoryEnglishName")
	private String autoFactoryEnglishName;

	@Expose
	@SerializedName("AutoFactoryChineseName")
	private String autoFactoryChineseName;

	@Expose
	@SerializedName("AutoFactoryPinyinName")
	private String autoFactoryPinyinName;

	@Expose
	@SerializedName("EnterpriseId")
	private int enterpriseId;

	@Expose
	@SerializedName("EnterpriseFullName")
	private String enterpriseFullName;

	@Expose
	@SerializedName("EnterpriseShortName")
	private String enterpriseShortName;

	@Expose
	@SerializedName("Address")
	private String address;

	@Expose
	@SerializedName("Phone")
	private String phone;

	@Expose
	@SerializedName("Email")
	private String email;

	@Expose
	@SerializedName("Logo")
	private String logo;

	/**
	 * Boolean flags default to false when the key is missing, so an absent IsShow reads the same
	 * as an explicit false.
	 */
	@Expose
	@SerializedName("IsInternal")
	private boolean isInternal;

	/**
	 * Held as a 32-bit int, so a ClickCount above 2147483647 in the JSON cannot be parsed into
	 * this field and makes parsing fail.
	 */
	@Expose
	@SerializedName("ClickCount")
	private int clickCount;

	@Expose
	@SerializedName("IsShow")
	private boolean isShow;

	@Expose
	@SerializedName("ForceShow")
	private boolean forceShow;

	public String getAddress() {
		return address;
	}

	public int getAutoBrandId() {
		return autoBrandId;
	}

	public String getAutoFactoryChineseName() {
		return autoFactoryChineseName;
	}

	public String getAutoFactoryEnglishName() {
		return autoFactoryEnglishName;
	}

	public int getAutoFactoryId() {
		return autoFactoryId;
	}

	public String getAutoFactoryPinyinName() {
		return autoFactoryPinyinName;
	}

	public int getAutoTypeId() {
		return autoTypeId;
	}

	public String getBrandChineseName() {
		return brandChineseName;
	}

	public String getBrandEnglishName() {
		return brandEnglishName;
	}

	public int getClickCount() {
		return clickCount;
	}

	public String getEmail() {
		return email;
	}

	public String getEnterpriseFullName() {
		return enterpriseFullName;
	}

	public int getEnterpriseId() {
		return enterpriseId;
	}

	public String getEnterpriseShortName() {
		return enterpriseShortName;
	}

	/**
	 * Boolean getters use the getIs prefix rather than is, so JavaBeans introspection derives
	 * property names such as forceShow and isShow from them.
	 */
	public boolean getForceShow() {
		return forceShow;
	}

	public boolean getIsInternal() {
		return isInternal;
	}

	public boolean getIsShow() {
		return isShow;
	}

	public String getLogo() {
		return logo;
	}

	public String getPhone() {
		return phone;
	}

	public String getTypeChineseName() {
		return typeChineseName;
	}

	public String getTypeEnglishName() {
		return typeEnglishName;
	}

	public String getTypePinyinName() {
		return typePinyinName;
	}

	/**
	 * Setters assign without checks, and whatever value is set here is what Gson writes back out
	 * under the mapped key when the object is serialized.
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	public void setAutoBrandId(int autoBrandId) {
		this.autoBrandId = autoBrandId;
	}

	public void setAutoFactoryChineseName(String autoFactoryChineseName) {
		this.autoFactoryChineseName = autoFactoryChineseName;
	}

	public void setAutoFactoryEnglishName(String autoFactoryEnglishName) {
		this.autoFactoryEnglishName = autoFactoryEnglishName;
	}

	public void setAutoFactoryId(int autoFactoryId) {
		this.autoFactoryId = autoFactoryId;
	}

	public void setAutoFactoryPinyinName(String autoFactoryPinyinName) {
		this.autoFactoryPinyinName = autoFactoryPinyinName;
	}

	public void setAutoTypeId(int autoTypeId) {
		this.autoTypeId = autoTypeId;
	}

	public void setBrandChineseName(String brandChineseName) {
		this.brandChineseName = brandChineseName;
	}

	public void setBrandEnglishName(String brandEnglishName) {
		this.brandEnglishName = brandEnglishName;
	}

	public void setClickCount(int clickCount) {
		this.clickCount = clickCount;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setEnterpriseFullName(String enterpriseFullName) {
		this.enterpriseFullName = enterpriseFullName;
	}

	public void setEnterpriseId(int enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public void setEnterpriseShortName(String enterpriseShortName) {
		this.enterpriseShortName = enterpriseShortName;
	}

	public void setForceShow(boolean forceShow) {
		this.forceShow = forceShow;
	}

	public void setIsInternal(boolean isInternal) {
		this.isInternal = isInternal;
	}

	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public void setTypeChineseName(String typeChineseName) {
		this.typeChineseName = typeChineseName;
	}

	public void setTypeEnglishName(String typeEnglishName) {
		this.typeEnglishName = typeEnglishName;
	}

	public void setTypePinyinName(String typePinyinName) {
		this.typePinyinName = typePinyinName;
	}

}
