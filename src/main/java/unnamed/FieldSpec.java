/*
 * Holds one field's inclusive bounds, and parse turns a token into a checked int.
 */
package unnamed;

import cn.hutool.cron.CronException;

/** Cron表达式中一个字段的取值范围及其数值解析 */
public class FieldSpec {
	private final int min;
	private final int max;

	public FieldSpec(int min, int max) {
		this.min = min;
		this.max = max;
	}

	/**
	 * 解析为数字，不是数字或超出字段范围时抛出 {@link CronException}
	 */
	public int parse(String value) throws CronException {
		final int number;
		try {
			// Any non-numeric text, null included, becomes a CronException with the parse error as
			// its cause.
			number = Integer.parseInt(value);
		} catch (NumberFormatException e) {
			throw new CronException(e, Messages.get(""), value);
		}
		// Both ends are inclusive: with bounds 0 and 59, "59" passes and "60" throws.
		if (number < min || number > max) {
			throw new CronException(Messages.get(""), value);
		}
		return number;
	}

	public int minValue() {
		return min;
	}

	public int maxValue() {
		return max;
	}
}
