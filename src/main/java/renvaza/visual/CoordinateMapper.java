/*
 * Converts chart values to pixel positions by linear interpolation between a value range and a
 * pixel size, then shifts the result by an offset. configure stores all eight parameters at once
 * and must run before the mapping methods give useful results, because every range starts at zero.
 */
package renvaza.visual;

class CoordinateMapper
{

    private int width;
    private int height;
    private double leftValue;
    private double rightValue;
    private double bottomValue;
    private double topValue;
    private int xOffset;
    private int yOffset;

    public CoordinateMapper()
    {
        width = 0;
        height = 0;
        leftValue = 0.0D;
        rightValue = 0.0D;
        bottomValue = 0.0D;
        topValue = 0.0D;
        xOffset = 0;
        yOffset = 0;
    }

    public int configure(double newLeftValue, double newRightValue, double newBottomValue, double newTopValue, int newWidth, int newHeight, 
            int newXOffset, int newYOffset)
    {
        width = newWidth;
        height = newHeight;
        leftValue = newLeftValue;
        rightValue = newRightValue;
        bottomValue = newBottomValue;
        topValue = newTopValue;
        xOffset = newXOffset;
        yOffset = newYOffset;
        return 0;
    }

    // Maps an x value to a pixel column.
    public int toPixelX(double value)
    {
        // The left value maps to column 0 and the right value to width. For example, left 0, right
        // 100, width 200 and value 25 give 200*(-25)/(-100) = 50, so the result is xOffset + 50.
        // Values outside the range are not clamped.
        int x = (int)(width * (leftValue - value) / (leftValue - rightValue));
        return xOffset + x;
    }

    // Maps a y value to a pixel row, clamped to the plot height.
    public int toPixelY(double value)
    {
        // The top value maps to row 0 and the bottom value to height. For example, top 100, bottom
        // 0, height 50 and value 25 give 37.5, truncated to 37. The row is then kept within
        // 0..height before the offset is added.
        int y = (int)(height * (topValue - value) / (topValue - bottomValue));
        return yOffset + (y >= 0 ? y > height ? height : y : 0);
    }
}
