/*
 * One watched value. Its rule decides from the alarm type values whether the alarm comes or
 * goes, and each change runs the actions of its alarm definition.
 */
package renvaza.visual.alarm;

public class DataPoint
{
    /** Texts of the states 0 inactive, 1 come, 2 acknowledged and 4 gone. */
    private static final String STATE_TEXTS[] = {
        "inactive", "come", "acknowledged", "", "gone"
    };
    private String expression;
    private AlarmDefinition alarmDefinition;
    private RuleBase rule;
    private String alarmEventName;
    private String messageText;
    private AlarmList owner;
    /** 0 the current value, 1 the limit, 2 the base or target value, 3 the deadband or unit. */
    private double alarmTypeValues[] = new double[4];
    private int state = 0;
    private int eventFlags = 0;
    private long alarmTime = 0;

    public DataPoint(String expression, AlarmDefinition alarmDefinition, RuleBase rule,
                     String alarmEventName, String messageText, AlarmList owner)
    {
        this.expression = expression;
        this.alarmDefinition = alarmDefinition;
        this.rule = rule;
        this.alarmEventName = alarmEventName;
        this.messageText = messageText;
        this.owner = owner;
    }

    public void setAlarmTypeValue(int slot, double value)
    {
        alarmTypeValues[slot] = value;
    }

    /**
     * Takes a new current value and lets the rule evaluate it; a new state runs the actions.
     */
    public void setValue(double value)
    {
        alarmTypeValues[0] = value;
        int newState = rule.evaluate(this);
        if(newState != 0)
        {
            state = newState;
            // The states 1 come and 4 gone have the same bits as their event flags.
            eventFlags = newState;
            alarmTime = System.currentTimeMillis();
            alarmDefinition.runActions(this);
        }
    }

    public double getAlarmTypeValue(int slot)
    {
        return alarmTypeValues[slot];
    }

    public long getAlarmTime()
    {
        return alarmTime;
    }

    public String getExpression()
    {
        return expression;
    }

    public String getMessageText()
    {
        return messageText;
    }

    public int getPriority()
    {
        return alarmDefinition.getPriority();
    }

    public String getAlarmEventName()
    {
        return alarmEventName;
    }

    public AlarmDefinition getAlarmDefinition()
    {
        return alarmDefinition;
    }

    public int getState()
    {
        return state;
    }

    public String getStateText()
    {
        return STATE_TEXTS[state];
    }

    public int getEventFlags()
    {
        return eventFlags;
    }

    public AlarmList getOwner()
    {
        return owner;
    }

    public long getLogTime()
    {
        return alarmTime;
    }

    public String getLogText()
    {
        Timestamp time = new Timestamp(alarmTime);
        return time.getDateString() + " " + time.getTimeString() + " " + expression + " "
            + getStateText() + " " + alarmTypeValues[0] + " " + messageText;
    }
}
