/*
 * Drives the reflection page by typing F, N and K, and checks the spec, WD, X, K, M and A it shows
 * and the picture it loads. It also covers a decimal-comma locale, out-of-range and non-numeric F,
 * and how the inputs are selected and reformatted.
 */
package com.example.eccentricitycalculator;

import static org.junit.Assert.assertEquals;

import com.example.eccentricitycalculator.databinding.FragmentReflectionBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReflectionFragmentTest {

    private FragmentReflectionBinding screen;

    @Before
    public void openTheReflectionTab() {
        screen = FragmentReflectionBinding.bind(RunningApp.page(RunningApp.start(), 1));
    }

    /** Spec, WD, X, K, M and A as the page shows them. */
    private List<String> shown() {
        return RunningApp.texts(screen.textViewP, screen.textViewWD, screen.textViewX,
                screen.editTextK, screen.textViewM, screen.textViewA);
    }

    @Test
    public void typingFShowsItsConfigurationAndComputesMAndA() {
        screen.editTextF.setText("200");
        // F = 200 lies in the R-100 band, so X = -86 + 200 = 114. With N at 2, M = 2·N·K =
        // 2·2·0.005 = 0.020, and A is M/|F| = 0.0001 rad, which is 20.626 seconds.
        assertEquals(List.of("R-100", "-86.0", "114.0", "0.005", "0.020", "0.344分 / 20.626秒"), shown());
        assertEquals(R.drawable.r_100f, RunningApp.picture(screen.imageViewConfig));

        screen.editTextN.setText("3");
        assertEquals(List.of("R-100", "-86.0", "114.0", "0.005", "0.030", "0.516分 / 30.940秒"), shown());

        // N goes back to 2 first, so the rows that follow vary F alone. For -300, K is 0.020, M is
        // 0.080 and A = 0.08/300 rad = 55.004 seconds.
        screen.editTextN.setText("2.0");
        screen.editTextF.setText("-300");
        assertEquals(List.of("R430", "430.0", "130.0", "0.020", "0.080", "0.917分 / 55.004秒"), shown());
        assertEquals(R.drawable.r430f, RunningApp.picture(screen.imageViewConfig));

        // Past 320 the far band sets WD to F + 100 = 1100 and takes K from the polynomial, shown
        // rounded to 0.058, and M = 4·0.058 = 0.232.
        screen.editTextF.setText("1000");
        assertEquals(List.of("R-205", "1100.0", "100.0", "0.058", "0.232", "0.798分 / 47.853秒"), shown());
        assertEquals(R.drawable.r_205f, RunningApp.picture(screen.imageViewConfig));

        screen.editTextF.setText("0");
        assertEquals(List.of("R-205", "N/A", "100.0", "0.200", "0.000", "0.400分 / 24.000秒"), shown());
    }

    @Test
    @Config(qualifiers = "de")
    public void aDecimalCommaLocaleStillComputesMAndA() {
        screen.editTextF.setText("200");
        screen.editTextN.requestFocus();
        screen.editTextN.setText("3");
        screen.editTextK.requestFocus();
        assertEquals("3.0", screen.editTextN.getText().toString());
        // Under de, WD, X, M and A use a decimal comma while the spec and K keep a point, and N is
        // rewritten as 3.0 with a point.
        assertEquals(List.of("R-100", "-86,0", "114,0", "0.005", "0,030", "0,516分 / 30,940秒"), shown());
    }

    @Test
    public void anFBeyondFiveThousandIsReplacedByZero() {
        screen.editTextF.setText("-5000.5");
        assertEquals("0.0", screen.editTextF.getText().toString());
        assertEquals(List.of("R-205", "N/A", "100.0", "0.200", "0.000", "0.400分 / 24.000秒"), shown());
    }

    @Test
    public void textThatIsNoNumberBlanksOnlyThePicture() {
        screen.editTextF.setText("-");
        assertEquals(android.R.color.transparent, RunningApp.picture(screen.imageViewConfig));
        // These are the values for F = 100, where the R80 band gives X = 78 + 100 = 178.
        assertEquals(List.of("R80", "78.0", "178.0", "0.005", "0.020", "0.688分 / 41.253秒"), shown());
    }

    @Test
    public void touchingOrFocusingAnInputSelectsAllOfIt() {
        RunningApp.assertSelectsAllOnTouchAndFocus(screen.editTextK, screen.editTextN);
    }

    @Test
    public void nIsGivenOneDecimalWhenItLosesFocus() {
        screen.editTextN.requestFocus();
        screen.editTextN.setText("3");
        screen.editTextK.requestFocus();
        assertEquals("3.0", screen.editTextN.getText().toString());

        screen.editTextN.requestFocus();
        screen.editTextN.setText("-.");
        screen.editTextF.requestFocus();
        // Text that is no number, such as -., becomes 2.0.
        assertEquals("2.0", screen.editTextN.getText().toString());
    }
}
