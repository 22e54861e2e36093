/*
 * Static helpers for integer fixed-point numbers whose low shift bits hold the fraction:
 * conversions to and from int, double, float and String, plus averaging and linear interpolation.
 */
package renvaza.geom;

/**
 * Basic fixed point arithmetic operations.
 */
public class FixedMath {
  /**
   * With 6 fraction bits one unit is 1/64: intToFixed(3) is 192, doubleToFixed(1.5) is 96 and mask
   * is 63. fixedToInt shifts arithmetically, so -1 stays -1 rather than becoming 0.
   */
  static int shift = 6;
  static int mask = (1<<shift) - 1;
  static double unit = 1.0 / (1<<shift);

  /* basic conversions */

  public static int intToFixed(int a) {
    return a << shift;
  }

  public static int doubleToFixed(double v) {
    return (int)(v * (1<<shift));
  }

  /* basic operations */

  public static int average(int a, int b) {
    return (a + b) >> 1;
  }

  /**
   * Computed in double and cast back, so the result is truncated toward zero; v of 0 gives a and v
   * of 1 gives b.
   */
  public static int lerp(int a, int b, double v) {
    return (int)(((1.0 - v) * fixedToDouble(a) + v * fixedToDouble(b)) 
      * (1<<shift));
  }

  /* other conversions */

  public static int fixedToInt(int a) {
    return a >> shift;
  }

  public static double fixedToDouble(int a) {
    return (double)a / (1<<shift);
  }

  public static float fixedToFloat(int a) {
    return (float)a / (1<<shift);
  }

  public static String fixedToString(int a) {
    return Double.toString(fixedToDouble(a));
  }
  FixedMath() {
  }
}
