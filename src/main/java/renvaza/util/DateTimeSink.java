/*
 * Receives one part of a date/time value from TimeUtil.splitDateTime.
 */
package renvaza.util;

public interface DateTimeSink {
    void setValue(long value);
}
