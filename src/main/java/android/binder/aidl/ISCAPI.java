package android.binder.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for the smart-card service. The transaction codes and parcel order must match
 * the service side exactly. Output-only arrays travel as their length (-1 for null) and come back
 * after the int result, in argument order; input arrays are written whole.
 */
public interface ISCAPI extends IInterface
{
	/**
	 * Status is output-only and travels as its length alone.
	 */
	int status(int ID, byte[] Status) throws RemoteException;
	int powerOff(int ID) throws RemoteException;
	int enterTIBC(int ID) throws RemoteException;
	/**
	 * ATRInfo receives two bytes: the ATR length, then the card type.
	 */
	int resetEMV(int ID, int Volt, byte[] ATR, byte[] ATRInfo) throws RemoteException;
	int resetISO(int ID, int Volt, byte[] ATR, byte[] ATRInfo) throws RemoteException;
	int warmResetEMV(int ID, int Volt, byte[] ATR, byte[] ATRInfo) throws RemoteException;
	int warmResetISO(int ID, int Volt, byte[] ATR, byte[] ATRInfo) throws RemoteException;
	/**
	 * The seven ints travel in this parameter order, which both sides must keep.
	 */
	int commonReset(int ID, int TA1, int ColdReset, int EMV, int PTS, int IFSD, int Volt, byte[] ATR, byte[] ATRInfo) throws RemoteException;
	/**
	 * RLen receives one byte, the response length.
	 */
	int sendAPDU(int ID, byte[] SBuf, byte[] RBuf, byte[] RLen) throws RemoteException;
	/**
	 * Shares the one-int layout of powerOff and enterTIBC.
	 */
	int setPBOC(int Enable) throws RemoteException;

	abstract class Stub extends Binder implements ISCAPI
	{
		/**
		 * Must equal the service's descriptor: enforceInterface rejects a token that differs.
		 */
		private static final String DESCRIPTOR = "android.binder.aidl.ISCAPI";
		/**
		 * Codes follow the method order; adding or reordering methods changes them on both sides.
		 */
		static final int TRANSACTION_status = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_powerOff = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_enterTIBC = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_resetEMV = IBinder.FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_resetISO = IBinder.FIRST_CALL_TRANSACTION + 4;
		static final int TRANSACTION_warmResetEMV = IBinder.FIRST_CALL_TRANSACTION + 5;
		static final int TRANSACTION_warmResetISO = IBinder.FIRST_CALL_TRANSACTION + 6;
		static final int TRANSACTION_commonReset = IBinder.FIRST_CALL_TRANSACTION + 7;
		static final int TRANSACTION_sendAPDU = IBinder.FIRST_CALL_TRANSACTION + 8;
		static final int TRANSACTION_setPBOC = IBinder.FIRST_CALL_TRANSACTION + 9;

		/**
		 * Construct the stub and attach it to the interface.
		 */
		public Stub()
		{
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an android.binder.aidl.ISCAPI interface,
		 * generating a proxy if needed.
		 */
		public static ISCAPI asInterface(IBinder obj)
		{
			if ((obj == null))
			{
				return null;
			}
			// A binder from this process hands back its own object, and calls skip Parcels
			// entirely.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof ISCAPI)))
			{
				return ((ISCAPI) iin);
			}
			// Any other binder is wrapped so that each call is marshalled.
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		// An output-only array arrives as its length; a negative length means the caller passed
		// null.
		private static byte[] createOutArray(Parcel data)
		{
			int length = data.readInt();
			// A zero length gives an empty array, not null.
			return (length < 0) ? null : new byte[length];
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			switch (code)
			{
				case IBinder.INTERFACE_TRANSACTION :
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
				case TRANSACTION_status :
				{
					// Throws SecurityException when the caller's interface token does not match.
					data.enforceInterface(DESCRIPTOR);
					int _arg0 = data.readInt();
					byte[] tmp0 = createOutArray(data);
					int _result = this.status(_arg0, tmp0);
					// Must come before the result, because the Proxy calls readException before
					// readInt.
					reply.writeNoException();
					reply.writeInt(_result);
					// The filled output is written back with its length; the Proxy expects exactly
					// the length it sent.
					reply.writeByteArray(tmp0);
					return true;
				}
				// These three take one int and return only the result.
				case TRANSACTION_powerOff :
				case TRANSACTION_enterTIBC :
				case TRANSACTION_setPBOC :
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0 = data.readInt();
					int _result;
					if (code == TRANSACTION_powerOff)
						_result = this.powerOff(_arg0);
					else if (code == TRANSACTION_enterTIBC)
						_result = this.enterTIBC(_arg0);
					else
						_result = this.setPBOC(_arg0);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				// The four resets share one layout: ID, Volt, then the ATR and ATRInfo lengths.
				case TRANSACTION_resetEMV :
				case TRANSACTION_resetISO :
				case TRANSACTION_warmResetEMV :
				case TRANSACTION_warmResetISO :
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0 = data.readInt();
					int _arg1 = data.readInt();
					byte[] tmp0 = createOutArray(data);
					byte[] tmp1 = createOutArray(data);
					int _result;
					if (code == TRANSACTION_resetEMV)
						_result = this.resetEMV(_arg0, _arg1, tmp0, tmp1);
					else if (code == TRANSACTION_resetISO)
						_result = this.resetISO(_arg0, _arg1, tmp0, tmp1);
					else if (code == TRANSACTION_warmResetEMV)
						_result = this.warmResetEMV(_arg0, _arg1, tmp0, tmp1);
					else
						_result = this.warmResetISO(_arg0, _arg1, tmp0, tmp1);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(tmp0);
					reply.writeByteArray(tmp1);
					return true;
				}
				case TRANSACTION_commonReset :
				{
					data.enforceInterface(DESCRIPTOR);
					// Read in the order ID, TA1, ColdReset, EMV, PTS, IFSD, Volt, matching the
					// Proxy.
					int[] _args = new int[7];
					for (int i = 0; i < _args.length; i++)
						_args[i] = data.readInt();
					byte[] tmp0 = createOutArray(data);
					byte[] tmp1 = createOutArray(data);
					int _result = this.commonReset(_args[0], _args[1], _args[2], _args[3], _args[4], _args[5], _args[6], tmp0, tmp1);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(tmp0);
					reply.writeByteArray(tmp1);
					return true;
				}
				case TRANSACTION_sendAPDU :
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0 = data.readInt();
					// SBuf comes in whole; RBuf and RLen are output-only.
					byte[] _arg1 = data.createByteArray();
					byte[] tmp0 = createOutArray(data);
					byte[] tmp1 = createOutArray(data);
					int _result = this.sendAPDU(_arg0, _arg1, tmp0, tmp1);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(tmp0);
					reply.writeByteArray(tmp1);
					return true;
				}
				default :
				{
					// Codes not listed go to Binder, which handles its own system transactions.
					return super.onTransact(code, data, reply, flags);
				}
			}
		}

