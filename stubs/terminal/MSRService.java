package terminal;

import android.binder.aidl.IMSRAPI;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ServiceManager;

/**
 * Stand-in for the terminal's magnetic stripe reader service (android.binder.msr); the reader is
 * a device and is not rebuilt. The caller swipes a card of three tracks, any of them empty; read
 * hands the swipe over and getLastErr tells, track by track, what it lacked.
 */
public class MSRService extends IMSRAPI.Stub
{
	public static final String NAME = "android.binder.msr";
	public static final int ERR_NO_SWIPE = 0x0B01;
	public static final byte ERR_TRACK_EMPTY = 0x01;

	private byte[][] swipe;
	private byte[][] last;
	private boolean dead;

	public MSRService register()
	{
		ServiceManager.addService(NAME, this);
		return this;
	}

	public void swipe(byte[] tk1, byte[] tk2, byte[] tk3)
	{
		swipe = new byte[][] {tk1, tk2, tk3};
	}

	/** Only a test sets this: every call then fails as on a service that has died. */
	public void setDead(boolean dead)
	{
		this.dead = dead;
	}

	// Null makes the client wrap this binder in the Proxy, so every call crosses a Parcel.
	@Override
	public IInterface queryLocalInterface(String descriptor)
	{
		return null;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		if (dead)
			throw new DeadObjectException();
		return super.onTransact(code, data, reply, flags);
	}

	// Each swipe is read once; a track that does not fit its buffer is cut to it.
	public int read(byte[] Tk1Buf, byte[] Tk2Buf, byte[] Tk3Buf, int[] pusTkLen)
	{
		if (swipe == null)
			return ERR_NO_SWIPE;
		byte[][] bufs = {Tk1Buf, Tk2Buf, Tk3Buf};
		for (int i = 0; i < 3; i++)
		{
			int len = Math.min(swipe[i].length, bufs[i].length);
			System.arraycopy(swipe[i], 0, bufs[i], 0, len);
			pusTkLen[i] = len;
		}
		last = swipe;
		swipe = null;
		return 0;
	}

	public int getLastErr(byte[] TkErr)
	{
		if (last == null)
			return ERR_NO_SWIPE;
		for (int i = 0; i < 3; i++)
			TkErr[i] = (last[i].length == 0) ? ERR_TRACK_EMPTY : 0;
		return 0;
	}
}
