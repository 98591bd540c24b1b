/*
 * Holds a length of time as whole seconds plus a nanosecond part kept in 0..999,999,999. Every
 * static factory and arithmetic step routes through create, which normalises and reuses ZERO.
 * Overflow in Math.*Exact throws ArithmeticException. toString prints ISO-8601 form such as
 * "PT1H1M1.5S".
 */
package j$.time;

import java.io.Serializable;

public final class Duration implements Comparable<Duration>, Serializable
{
  public static final Duration ZERO = new Duration(0L, 0);
  /**
   * Always 0..999,999,999, so the sign of a duration sits in seconds alone.
   */
  private final int nanos;
  private final long seconds;
  
  private Duration(long seconds, int nanos)
  {
    this.seconds = seconds;
    this.nanos = nanos;
  }
  
  private static Duration create(long seconds, int nanos)
  {
    // The OR is zero only when both parts are zero, so a zero result from any factory is the
    // shared ZERO instance.
    if ((seconds | nanos) == 0L) {
      return ZERO;
    }
    return new Duration(seconds, nanos);
  }
  
  public static Duration ofMillis(long millis)
  {
    long secs = millis / 1000L;
    int mos = (int)(millis % 1000L);
    // Java's % keeps the dividend's sign; for -1500 ms, secs=-1 and mos=-500 become secs=-2,
    // mos=500, i.e. -2 s + 0.5 s.
    if (mos < 0)
    {
      mos += 1000;
      secs -= 1L;
    }
    return create(secs, mos * 1000000);
  }
  
  public static Duration ofMinutes(long minutes)
  {
    return create(Math.multiplyExact(minutes, 60), 0);
  }
  
  public static Duration ofNanos(long nanos)
  {
    long secs = nanos / 1000000000L;
    int nos = (int)(nanos % 1000000000L);
    if (nos < 0)
    {
      nos = (int)(nos + 1000000000L);
      secs -= 1L;
    }
    return create(secs, nos);
  }
  
  public static Duration ofSeconds(long seconds)
  {
    return create(seconds, 0);
  }
  
  private Duration plus(long seconds, long nanos)
  {
    if ((seconds | nanos) == 0L) {
      return this;
    }
    // nanos/1e9 carries whole seconds; the remainder plus this.nanos may leave 0..2e9, which
    // ofSeconds(long,long) folds back into range.
    return ofSeconds(Math.addExact(Math.addExact(this.seconds, seconds), nanos / 1000000000L), nanos % 1000000000L + this.nanos);
  }
  
  public static Duration ofSeconds(long seconds, long nanoAdjustment)
  {
    // floorDiv and floorMod keep the nano part non-negative: ofSeconds(3, -1) gives 2 s and
    // 999,999,999 ns.
    return create(Math.addExact(seconds, Math.floorDiv(nanoAdjustment, 1000000000L)), (int)Math.floorMod(nanoAdjustment, 1000000000L));
  }
  
  public final int compareTo(Duration otherDuration)
  {
    int cmp = Long.compare(this.seconds, otherDuration.seconds);
    if (cmp != 0) {
      return cmp;
    }
    // Both nanos lie in 0..999,999,999, so this difference cannot overflow an int.
    return this.nanos - otherDuration.nanos;
  }
  
  public final boolean equals(Object other)
  {
    if (this == other) {
      return true;
    }
    if (other instanceof Duration)
    {
      Duration otherDuration = (Duration)other;
      return (this.seconds == otherDuration.seconds) && (this.nanos == otherDuration.nanos);
    }
    return false;
  }
  
  public final long getSeconds()
  {
    return this.seconds;
  }
  
  public final int hashCode()
  {
    // XOR of the high and low halves folds the 64-bit seconds into the int hash.
    return this.nanos * 51 + (int)(this.seconds ^ this.seconds >>> 32);
  }
  
  public final Duration minus(Duration otherDuration)
  {
    long secsToSubtract = otherDuration.getSeconds();
    int nanosToSubtract = otherDuration.nanos;
    // Negating Long.MIN_VALUE would overflow, so it is subtracted as MAX_VALUE plus one more
    // second.
    if (secsToSubtract == Long.MIN_VALUE) {
      return plus(Long.MAX_VALUE, -nanosToSubtract).plus(1L, 0L);
    }
    return plus(-secsToSubtract, -nanosToSubtract);
  }
  
  public final long toHours()
  {
    return this.seconds / 3600L;
  }
  
  public final long toMillis()
  {
    // Sub-millisecond nanos are truncated; the multiply throws once seconds exceed about 9.2e15.
    return Math.addExact(Math.multiplyExact(this.seconds, 1000), this.nanos / 1000000);
  }
  
  public final long toMinutes()
  {
    return this.seconds / 60L;
  }
  
  public final String toString()
  {
    if (this == ZERO) {
      return "PT0S";
    }
    long secs = this.seconds;
    
    long hours = secs / 3600L;
    int minutes = (int)(secs % 3600L / 60L);
    int seconds = (int)(secs % 60L);
    StringBuilder buf = new StringBuilder(24);
    buf.append("PT");
    if (hours != 0L) {
      buf.append(hours).append('H');
    }
    if (minutes != 0) {
      buf.append(minutes).append('M');
    }
    // A whole number of hours or minutes, e.g. "PT1H", omits the "0S"; length > 2 means something
    // followed "PT".
    if ((seconds == 0) && (this.nanos == 0) && (buf.length() > 2)) {
      return buf.toString();
    }
    // With a negative seconds field and positive nanos the value is one second closer to zero:
    // seconds=-2, nanos=0.5e9 prints "-1" then ".5", giving "PT-1.5S"; seconds=-1 needs "-0" since
    // -0 prints as "0".
    if ((seconds < 0) && (this.nanos > 0))
    {
      if (seconds == -1) {
        buf.append("-0");
      } else {
        buf.append(seconds + 1);
      }
    }
    else {
      buf.append(seconds);
    }
    if (this.nanos > 0)
    {
      int pos = buf.length();
      if (seconds < 0) {
        // Adding 1e9 or 2e9 gives a ten-digit number whose first digit becomes the '.', so nine
        // fraction digits keep their leading zeros: 3661.5 s appends 1500000000, trimmed to "15",
        // then becomes "PT1H1M1.5S".
        buf.append(2000000000L - this.nanos);
      } else {
        buf.append(this.nanos + 1000000000L);
      }
      // drop trailing zeros of the fraction, then turn the leading digit into the decimal point
      while (buf.charAt(buf.length() - 1) == '0') {
        buf.setLength(buf.length() - 1);
      }
      buf.setCharAt(pos, '.');
    }
    buf.append('S');
    return buf.toString();
  }
}
