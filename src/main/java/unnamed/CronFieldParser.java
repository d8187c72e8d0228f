/*
 * Turns one cron field expression into a ValueFilter holding the matching numbers. The text is
 * split on commas, then each piece on '/' for an optional step, then each range on '-'.
 * field.parse converts each token, and the FieldSpec bounds fill in open ends. The collected
 * numbers go into a filter subclass chosen by the FieldSpec's runtime type.
 */
package unnamed;

import cn.hutool.cron.CronException;

import java.util.ArrayList;
import java.util.List;

public class CronFieldParser {
	/**
	 * 解析字段集合<br>
	 * 以逗号间隔
	 * 
	 * @param value
	 *            Cron字段表达式
	 * @param field
	 *            字段
	 * @return 元素列表
	 */
	private static List<Integer> parseField(String value, FieldSpec field) {
		List<Integer> result = new ArrayList<>();
		for (final String element : StringBytes.split(value, ',')) {
			CollectionHelper.appendAll(result, parseRange(element, field));
		}
		return result;
	}

	/**
	 * 构造字段，可能生成子类
	 *
	 * @param value
	 *            值
	 * @param field
	 *            字段
	 * @return 关联 {@link ValueFilter} 子类
	 */
	public static ValueFilter parse(String value, FieldSpec field) {
		// A one-character value equal to either of two message-table entries matches the whole
		// field, so it gets a DefaultValueFilter and no list is built.
		if (1 == value.length() && (Messages.get("").equals(value)|| Messages.get("").equals(value))) {
			return new DefaultValueFilter();
		}

		final List<Integer> elems = parseField(value, field);
		// An expression that yields no numbers is rejected with a CronException.
		if (elems.size() == 0) {
			throw new CronException(Messages.get(""), value);
		}

		// SpecialFieldSpec is tested first; any FieldSpec that is neither of the two types gets a
		// plain ListValueFilter.
		if (field instanceof SpecialFieldSpec) {
			return new SpecialValueFilter(elems);
		} else if (field instanceof ExtendedFieldSpec) {
			return new ExtendedValueFilter(elems);
		} else {
			return new ListValueFilter(elems);
		}
	}

	/**
	 * 解析单个字段范围<br>
	 * 可用/指定步长
	 * 
	 * @param value
	 *            被解析的值
	 * @param field
	 *            字段
	 * @return 值列表
	 */
	private static List<Integer> parseRange(String value, FieldSpec field) {
		final List<String> rangeAndStep = StringBytes.split(value, '/');
		final int count = rangeAndStep.size();
		List<Integer> result;
		if (count == 1) {
			result = parseStep(value, -1, field);
		} else if (count == 2) {
			final int step = field.parse(rangeAndStep.get(1));
			// A step below 1 is refused, so "5/0" throws a CronException; a value with more than
			// one '/' throws as well.
			if (step < 1) {
				throw new CronException(Messages.get(""), value);
			}
			result = parseStep(rangeAndStep.get(0), step, field);
		} else {
			throw new CronException(Messages.get(""), value);
		}
		return result;
	}

	/**
	 * 解析步长<br>
	 * 例如：10-31、5
	 * 
	 * @param value
	 *            被解析的值
	 * @param step
	 *            步长
	 * @param field
	 *            字段
	 * @return 值列表
	 */
	private static List<Integer> parseStep(String value, int step, FieldSpec field) {
		final List<Integer> values = new ArrayList<>();
		// A one-character value equal to the message-table entry expands to every value from
		// minValue to maxValue, stepping by step, or by 1 when parseRange passed -1 for no step.
		if ((value.length() == 1) && value.equals(Messages.get(""))) {
			if (step < 1) {
				step = 1;
			}
			for (int i = field.minValue(); i <= field.maxValue(); i += step) {
				values.add(i);
			}

		} else {
			final List<String> parts = StringBytes.split(value, '-');
			final int count = parts.size();
			if (count == 1) {
				// 只有一个数字：有步长时作为起始直到最大值，否则仅此一个值
				final int min = field.parse(value);
				// For "10/5", parseRange passes step 5 here, so RangeHelper gets start 10, end
				// maxValue and step 5.
				if (step > 0) {
					RangeHelper.appendRange(min, field.maxValue(), step, values);
				} else {
					values.add(min);
				}
			} else if (count == 2) {
				// 类似25-31的情况，在min~max范围内直接指定开始结束
				final int min = field.parse(parts.get(0));
				final int max = field.parse(parts.get(1));
				if (step < 1) {
					step = 1;
				}
				if (min < max) {
					RangeHelper.appendRange(min, max, step, values);
				} else if (min > max) {
					// 起始大于结束时分两段：起始到最大值，最小值到结束
					RangeHelper.appendRange(min, field.maxValue(), step, values);
					// On a field with minValue 0 and maxValue 59, "50-10" first appends the range
					// from 50 to 59, then this call appends the range from 0 to 10.
					RangeHelper.appendRange(field.minValue(), max, step, values);
				} else if (step > 0) {
					RangeHelper.appendRange(min, max, step, values);
				} else {
					values.add(min);
				}
			} else {
				throw new CronException(Messages.get(""), value);
			}
		}

		return values;
	}
}
