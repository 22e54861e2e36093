/*
 * A mutable layout position and size held as four ints, with getters and setters. equals and
 * hashCode compare by value, and clone and toString are built from the same four fields.
 */
package renvaza.util;

import java.awt.Rectangle;
import java.io.Serializable;

// Layout constraints that specify only x, y, width and height.

public class XYConstraints implements Cloneable, Serializable {
    int x,y,width,height;    
 
    public XYConstraints() {
        this(0,0,0,0);
    }
    
    public XYConstraints(int x, int y, int w, int h) {
        this.x = x;
        this.y = y;
        width = w;
        height = h;
    }
    
    /**
     * The four ints are copied, so later changes to r do not affect this object.
     */
    public XYConstraints(Rectangle r) {
        this.x = r.x;
        this.y = r.y;
        width = r.width;
        height = r.height;
    }
  
    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int hashCode() {
        // Equal constraints give equal hashes, as equals requires; for (1,2,3,4) the result is 1 ^
        // 74 ^ 129 ^ 188 = 118.
        return x^(y*37)^(width*43)^(height*47);
    }
   
    public boolean equals(Object o) {
        // Only XYConstraints objects, subclasses included, can compare equal; null and other types
        // give false.
        if (o instanceof XYConstraints) {
            XYConstraints c = (XYConstraints)o;
            return (c.x == x) && (c.y == y) && 
                   (c.width == width) && (c.height == height);
        }
        else return false;
    }

    public Object clone() {
        // The copy is built from the four fields instead of through super.clone.
        return new XYConstraints(x,y,width,height);
    }

    public String toString() {
        return "XYConstraints["+x+","+y+","+width+","+height+"]";
    }
}
