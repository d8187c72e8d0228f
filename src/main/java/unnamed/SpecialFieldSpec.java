/*
 * Inherits FieldSpec's parsing and inclusive bounds without change.
 */
package unnamed;

/** 特殊字段（如每月的日），解析为 {@link SpecialValueFilter} */
public class SpecialFieldSpec extends FieldSpec {
	public SpecialFieldSpec(int min, int max) {
		super(min, max);
	}
}
