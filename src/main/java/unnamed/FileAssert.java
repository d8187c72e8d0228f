/*
 * Hands the object back unchanged when it is not null, via hutool Assert.
 */
package unnamed;

import cn.hutool.core.lang.Assert;

public class FileAssert {

	/** 对象为null时抛出 {@link IllegalArgumentException} */
	public static <T> T assertNotNull(T object, String message) {
		return Assert.notNull(object, message);
	}
}
