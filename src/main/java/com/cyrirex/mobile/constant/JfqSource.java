/*
 * Assigns the Integer codes 0 through 5 to six sources, one constant per source.
 */
package com.cyrirex.mobile.constant;

public class JfqSource {
    public static final Integer SOURCE_DUOMENG = 0;
    public static final Integer SOURCE_DIANLE = 1;
    public static final Integer SOURCE_YOUMI = 2;
    public static final Integer SOURCE_LIMEI = 3;
    public static final Integer SOURCE_WAPS = 4;
    public static final Integer SOURCE_DIANRU = 5;
}
