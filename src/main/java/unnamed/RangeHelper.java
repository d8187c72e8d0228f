/*
 * Delegates to hutool NumberUtil; for example, from 0 to 10 with step 5 adds 0, 5 and 10.
 */
package unnamed;

import cn.hutool.core.util.NumberUtil;

import java.util.Collection;

public class RangeHelper {

	/** 将from到to（含）间隔step的整数加入集合 */
	public static Collection<Integer> appendRange(int from, int to, int step, Collection<Integer> values) {
		return NumberUtil.appendRange(from, to, step, values);
	}
}
