/*
 * Declares twenty-nine public integer constants, TOKEN_0 through TOKEN_28, each equal to the
 * number in its name, so the values run from 0 to 28 with no gaps and no repeats. The class holds
 * no state and no methods. Because they are static final ints set from literals, they are
 * compile-time constants and can be used as switch case labels.
 */
package renvaza.util;

public class TokenKind
{

    /**
     * TOKEN_0 is zero, which is also the default value of any int field, so an int that was never
     * assigned reads the same as this constant.
     */
    public static final int TOKEN_0        = 0;
    public static final int TOKEN_1        = 1;
    public static final int TOKEN_2        = 2;
    public static final int TOKEN_3        = 3;
    public static final int TOKEN_4        = 4;
    public static final int TOKEN_5        = 5;
    public static final int TOKEN_6        = 6;
    public static final int TOKEN_7        = 7;
    public static final int TOKEN_8        = 8;
    public static final int TOKEN_9        = 9;
    public static final int TOKEN_10       = 10;
    public static final int TOKEN_11       = 11;
    public static final int TOKEN_12       = 12;
    public static final int TOKEN_13       = 13;
    public static final int TOKEN_14       = 14;
    public static final int TOKEN_15       = 15;
    public static final int TOKEN_16       = 16;
    public static final int TOKEN_17       = 17;
    public static final int TOKEN_18       = 18;
    public static final int TOKEN_19       = 19;
    public static final int TOKEN_20       = 20;
    public static final int TOKEN_21       = 21;
    public static final int TOKEN_22       = 22;
    public static final int TOKEN_23       = 23;
    public static final int TOKEN_24       = 24;
    public static final int TOKEN_25       = 25;
    public static final int TOKEN_26       = 26;
    public static final int TOKEN_27       = 27;
    public static final int TOKEN_28       = 28;
}
