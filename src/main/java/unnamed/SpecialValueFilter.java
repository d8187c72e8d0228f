/*
 * Matches exactly as ListValueFilter does; only the type differs.
 */
package unnamed;

import java.util.List;

/** {@link SpecialFieldSpec} 字段的过滤器，只匹配给定的值 */
public class SpecialValueFilter extends ListValueFilter {
	public SpecialValueFilter(List<Integer> values) {
		super(values);
	}
}
