/*
 * Accepts digits with an optional fractional part: "12" and "1.5" pass, "-1", ".5" and "1." fail.
 */
package ralnono.gczx.tool;

/**
 * 数字格式校验
 * 
 */
public class NumberUtils {

	/** 整数或小数 */
	public static boolean isIntegerOrDouble(String s) {
		return s != null && s.matches("\\d+(\\.\\d+)?");
	}
}
