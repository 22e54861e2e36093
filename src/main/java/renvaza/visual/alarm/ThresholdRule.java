/*
 * Decides alarm transitions against a limit offset from slot 2 by a percentage (slot 1) of the
 * current value (slot 0). Type 6 watches for the value falling below the limit, and any other type
 * for it rising above. Returns 1 to raise, 4 to clear and 0 for no change.
 */
package renvaza.visual.alarm;

public class ThresholdRule extends RuleBase
{
    public ThresholdRule(int alarmtype)
    {
        super(alarmtype);
    }

    public int evaluate(DataPoint dataPoint)
    {
        int type = getAlarmType();
        double value = dataPoint.getAlarmTypeValue(0);
        // Example: value 120, percent 10, slot 2 at 100 and a type other than 6 give an offset of
        // 12 and a limit of 112, so 120 raises the alarm.
        double offset = dataPoint.getAlarmTypeValue(1) * value / 100D;
        double limit;
        if(type == 6)
            limit = dataPoint.getAlarmTypeValue(2) - offset;
        else
            limit = dataPoint.getAlarmTypeValue(2) + offset;
        int oldstate = dataPoint.getState();
        // States 0 and 4 count as inactive and are tested for raising; any other state is tested
        // for clearing.
        if(oldstate == 0 || oldstate == 4)
        {
            if(type == 6)
            {
                if(value < limit)
                    return 1;
            } else
            {
                if(value > limit)
                    return 1;
            }
        } else
        {
            // While the alarm is active, the clear level is the limit reduced by slot 3 percent; 5
            // percent of 112 gives 106.4.
            double deadband = limit * (100D - dataPoint.getAlarmTypeValue(3)) / 100D;
            if(type == 6)
            {
                if(value >= deadband)
                    return 4;
            } else
            {
                if(value <= deadband)
                    return 4;
            }
        }
        return 0;
    }
}
