/*
 * A point in time in milliseconds since 1970, written as date and time strings through TimeUtil.
 */
package renvaza.visual.alarm;

import renvaza.util.TimeUtil;

public class Timestamp
{
    private long millis;

    public Timestamp(long millis)
    {
        this.millis = millis;
    }

    public String getDateString()
    {
        return TimeUtil.formatDate(millis / 1000);
    }

    public String getTimeString()
    {
        return TimeUtil.formatTime(millis % 86400000);
    }
}
