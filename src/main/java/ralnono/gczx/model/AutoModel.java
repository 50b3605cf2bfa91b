/*
 * Describes one vehicle model: brand, manufacturer and level names, a type name with its pinyin,
 * displacement figures, a price range and a model year. Gson maps these from JSON keys and sets
 * the private fields directly, so the accessors are plain copies with no checks. Because the class
 * is Serializable, instances can also be written to object streams, and the fixed serialVersionUID
 * keeps those streams readable across compatible field changes.
 */
package ralnono.gczx.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 车型的对象
 *
 */
public class AutoModel implements Serializable {

	/**
	 * Fixed so Java serialization does not derive a version from the class shape; changing it
	 * makes previously serialized objects fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 156864104270930943L;
	@Expose
	@SerializedName(value = "AutoTypeId")
	private int autoTypeId;
	@Expose
	@SerializedName(value = "BrandChineseName")
	private String brandChineseName;

	/**
	 * The manufacturer name is carried as text next to the numeric autoFactoryId further down;
	 * nothing here keeps the two consistent.
	 */
	@Expose
	@SerializedName(value = "AutoFactoryChineseName")
	private String autoFactoryChineseName;
	@Expose
	@SerializedName(value = "AutoTypeLevelChineseName")
	private String autoTypeLevelChineseName;
	/**
	 * 车辆型号
	 */
	@Expose
	@SerializedName(value = "TypeChineseName")
	private String typeChineseName;
	@Expose
	@SerializedName(value = "TypePinyinName")
	private String typePinyinName;
	/**
	 * Displacement values are doubles, so a JSON number such as 1.6 parses directly. An absent key
	 * gives 0.0, and no check keeps exhaustMin at or below exhaustMax or keeps exhaust between
	 * them.
	 */
	@Expose
	@SerializedName(value = "ExhaustMin")
	private double exhaustMin;
	@Expose
	@SerializedName(value = "ExhaustMax")
	private double exhaustMax;
	@Expose
	@SerializedName(value = "Exhaust")
	private double exhaust;
	/**
	 * Parsed from a JSON boolean; a missing key reads as false.
	 */
	@Expose
	@SerializedName(value = "Gears")
	private boolean gears;
	/**
	 * 市场统一价格（最低价格）
	 */
	@Expose
	@SerializedName(value = "MarketUnifyPriceL")
	private double marketUnifyPriceL;
	/**
	 * 市场统一价格（最高价格）
	 */
	@Expose
	@SerializedName(value = "MarketUnifyPriceH")
	private double marketUnifyPriceH;
	/**
	 * 年款
	 */
	@Expose
	@SerializedName(value = "YearName")
	private String yearName;
	/**
	 * 车企ID
	 */
	@Expose
	@SerializedName(value = "AutoFactoryId")
	private int autoFactoryId;

	public String getAutoFactoryChineseName() {
		return autoFactoryChineseName;
	}

	public int getAutoFactoryId() {
		return autoFactoryId;
	}

	public int getAutoTypeId() {
		return autoTypeId;
	}

	public String getAutoTypeLevelChineseName() {
		return autoTypeLevelChineseName;
	}

	public String getBrandChineseName() {
		return brandChineseName;
	}

	public double getExhaust() {
		return exhaust;
	}

	public double getExhaustMax() {
		return exhaustMax;
	}

	public double getExhaustMin() {
		return exhaustMin;
	}

	public boolean getGears() {
		return gears;
	}

	/**
	 * No check keeps the low price at or below the high one, and both read 0.0 when their keys are
	 * missing.
	 */
	public double getMarketUnifyPriceH() {
		return marketUnifyPriceH;
	}

	public double getMarketUnifyPriceL() {
		return marketUnifyPriceL;
	}

	public String getTypeChineseName() {
		return typeChineseName;
	}

	public String getTypePinyinName() {
		return typePinyinName;
	}

	public String getYearName() {
		return yearName;
	}

	public void setAutoFactoryChineseName(String autoFactoryChineseName) {
		this.autoFactoryChineseName = autoFactoryChineseName;
	}

	public void setAutoFactoryId(int autoFactoryId) {
		this.autoFactoryId = autoFactoryId;
	}

	public void setAutoTypeId(int autoTypeId) {
		this.autoTypeId = autoTypeId;
	}

	public void setAutoTypeLevelChineseName(String autoTypeLevelChineseName) {
		this.autoTypeLevelChineseName = autoTypeLevelChineseName;
	}

	public void setBrandChineseName(String brandChineseName) {
		this.brandChineseName = brandChineseName;
	}

	public void setExhaust(double exhaust) {
		this.exhaust = exhaust;
	}

	public void setExhaustMax(double exhaustMax) {
		this.exhaustMax = exhaustMax;
	}

	public void setExhaustMin(double exhaustMin) {
		this.exhaustMin = exhaustMin;
	}

	public void setGears(boolean gears) {
		this.gears = gears;
	}

	public void setMarketUnifyPriceH(double marketUnifyPriceH) {
		this.marketUnifyPriceH = marketUnifyPriceH;
	}

	public void setMarketUnifyPriceL(double marketUnifyPriceL) {
		this.marketUnifyPriceL = marketUnifyPriceL;
	}

	public void setTypeChineseName(String typeChineseName) {
		this.typeChineseName = typeChineseName;
	}

	public void setTypePinyinName(String typePinyinName) {
		this.typePinyinName = typePinyinName;
	}

	public void setYearName(String yearName) {
		this.yearName = yearName;
	}
}
