package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 车型年款 价格
 */
public class AutoSpecPrice implements Serializable {

    private static final long serialVersionUID = 2630304552867634571L;

    /**
     * 车型编码
     */
    @Expose
    @SerializedName("SpecId")
    private int               specId;

    /**
     * 车型名称
     */
    @Expose
    @SerializedName("SpecName")
    private String            specName;

    /**
     * 厂商编号
     */
    @Expose
    @SerializedName("AutoTypeId")
    private int               autoTypeId;

    /**
     * 年款编号
     */
    @Expose
    @SerializedName("AutoYearId")
    private int               autoYearId;

    /**
     * 年款
     */
    @Expose
    @SerializedName("YearName")
    private String            yearName;

    /**
     * 价格
     */
    @Expose
    @SerializedName("MarketUnifyPrice")
    private double            marketUnifyPrice;

    /**
     * @return autoTypeId AutoTypeId
     */
    public int getAutoTypeId() {
        return autoTypeId;
    }

    /**
     * @return autoYearId AutoYearId
     */
    public int getAutoYearId() {
        return autoYearId;
    }

    /**
     * @return marketUnifyPrice MarketUnifyPrice
     */
    public double getMarketUnifyPrice() {
        return marketUnifyPrice;
    }

    /**
     * @return specId SpecId
     */
    public int getSpecId() {
        return specId;
    }

    /**
     * @return specName SpecName
     */
    public String getSpecName() {
        return specName;
    }

    /**
     * @return yearName YearName
     */
    public String getYearName() {
        return yearName;
    }

    /**
     * @param val AutoTypeId
     */
    public void setAutoTypeId(int val) {
        autoTypeId = val;
    }

    /**
     * @param val AutoYearId
     */
    public void setAutoYearId(int val) {
        autoYearId = val;
    }

    /**
     * @param val MarketUnifyPrice
     */
    public void setMarketUnifyPrice(double val) {
        marketUnifyPrice = val;
    }

    /**
     * @param val SpecId
     */
    public void setSpecId(int val) {
        specId = val;
    }

    /**
     * @param val SpecName
     */
    public void setSpecName(String val) {
        specName = val;
    }

    /**
     * @param val YearName
     */
    public void setYearName(String val) {
        yearName = val;
    }

}
