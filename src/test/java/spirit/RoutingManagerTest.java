package spirit;

import static org.junit.Assert.assertEquals;

import android.jwipc.routing.RoutingManager;

import board.BoardServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RoutingManagerTest {
    private RoutingManager routing;

    @Before
    public void setUp() {
        BoardServer.start(RuntimeEnvironment.getApplication());
        routing = RoutingManager.getInstance();
        routing.stopRouting();
    }

    @Test
    public void routingStartsReportsItsStatusAndStops() {
        assertEquals(0, routing.startRouting("10.0.0.1", "10.0.0.100", "10.0.0.200", "10.0.0.1",
                "10.0.0.2", "255.255.255.0"));
        assertEquals(1, routing.getRoutingStatus());
        assertEquals(0, routing.stopRouting());
        assertEquals(0, routing.getRoutingStatus());
    }

    @Test
    public void negativeServiceResultsBecomeMinusOne() {
        assertEquals(-1, routing.startRouting("10.0.0.1", "10.0.0.100", "no-address", "10.0.0.1",
                "10.0.0.2", "255.255.255.0"));
        assertEquals(0, routing.getRoutingStatus());
        assertEquals(-1, routing.stopRouting());
    }

    @Test
    public void aLookupMadeBeforeTheServiceRunsIsNotKept() {
        ShadowServiceManager.setServiceAvailability("x-routing", false);
        ReflectionHelpers.setStaticField(RoutingManager.class, "instance",
                ReflectionHelpers.callConstructor(RoutingManager.class));
        ShadowServiceManager.setServiceAvailability("x-routing", true);
        assertEquals(0, RoutingManager.getInstance().getRoutingStatus());
    }
}
