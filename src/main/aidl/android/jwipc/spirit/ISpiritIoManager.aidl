package android.jwipc.spirit;

/** The board's "spirit-io" service, called by SpiritIoManager. */
interface ISpiritIoManager {
    void setIoOutput(int io, int status);
    int getIoinput(int io);
}
