package spirit;

import static org.junit.Assert.assertEquals;

import android.jwipc.spirit.ScreenRotation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenRotationTest {
    @Test
    public void rotationIsSetAndReadBack() {
        ScreenRotation rotation = new ScreenRotation();
        assertEquals(0, rotation.setScreenRotation(3));
        assertEquals(3, rotation.getScreenRotation());
    }
}
