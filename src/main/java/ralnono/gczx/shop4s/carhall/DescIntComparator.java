/*
 * Orders Integer values from largest to smallest by reversing the natural comparison. For 5 and 3,
 * compare returns -1, so 5 sorts first.
 */
package ralnono.gczx.shop4s.carhall;

import java.util.Comparator;

/**
 * 降序比较器
 */
class DescIntComparator implements Comparator<Integer> {
	final CarHallAutoYearListActivity activity;

	DescIntComparator(CarHallAutoYearListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public int compare(Integer a, Integer b) {
		if (a.intValue() < b.intValue())
			return 1;
		if (a.intValue() > b.intValue())
			return -1;
		return 0;
	}
}
