/*
 * Checks CtMSR against a registered MSRService loaded with one swipe of tracks 1 and 2 and an
 * empty track 3. It covers lengths and data, per-track errors, a second read with no new swipe,
 * and recovery after the service dies.
 */
package CTOS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import terminal.MSRService;

@RunWith(RobolectricTestRunner.class)
public class CtMSRTest
{
	private static final byte[] TK1 = "%B4111111111111111^DOE/JOHN^2812101?".getBytes();
	private static final byte[] TK2 = ";4111111111111111=2812101?".getBytes();

	private MSRService service;
	private CtMSR msr;
	private final byte[] tk1 = new byte[128], tk2 = new byte[128], tk3 = new byte[128];

	@Before
	public void setUp()
	{
		service = new MSRService().register();
		service.swipe(TK1, TK2, new byte[0]);
		msr = new CtMSR();
	}

	@Test
	public void readSwipe()
	{
		assertEquals(0, msr.read(tk1, tk2, tk3));
		assertEquals(TK1.length, msr.getTk1Len());
		assertEquals(TK2.length, msr.getTk2Len());
		assertEquals(0, msr.getTk3Len());
		assertArrayEquals(TK1, Arrays.copyOf(tk1, msr.getTk1Len()));
		assertArrayEquals(TK2, Arrays.copyOf(tk2, msr.getTk2Len()));
	}

	@Test
	public void lastErrorsTellTheEmptyTrack()
	{
		assertEquals(0, msr.read(tk1, tk2, tk3));
		assertEquals(0, msr.getLastErr());
		assertEquals(0, msr.getTk1Err());
		assertEquals(0, msr.getTk2Err());
		assertEquals(MSRService.ERR_TRACK_EMPTY, msr.getTk3Err());
	}

	@Test
	public void readWithNoSwipeClearsTheLengths()
	{
		assertEquals(0, msr.read(tk1, tk2, tk3));
		// A swipe is read only once: the second read returns ERR_NO_SWIPE and both lengths drop to
		// 0.
		assertEquals(MSRService.ERR_NO_SWIPE, msr.read(tk1, tk2, tk3));
		assertEquals(0, msr.getTk1Len());
		assertEquals(0, msr.getTk2Len());
	}

	@Test
	public void deadServiceGivesDisconnectAndTheNextCallReachesTheNewOne()
	{
		service.setDead(true);
		new MSRService().register().swipe(TK1, TK2, TK2);
		// The replacement's swipe has a track 3, so after the failed 0x201 call the retry reports
		// TK2's length for it.
		assertEquals(0x201, msr.read(tk1, tk2, tk3));
		assertEquals(0, msr.getTk1Len());
		assertEquals(0, msr.read(tk1, tk2, tk3));
		assertEquals(TK2.length, msr.getTk3Len());
	}
}
