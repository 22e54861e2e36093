/*
 * One variable of the visualisation, holding its current value as text.
 */
package renvaza;

public class VisualVariable {
    private String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
