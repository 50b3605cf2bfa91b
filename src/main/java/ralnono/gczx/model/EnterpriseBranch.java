/*
 * Holds one sales outlet record parsed by Gson: the enterprise id, the outlet name, its address in
 * full and in two parts, a phone number, map coordinates and a default flag. Gson sets all fields
 * directly, and the accessors expose them with no checks or conversion.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 销售网点的bean
 */
public class EnterpriseBranch {
	@Expose
	@SerializedName(value = "EnterpriseId")
	private int enterpriseId;
	@Expose
	@SerializedName(value = "BranchAddress")
	private String branchAddress;
	/**
	 * The main and sub addresses are kept apart from branchAddress; nothing here builds one from
	 * the others, so they can differ.
	 */
	@Expose
	@SerializedName(value = "BranchMainAddress")
	private String branchMainAddress;
	@Expose
	@SerializedName(value = "BranchSubAddress")
	private String branchSubAddress;
	@Expose
	@SerializedName(value = "BranchName")
	private String branchName;
	/**
	 * The phone number and the coordinates below are kept as strings exactly as received, so
	 * callers must parse longitude and latitude into numbers themselves. A missing key leaves any
	 * of them null.
	 */
	@Expose
	@SerializedName(value = "Phone1")
	private String phone1;
	/**
	 * 经度
	 */
	@Expose
	@SerializedName(value = "Longitude")
	private String longitude;
	/**
	 * 纬度
	 */
	@Expose
	@SerializedName(value = "Latitude")
	private String latitude;
	/**
	 * False when the key is missing, so a record that lacks it is not marked as the default.
	 */
	@Expose
	@SerializedName(value = "IsDefault")
	private boolean isDefault;

	public String getBranchAddress() {
		return branchAddress;
	}

	public String getBranchMainAddress() {
		return branchMainAddress;
	}

	public String getBranchName() {
		return branchName;
	}

	public String getBranchSubAddress() {
		return branchSubAddress;
	}

	public int getEnterpriseId() {
		return enterpriseId;
	}

	public boolean getIsDefault() {
		return isDefault;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getPhone1() {
		return phone1;
	}

	public void setBranchAddress(String branchAddress) {
		this.branchAddress = branchAddress;
	}

	public void setBranchMainAddress(String branchMainAddress) {
		this.branchMainAddress = branchMainAddress;
	}

	public void setBranchName(String branchName) {
		this.branchName = branchName;
	}

	public void setBranchSubAddress(String branchSubAddress) {
		this.branchSubAddress = branchSubAddress;
	}

	public void setEnterpriseId(int enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public void setIsDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setPhone1(String phone1) {
		this.phone1 = phone1;
	}
}
