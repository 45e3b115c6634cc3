/*
 * Forwards smart card commands to the binder service registered as android.binder.sc and keeps the
 * small results each call returns. The constructor blocks while it looks the service up. Every
 * command method catches RemoteException, tries one immediate lookup again and returns
 * ERR_DISCONNECT. Results come back in short byte arrays that the service fills and are copied
 * into instance fields, so a getter shows the latest call of its kind. The service handle is
 * static and shared by all instances, while the result fields belong to each instance.
 */
package CTOS;

import android.binder.aidl.ISCAPI;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Method;

public class CtSC
{
	/**
	 * Set only when a lookup succeeds and never cleared, so a later failed lookup keeps the old
	 * handle.
	 */
	private static ISCAPI mService = null;
	private static final String TAG = "SC Class";
	private static final String _VERSION = "0.0.2";
	private static final String SERVICE_NAME = "android.binder.sc";
	private static final int ERR_SUCCESS = 0x0000;
	/**
	 * Returned locally when the handle is null or the binder call throws.
	 */
	private static final int ERR_DISCONNECT = 0x0201;
	/**
	 * Each result field is zeroed at the start of its call, so a disconnected call leaves 0
	 * behind.
	 */
	private int bStatus = 0;
	private int bATRLen = 0;
	private int bCardType = 0;
	private int usRLen = 0;

	public CtSC()
	{
		Log.d(TAG, "version : " + _VERSION);
		// With 20, the loop allows 41 lookups separated by 40 sleeps of 500 ms, so the constructor
		// can block for about 20 seconds.
		init(20);
	}
	
	// timeout is in seconds; the service is polled every 500 ms
	private void init(int timeout)
	{
		int con = 0;
		// With timeout 0, init makes one lookup and breaks at once on failure without sleeping,
		// which is how the catch blocks retry.
		timeout = timeout * 2;
		while (0 != getAPIService())
		{
			if (con >= timeout)
			{
				Log.d(TAG, "init timeout");
				break;
			}
			con++;
			SystemClock.sleep(500);
		}
	}

	public int getStatus() { return bStatus; }
	public int getATRLen() { return bATRLen; }
	public int getCardType() { return bCardType; }
	public int getRLen() { return usRLen; }
	
	public int status(int ID)
	{
		int ret = ERR_SUCCESS;
		byte[] tmp = new byte[1];
		bStatus = 0;
		try
		{
			ret = service().status(ID, tmp);
		}
		catch (RemoteException e)
		{
			Log.d(TAG, e.toString());
			init(0);
			return ERR_DISCONNECT;
		}

		// Copied without a mask, so a status byte of 0xFF reads as -1.
		bStatus = tmp[0];
		return ret;
	}

	public int powerOff(int ID)
	{
		int ret = ERR_SUCCESS;

		try
		{
			ret = service().powerOff(ID);
		}
		catch (RemoteException e)
		{
			Log.d(TAG, e.toString());
			init(0);
			return ERR_DISCONNECT;
		}
		return ret;
	}
	
	public int enterTIBC(int ID)
	{
		int ret = ERR_SUCCESS;
		try
		{
			ret = service().enterTIBC(ID);
		}
		catch (RemoteException e)
		{
			Log.d(TAG, e.toString());
			init(0);
			return ERR_DISCONNECT;
		}
			
		return ret;
	}
	
	public int resetEMV(int ID, int Volt, byte[] ATR)
	{
		int ret = ERR_SUCCESS;
		// The service writes the ATR length into tmp[0] and the card type into tmp[1].
		byte[] tmp = new byte[2];
		bATRLen = 0;
		bCardType = 0;

		try
		{
			ret = service().resetEMV(ID, Volt, ATR, tmp);
		}
		catch (RemoteException e)
		{
			Log.d(TAG, e.toString());
			init(0);
			return ERR_DISCONNECT;
		}	
		
		// The mask reads the byte as unsigned: 0xC8, which is -56 as a Java byte, becomes 200.
		bATRLen = tmp[0] & 0x00FF;
		bCardType = tmp[1] & 0x00FF;
		return ret;
	}

