/*
 * Single-method contract shared by the list filter and the match-all filter.
 */
package unnamed;

/** 判断字段的值是否匹配 */
public interface ValueFilter {
	boolean match(int value);
}
