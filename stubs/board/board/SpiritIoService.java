/*
 * Stand-in for the board's "spirit-io" service under Robolectric: keeps the level written to
 * each IO line; a line never written reads 0.
 */
package board;

import android.jwipc.spirit.ISpiritIoManager;

import java.util.HashMap;
import java.util.Map;

public class SpiritIoService extends ISpiritIoManager.Stub {
    public final Map<Integer, Integer> levels = new HashMap<>();

    @Override
    public void setIoOutput(int io, int status) {
        levels.put(io, status);
    }

    @Override
    public int getIoinput(int io) {
        return levels.getOrDefault(io, 0);
    }
}
