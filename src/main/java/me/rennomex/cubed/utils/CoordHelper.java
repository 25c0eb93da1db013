package me.rennomex.cubed.utils;

import java.math.BigDecimal;

public class CoordHelper {
    /**
     * Floors a number to the given scale and returns its integer part.
     * 
     * @param d number to be truncated
     * @param decimalSigFig scale to floor to
     * @return the number
     */
    public static int truncate(double d, int decimalSigFig) {
        BigDecimal toTruc = new BigDecimal(d);
        // This floors rather than truncating toward zero, so -0.5 at scale 0 gives -1. intValue
        // then drops any kept decimals.
        return toTruc.setScale(decimalSigFig, BigDecimal.ROUND_FLOOR).intValue();
    }

    public static int[] getBlockFromDoubles(double d1, double d2, double d3) {
        int[] coords = new int[3];
        coords[0] = truncate(d1, 0);
        coords[1] = truncate(d2, 0);
        coords[2] = truncate(d3, 0);
        return coords;
    }
}
