package spirit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import board.BoardServer;

import com.android.nodka.NodkaServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class NodkaServiceManagerTest {
    @Test
    public void navBarStatusIsSetAndReadBack() {
        BoardServer.start(RuntimeEnvironment.getApplication());
        NodkaServiceManager nodka = NodkaServiceManager.getInstance();
        nodka.setNavbarStatus(true);
        assertTrue(nodka.getNavbarStatus());
        nodka.setNavbarStatus(false);
        assertFalse(nodka.getNavbarStatus());
    }

    @Test
    public void aLookupMadeBeforeTheServiceRunsIsNotKept() {
        ReflectionHelpers.setStaticField(NodkaServiceManager.class, "mInstance", null);
        ShadowServiceManager.setServiceAvailability("nodka", false);
        NodkaServiceManager.getInstance();
        ShadowServiceManager.setServiceAvailability("nodka", true);
        BoardServer.start(RuntimeEnvironment.getApplication());
        NodkaServiceManager.getInstance().setNavbarStatus(true);
        assertTrue(NodkaServiceManager.getInstance().getNavbarStatus());
    }
}
