/*
 * Drives the transmission page by typing R, N and K, and checks the values it shows and the
 * picture it loads. It also covers a decimal-comma locale and out-of-range and non-numeric R.
 */
package com.example.eccentricitycalculator;

import static org.junit.Assert.assertEquals;

import com.example.eccentricitycalculator.databinding.FragmentTransmissionBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TransmissionFragmentTest {

    private FragmentTransmissionBinding screen;

    @Before
    public void openTheTransmissionTab() {
        screen = FragmentTransmissionBinding.bind(RunningApp.page(RunningApp.start(), 0));
    }

    /** Spec, WD, X, K, M and A as the page shows them. */
    private List<String> shown() {
        return RunningApp.texts(screen.textViewP, screen.textViewWD, screen.textViewX,
                screen.editTextK, screen.textViewM, screen.textViewA);
    }

    @Test
    public void typingRShowsItsConfigurationAndComputesMAndA() {
        screen.editTextR.setText("250");
        // R = 250 falls in the R430 band, so X = 430 - 250 = 180. With N at 2, M = N·K/2 = 0.020
        // and A = M/R = 0.00008 rad, or 16.501 seconds.
        assertEquals(List.of("R430", "430.0", "180.0", "0.020", "0.020", "0.275分 / 16.501秒"), shown());
        assertEquals(R.drawable.r430, RunningApp.picture(screen.imageViewConfig));

        screen.editTextN.setText("4");
        assertEquals(List.of("R430", "430.0", "180.0", "0.020", "0.040", "0.550分 / 33.002秒"), shown());

        screen.editTextN.setText("2");
        // At -1000 the far band gives WD = -1000 + 100 = -900 and a K of 0.053. M uses that
        // rounded K, so A = 0.053/1000 rad = 10.932 seconds, not the 10.972 that 0.0532 would
        // give.
        screen.editTextR.setText("-1000");
        assertEquals(List.of("R-205", "-900.0", "100.0", "0.053", "0.053", "0.182分 / 10.932秒"), shown());
        assertEquals(R.drawable.r_205, RunningApp.picture(screen.imageViewConfig));

        screen.editTextR.setText("0");
        assertEquals(List.of("R-205", "N/A", "100.0", "0.200", "0.000", "0.400分 / 24.000秒"), shown());
    }

    @Test
    @Config(qualifiers = "de")
    public void aDecimalCommaLocaleStillComputesMAndA() {
        screen.editTextR.setText("250");
        // Only K keeps a decimal point, while the figures the page formats use a comma under de.
        assertEquals(List.of("R430", "430,0", "180,0", "0.020", "0,020", "0,275分 / 16,501秒"), shown());
    }

    @Test
    public void anRBeyondFiveThousandIsReplacedByZero() {
        screen.editTextR.setText("5000.5");
        // 5000.5 lies past 5000, so the field is rewritten to 0.0 and the page shows the values
        // for zero.
        assertEquals("0.0", screen.editTextR.getText().toString());
        assertEquals(List.of("R-205", "N/A", "100.0", "0.200", "0.000", "0.400分 / 24.000秒"), shown());
    }

    @Test
    public void textThatIsNoNumberBlanksOnlyThePicture() {
        screen.editTextR.setText("-");
        assertEquals(android.R.color.transparent, RunningApp.picture(screen.imageViewConfig));
        // These are the values for R = 100: the R170 band, X = 175 - 100 = 75, and A = 0.01/100
        // rad.
        assertEquals(List.of("R170", "175.0", "75.0", "0.010", "0.010", "0.344分 / 20.626秒"), shown());
    }

    @Test
    public void touchingOrFocusingAnInputSelectsAllOfIt() {
        RunningApp.assertSelectsAllOnTouchAndFocus(screen.editTextK, screen.editTextN);
    }
}
