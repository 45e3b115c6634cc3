/*
 * Checks the clients when no service is registered. Each constructor gives up after twenty
 * seconds, and calls made before the service exists return 0x201 and then reach it once it has
 * been registered.
 */
package CTOS;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import terminal.CLService;
import terminal.MSRService;
import terminal.SCService;

@RunWith(RobolectricTestRunner.class)
public class NoServiceTest
{
	/**
	 * Whole seconds of uptime taken by the constructor; the integer division truncates, so 20.9 s
	 * counts as 20.
	 */
	private static long secondsToConstruct(Runnable constructor)
	{
		long start = SystemClock.uptimeMillis();
		constructor.run();
		return (SystemClock.uptimeMillis() - start) / 1000;
	}

	@Test
	public void constructorsGiveUpAfterTwentySeconds()
	{
		assertEquals(20, secondsToConstruct(CtCL::new));
		assertEquals(20, secondsToConstruct(CtMSR::new));
		assertEquals(20, secondsToConstruct(CtSC::new));
	}

	@Test
	public void callsBeforeTheServiceIsFoundGiveDisconnectAndLookAgain() throws Exception
	{
		// An app's process starts with no handle; earlier tests in this sandbox left one.
		for (Class<?> client : new Class<?>[] {CtCL.class, CtMSR.class, CtSC.class})
		{
			Field handle = client.getDeclaredField("mService");
			handle.setAccessible(true);
			// mService is static, so setting it with a null target resets the handle shared by
			// every instance of that client.
			handle.set(null, null);
		}
		CtCL cl = new CtCL();
		CtMSR msr = new CtMSR();
		CtSC sc = new CtSC();
		byte[] tk = new byte[128];
		new CLService().register();
		new MSRService().register().swipe(tk, tk, tk);
		new SCService().register();
		// The first call on each client returns 0x201 even though the service now exists; the
		// second finds it and succeeds.
		assertEquals(0x201, cl.initComm(106));
		assertEquals(0, cl.initComm(106));
		assertEquals(0x201, msr.getLastErr());
		assertEquals(0, msr.read(tk, tk, tk));
		assertEquals(0x201, sc.status(0));
		assertEquals(0, sc.status(0));
	}
}