		/**
		 * Used for a binder whose queryLocalInterface gives null, so every call crosses a Parcel.
		 */
		private static class Proxy implements ISCAPI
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

			/**
			 * Not part of ISCAPI; it is kept only on the Proxy.
			 */
			public String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}

			// Only an output-only array's length is sent, with -1 for null, so the service can
			// allocate a matching array.
			private static void writeOutLength(Parcel _data, byte[] buf)
			{
				_data.writeInt((buf == null) ? -1 : buf.length);
			}

			/**
			 * Sends the token, the int arguments and the output lengths, transacts, and returns
			 * the result; the output arrays are then read back in order into the caller's
			 * arrays, which must have the lengths that were sent.
			 */
			private int transact(int code, int[] args, byte[]... out) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					// The token must come first, since the service checks it before reading any
					// argument.
					_data.writeInterfaceToken(DESCRIPTOR);
					for (int arg : args)
						_data.writeInt(arg);
					for (byte[] buf : out)
						writeOutLength(_data, buf);
					// Flags 0 make this a blocking call that waits for the reply.
					mRemote.transact(code, _data, _reply, 0);
					// Rethrows an exception the service wrote in place of writeNoException.
					_reply.readException();
					_result = _reply.readInt();
					// readByteArray fills each caller array in place and throws when the returned
					// length differs from it.
					for (byte[] buf : out)
						_reply.readByteArray(buf);
				}
				finally
				{
					// Parcels come from a pool and are recycled even when transact throws.
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int status(int ID, byte[] Status) throws RemoteException
			{
				return transact(Stub.TRANSACTION_status, new int[] {ID}, Status);
			}

			public int powerOff(int ID) throws RemoteException
			{
				// No output arrays, so only the result comes back.
				return transact(Stub.TRANSACTION_powerOff, new int[] {ID});
			}

			public int enterTIBC(int ID) throws RemoteException
			{
				return transact(Stub.TRANSACTION_enterTIBC, new int[] {ID});
			}

			public int resetEMV(int ID, int Volt, byte[] ATR, byte[] ATRInfo) throws RemoteException
			{
				return transact(Stub.TRANSACTION_resetEMV, new int[] {ID, Volt}, ATR, ATRInfo);
			}

			public int resetISO(int ID, int Volt, byte[] ATR, byte[] ATRInfo) throws RemoteException
			{
				return transact(Stub.TRANSACTION_resetISO, new int[] {ID, Volt}, ATR, ATRInfo);
			}

			public int warmResetEMV(int ID, int Volt, byte[] ATR, byte[] ATRInfo) throws RemoteException
			{
				return transact(Stub.TRANSACTION_warmResetEMV, new int[] {ID, Volt}, ATR, ATRInfo);
			}

			public int warmResetISO(int ID, int Volt, byte[] ATR, byte[] ATRInfo) throws RemoteException
			{
				return transact(Stub.TRANSACTION_warmResetISO, new int[] {ID, Volt}, ATR, ATRInfo);
			}

			public int commonReset(int ID, int TA1, int ColdReset, int EMV, int PTS, int IFSD, int Volt, byte[] ATR, byte[] ATRInfo) throws RemoteException
			{
				return transact(Stub.TRANSACTION_commonReset, new int[] {ID, TA1, ColdReset, EMV, PTS, IFSD, Volt}, ATR, ATRInfo);
			}

			/**
			 * transact writes only ints and then lengths, but SBuf must go whole between ID and
			 * the output lengths, so this call builds its own Parcel.
			 */
			public int sendAPDU(int ID, byte[] SBuf, byte[] RBuf, byte[] RLen) throws RemoteException
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result;
				try
				{
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(ID);
					// SBuf is sent whole; only the lengths of RBuf and RLen go out.
					_data.writeByteArray(SBuf);
					writeOutLength(_data, RBuf);
					writeOutLength(_data, RLen);
					mRemote.transact(Stub.TRANSACTION_sendAPDU, _data, _reply, 0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(RBuf);
					_reply.readByteArray(RLen);
				}
				finally
				{
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			public int setPBOC(int Enable) throws RemoteException
			{
				return transact(Stub.TRANSACTION_setPBOC, new int[] {Enable});
			}
		}
	}
}
