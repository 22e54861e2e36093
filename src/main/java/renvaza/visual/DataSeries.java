/*
 * Holds how one data series is drawn: curve type, tolerance type, whether bars and points are
 * shown, an optional point bitmap, and separate settings for an upper and a lower tolerance band.
 * Settings arrive as name/value pairs. The tolerance names act as section switches that redirect
 * the pairs that follow to the matching SeriesSettings. paintPoints draws the point markers and
 * loads the bitmap on first use through the application's online layer.
 */
package renvaza.visual;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;

import renvaza.RenvaZa;

public class DataSeries
{

    public static final int CURVE_NONE = 0;
    public static final int CURVE_LINEAR = 1;
    public static final int CURVE_SPLINE = 2;
    public static final int CURVE_STEP = 3;
    public static final int TOLERANCE_NONE = 0;
    public static final int TOLERANCE_ABSOLUTE = 1;
    public static final int TOLERANCE_RELATIVE = 2;
    public static final int TOLERANCE_PERCENT = 3;
    private int curveType;
    private int toleranceType;
    private boolean bars;
    private boolean points;
    private String bitmapName = null;
    protected Image bitmap = null;
    private RenvaZa renvaZa = null;
    private SeriesSettings lowerSettings;
    private SeriesSettings upperSettings;
    /**
     * These are section flags flipped by the "upper-tolerance" and "lower-tolerance" names. Each
     * name toggles its flag, so a second occurrence closes the section.
     */
    private boolean lowerTolerance = false;
    private boolean upperTolerance = false;

    public DataSeries()
    {
        lowerSettings = new SeriesSettings();
        upperSettings = new SeriesSettings();
    }

    public void prepare(PlotArea area)
    {
    }

    public boolean hasBars()
    {
        return bars;
    }

    public boolean hasPoints()
    {
        return points;
    }

    public int getCurveType()
    {
        return curveType;
    }

    public int getToleranceType()
    {
        return toleranceType;
    }

    public SeriesSettings getUpperSettings()
    {
        return upperSettings;
    }

    public SeriesSettings getLowerSettings()
    {
        return lowerSettings;
    }

    public void toggleTolerance(String name)
    {
        if(name.equalsIgnoreCase("upper-tolerance"))
            upperTolerance = !upperTolerance;
        else
            if(name.equalsIgnoreCase("lower-tolerance"))
                lowerTolerance = !lowerTolerance;
    }

    public void setAttribute(String name, String value)
    {
        // The upper flag is checked before the lower one, so while both are on, pairs go to
        // upperSettings. Unrecognised names are ignored. A non-numeric curve or tolerance type
        // throws NumberFormatException, while any boolean text other than "true" in any case gives
        // false.
        if(name.equalsIgnoreCase("upper-tolerance"))
            upperTolerance = !upperTolerance;
        else
            if(name.equalsIgnoreCase("lower-tolerance"))
                lowerTolerance = !lowerTolerance;
            else
                if(upperTolerance)
                    upperSettings.setAttribute(name, value);
                else
                    if(lowerTolerance)
                    {
                        lowerSettings.setAttribute(name, value);
                    } else
                        if(name.equalsIgnoreCase("curve-type"))
                            curveType = (new Integer(value)).intValue();
                        else
                            if(name.equalsIgnoreCase("bars"))
                                bars = (new Boolean(value)).booleanValue();
                            else
                                if(name.equalsIgnoreCase("points"))
                                    points = (new Boolean(value)).booleanValue();
                                else
                                    if(name.equalsIgnoreCase("tolerance-type"))
                                        toleranceType = (new Integer(value)).intValue();
                                    else
                                        if(name.equalsIgnoreCase("bitmap"))
                                            bitmapName = value;
    }

    String getBitmapName()
    {
        return bitmapName;
    }

    public void paintPoints(Graphics g, Point pts[], int count)
    {
        // The application instance is fetched once and passed to drawImage as the image observer.
        if(renvaZa == null)
            renvaZa = RenvaZa.getInstance();
        // The load is attempted only while bitmap is still null, so if loading yields null the
        // next call tries again.
        if(bitmapName != null && bitmap == null)
            bitmap = RenvaZa.getOnlineLayer().loadImage(bitmapName.trim());
        if(bitmap != null)
        {
            // Only the first count entries are drawn. Each bitmap is drawn at its own size with
            // its top-left corner 2 pixels up and left of the point.
            for(int index = 0; index < count; index++)
                g.drawImage(bitmap, pts[index].x - 2, pts[index].y - 2, bitmap.getWidth(renvaZa), bitmap.getHeight(renvaZa), renvaZa);

        } else
        {
            g.setColor(Color.black);
            // Without a bitmap, each point gets a 4x4 black square covering x-2..x+1 and y-2..y+1.
            for(int index = 0; index < count; index++)
                g.fillRect(pts[index].x - 2, pts[index].y - 2, 4, 4);

        }
    }
}
