package CTOS;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NoServiceTest
{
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
}
