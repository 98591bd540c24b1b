/*
 * Tests Duration in the j$.time package by the rules of java.time. It covers factories from each
 * unit agreeing with each other, conversions that truncate, negative millis and nanos floored into
 * whole seconds, comparison and subtraction, and the ISO-8601 text form.
 */
package j$.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DurationTest {

    @Test
    public void createsFromEachUnitAndConverts() {
        assertEquals(Duration.ofSeconds(90), Duration.ofMillis(90_000));
        assertEquals(Duration.ofMinutes(2), Duration.ofNanos(120_000_000_000L));
        assertEquals(90_000, Duration.ofSeconds(90).toMillis());
        // 90 seconds gives 1 minute, because the conversions truncate rather than round.
        assertEquals(1, Duration.ofSeconds(90).toMinutes());
        assertEquals(2, Duration.ofMinutes(150).toHours());
        assertSame(Duration.ZERO, Duration.ofMillis(0));
    }

    @Test
    public void negativeMillisAndNanosAreFloored() {
        // -1500 ms floors to -2 seconds with half a second added back as nanos, and toMillis
        // combines them again into -1500.
        assertEquals(-2, Duration.ofMillis(-1500).getSeconds());
        assertEquals(-1500, Duration.ofMillis(-1500).toMillis());
        assertEquals(Duration.ofMillis(-1500), Duration.ofNanos(-1_500_000_000L));
    }

    @Test
    public void comparesAndSubtracts() {
        assertTrue(Duration.ofMillis(1500).compareTo(Duration.ofMillis(1400)) > 0);
        assertTrue(Duration.ofSeconds(1).compareTo(Duration.ofSeconds(2)) < 0);
        assertEquals(Duration.ofMillis(-500), Duration.ofSeconds(1).minus(Duration.ofMillis(1500)));
        assertEquals(Duration.ofSeconds(1), Duration.ofSeconds(1).minus(Duration.ZERO));
    }

    @Test
    public void printsIsoText() {
        assertEquals("PT0S", Duration.ZERO.toString());
        assertEquals("PT1H1M1.5S", Duration.ofMillis(3_661_500).toString());
        assertEquals("PT2M", Duration.ofMinutes(2).toString());
        // A negative fraction prints with its sign before the whole value, so -500 ms prints as
        // PT-0.5S.
        assertEquals("PT-0.5S", Duration.ofMillis(-500).toString());
        assertEquals("PT-1.5S", Duration.ofMillis(-1500).toString());
    }
}
