/*
 * Needs no state, because match ignores its argument.
 */
package unnamed;

/** 匹配所有值 */
public class DefaultValueFilter implements ValueFilter {
	@Override
	public boolean match(int value) {
		return true;
	}
}
