/*
 * Checks the band that EccentricityCalculator picks for a transmission R and for a reflection F,
 * and the polynomial that sets K in the far bands. Each band is tested at an edge and 0.1 past it,
 * by comparing one formatted line of file, spec, WD, X and K.
 */
package com.example.eccentricitycalculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ConfigurationHelperTest {

    private final EccentricityCalculator calculator = new EccentricityCalculator();

    /**
     * WD and X are printed with one decimal and K with six, and an infinite WD prints as Infinity.
     */
    private static String describe(ConfigurationHelper.ConfigInfo info) {
        return String.format("%s %s %.1f %.1f %.6f", info.configFile, info.spec, info.wd, info.x, info.k);
    }

    @Test
    public void rBandsFromTheirEdges() {
        // On the negative side an edge falls in the band farther from zero (-310 gives R-205), and
        // on the positive side in the nearer band (25 stays R40). In the near bands X is WD minus
        // R, so -100 gives -86 - (-100) = 14. In the far bands WD is R + 100 and X stays 100.
        // Below 0.1 in size the result is R-205 with infinite WD, and past ±5000 or NaN it is
        // R400.
        Object[][] cases = {
                {-5000.0, "r_205.png R-205 -4900.0 100.0 0.284737"},
                {-310.0, "r_205.png R-205 -210.0 100.0 0.013086"},
                {-309.9, "r_100.png R-100 -86.0 223.9 0.005000"},
                {-100.0, "r_100.png R-100 -86.0 14.0 0.005000"},
                {-99.9, "r80.png R80 78.0 177.9 0.005000"},
                {-25.0, "r80.png R80 78.0 103.0 0.005000"},
                {-24.9, "r40.png R40 41.0 65.9 0.002000"},
                {-0.1, "r40.png R40 41.0 41.1 0.002000"},
                {-0.09, "r_205.png R-205 Infinity 100.0 0.200000"},
                {0.09, "r_205.png R-205 Infinity 100.0 0.200000"},
                {0.1, "r40.png R40 41.0 40.9 0.002000"},
                {25.0, "r40.png R40 41.0 16.0 0.002000"},
                {25.1, "r80.png R80 78.0 52.9 0.005000"},
                {75.0, "r80.png R80 78.0 3.0 0.005000"},
                {75.1, "r170.png R170 175.0 99.9 0.010000"},
                {170.0, "r170.png R170 175.0 5.0 0.010000"},
                {170.1, "r430.png R430 430.0 259.9 0.020000"},
                {300.0, "r430.png R430 430.0 130.0 0.020000"},
                {300.1, "r400.png R400 400.1 100.0 0.019844"},
                {5000.0, "r400.png R400 5100.0 100.0 1.240439"},
                {5000.1, "r400.png R400 Infinity 100.0 0.200000"},
                {-5000.1, "r400.png R400 Infinity 100.0 0.200000"},
                {Double.NaN, "r400.png R400 Infinity 100.0 0.200000"},
        };
        for (Object[] c : cases) {
            assertEquals("R = " + c[0], c[1], describe(calculator.getConfiguration((Double) c[0])));
        }
    }

    @Test
    public void fBandsFromTheirEdges() {
        // Here X is WD plus F, so -419.9 gives 430 + (-419.9) = 10.1, and the far bands again take
        // WD as F + 100. An F of 0.0 gives r_205f with infinite WD, and past ±5000 or NaN gives
        // r400f.
        Object[][] cases = {
                {-4999.9, "r400f.png R400 -4899.9 100.0 0.284692"},
                {-420.0, "r400f.png R400 -320.0 100.0 0.019287"},
                {-419.9, "r430f.png R430 430.0 10.1 0.020000"},
                {-170.0, "r430f.png R430 430.0 260.0 0.020000"},
                {-169.9, "r170f.png R170 175.0 5.1 0.010000"},
                {-70.0, "r170f.png R170 175.0 105.0 0.010000"},
                {-69.9, "r80f.png R80 78.0 8.1 0.005000"},
                {-25.0, "r80f.png R80 78.0 53.0 0.005000"},
                {-24.9, "r40f.png R40 41.0 16.1 0.002000"},
                {-0.1, "r40f.png R40 41.0 40.9 0.002000"},
                {0.0, "r_205f.png R-205 Infinity 100.0 0.200000"},
                {0.1, "r40f.png R40 41.0 41.1 0.002000"},
                {25.0, "r40f.png R40 41.0 66.0 0.002000"},
                {25.1, "r80f.png R80 78.0 103.1 0.005000"},
                {120.0, "r80f.png R80 78.0 198.0 0.005000"},
                {120.1, "r_100f.png R-100 -86.0 34.1 0.005000"},
                {320.0, "r_100f.png R-100 -86.0 234.0 0.005000"},
                {320.1, "r_205f.png R-205 420.1 100.0 0.020896"},
                {5000.0, "r_205f.png R-205 5100.0 100.0 1.240439"},
                {5000.1, "r400f.png R400 Infinity 100.0 0.200000"},
                {Double.NaN, "r400f.png R400 Infinity 100.0 0.200000"},
        };
        for (Object[] c : cases) {
            assertEquals("F = " + c[0], c[1], describe(calculator.getReflectionConfiguration((Double) c[0])));
        }
    }

    @Test
    public void polynomialOfTheFarBands() {
        // The 1e-12 tolerance pins each value to its last digit. -900 is the WD that R = -1000
        // gets, and its 0.0532 shows as K 0.053 on the transmission page.
        assertEquals(0.001497269, calculator.calculatePolynomial(0), 1e-12);
        assertEquals(-0.0520075074961, calculator.calculatePolynomial(1000), 1e-12);
        assertEquals(0.0531958784911, calculator.calculatePolynomial(-900), 1e-12);
        // The far bands take its magnitude: at working distance 1000 it is negative.
        assertEquals(0.0520075074961, calculator.getConfiguration(900).k, 1e-12);
    }
}
