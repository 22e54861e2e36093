/*
 * A key binding record: modifier and key codes, an action code and an expression Vector, set
 * through plain accessors. Each binding also creates its own ActionList, which getActionList
 * returns live, so commands added to it stay with this binding.
 */
package renvaza.util;

import java.util.Vector;

public class KeyBinding {
    private int modifiers;
    private int key;
    private int action;
    private Vector expression;
    private ActionList actionList = new ActionList();

    public int getModifiers() {
        return modifiers;
    }
    public void setModifiers(int modifiers) {
        this.modifiers = modifiers;
    }
    public int getKey() {
        return key;
    }
    public void setKey(int key) {
        this.key = key;
    }
    public int getAction() {
        return action;
    }
    public void setAction(int action) {
        this.action = action;
    }
    public Vector getExpression() {
        return expression;
    }
    public void setExpression(Vector expression) {
        this.expression = expression;
    }

    /**
     * Builds one debugging line, such as Modifiers:2 Key:65 Action:1 Expr:null when no expression
     * is set.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Modifiers:"+modifiers);
        sb.append(" Key:"+key);        
        sb.append(" Action:"+action);        
        sb.append(" Expr:"+expression);        
        return sb.toString();
    }    
    
    public ActionList getActionList() {
        return actionList;
    }
}
