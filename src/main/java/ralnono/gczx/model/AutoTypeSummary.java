/*
 * Holds a car-type summary that Gson maps from JSON through the PascalCase keys in each
 * @SerializedName. It shares many keys with AutoTypeRecord, lacks several of its fields, and adds
 * sale, shutdown and list-visibility flags, brand, factory and type sort indexes, year data, and
 * brand- and factory-level JsShow switches. Every instance field carries @Expose for Gson builders
 * that skip unannotated fields. Implementing Serializable with a fixed serialVersionUID also lets
 * instances pass through Java object serialization. The accessors only copy values in and out,
 * with no validation or derived state.
 */
package ralnono.gczx.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 车款摘要信息
 */
public class AutoTypeSummary implements Serializable {
    /**
     * Static, so Gson skips it by default and it never appears in JSON; changing the number makes
     * streams written with the old value fail Java deserialization with InvalidClassException.
     */
    private static final long serialVersionUID = 308260790959348670L;

    /**
     * Same key as in AutoTypeRecord; an absent key leaves 0, which cannot be told apart from a
     * real 0 here.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoTypeId")
    private int autoTypeId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoBrandId")
    private int autoBrandId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoFactoryId")
    private int autoFactoryId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoSeriesId")
    private int autoSeriesId;
    /**
     * Primitive boolean, so a missing key reads as false.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("IsShow")
    private boolean isShow;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("TypeChineseName")
    private String typeChineseName;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("TypePinyinName")
    private String typePinyinName;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("TypeEnglishName")
    private String typeEnglishName;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("BrandChineseName")
    private String brandChineseName;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("BrandPinyinName")
    private String brandPinyinName;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoFactoryChineseName")
    private String autoFactoryChineseName;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoFactoryPinyinName")
    private String autoFactoryPinyinName;
    /**
     * Only the high and low guide prices are carried, with no average field; nothing keeps L at or
     * below H.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("MarketUnifyPriceH")
    private double marketUnifyPriceH;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("MarketUnifyPriceL")
    private double marketUnifyPriceL;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("ExhaustMin")
    private double exhaustMin; //排量低
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("ExhaustMax")
    private double exhaustMax; //排量高
    /**
     * Boolean here, unlike the int fields for the same key in AutoTypeRecord, so the JSON must
     * hold true or false; Gson's boolean reading rejects a bare number such as 1. IsNewCar below
     * follows the same rule.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("IsHot")
    private boolean isHot;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("IsNewCar")
    private boolean isNewCar;
    /**
     * IsSell, IsShutDown and ShowInList are independent booleans defaulting to false, and no
     * member derives a combined state from them.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("IsSell")
    private boolean isSell;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("IsShutDown")
    private boolean isShutDown;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("ShowInList")
    private boolean showInList;
    /**
     * Kept apart from AutoBrandJsShow and AutoFactoryJsShow and from ForceShow; no accessor merges
     * these switches.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("JsShow")
    private boolean jsShow;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("ForceShow")
    private boolean forceShow;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("FormerName")
    private String formerName;
    /**
     * Four ordering values sit side by side, this one and the brand, factory and type indexes
     * below; the class implements no Comparable, so any multi-level order has to be built from
     * them outside this class.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("SortIndex")
    private int sortIndex;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoBrandSortIndex")
    private int autoBrandSortIndex;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoFactorySortIndex")
    private int autoFactorySortIndex;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoTypeSortIndex")
    private int autoTypeSortIndex;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("DefaultAutoSpecId")
    private int defaultAutoSpecId; //默认车型ID
    /**
     * The text label and the numeric AutoYearId arrive as separate keys, and neither is derived
     * from the other here.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("YearName")
    private String yearName;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoBrandJsShow")
    private boolean autoBrandJsShow;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoFactoryJsShow")
    private boolean autoFactoryJsShow;
    /**
     * With Gson's default date handling, a value the configured format cannot parse makes fromJson
     * throw JsonSyntaxException instead of leaving null; MakeDate below behaves the same way.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("UpdateTime")
    private Date updateTime;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoYearId")
    private int autoYearId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("MakeDate")
    private Date makeDate;

    /**
     * Getters return fields directly with no defaults, so the String and Date getters may return
     * null.
     */
    public int getAutoBrandId() {
        return autoBrandId;
    }

    public boolean getAutoBrandJsShow() {
        return autoBrandJsShow;
    }

    public int getAutoBrandSortIndex() {
        return autoBrandSortIndex;
    }

    public String getAutoFactoryChineseName() {
        return autoFactoryChineseName;
    }

    public int getAutoFactoryId() {
        return autoFactoryId;
    }

    public boolean getAutoFactoryJsShow() {
        return autoFactoryJsShow;
    }

    public String getAutoFactoryPinyinName() {
        return autoFactoryPinyinName;
    }

    public int getAutoFactorySortIndex() {
        return autoFactorySortIndex;
    }

    public int getAutoSeriesId() {
        return autoSeriesId;
    }

    public int getAutoTypeId() {
        return autoTypeId;
    }

