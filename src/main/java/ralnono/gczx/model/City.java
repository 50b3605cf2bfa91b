/*
 * Holds one city as parsed by Gson: its code and name, the code of its province and a sort
 * position, each read and written through plain accessors.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 城市对象
 */

public class City {
	/**
	 * The codes are strings, so values with leading zeros keep their exact text; a missing key
	 * leaves them null rather than empty.
	 */
	@Expose
	@SerializedName(value = "CityCode")
	private String cityCode;
	@Expose
	@SerializedName(value = "CityName")
	private String cityName;
	@Expose
	@SerializedName(value = "ProvinceCode")
	private String provinceCode;
	@Expose
	@SerializedName(value = "SortIndex")
	private int sortIndex;

	public String getCityCode() {
		return cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public int getSortIndex() {
		return sortIndex;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}


}
