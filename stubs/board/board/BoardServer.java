/*
 * Stand-in for the board's system server under Robolectric: start() registers the board's
 * services and the project's NodkaService, as the board does when it boots. The services are
 * made once, so managers that looked one up before keep reaching the same state.
 */
package board;

import android.content.Context;
import android.jwipc.routing.IRoutingManager;
import android.jwipc.spirit.ISpiritAlarmManager;
import android.jwipc.spirit.ISpiritIoManager;
import android.jwipc.spirit.ISpiritPowerManager;
import android.os.IPowerManager;

import com.android.nodka.INodkaServiceManager;
import com.android.nodka.NodkaService;

import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

public final class BoardServer {
    public static final SpiritPowerService SPIRIT_POWER = new SpiritPowerService();
    public static final SpiritIoService SPIRIT_IO = new SpiritIoService();
    public static final SpiritAlarmService SPIRIT_ALARM = new SpiritAlarmService();
    public static final RoutingService ROUTING = new RoutingService();
    public static final PowerService POWER = new PowerService();

    private BoardServer() {
    }

    public static void start(Context context) {
        ShadowServiceManager.addBinderService("spirit-power", ISpiritPowerManager.class, SPIRIT_POWER);
        ShadowServiceManager.addBinderService("spirit-io", ISpiritIoManager.class, SPIRIT_IO);
        ShadowServiceManager.addBinderService("spirit-alarm", ISpiritAlarmManager.class, SPIRIT_ALARM);
        ShadowServiceManager.addBinderService("x-routing", IRoutingManager.class, ROUTING);
        ShadowServiceManager.addBinderService(Context.POWER_SERVICE, IPowerManager.class,
                ReflectionHelpers.createDelegatingProxy(IPowerManager.class, POWER));
        ShadowServiceManager.addBinderService("nodka", INodkaServiceManager.class,
                new NodkaService(context));
    }
}
