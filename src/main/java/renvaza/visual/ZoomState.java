/*
 * Holds the current view window of a trend: a span width and an offset, plus the step sizes used
 * to move the offset. adjust changes one of the two values according to the mode and direction
 * flags, setScale sets the step sizes, and reset restores every field to the constructor's
 * defaults.
 */
package renvaza.visual;

class ZoomState
{

    private double span;
    private double zoomStep;
    private double zoomBigStep;
    private double offset;
    private double maxSpan;
    private int minSpan;
    private int maxPoints;
    private double baseOffset;
    private double unitScale;
    private double bigUnitScale;

    public ZoomState()
    {
        span = 1000D;
        zoomStep = 1.0D;
        zoomBigStep = 10D;
        offset = 0.0D;
        maxSpan = 1000D;
        minSpan = 1000;
        maxPoints = 10000;
        baseOffset = 0.0D;
        unitScale = 1.0D;
        bigUnitScale = 10D;
    }

    public void setSpan(double seconds)
    {
        span = seconds;
    }

    public void adjust(int mode, boolean direction, boolean big)
    {
        // Mode 2 moves the offset by the big or small step, forward when direction is true. Mode 1
        // changes span by 100 and narrows it when direction is true. Other modes do nothing. Span
        // has no bounds here, so ten narrowing calls from 1000 reach 0.
        switch(mode)
        {
        default:
            break;

        case 2:
            if(direction)
                if(big)
                    offset += zoomBigStep;
                else
                    offset += zoomStep;
            else
            if(big)
                offset -= zoomBigStep;
            else
                offset -= zoomStep;
            break;

        case 1:
            if(direction)
                span -= 100D;
            else
                span += 100D;
            break;
        }
    }

    public void reset()
    {
        span = 1000D;
        zoomStep = 1.0D;
        zoomBigStep = 10D;
        offset = 0.0D;
        maxSpan = 1000D;
        minSpan = 1000;
        maxPoints = 10000;
        baseOffset = 0.0D;
        unitScale = 1.0D;
        bigUnitScale = 10D;
    }

    public void setOffset(double offset)
    {
        this.offset = offset;
    }

    public double getOffset()
    {
        return offset;
    }

    public double getSpan()
    {
        return span;
    }

    public double getBaseOffset()
    {
        return baseOffset;
    }

    /**
     * Returns span, the same value as getSpan.
     */
    public double getWidth()
    {
        return span;
    }

    public boolean setScale(double big, double small)
    {
        zoomBigStep = big;
        // A zero small step means the step is derived as a fifth of the big step, e.g. big 10
        // gives 2, and false is returned. Otherwise the given step is used and true is returned.
        if(small == 0.0D)
        {
            zoomStep = zoomBigStep / 5D;
            return false;
        } else
        {
            zoomStep = small;
            return true;
        }
    }

    void onChange()
    {
    }
}
