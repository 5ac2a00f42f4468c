/*
 * Binder interface that carries IO event reports, an io number and a state, from one process to a
 * listener in another. Stub is the receiving side: its constructor registers it under DESCRIPTOR,
 * and onTransact unpacks the two ints and calls ReportIoEvent. asInterface returns the local
 * object when the binder lives in the same process and otherwise wraps it in Proxy. Proxy's
 * ReportIoEvent packs the ints and sends a one-way transaction, so the sender never waits and no
 * reply comes back.
 */
package android.jwipc.spirit;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISpiritIoListener extends IInterface
{
        public void ReportIoEvent(int io, int state) throws RemoteException;
                /** Local-side IPC implementation stub class. */
        public static abstract class Stub extends Binder implements ISpiritIoListener
        {
                 private static final String DESCRIPTOR = "android.jwipc.spirit.ISpiritIoListener";
                /** Construct the stub at attach it to the interface. */
                public Stub()
                {
                       this.attachInterface(this, DESCRIPTOR);
                }

                /**
                 * Cast an IBinder object into an ISpiritIoListener interface,
                 * generating a proxy if needed.
                 */
                public static ISpiritIoListener asInterface(IBinder obj)
                {
                   if ((obj==null)) {
			   return null;
		   }
		   IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
		   if (((iin!=null)&&(iin instanceof ISpiritIoListener))) {
			   return ((ISpiritIoListener)iin);
		   }
		   return new Proxy(obj);
                }

                /** Return this stub as the binder. */
                public IBinder asBinder()
                {
                        return this;
                }

                /** {@hide} */
                @Override public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
                {                       
			switch (code)
			{
			case INTERFACE_TRANSACTION:
			{
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_ReportIoEvent:
			{
				// The interface token and then io and state must be read in the exact order Proxy
				// writes them, or the values land in the wrong arguments.
				data.enforceInterface(DESCRIPTOR);
				int _arg0;
				_arg0 = data.readInt();
				int _arg1;
				_arg1 = data.readInt();
				this.ReportIoEvent(_arg0, _arg1);
				return true;
			}
			}
			// Codes this stub does not know fall through to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
                 }		
                 private static class Proxy implements ISpiritIoListener
	{
		private IBinder mRemote;
		 Proxy(IBinder remote)
		{
			mRemote = remote;
		}
		 public IBinder asBinder()
		{
			return mRemote;
		}

		 public String getInterfaceDescriptor()
		{
			return DESCRIPTOR;
		}
		@Override public void ReportIoEvent(int io, int state) throws RemoteException
		{
			Parcel _data = Parcel.obtain();
			try {
				_data.writeInterfaceToken(DESCRIPTOR);
				_data.writeInt( io );
				_data.writeInt( state );
				mRemote.transact(Stub.TRANSACTION_ReportIoEvent, _data, null, android.os.IBinder.FLAG_ONEWAY);
			}
			finally {
				// Recycled in finally so the pooled parcel is returned even when transact throws.
				_data.recycle();
			}
		}
	}
            static final int TRANSACTION_ReportIoEvent = (IBinder.FIRST_CALL_TRANSACTION + 0);   
}
	
}
