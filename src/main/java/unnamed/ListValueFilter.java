/*
 * Copies the list into a HashSet, so match is a hash lookup, duplicates collapse, and later
 * changes to the list are not seen.
 */
package unnamed;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** 只匹配给定的值 */
public class ListValueFilter implements ValueFilter {
	private final Set<Integer> values;

	public ListValueFilter(List<Integer> values) {
		this.values = new HashSet<>(values);
	}

	@Override
	public boolean match(int value) {
		return values.contains(value);
	}
}
