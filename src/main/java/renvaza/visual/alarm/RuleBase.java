/*
 * Base of the alarm rules: evaluate returns 1 to raise the alarm, 4 to clear it and 0 for no
 * change.
 */
package renvaza.visual.alarm;

public abstract class RuleBase
{
    private int alarmType;

    public RuleBase(int alarmtype)
    {
        alarmType = alarmtype;
    }

    public int getAlarmType()
    {
        return alarmType;
    }

    public abstract int evaluate(DataPoint dataPoint);
}
