/*
 * Raises or clears an alarm when a data point's value changes faster than an allowed rate. The
 * instance remembers the previous value and wall-clock time between calls, so sharing it across
 * data points would mix their histories, and a single call can only set a baseline.
 */
package renvaza.visual.alarm;

import java.util.Date;

public class RateRule extends RuleBase
{
    private long lastTime = 0;
    private double lastValue = 0.0;

    public RateRule(int alarmtype) {
        super(alarmtype);
    }

    public int evaluate(DataPoint dataPoint) {
        double currentValue = dataPoint.getAlarmTypeValue(0);
        long newTime = new Date().getTime();
        double diff = currentValue - lastValue;
        long deltaTime = newTime - lastTime;
        // The first call (lastTime still 0), and any call in the same millisecond, only records
        // the baseline and returns 0.
        if(lastTime != 0 && deltaTime > 0)
        {
            // Slot 3 selects the time unit of the limit in slot 1: 0 is per second, 1 per minute,
            // 2 per hour, anything else per second. The limit is converted to units per
            // millisecond, so 60 per minute gives 0.001; a change of 5 over 2000 ms gives 0.0025
            // and raises the alarm from state 0 or 4.
            double timeUnit = dataPoint.getAlarmTypeValue(3);
            double unitMillis;
            if(timeUnit == 0.0)
                unitMillis = 1000.0;
            else
            if(timeUnit == 1.0)
                unitMillis = 60000.0;
            else
            if(timeUnit == 2.0)
                unitMillis = 3600000.0;
            else
                unitMillis = 1000.0;

            if(diff < 0.0)
                diff *= -1D;

            double rate = diff / deltaTime;
            double allowed = dataPoint.getAlarmTypeValue(1) / unitMillis;
            int oldstate = dataPoint.getState();
            // Returning 1 or 4 skips the baseline update below, so the next call still measures
            // from the older sample.
            if(oldstate == 0 || oldstate == 4)
            {
                if(rate > allowed)
                    return 1;
            } else
            {
                if(rate <= allowed)
                    return 4;
            }
        }
        lastValue = currentValue;
        lastTime = newTime;
        return 0;
    }
}
