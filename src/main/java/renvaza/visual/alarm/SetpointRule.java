/*
 * Compares the current value (slot 0) with a setpoint (slot 1). Types 2 and 3 raise the alarm
 * below the setpoint and other types above it, returning 1 to raise, 4 to clear and 0 otherwise.
 */
package renvaza.visual.alarm;

public class SetpointRule extends RuleBase
{
    public SetpointRule(int alarmtype)
    {
        super(alarmtype);
    }

    public int evaluate(DataPoint dataPoint)
    {
        int type = getAlarmType();
        int oldstate = dataPoint.getState();
        if(oldstate == 0 || oldstate == 4)
        {
            if(type == 3 || type == 2)
            {
                if(dataPoint.getAlarmTypeValue(0) < dataPoint.getAlarmTypeValue(1))
                    return 1;
            } else
            if(dataPoint.getAlarmTypeValue(0) > dataPoint.getAlarmTypeValue(1))
                return 1;
        } else
        {
            // The clear level lies slot 3 percent past the setpoint on the safe side: setpoint 50
            // with 10 percent gives 45 for a high alarm, which clears at 45 or less, and 55 for a
            // low one, which clears at 55 or more.
            double band = dataPoint.getAlarmTypeValue(1) * (type == 3 || type == 2 ? 100D + dataPoint.getAlarmTypeValue(3) : 100D - dataPoint.getAlarmTypeValue(3)) / 100D;        
            if(type == 3 || type == 2)
            {
                if(dataPoint.getAlarmTypeValue(0) >= band)
                    return 4;
            } else
            if(dataPoint.getAlarmTypeValue(0) <= band)
                return 4;
        }
        return 0;
    }
}
