package CTOS;

import android.binder.aidl.IMSRAPI;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Method;

/**
 * Client for the MSR binder service. The service handle is static, so every instance shares it and
 * a reconnect by one instance affects all others.
 */
public class CtMSR
{
	private static IMSRAPI mService = null;
	private static final String TAG = "MSR Class";
	private static final String _VERSION = "0.0.2";
	private static final String SERVICE_NAME = "android.binder.msr";
	private static final int ERR_SUCCESS = 0x0000;
	private static final int ERR_DISCONNECT = 0x0201;
	private int Tk1Len = 0;
	private int Tk2Len = 0;
	private int Tk3Len = 0;
	private byte Tk1Err = 0x00;
	private byte Tk2Err = 0x00;
	private byte Tk3Err = 0x00;

	public CtMSR()
	{
		Log.d(TAG, "version : " + _VERSION);
		init(20);
	}
	
	// timeout is in seconds; the service is polled every 500 ms
	private void init(int timeout)
	{
		int con = 0;
		// Each poll waits 500 ms, so seconds are doubled into a poll count; 20 seconds gives up to
		// 41 lookups.
		timeout = timeout * 2;
		// A timeout of 0 still does one lookup, which is how the catch blocks retry without
		// blocking.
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

	public int getTk1Len() { return Tk1Len; }
	public int getTk2Len() { return Tk2Len; }
	public int getTk3Len() { return Tk3Len; }
	public byte getTk1Err() { return Tk1Err; }
	public byte getTk2Err() { return Tk2Err; }
	public byte getTk3Err() { return Tk3Err; }

	public int read(byte[] Tk1Buf, byte[] Tk2Buf, byte[] Tk3Buf)
	{
		int ret = ERR_SUCCESS;
		int[] pusTkLen = new int[3];
		// Lengths are cleared first so a failed call leaves 0 rather than the previous swipe's
		// values.
		Tk1Len = 0;
		Tk2Len = 0;
		Tk3Len = 0;

		try
		{
			// Each track slot starts at 0x100 (256) before the call, and the service writes the
			// actual track length back into the same array.
			pusTkLen[0] = 0x100;
			pusTkLen[1] = 0x100;
			pusTkLen[2] = 0x100;
			ret = service().read(Tk1Buf, Tk2Buf, Tk3Buf, pusTkLen);
			Tk1Len = pusTkLen[0];
			Tk2Len = pusTkLen[1];
			Tk3Len = pusTkLen[2];
		}
		catch (RemoteException e)
		{
			Log.d(TAG, e.toString());
			// A RemoteException means the service died; init(0) does one immediate lookup to
			// refresh the shared handle for the next call.
			init(0);
			ret = ERR_DISCONNECT;
		}
			
		return ret;
	}

	public int getLastErr()
	{
		int ret = ERR_SUCCESS;
		// Three error bytes, one per track, in track order.
		byte[] baTkErr = new byte[3];
		Tk1Err = 0x00;
		Tk2Err = 0x00;
		Tk3Err = 0x00;

		try
		{
			ret = service().getLastErr(baTkErr);
			Tk1Err = baTkErr[0];
			Tk2Err = baTkErr[1];
			Tk3Err = baTkErr[2];
		}
		catch (RemoteException e)
		{
			Log.d(TAG, e.toString());
			init(0);
			ret = ERR_DISCONNECT;
		}
			
		return ret;
	}
	
	// Returns mService, or throws RemoteException while no lookup has found the service, so that each
	// call's catch returns ERR_DISCONNECT and looks it up again.
	private static IMSRAPI service() throws RemoteException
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
		Log.d(TAG, "getMSRAPIService");
		try
		{
			// ServiceManager is a hidden platform class, so it is reached by reflection; any
			// failure leaves binder null and returns -1. getService is static, so invoke takes no
			// receiver.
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
			mService = IMSRAPI.Stub.asInterface(binder);
			Log.d(TAG, "Find MSR binder");
			return 0;
		}
		Log.d(TAG, "Service is null.");
		return -1;
	}
}