	public int resetISO(int ID, int Volt, byte[] ATR)
	{
		int ret = ERR_SUCCESS;
		byte[] tmp = new byte[2];
		bATRLen = 0;
		bCardType = 0;

		try
		{
			ret = service().resetISO(ID, Volt, ATR, tmp);
		}
		catch (RemoteException e)
		{
			Log.d(TAG, e.toString());
			init(0);
			return ERR_DISCONNECT;
		}	
		
		bATRLen = tmp[0] & 0x00FF;
		bCardType = tmp[1] & 0x00FF;
		return ret;
	}

	public int warmResetEMV(int ID, int Volt, byte[] ATR)
	{
		int ret = ERR_SUCCESS;
		byte[] tmp = new byte[2];
		bATRLen = 0;
		bCardType = 0;

		try
		{
			ret = service().warmResetEMV(ID, Volt, ATR, tmp);
		}
		catch (RemoteException e)
		{
			Log.d(TAG, e.toString());
			init(0);
			return ERR_DISCONNECT;
		}	
		
		bATRLen = tmp[0] & 0x00FF;
		bCardType = tmp[1] & 0x00FF;
		return ret;
	}

	public int warmResetISO(int ID, int Volt, byte[] ATR)
	{
		int ret = ERR_SUCCESS;
		byte[] tmp = new byte[2];
		bATRLen = 0;
		bCardType = 0;

		try
		{
			ret = service().warmResetISO(ID, Volt, ATR, tmp);
		}
		catch (RemoteException e)
		{
			Log.d(TAG, e.toString());
			init(0);
			return ERR_DISCONNECT;
		}	
		
		bATRLen = tmp[0] & 0x00FF;
		bCardType = tmp[1] & 0x00FF;
		return ret;
	}

	public int commonReset(int ID, int TA1, boolean ColdReset, boolean EMV, boolean PTS, boolean IFSD, int Volt, byte[] ATR)
	{
		int ret = ERR_SUCCESS;
		byte[] tmp = new byte[2];
		bATRLen = 0;
		bCardType = 0;

		try
		{
			// The interface takes ints, so each flag is sent as 1 or 0.
			ret = service().commonReset(ID, TA1, ColdReset?1:0, EMV?1:0, PTS?1:0, IFSD?1:0, Volt, ATR, tmp);
		}
		catch (RemoteException e)
		{
			Log.d(TAG, e.toString());
			init(0);
			return ERR_DISCONNECT;
		}	
		
		bATRLen = tmp[0] & 0x00FF;
		bCardType = tmp[1] & 0x00FF;
		return ret;
	}

	public int sendAPDU(int ID, byte[] SBuf, byte[] RBuf)
	{
		int ret = ERR_SUCCESS;
		byte[] tmp = new byte[1];
		usRLen = 0;

		try
		{
			ret = service().sendAPDU(ID, SBuf, RBuf, tmp);
		}
		catch (RemoteException e)
		{
			Log.d(TAG, e.toString());
			init(0);
			return ERR_DISCONNECT;
		}
			
		// A single length byte caps usRLen at 255 after the mask.
		usRLen = tmp[0] & 0x00FF;
		return ret;
	}

	public int setPBOC(boolean Enable)
	{
		int ret = ERR_SUCCESS;

		try
		{
			ret = service().setPBOC(Enable?1:0);
		}
		catch (RemoteException e)
		{
			Log.d(TAG, e.toString());
			init(0);
			return ERR_DISCONNECT;
		}
		return ret;
	}

	// Returns mService, or throws RemoteException while no lookup has found the service, so that each
	// call's catch returns ERR_DISCONNECT and looks it up again.
	private static ISCAPI service() throws RemoteException
	{
		if (mService == null)
		{
			throw new RemoteException("Service is null.");
		}
		return mService;
	}

	private int getAPIService()
	{
		IBinder binder = null;
		Log.d(TAG, "getSCAPIService");
		try
		{
			Class<?> CServiceManager = Class.forName("android.os.ServiceManager");
			Method MServiceGetService = CServiceManager.getMethod("getService", String.class);
			binder = (IBinder)MServiceGetService.invoke(null, SERVICE_NAME);
		}
		catch (Exception e)
		{
			Log.d(TAG, e.toString());
		}
		if (binder != null)
		{
			mService = ISCAPI.Stub.asInterface(binder);
			Log.d(TAG, "Find SC binder");
			return 0;
		}
		Log.d(TAG, "Service is null.");
		return -1;
	}
}
