/*
 * Checks CronFieldParser on a 0-59 minute field by listing, in ascending order, the values its
 * filter accepts, so wrapped ranges show up sorted rather than in range order. It also checks
 * which ValueFilter subclass each FieldSpec kind yields and which texts are rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cn.hutool.cron.CronException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CronFieldParserTest {
    private static final FieldSpec MINUTE = new FieldSpec(0, 59);

    private static List<Integer> matches(ValueFilter filter, FieldSpec field) {
        List<Integer> values = new ArrayList<>();
        // Walks from min to max inclusive, so the result is ascending and holds each value at most
        // once.
        for (int i = field.minValue(); i <= field.maxValue(); i++) {
            if (filter.match(i)) {
                values.add(i);
            }
        }
        return values;
    }

    private static List<Integer> parse(String value) {
        return matches(CronFieldParser.parse(value, MINUTE), MINUTE);
    }

    @Test
    public void valuesListsRangesAndStepsMatchExactlyTheirValues() {
        assertEquals(Arrays.asList(7), parse("7"));
        assertEquals(Arrays.asList(1, 3, 10, 11, 12), parse("1,3,10-12"));
        // 58-1 wraps past 59 to give 58, 59, 0, 1, which are listed sorted.
        assertEquals(Arrays.asList(0, 1, 58, 59), parse("58-1"));
        assertEquals(Arrays.asList(0, 15, 30, 45), parse("0/15"));
        assertEquals(Arrays.asList(10, 15, 20), parse("10-20/5"));
        // After the wrap the step restarts at the minimum: 55, 58, then 0, 3, so 1 and 4 are not
        // hit.
        assertEquals(Arrays.asList(0, 3, 55, 58), parse("55-5/3"));
        assertEquals(Arrays.asList(5), parse("5-5"));
        // A one-value range keeps its start whatever the step.
        assertEquals(Arrays.asList(5), parse("5-5/2"));
    }

    @Test
    public void theFieldKindChoosesTheFilterKind() {
        FieldSpec day = new SpecialFieldSpec(1, 31);
        ValueFilter days = CronFieldParser.parse("31", day);
        assertTrue(days instanceof SpecialValueFilter);
        assertEquals(Arrays.asList(31), matches(days, day));
        FieldSpec year = new ExtendedFieldSpec(1970, 2099);
        ValueFilter years = CronFieldParser.parse("2020-2022,2030", year);
        assertTrue(years instanceof ExtendedValueFilter);
        assertEquals(Arrays.asList(2020, 2021, 2022, 2030), matches(years, year));
        assertTrue(CronFieldParser.parse("1", MINUTE) instanceof ListValueFilter);
    }

    @Test
    public void badTextThrowsCronException() {
        // A zero step, two steps, two dashes, a value above 59, a non-number and an empty list
        // item.
        for (String bad : new String[] {"5/0", "1/2/3", "1-2-3", "60", "x", "1,,2"}) {
            // The bad text is the failure message, which names the input that did not throw.
            assertThrows(bad, CronException.class, () -> CronFieldParser.parse(bad, MINUTE));
        }
    }
}
