/*
 * Adds nothing to FieldSpec; parsing and the inclusive bounds are inherited unchanged.
 */
package unnamed;

/** 扩展字段（如年），解析为 {@link ExtendedValueFilter} */
public class ExtendedFieldSpec extends FieldSpec {
	public ExtendedFieldSpec(int min, int max) {
		super(min, max);
	}
}
