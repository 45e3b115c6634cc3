/*
 * Defines a binder interface that reads three tracks and their error bytes, with Stub as the
 * service side and Proxy as the caller side. Only array lengths cross to the service, with -1 for
 * null. The Stub allocates fresh arrays of those sizes, calls its own implementation, and writes
 * the int result and each array back in argument order. The Proxy reads them in that order into
 * the caller's arrays, so the arrays act as output buffers and their prior contents are not sent.
 */
package android.binder.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMSRAPI extends IInterface
{
	int read(byte[] Tk1Buf, byte[] Tk2Buf, byte[] Tk3Buf, int[] pusTkLen) throws RemoteException;
	int getLastErr(byte[] TkErr) throws RemoteException;

	abstract class Stub extends Binder implements IMSRAPI
	{
		private static final String DESCRIPTOR = "android.binder.aidl.IMSRAPI";
		/**
		 * Proxy and onTransact must use the same codes; a new method would take the next offset.
		 */
		static final int TRANSACTION_read = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_getLastErr = IBinder.FIRST_CALL_TRANSACTION + 1;

		/**
		 * Construct the stub at attach it to the interface.
		 */
		public Stub()
		{
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an android.binder.aidl.IMSRAPI interface,
		 * generating a proxy if needed.
		 */
		public static IMSRAPI asInterface(IBinder obj)
		{
			if ((obj == null))
			{
				return null;
			}
			// When the binder lives in this process, the local object is returned and no parcel is
			// built.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof IMSRAPI)))
			{
				return ((IMSRAPI) iin);
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
				// Answers descriptor queries with the interface name.
				case IBinder.INTERFACE_TRANSACTION :
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_read :
				{
					// Rejects a call whose token does not match the one the Proxy writes first.
					data.enforceInterface(DESCRIPTOR);
					byte[] tmp0;
					byte[] tmp1;
					byte[] tmp2;
					int[] tmp3;
					// A sent length of 256 yields a zeroed new byte[256]; a negative one, the -1
					// for null, yields null.
					int _arg0_length = data.readInt();
					if (_arg0_length < 0)
						tmp0 = null;
					else
						tmp0 = new byte[_arg0_length];
					int _arg1_length = data.readInt();
					if (_arg1_length < 0)
						tmp1 = null;
					else
						tmp1 = new byte[_arg1_length];
					int _arg2_length = data.readInt();
					if (_arg2_length < 0)
						tmp2 = null;
					else
						tmp2 = new byte[_arg2_length];
					int _arg3_length = data.readInt();
					if (_arg3_length < 0)
						tmp3 = null;
					else
						tmp3 = new int[_arg3_length];
					int _result = this.read(tmp0, tmp1, tmp2, tmp3);
					reply.writeNoException();
					reply.writeInt(_result);
					// Written in the order the Proxy reads them back; swapping two lines would put
					// data in the wrong buffers.
					reply.writeByteArray(tmp0);
					reply.writeByteArray(tmp1);
					reply.writeByteArray(tmp2);
					reply.writeIntArray(tmp3);
					return true;
				}
				case TRANSACTION_getLastErr :
				{
					data.enforceInterface(DESCRIPTOR);
					byte[] tmp0;
					int _arg0_length = data.readInt();
					if (_arg0_length < 0)
						tmp0 = null;
					else
						tmp0 = new byte[_arg0_length];
					int _result = this.getLastErr(tmp0);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(tmp0);
					return true;
				}
				default :
				{
					return super.onTransact(code, data, reply, flags);
				}
			}
		}

		private static class Proxy implements IMSRAPI
		{
			private IBinder mRemote;

			Proxy(IBinder remote)
			{
				mRemote = remote;
			}

			@Override
			public IBinder asBinder()
			{
				return mRemote;
			}

			public String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}

			public int read(byte[] Tk1Buf, byte[] Tk2Buf, byte[] Tk3Buf, int[] pusTkLen) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					// Only the length goes out, so the service never sees the buffer's current
					// bytes.
					if (Tk1Buf == null)
						_data.writeInt(-1);
					else
						_data.writeInt(Tk1Buf.length);
					if (Tk2Buf == null)
						_data.writeInt(-1);
					else
						_data.writeInt(Tk2Buf.length);

					if (Tk3Buf == null)
						_data.writeInt(-1);
					else
						_data.writeInt(Tk3Buf.length);
					if (pusTkLen == null)
						_data.writeInt(-1);
					else
						_data.writeInt(pusTkLen.length);
					mRemote.transact(Stub.TRANSACTION_read, _data, _reply, 0);
					// Rethrows any exception the service side reported before the result.
					_reply.readException();
					_result = _reply.readInt();
					// Parcel copies into the existing array and throws if the returned length
					// differs from it, so buffers must keep their length across the call.
					_reply.readByteArray(Tk1Buf);
					_reply.readByteArray(Tk2Buf);
					_reply.readByteArray(Tk3Buf);
					_reply.readIntArray(pusTkLen);
				}
				finally
				{
					// Runs even when transact or a read throws, so both pooled parcels are
					// returned.
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int getLastErr(byte[] TkErr) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					if (TkErr == null)
						_data.writeInt(-1);
					else
						_data.writeInt(TkErr.length);
					mRemote.transact(Stub.TRANSACTION_getLastErr, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(TkErr);
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
		}
	}
}
