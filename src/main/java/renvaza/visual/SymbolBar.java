/*
 * The symbol bar beside an axis; 0 for a vertical axis, 1 for a horizontal one.
 */
package renvaza.visual;

public class SymbolBar {
    private int orientation;

    public SymbolBar(int orientation) {
        this.orientation = orientation;
    }
}
