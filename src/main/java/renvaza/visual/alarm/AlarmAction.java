/*
 * Base for alarm actions: parses the shared properties and decides from bit flags whether an
 * action applies to an event.
 */
package renvaza.visual.alarm;

public abstract class AlarmAction
{
    public abstract void execute(DataPoint dataPoint);
    private int eventFlags;
    private int textId;
    /**
     * Stays null until alarmaction-message is set.
     */
    private String message;
    public AlarmAction()
    {
        eventFlags = 0;
        textId = 0;
    }

    public boolean setProperty(String key, String value) {
        boolean flag = true;
        if (key.equalsIgnoreCase("alarmaction-alarm-event-flag")) {
            // Integer.decode accepts decimal, 0x or # hex and leading-zero octal; malformed input
            // throws NumberFormatException.
            eventFlags = Integer.decode(value.trim()).intValue();
        } else 
        if (key.equalsIgnoreCase("alarmaction-text-id")) {
            textId = Integer.decode(value.trim()).intValue();
        } else
        if (key.equalsIgnoreCase("alarmaction-message")) {
            message = value.trim();
        } else {
            // Returning false for unknown keys lets subclasses chain to this method and still
            // report a key as unrecognised.
            flag = false;
        }
        return flag;
    }

    public String getMessage()
    {
        return message;
    }

    public boolean matchesFlags(int flags)
    {
        // Only MessageAction instances can match. For them any shared bit counts: eventFlags 5 and
        // flags 4 match.
        if(!(this instanceof MessageAction))
            return false;
        else
            return (eventFlags & flags) != 0;
    }
}
