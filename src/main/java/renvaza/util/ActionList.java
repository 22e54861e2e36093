/*
 * Ordered list of Command objects. Commands are added, looked up and removed by index, queried by
 * text or type, run in list order by execute, and duplicated for another VisualContext by copy.
 */
package renvaza.util;

import java.util.Vector;

import renvaza.RenvaZa;
import renvaza.visual.VisualContext;

public class ActionList {
    private Vector commands;
    /**
     * Cached command count, refreshed on every add and remove; getCommand and removeCommand check
     * indexes against it and return null or false outside 0 to count-1.
     */
    private int count;

    public ActionList() {
        commands = new Vector();
    }

    public boolean hasInternLogin() {
        for (int i=0; i<commands.size(); i++) {
            if (((Command)commands.elementAt(i)).getText().
                startsWith("INTERN LOGIN")) {
                return true;
            } 
        }
        return false;
    }

    public Vector getCommandsOfType() {
        Vector result = new Vector();
        for (int i=0; i<commands.size(); i++) {
            Command command = (Command)commands.elementAt(i);
            // The type is fixed at 6; no parameter selects it.
            if (command.getType() == 6) {
                result.addElement(command);
            }
        }
        return result;
    }    

    public boolean hasCommands() {
        return commands.size() > 0;
    }

    public int addCommand(Command command) {
        commands.addElement(command);
        count = commands.size();
        // Returns the index of the new command, which is always the last one.
        return count-1;
    }

    public Object getCommand(int index) {
        if (index >= 0 && index < count) {
            return commands.elementAt(index);
        } else {
            return null;
        }
    }

    public boolean removeCommand(int index) {
        if (index >= 0 && index < count) {
            commands.removeElementAt(index);
            count = commands.size();
            return true;
        } else {
            return false;
        }
    }

    public boolean execute(RenvaZa visu, VisualContext vc, boolean clicked) { 
        // execute every command in sequence
        // stop execution on previous breaking  
        boolean result = true;
        for (int i=0; i<commands.size(); i++) {
            Command command = (Command)commands.elementAt(i);
            // Because && short-circuits, once a command returns false the later ones are not
            // executed at all. With three commands where the second fails, the third never runs
            // and false is returned.
            result = result && command.execute(visu, vc, clicked);
        }
        return result;
    } 

    public Object copy(VisualContext vc) {
        ActionList copied = new ActionList();
        // copy every command in sequence
        for (int i=0; i<commands.size(); i++) {
            Command command = (Command)commands.elementAt(i);
            // Every command is replaced by its copy(vc) result in the same order; the return type
            // is Object, so callers cast to ActionList.
            copied.commands.addElement(command.copy(vc));
        }
        copied.count = count;    
        return copied;
    } 
}