    public int getAutoTypeSortIndex() {
        return autoTypeSortIndex;
    }

    public int getAutoYearId() {
        return autoYearId;
    }

    public String getBrandChineseName() {
        return brandChineseName;
    }

    public String getBrandPinyinName() {
        return brandPinyinName;
    }

    public int getDefaultAutoSpecId() {
        return defaultAutoSpecId;
    }

    public double getExhaustMax() {
        return exhaustMax;
    }

    public double getExhaustMin() {
        return exhaustMin;
    }

    public boolean getForceShow() {
        return forceShow;
    }

    public String getFormerName() {
        return formerName;
    }

    /**
     * Returns boolean, while AutoTypeRecord.getIsHot returns int, so code that copies between the
     * two classes must convert the value.
     */
    public boolean getIsHot() {
        return isHot;
    }

    public boolean getIsNewCar() {
        return isNewCar;
    }

    public boolean getIsSell() {
        return isSell;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public boolean getIsShutDown() {
        return isShutDown;
    }

    public boolean getJsShow() {
        return jsShow;
    }

    /**
     * Returns the stored Date object itself, not a copy, so mutating it changes this summary;
     * getUpdateTime behaves the same way.
     */
    public Date getMakeDate() {
        return makeDate;
    }

    public double getMarketUnifyPriceH() {
        return marketUnifyPriceH;
    }

    public double getMarketUnifyPriceL() {
        return marketUnifyPriceL;
    }

    public boolean getShowInList() {
        return showInList;
    }

    public int getSortIndex() {
        return sortIndex;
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

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getYearName() {
        return yearName;
    }

    /**
     * Setters assign without checks; negative ids, null names and reversed price or displacement
     * pairs are kept as given.
     */
    public void setAutoBrandId(int autoBrandId) {
        this.autoBrandId = autoBrandId;
    }

    public void setAutoBrandJsShow(boolean autoBrandJsShow) {
        this.autoBrandJsShow = autoBrandJsShow;
    }

    public void setAutoBrandSortIndex(int autoBrandSortIndex) {
        this.autoBrandSortIndex = autoBrandSortIndex;
    }

    public void setAutoFactoryChineseName(String autoFactoryChineseName) {
        this.autoFactoryChineseName = autoFactoryChineseName;
    }

    public void setAutoFactoryId(int autoFactoryId) {
        this.autoFactoryId = autoFactoryId;
    }

    public void setAutoFactoryJsShow(boolean autoFactoryJsShow) {
        this.autoFactoryJsShow = autoFactoryJsShow;
    }

    public void setAutoFactoryPinyinName(String autoFactoryPinyinName) {
        this.autoFactoryPinyinName = autoFactoryPinyinName;
    }

    public void setAutoFactorySortIndex(int autoFactorySortIndex) {
        this.autoFactorySortIndex = autoFactorySortIndex;
    }

    public void setAutoSeriesId(int autoSeriesId) {
        this.autoSeriesId = autoSeriesId;
    }

    public void setAutoTypeId(int autoTypeId) {
        this.autoTypeId = autoTypeId;
    }

    public void setAutoTypeSortIndex(int autoTypeSortIndex) {
        this.autoTypeSortIndex = autoTypeSortIndex;
    }

    public void setAutoYearId(int autoYearId) {
        this.autoYearId = autoYearId;
    }

    public void setBrandChineseName(String brandChineseName) {
        this.brandChineseName = brandChineseName;
    }

    public void setBrandPinyinName(String brandPinyinName) {
        this.brandPinyinName = brandPinyinName;
    }

    public void setDefaultAutoSpecId(int defaultAutoSpecId) {
        this.defaultAutoSpecId = defaultAutoSpecId;
    }

    public void setExhaustMax(double exhaustMax) {
        this.exhaustMax = exhaustMax;
    }

    public void setExhaustMin(double exhaustMin) {
        this.exhaustMin = exhaustMin;
    }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    public void setFormerName(String formerName) {
        this.formerName = formerName;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public void setIsNewCar(boolean isNewCar) {
        this.isNewCar = isNewCar;
    }

    public void setIsSell(boolean isSell) {
        this.isSell = isSell;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
    }

    public void setIsShutDown(boolean isShutDown) {
        this.isShutDown = isShutDown;
    }

    public void setJsShow(boolean jsShow) {
        this.jsShow = jsShow;
    }

    /**
     * Keeps the caller's Date instance rather than a copy, so later changes to that object show
     * through getMakeDate.
     */
    public void setMakeDate(Date makeDate) {
        this.makeDate = makeDate;
    }

    public void setMarketUnifyPriceH(double marketUnifyPriceH) {
        this.marketUnifyPriceH = marketUnifyPriceH;
    }

    public void setMarketUnifyPriceL(double marketUnifyPriceL) {
        this.marketUnifyPriceL = marketUnifyPriceL;
    }

    public void setShowInList(boolean showInList) {
        this.showInList = showInList;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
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

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Leaves autoYearId untouched; whoever sets the label and the id must keep the two consistent.
     */
    public void setYearName(String yearName) {
        this.yearName = yearName;
    }
}
