/*
 * Holds one car-type record as Gson maps it to and from JSON. Each JSON key is the PascalCase name
 * in the field's @SerializedName, and the fields cover the numeric ids that tie the type to its
 * brand, factory, series and level. They also cover Chinese, pinyin and English names, price and
 * displacement ranges, counters, several display switches, HTML fragments and editorial text.
 * Every field carries @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation reads and
 * writes them all, while a new field without it would be skipped both ways. Gson sets the fields
 * by reflection, not through the accessors, and the accessors only copy values in and out with no
 * checks, defaults or derived state.
 */
package ralnono.gczx.model;

import java.util.Date;

public class AutoTypeRecord {
    /**
     * Primary id of the record; an absent key leaves it 0, so this class alone cannot tell a
     * missing id from a real 0.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoTypeId")
    private int autoTypeId;
    /**
     * The brand, factory, series and level ids are plain numbers; the class holds no references to
     * those entities and never checks that they exist.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoBrandId")
    private int autoBrandId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoFactoryId")
    private int autoFactoryId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoSeriesId")
    private int autoSeriesId;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoTypeLevelId")
    private int autoTypeLevelId;
    /**
     * Primitive boolean, so a key missing from the JSON reads as false; it is stored apart from
     * JsShow and ForceShow, and no member combines the three.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("IsShow")
    private boolean isShow;
    /**
     * With Gson's default date handling, text the configured format cannot parse makes fromJson
     * throw a JsonSyntaxException rather than leave this field null; MarketDate and UpdateTime
     * behave the same way.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("MakeDate")
    private Date makeDate;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("MarketDate")
    private Date marketDate;
    /**
     * The type, brand and factory names are separate strings with no derivation between them, and
     * each is null when its key is absent from the JSON.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("TypeChineseName")
    private String typeChineseName;//车款中文名称
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("TypePinyinName")
    private String typePinyinName;//车款拼音名称
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("TypeEnglishName")
    private String typeEnglishName;//车款英文名称
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("BrandChineseName")
    private String brandChineseName;//车系中文名称
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("BrandPinyinName")
    private String brandPinyinName;//车系拼音名称
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("BrandEnglishName")
    private String brandEnglishName;//车系英文名称
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoFactoryChineseName")
    private String autoFactoryChineseName;//厂商中文名称
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoFactoryPinyinName")
    private String autoFactoryPinyinName;//厂商拼音名称
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoFactoryEnglishName")
    private String autoFactoryEnglishName;//厂商英文名称
    /**
     * Stored as received, not computed from MarketUnifyPriceL and MarketUnifyPriceH; for example L
     * 10.0 and H 14.0 may arrive with an average other than 12.0, and 0.0 is the default when the
     * key is missing.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("MarketUnifyPriceAvg")
    private double marketUnifyPriceAvg;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("MarketUnifyPriceL")
    private double marketUnifyPriceL; //厂商指导价低
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("MarketUnifyPriceH")
    private double marketUnifyPriceH; //厂商指导价高
    /**
     * No member keeps the minimum at or below the maximum; both values are copied exactly as Gson
     * reads them or as setters pass them.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("ExhaustMin")
    private double exhaustMin; //排量低
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("ExhaustMax")
    private double exhaustMax; //排量高
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("ZiXunDaikuanCount")
    private int zixunDaikuanCount; //咨询贷款人数
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("ClickCount")
    private int clickCount;  //点击次数
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("TypeBuypointCount")
    private int typeBuypointCount; //车款买点数
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("UpdateTime")
    private Date updateTime; //数据更新时间
    /**
     * This flag, IsNewCar and IsNewCarSubject are ints, so the JSON must hold a number here; Gson
     * rejects a true or false literal for an int field. AutoTypeSummary maps IsHot and IsNewCar to
     * boolean, so payloads for the two classes need different value types for those keys.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("IsHot")
    private int isHot;//是否热销
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("IsNewCar")
    private int isNewCar;//是否新车
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("IsNewCarSubject")
    private int isNewCarSubject;//是否新车专题
    /**
     * Plain int with no range enforced; an absent key gives 0.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("RecExponent")
    private int recExponent;//车系推荐可能性指数
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("FormerName")
    private String formerName;//车系的别名
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("IsInternal")
    private boolean isInternal;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("JsShow")
    private boolean jsShow;//JS写入的单品表现开关
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("ForceShow")
    private boolean forceShow;//手工强约束单品表现开关
    /**
     * A record flagged as deleted or overdue is still an ordinary object here; these booleans only
     * carry state and this class filters nothing out.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("IsDeleted")
    private boolean isDeleted;//是否删除
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("IsOverdue")
    private boolean isOverdue;//是否绝版
    /**
     * Ordering value only; the class implements neither Comparable nor any comparator, so any
     * ordering by it has to be applied outside this class.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("SortIndex")
    private int sortIndex;//排序字段
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("DefaultAutoSpecId")
    private int defaultAutoSpecId; //默认车型ID
    /**
     * This and the RecCar and ComCar fragments hold HTML text verbatim; no member escapes or
     * checks it, so a renderer gets exactly the string that was stored.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("NewCarHtmlPart")
    private String newCarHtmlPart; //新车专题内容
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("RecCarHtmlPart")
    private String recCarHtmlPart;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("ComCarHtmlPart")
    private String comCarHtmlPart;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoBox")
    private int autoBox;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoNewUrl")
    private String autoNewUrl; //新车链接
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("AutoTypeImprovementTitle")
    private String autoTypeImprovementTitle; //车改款整理标题
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("EditorComments")
    private String editorComments; //编辑点评
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("Features")
    private String features; //卖点
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("YearParagraph")
    private String yearParagraph; //车型年代段
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("TheCrowd")
    private String theCrowd; //适合人群
    /**
     * Like the guide-price pair, the friend prices are separate doubles with no ordering check,
     * each 0.0 when its key is absent.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("FriendLowPrice")
    private double friendLowPrice;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("FriendHighPrice")
    private double friendHighPrice;

    /**
     * Getters return fields directly with no null handling, so String and Date getters may return
     * null when the JSON lacked the key.
     */
    public int getAutoBox() {
        return autoBox;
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

    public String getAutoNewUrl() {
        return autoNewUrl;
    }

    public int getAutoSeriesId() {
        return autoSeriesId;
    }

    public int getAutoTypeId() {
        return autoTypeId;
    }

    public String getAutoTypeImprovementTitle() {
        return autoTypeImprovementTitle;
    }

    public int getAutoTypeLevelId() {
        return autoTypeLevelId;
    }

    public String getBrandChineseName() {
        return brandChineseName;
    }

    public String getBrandEnglishName() {
        return brandEnglishName;
    }

    public String getBrandPinyinName() {
        return brandPinyinName;
    }

    public int getClickCount() {
        return clickCount;
    }

    public String getComCarHtmlPart() {
        return comCarHtmlPart;
    }

    public int getDefaultAutoSpecId() {
        return defaultAutoSpecId;
    }

    public String getEditorComments() {
        return editorComments;
    }

    public double getExhaustMax() {
        return exhaustMax;
    }

    public double getExhaustMin() {
        return exhaustMin;
    }

    public String getFeatures() {
        return features;
    }

    public boolean getForceShow() {
        return forceShow;
    }

    public String getFormerName() {
        return formerName;
    }

    public double getFriendHighPrice() {
        return friendHighPrice;
    }

    public double getFriendLowPrice() {
        return friendLowPrice;
    }

    /**
     * Named getIsDeleted rather than isDeleted, so JavaBeans introspection reports a property
     * called isDeleted; Gson reads fields, not accessors, and is unaffected by these names.
     */
    public boolean getIsDeleted() {
        return isDeleted;
    }

    /**
     * Returns the raw int, not a boolean, so callers decide which numbers count as set.
     */
    public int getIsHot() {
        return isHot;
    }

    public boolean getIsInternal() {
        return isInternal;
    }

    public int getIsNewCar() {
        return isNewCar;
    }

    public int getIsNewCarSubject() {
        return isNewCarSubject;
    }

    public boolean getIsOverdue() {
        return isOverdue;
    }

    public boolean getIsShow() {
        return isShow;
    }

    public boolean getJsShow() {
        return jsShow;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that mutates it changes this
     * record; getMarketDate and getUpdateTime work the same way.
     */
    public Date getMakeDate() {
        return makeDate;
    }

    public Date getMarketDate() {
        return marketDate;
    }

    public double getMarketUnifyPriceAvg() {
        return marketUnifyPriceAvg;
    }

    public double getMarketUnifyPriceH() {
        return marketUnifyPriceH;
    }

    public double getMarketUnifyPriceL() {
        return marketUnifyPriceL;
    }

    public String getNewCarHtmlPart() {
        return newCarHtmlPart;
    }

    public String getRecCarHtmlPart() {
        return recCarHtmlPart;
    }

    public int getRecExponent() {
        return recExponent;
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public String getTheCrowd() {
        return theCrowd;
    }

    public int getTypeBuypointCount() {
        return typeBuypointCount;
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

    public String getYearParagraph() {
        return yearParagraph;
    }

    public int getZiXunDaikuanCount() {
        return zixunDaikuanCount;
    }

    /**
     * Setters assign without validation, so negative counts, reversed ranges and null strings are
     * all accepted as given.
     */
    public void setAutoBox(int autoBox) {
        this.autoBox = autoBox;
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

    public void setAutoNewUrl(String autoNewUrl) {
        this.autoNewUrl = autoNewUrl;
    }

    public void setAutoSeriesId(int autoSeriesId) {
        this.autoSeriesId = autoSeriesId;
    }

    public void setAutoTypeId(int autoTypeId) {
        this.autoTypeId = autoTypeId;
    }

    public void setAutoTypeImprovementTitle(String autoTypeImprovementTitle) {
        this.autoTypeImprovementTitle = autoTypeImprovementTitle;
    }

    public void setAutoTypeLevelId(int autoTypeLevelId) {
        this.autoTypeLevelId = autoTypeLevelId;
    }

    public void setBrandChineseName(String brandChineseName) {
        this.brandChineseName = brandChineseName;
    }

    public void setBrandEnglishName(String brandEnglishName) {
        this.brandEnglishName = brandEnglishName;
    }

    public void setBrandPinyinName(String brandPinyinName) {
        this.brandPinyinName = brandPinyinName;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public void setComCarHtmlPart(String comCarHtmlPart) {
        this.comCarHtmlPart = comCarHtmlPart;
    }

    public void setDefaultAutoSpecId(int defaultAutoSpecId) {
        this.defaultAutoSpecId = defaultAutoSpecId;
    }

    public void setEditorComments(String editorComments) {
        this.editorComments = editorComments;
    }

    public void setExhaustMax(double exhaustMax) {
        this.exhaustMax = exhaustMax;
    }

    public void setExhaustMin(double exhaustMin) {
        this.exhaustMin = exhaustMin;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public void setForceShow(boolean forceShow) {
        this.forceShow = forceShow;
    }

    public void setFormerName(String formerName) {
        this.formerName = formerName;
    }

    public void setFriendHighPrice(double friendHighPrice) {
        this.friendHighPrice = friendHighPrice;
    }

    public void setFriendLowPrice(double friendLowPrice) {
        this.friendLowPrice = friendLowPrice;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsHot(int isHot) {
        this.isHot = isHot;
    }

    public void setIsInternal(boolean isInternal) {
        this.isInternal = isInternal;
    }

    public void setIsNewCar(int isNewCar) {
        this.isNewCar = isNewCar;
    }

    public void setIsNewCarSubject(int isNewCarSubject) {
        this.isNewCarSubject = isNewCarSubject;
    }

    public void setIsOverdue(boolean isOverdue) {
        this.isOverdue = isOverdue;
    }

    public void setIsShow(boolean isShow) {
        this.isShow = isShow;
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

    public void setMarketDate(Date marketDate) {
        this.marketDate = marketDate;
    }

    /**
     * Setting the average does not touch the low or high price, and setting those does not
     * recompute the average.
     */
    public void setMarketUnifyPriceAvg(double marketUnifyPriceAvg) {
        this.marketUnifyPriceAvg = marketUnifyPriceAvg;
    }

    public void setMarketUnifyPriceH(double marketUnifyPriceH) {
        this.marketUnifyPriceH = marketUnifyPriceH;
    }

    public void setMarketUnifyPriceL(double marketUnifyPriceL) {
        this.marketUnifyPriceL = marketUnifyPriceL;
    }

    public void setNewCarHtmlPart(String newCarHtmlPart) {
        this.newCarHtmlPart = newCarHtmlPart;
    }

    public void setRecCarHtmlPart(String recCarHtmlPart) {
        this.recCarHtmlPart = recCarHtmlPart;
    }

    public void setRecExponent(int recExponent) {
        this.recExponent = recExponent;
    }

    public void setSortIndex(int sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setTheCrowd(String theCrowd) {
        this.theCrowd = theCrowd;
    }

    public void setTypeBuypointCount(int typeBuypointCount) {
        this.typeBuypointCount = typeBuypointCount;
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

    public void setYearParagraph(String yearParagraph) {
        this.yearParagraph = yearParagraph;
    }

    /**
     * The parameter matches the field's spelling, not the method's; either may be renamed without
     * affecting JSON because the mapping rests on the annotation.
     */
    public void setZiXunDaikuanCount(int zixunDaikuanCount) {
        this.zixunDaikuanCount = zixunDaikuanCount;
    }
}
