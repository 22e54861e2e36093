/*
 * Stores the settings for one set of grid lines (visibility, colour, spacing and line style) and
 * draws them inside a plot area. A vertical set is spaced along the x axis's integer range, and a
 * horizontal set along the y axis's value span. Positions go through the plot area's
 * CoordinateMapper. Line type 0 is drawn with plain drawLine, and any other type with
 * DrawUtil.drawStyledLine.
 */
package renvaza.visual;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import renvaza.util.DrawUtil;

public class GridLines
{

    public static final boolean OFF = false;
    public static final boolean ON = true;
    protected Color color;
    protected double divisions;
    protected int lineType;
    protected boolean visible;
    protected boolean vertical;

    public GridLines(boolean vertical)
    {
        this.vertical = vertical;
    }

    public void setAttribute(String name, String value)
    {
        if(name.equalsIgnoreCase("visible"))
            visible = (new Boolean(value)).booleanValue();
        else
        if(name.equalsIgnoreCase("line-type"))
            lineType = (new Integer(value)).intValue();
        else
        if(name.equalsIgnoreCase("color"))
            color = DrawUtil.parseColor(value);
        else
        if(name.equalsIgnoreCase("line-divisions"))
            divisions = (new Double(value)).doubleValue();
    }

    /**
     * The orientation flag is not copied, so the target keeps its own.
     */
    protected void copyTo(GridLines copy)
    {
        copy.visible = visible;
        copy.lineType = lineType;
        copy.color = color;
        copy.divisions = divisions;
    }

    public void paint(Graphics g, PlotArea area)
    {
        if(!visible)
            return;
        g.setColor(color);
        VerticalAxis yAxis = area.getYAxis();
        HorizontalAxis xAxis = area.getXAxis();
        Rectangle areaRect = area.getPlotBounds();
        CoordinateMapper mapper = area.getMapper();
        if(vertical)
        {
            // The spacing is truncated to an int, so a spacing of 0.5 becomes 0 and nothing is
            // drawn.
            int xDivs = (int)divisions;
            if(xDivs < 1)
                return;
            // This is the ceiling of range divided by spacing, and lines go at multiples
            // 1..maxDivs-1. For example, range 100 with spacing 30 gives 3, rounded up to 4, so
            // lines fall at 30, 60 and 90. Range 90 gives 3, so lines fall at 30 and 60, with none
            // on the edge.
            int maxDivs = xAxis.getRange() / xDivs;
            if(xAxis.getRange() % xDivs != 0)
                maxDivs++;
            for(int index = 1; index < maxDivs; index++)
            {
                int xValue = index * xDivs;
                if(lineType == 0)
                {
                    g.drawLine(mapper.toPixelX(xValue), areaRect.y + 1, mapper.toPixelX(xValue), areaRect.y + areaRect.height);
                    continue;
                }
                DrawUtil.drawStyledLine(g, mapper.toPixelX(xValue), areaRect.y + 1, mapper.toPixelX(xValue), areaRect.y + areaRect.height, lineType);
            }

            return;
        }
        // The same ceiling rule applies to the y span, but each line value is index*divisions
        // counted from zero, not from the axis minimum.
        double fullRange = (yAxis.getMaximum() - yAxis.getMinimum()) / divisions;
        int yMaxDivs = (int)fullRange;
        if(fullRange - yMaxDivs != 0.0D)
            yMaxDivs++;
        for(int index = 1; index < yMaxDivs; index++)
        {
            double yValue = index * divisions;
            if(lineType == 0)
            {
                g.drawLine(areaRect.x + 1, mapper.toPixelY(yValue), areaRect.x + areaRect.width, mapper.toPixelY(yValue));
                continue;
            }
            DrawUtil.drawStyledLine(g, areaRect.x + 1, mapper.toPixelY(yValue), areaRect.x + areaRect.width, mapper.toPixelY(yValue), lineType);
        }

    }
}
