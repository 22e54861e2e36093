/*
 * Turns one DataPoint into the text shown in one alarm column, chosen by the kind code stored in
 * each instance. Value-type slots are read by index: 0 is the current value, 2 the target value
 * and 3 the deadband.
 */
package renvaza.visual;

import renvaza.visual.alarm.DataPoint;
import renvaza.visual.alarm.Timestamp;

/**
 * Definition of alarm columns.
 */
public class ValueType extends EnumBase
{
    // Value type list
    public static final int NONE          = 0;  // Leer
    public static final int DATE          = 1;  // Datum
    public static final int TIME          = 2;  // Uhrzeit
    public static final int EXPRESSION    = 3;  // BA-Variable
    public static final int VALUE         = 4;  // Wert
    public static final int MESSAGE       = 5;  // Nachricht
    public static final int PRIORITY      = 6;  // Priorität
    public static final int TYPE          = 7;  // Typ
    public static final int CLASS         = 8;  // Alarmklasse
    public static final int STATE         = 9;  // Status
    public static final int TARGET_VALUE  = 10; // Sollwert
    public static final int DEADBAND      = 11; // Totband

    public static final int FIRST  = 0;
    public static final int SECOND = 1;
    public static final int THIRD  = 2;
    public static final int FOURTH = 3;

    private int kind;

    /**
     * Package-private, so only code in renvaza.visual creates instances; kind should be one of the
     * codes above, since formatValue matches on it.
     */
    ValueType(String name, int ordinal, int id, ColumnFormat format, int kind) {
        super(name, ordinal, id, format);
        this.kind = kind;
    }

    public int getKind() {
        return kind;
    }

    /**
     * Formatting of the column
     */
    public String formatValue(DataPoint dataPoint) {
        // NONE, and any code outside 1 to 11, falls through to the empty string. Numeric slots use
        // Double.toString, so a value of 5 prints as "5.0".
        switch(kind) {
        case DATE:
            return new Timestamp(dataPoint.getAlarmTime()).getDateString();
        case TIME:
            return new Timestamp(dataPoint.getAlarmTime()).getTimeString();
        case EXPRESSION:
            return dataPoint.getExpression();
        case VALUE:
            return Double.toString(dataPoint.getAlarmTypeValue(0));
        case MESSAGE:
            return dataPoint.getMessageText();
        case PRIORITY:
            return Integer.toString(dataPoint.getPriority());
        case TYPE:
            return dataPoint.getAlarmEventName();
        case CLASS:
            // Prints the alarm definition's name through its toString; if getAlarmDefinition
            // returns null, this throws NullPointerException.
            return dataPoint.getAlarmDefinition().toString();
        case STATE:
            return dataPoint.getStateText();
        case TARGET_VALUE:
            return Double.toString(dataPoint.getAlarmTypeValue(2));
        case DEADBAND:
            return Double.toString(dataPoint.getAlarmTypeValue(3));
        }
        return "";
    }

    public String getLabel() {
        return "State";
    }
}
