/*
 * Tracks a draggable marker along the top edge of a rectangle in a plot, with the position stored
 * as a pixel offset from the rectangle's left side. A drag takes three calls in order. startDrag
 * must hit the small handle to set the dragging flag, drag then moves the position only while that
 * flag is set, and endDrag clears it. paint draws the triangular handle and a vertical line
 * through the full height, using the plot's drawing helpers.
 */
package renvaza.visual;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

class ScrollThumb
{

    private int position;
    private Rectangle bounds;
    private PlotArea plot;
    private boolean dragging;

    public ScrollThumb(PlotArea plot)
    {
        position = 1;
        bounds = null;
        dragging = false;
        this.plot = plot;
        bounds = new Rectangle();
    }

    Rectangle getHandleBounds()
    {
        Rectangle bnd = new Rectangle();
        // Builds a box 100 pixels wide, centred on the position and spanning the full height.
        bnd.x = bounds.x + position - 50;
        bnd.width = 100;
        bnd.y = bounds.y;
        bnd.height = bounds.height;
        return bnd;
    }

    /**
     * The hit box spans 12x6 pixels, from position-6 to position+5 across and over the top six
     * rows, which matches the triangle that paint draws.
     */
    boolean startDrag(int x, int y)
    {
        // Hit area of the triangular handle at the top edge.
        if((new Rectangle(bounds.x + position - 6, bounds.y, 12, 6)).contains(x, y))
        {
            dragging = true;
            return true;
        } else
        {
            return false;
        }
    }

    boolean drag(int x, int y)
    {
        if(dragging)
        {
            // The position is clamped to 0..width-1. For example, bounds.x 10, width 200 and a
            // pointer at 500 give min(490, 199) = 199.
            if(x > bounds.x)
                position = Math.min(x - bounds.x, bounds.width - 1);
            else
                position = 0;
            return true;
        } else
        {
            return false;
        }
    }

    boolean endDrag(int x, int y)
    {
        if(dragging)
        {
            dragging = false;
            return true;
        } else
        {
            return false;
        }
    }

    long getPosition()
    {
        return position;
    }

    boolean setBounds(Rectangle newBounds)
    {
        // Keeps the given Rectangle object itself, so later changes the caller makes to it also
        // move the thumb's area.
        bounds = newBounds;
        return true;
    }

    boolean paint(Graphics g)
    {
        g.setColor(Color.black);
        Point pnts[] = new Point[7];
        // The path traces the triangle's corners along the top edge and down to its tip, then ends
        // with a vertical line from the top edge to the bottom.
        pnts[0] = new Point(bounds.x + position, bounds.y);
        pnts[1] = new Point(bounds.x + position + 6, bounds.y);
        pnts[2] = new Point(bounds.x + position - 6, bounds.y);
        pnts[3] = new Point(bounds.x + position, bounds.y + 6);
        pnts[4] = new Point(bounds.x + position + 6, bounds.y);
        pnts[5] = new Point(bounds.x + position, bounds.y);
        pnts[6] = new Point(bounds.x + position, bounds.y + bounds.height);
        plot.drawPolyline(g, pnts, 7, 0);
        g.setColor(Color.white);
        g.drawLine(bounds.x + position + 5, bounds.y, bounds.x + position - 6, bounds.y);
        g.drawLine(bounds.x + position - 6, bounds.y, bounds.x + position, bounds.y + 6);
        g.setColor(Color.gray);
        Point spnts[] = new Point[3];
        spnts[0] = new Point(bounds.x + position + 6, bounds.y);
        spnts[1] = new Point(bounds.x + position - 6, bounds.y);
        spnts[2] = new Point(bounds.x + position, bounds.y + 6);
        plot.drawPolygon(g, spnts, 3);
        return true;
    }

    long getWidth()
    {
        return bounds.width;
    }
}
