/*
 * Checks mainland mobile numbers and trims trailing zeros from decimal strings.
 */
package ralnono.gczx.tool;

/**
 * 手机号校验、数字格式
 * 
 */
public class MobileValidator {

	/** 11位大陆手机号 */
	public static boolean isMobileNO(String mobile) {
		return mobile != null && mobile.matches("1[3-9]\\d{9}");
	}

	/** 去掉小数末尾的0和小数点："12.0"→"12"，"12.50"→"12.5" */
	public static String subZeroAndDot(String s) {
		// Trims only when a dot follows the first character, so "100" keeps its zeros while
		// "100.00" becomes "100".
		if (s.indexOf(".") > 0) {
			s = s.replaceAll("0+$", "");
			s = s.replaceAll("\\.$", "");
		}
		return s;
	}
}
