/*
 * Holds one alarm class: its id, name and priority, three colors and images, and the actions run
 * for each data point given to runActions. Setters store colors and images by slot 0 to 2, while
 * getters take an alarm state and map it to a slot through toSlot. Callers therefore set by slot
 * and read by state.
 */
package renvaza.visual.alarm;

import java.awt.Color;
import java.awt.Image;

import renvaza.RenvaZa;

/**
 * Representation of a single alarm definition.
 */
public class AlarmDefinition
{

    public final static int LEVEL_LOW = 0;
    public final static int LEVEL_MID = 1;    
    public final static int LEVEL_HIGH = 2;
    public static final int SLOT_0 = 0;
    public static final int SLOT_1 = 1;
    public static final int SLOT_2 = 2;
    public static final int SLOT_3 = 3;
    /**
     * Entries stay null until set. Valid indices are 0 to 2, and a larger level passed to a setter
     * throws ArrayIndexOutOfBoundsException.
     */
    private Color foreColors[];
    private Color backColors[];
    private Image images[];
    private int alarmId;
    private String name;
    private int priority;
    private AlarmActionRunner actions;
    public AlarmDefinition()
    {
        actions = new AlarmActionRunner();
        foreColors = new Color[3];
        backColors = new Color[3];
        images = new Image[3];
    }

    public void setImage(String image, int level)
    {
        // The image name is trimmed and loaded through the online layer at once.
        images[level] = RenvaZa.getOnlineLayer().loadImage(image.trim());
    }

    public void setBackColor(Color backcolor, int level)
    {
        backColors[level] = backcolor;
    }

    public void setForeColor(Color forecolor, int level)
    {
        foreColors[level] = forecolor;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setAlarmId(int alarmid)
    {
        alarmId = alarmid;
    }

    public void setPriority(int priority)
    {
        this.priority = priority;
    }

    public int getPriority()
    {
        return priority;
    }

    public Color getForeColor(int level)
    {
        return foreColors[toSlot(level)];
    }

    public Color getBackColor(int level)
    {
        return backColors[toSlot(level)];
    }

    public String getName()
    {
        return name;
    }

    public Image getImage(int level)
    {
        return images[toSlot(level)];
    }

    public int getAlarmId()
    {
        return alarmId;
    }

    public String toString()
    {
        // ValueType's CLASS column and MessageTemplate's CLASS keyword both print this name.
        return name;
    }

    public void addAction(AlarmAction action)
    {
        actions.add(action);
    }

    public void runActions(DataPoint datapoint)
    {
        actions.runAll(datapoint);
    }

    // Maps an alarm state to the index of the color and image arrays
    private int toSlot(int state)
    {
        // State 1 maps to slot 0, state 2 to slot 1 and state 4 to slot 2; every other state,
        // including 0, falls back to slot 0.
        if(state == 2)
            return 1;
        if(state == 1)
            return 0;
        if(state == 4)
            return 2;
        else
            return 0;
    }
}
