/*
 * Integer point and rectangle helpers for linear interpolation and for rotation about a centre.
 */
package renvaza.util;

import java.awt.Point;
import java.awt.Rectangle;

public class GeometryUtil {
 
    public static Point interpolate(Point from, 
				    Point to, 
				    double t) {
	// t of 0 gives from and 1 gives to; offsets are truncated toward zero, so (0,0) to (10,5) at
	// 0.5 gives (5,2).
	int x = from.x + (int)(t*(to.x-from.x));
	int y = from.y + (int)(t*(to.y-from.y));
	return new Point(x,y);
    }

    public static Rectangle interpolateRectangle(Rectangle from, 
						 Point to,
						 double t) {
	Point p1 = interpolate(new Point(from.x, from.y), to, t);
	Point p2 = interpolate(new Point(from.x+from.width, from.y), to, t);
	Point p3 = interpolate(new Point(from.x, from.y+from.height), to, t);
	// Three corners move toward the same point, so width and height shrink by about the factor
	// 1-t; (0,0,10,10) toward (0,0) at 0.5 becomes (0,0,5,5).
	return new Rectangle(p1.x, p1.y, p2.x-p1.x, p3.y-p1.y);
    }
    
    public static Point rotatePoint(Point p, Point c, double theta)
    {
	   // theta is in degrees, and 90 takes c+(1,0) to c+(0,1). Results are truncated, so a tiny
	   // error such as 0.9999 drops to 0.
	   int resultx = c.x + (int)(Math.cos((2.0*Math.PI )*-theta/360.0)*(p.x-c.x) + Math.sin((2.0*Math.PI )*-theta/360.0)*(p.y-c.y));
	   int resulty = c.y + (int)(Math.cos((2.0*Math.PI )*-theta/360.0)*(p.y-c.y) - Math.sin((2.0*Math.PI )*-theta/360.0)*(p.x-c.x));
	   return new Point(resultx,resulty);
    }
}
