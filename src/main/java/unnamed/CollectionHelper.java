/*
 * Adds every element of the iterable to the collection through hutool CollUtil and returns the
 * result.
 */
package unnamed;

import cn.hutool.core.collection.CollUtil;

import java.util.Collection;

public class CollectionHelper {

	public static <T> Collection<T> appendAll(Collection<T> collection, Iterable<T> values) {
		return CollUtil.addAll(collection, values);
	}
}
