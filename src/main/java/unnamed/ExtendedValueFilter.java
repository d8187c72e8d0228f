/*
 * Has no behaviour of its own; matching is ListValueFilter's set lookup.
 */
package unnamed;

import java.util.List;

/** {@link ExtendedFieldSpec} 字段的过滤器，只匹配给定的值 */
public class ExtendedValueFilter extends ListValueFilter {
	public ExtendedValueFilter(List<Integer> values) {
		super(values);
	}
}
