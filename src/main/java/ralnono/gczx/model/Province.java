/*
 * Pairs a province code with its name as a Gson-mapped data object. Both are Strings, so a code
 * sent as a JSON string keeps any leading zeros, and either value is null when its key is missing.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Province {
    @Expose
    @SerializedName("ProvinceCode")
    private String provinceCode;

    @Expose
    @SerializedName("ProvinceName")
    private String provinceName;

    public String getProvinceCode() {
        return this.provinceCode;
    }

    public String getProvinceName() {
        return this.provinceName;
    }

    public void setProvinceCode(String p_provinceCode) {
        this.provinceCode = p_provinceCode;
    }

    public void setProvinceName(String p_provinceName) {
        this.provinceName = p_provinceName;
    }
}
