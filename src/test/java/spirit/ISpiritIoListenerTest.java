package spirit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;

import android.jwipc.spirit.ISpiritIoListener;
import android.os.IInterface;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ISpiritIoListenerTest {
    @Test
    public void eventSentThroughTheProxyReachesTheStubAsIoThenState() throws RemoteException {
        int[] received = new int[2];
        // A binder that is not local to the caller, so asInterface hands out a Proxy.
        ISpiritIoListener.Stub listener = new ISpiritIoListener.Stub() {
            @Override
            public void ReportIoEvent(int io, int state) {
                received[0] = io;
                received[1] = state;
            }

            @Override
            public IInterface queryLocalInterface(String descriptor) {
                return null;
            }
        };
        ISpiritIoListener proxy = ISpiritIoListener.Stub.asInterface(listener);
        assertNotSame(listener, proxy);
        proxy.ReportIoEvent(2, 1);
        assertArrayEquals(new int[] {2, 1}, received);
    }
}
