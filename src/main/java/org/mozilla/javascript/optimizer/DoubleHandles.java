/*
 * Offers ordinal numbers of some ChronoUnit constants and small UTC operations on OffsetDateTime.
 * It also offers findStatic lookups of double-typed eq, add, test and compare methods on a class
 * the caller gives. The date-time helpers return new immutable values and share no state.
 */
package org.mozilla.javascript.optimizer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

public abstract class DoubleHandles {
  /**
   * Returns the enum position, not a duration: DAYS is 7 in the JDK order, and the other helpers
   * give SECONDS 3, MINUTES 4, HOURS 5, WEEKS 8, MONTHS 9 and YEARS 10.
   */
  public static int daysOrdinal() {
    return ChronoUnit.DAYS.ordinal();
  }

  public static int weeksOrdinal() {
    return ChronoUnit.WEEKS.ordinal();
  }

  public static int monthsOrdinal() {
    return ChronoUnit.MONTHS.ordinal();
  }

  public static int yearsOrdinal() {
    return ChronoUnit.YEARS.ordinal();
  }

  public static int hoursOrdinal() {
    return ChronoUnit.HOURS.ordinal();
  }

  public static int minutesOrdinal() {
    return ChronoUnit.MINUTES.ordinal();
  }

  public static int secondsOrdinal() {
    return ChronoUnit.SECONDS.ordinal();
  }

  /**
   * runtimeClass must declare a static eqDouble with exactly the descriptor's types.
   */
  public static MethodHandle lookupClassEqDouble(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "eqDouble", descriptor);
  }

  public static MethodHandle lookupClassAddDouble(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "addDouble", descriptor);
  }

  public static MethodHandle lookupClassTestAddDouble(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "testAddDouble", descriptor);
  }

  public static MethodHandle lookupClassCompareGTDouble(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "compareGTDouble", descriptor);
  }

  public static MethodHandle lookupClassCompareLEDouble(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "compareLEDouble", descriptor);
  }

  public static MethodHandle lookupClassCompareGEDouble(MethodHandles.Lookup lookup, Class<?> runtimeClass, MethodType descriptor)
      throws IllegalAccessException, NoSuchMethodException {
    return lookup.findStatic(runtimeClass, "compareGEDouble", descriptor);
  }

  /**
   * Reads the system clock, so results differ from call to call.
   */
  public static OffsetDateTime utcNow() {
    return OffsetDateTime.now(ZoneOffset.UTC);
  }

  public static OffsetDateTime fromInstantUtc(Instant instant) {
    return OffsetDateTime.ofInstant(instant, ZoneOffset.UTC);
  }

  /**
   * Zeroes minutes and smaller fields and keeps the offset, so 10:47:30.5Z becomes 10:00Z.
   */
  public static OffsetDateTime truncateToHour(OffsetDateTime dateTime) {
    return dateTime.truncatedTo(ChronoUnit.HOURS);
  }

  /**
   * Keeps the time of day and the offset, so 10:00Z stays 10:00Z on the prior day.
   */
  public static OffsetDateTime minusOneDay(OffsetDateTime dateTime) {
    return dateTime.minusDays(1);
  }

  /**
   * Keeps the instant and rewrites the local fields, so 12:00+02:00 becomes 10:00Z.
   */
  public static OffsetDateTime toUtc(OffsetDateTime dateTime) {
    return dateTime.withOffsetSameInstant(ZoneOffset.UTC);
  }

}
