/*
 * A point in whole pixels.
 */
package renvaza.geom;

public class IntPoint {
    public int x;
    public int y;

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
