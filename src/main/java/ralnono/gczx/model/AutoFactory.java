/*
 * Holds one vehicle manufacturer record that Gson reads from or writes to JSON, with each field
 * bound to a capitalised JSON key through @SerializedName. The class has no logic. Gson sets the
 * private fields directly, and the getters and setters only copy values in and out. Renaming a
 * Java field or getter therefore leaves the JSON unchanged, while editing a @SerializedName value
 * changes it. Every field carries @Expose, which matters only for a Gson instance built to skip
 * unmarked fields.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 车企模型
 */
public class AutoFactory {
	/**
	 * 车企ID
	 */
	@Expose
	@SerializedName(value = "AutoFactoryId")
	private int autoFactoryId;
	/**
	 * Links the manufacturer to a brand by id; a JSON record without this key leaves it at 0, the
	 * int default.
	 */
	@Expose
	@SerializedName(value = "AutoBrandId")
	private int autoBrandId;
	/**
	 * 车企英文名
	 */
	@Expose
	@SerializedName(value = "AutoFactoryEnglishName")
	private String autoFactoryEnglishName;
	/**
	 * 车企中文名
	 */
	@Expose
	@SerializedName(value = "AutoFactoryChineseName")
	private String autoFactoryChineseName;
	/**
	 * 车企全拼
	 */
	@Expose
	@SerializedName(value = "AutoFactoryPinyinName")
	private String autoFactoryPinyinName;
	/**
	 * The flags below arrive as JSON booleans; a missing key reads as false, so after parsing an
	 * absent key cannot be told apart from an explicit false.
	 */
	@Expose
	@SerializedName(value = "IsInternal")
	private boolean isInternal;
	@Expose
	@SerializedName(value = "IsShow")
	private boolean isShow;
	/**
	 * Only stored here; any ordering by this value happens in the code that reads it.
	 */
	@Expose
	@SerializedName(value = "SortIndex")
	private int sortIndex;
	@Expose
	@SerializedName(value = "ForceShow")
	private boolean forceShow;
	@Expose
	@SerializedName(value = "JsShow")
	private boolean jsShow;
	/**
	 * 是否已删除
	 */
	@Expose
	@SerializedName(value = "IsDeleted")
	private boolean isDeleted;
	/**
	 * 国别类型
	 */
	@Expose
	@SerializedName(value = "CountryType")
	private int countryType;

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

	public int getCountryType() {
		return countryType;
	}

	/**
	 * Boolean getters use a get or getIs prefix rather than is, so bean-based tools see property
	 * names such as isShow, while Gson ignores getters altogether.
	 */
	public boolean getForceShow() {
		return forceShow;
	}

	public boolean getIsDeleted() {
		return isDeleted;
	}

	public boolean getIsInternal() {
		return isInternal;
	}

	public boolean getIsShow() {
		return isShow;
	}

	public boolean getJsShow() {
		return jsShow;
	}

	public int getSortIndex() {
		return sortIndex;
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

	public void setCountryType(int countryType) {
		this.countryType = countryType;
	}

	public void setForceShow(boolean forceShow) {
		this.forceShow = forceShow;
	}

	public void setIsDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setIsInternal(boolean isInternal) {
		this.isInternal = isInternal;
	}

	public void setIsShow(boolean isShow) {
		this.isShow = isShow;
	}

	public void setJsShow(boolean jsShow) {
		this.jsShow = jsShow;
	}

	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}
}
