/*
 * Checks CtSC against a registered SCService with a card in slot 0. It covers slot status bits,
 * the reset kinds, APDU exchange, long lengths and recovery after the service dies. The card type
 * given to insert comes back from resets through getCardType.
 */
package CTOS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import terminal.SCService;

@RunWith(RobolectricTestRunner.class)
public class CtSCTest
{
	private static final byte[] ATR = {0x3B, 0x6E, 0x00, 0x00, (byte) 0x80, 0x31, (byte) 0x80, 0x66};
	private static final byte[] APDU = {0x00, (byte) 0xB2, 0x01, 0x0C, 0x00};

	private SCService service;
	private CtSC sc;
	private final byte[] atr = new byte[40];

	@Before
	public void setUp()
	{
		service = new SCService().register();
		// Slot 0 holds a card of type 2; slot 1 stays empty until a test inserts one.
		service.insert(0, ATR, 2);
		sc = new CtSC();
	}

	@Test
	public void slotStateAndSettings()
	{
		assertEquals(0, sc.status(0));
		assertEquals(SCService.PRESENT, sc.getStatus());
		assertEquals(0, sc.resetISO(0, 1, atr));
		assertEquals(0, sc.status(0));
		// A reset adds POWERED to the status bits, powerOff removes it, and an empty slot reads 0.
		assertEquals(SCService.PRESENT | SCService.POWERED, sc.getStatus());
		assertEquals(0, sc.powerOff(0));
		assertEquals(0, sc.status(0));
		assertEquals(SCService.PRESENT, sc.getStatus());
		assertEquals(0, sc.status(1));
		assertEquals(0, sc.getStatus());
		assertEquals(0, sc.enterTIBC(0));
		assertEquals(SCService.ERR_NO_CARD, sc.enterTIBC(1));
		assertEquals(0, sc.setPBOC(true));
	}

	@Test
	public void cardResets()
	{
		// Warm resets need a powered card; the failed one leaves the ATR length at 0.
		assertEquals(SCService.ERR_NOT_POWERED, sc.warmResetEMV(0, 1, atr));
		assertEquals(0, sc.getATRLen());
		assertEquals(0, sc.resetEMV(0, 1, atr));
		assertEquals(ATR.length, sc.getATRLen());
		assertEquals(2, sc.getCardType());
		assertArrayEquals(ATR, Arrays.copyOf(atr, sc.getATRLen()));
		assertEquals(0, sc.warmResetEMV(0, 1, atr));
		assertEquals(0, sc.warmResetISO(0, 1, atr));
		assertEquals(ATR.length, sc.getATRLen());
		assertEquals(0, sc.powerOff(0));
		// commonReset without a cold reset also needs power, so after powerOff only the call with
		// cold reset true succeeds.
		assertEquals(SCService.ERR_NOT_POWERED, sc.commonReset(0, 0x11, false, true, false, false, 1, atr));
		assertEquals(0, sc.commonReset(0, 0x11, true, true, false, false, 1, atr));
		assertEquals(2, sc.getCardType());
	}

	@Test
	public void apduOnlyAfterAReset()
	{
		byte[] r = new byte[64];
		assertEquals(SCService.ERR_NOT_POWERED, sc.sendAPDU(0, APDU, r));
		assertEquals(0, sc.resetEMV(0, 1, atr));
		assertEquals(0, sc.sendAPDU(0, APDU, r));
		assertEquals(APDU.length + 2, sc.getRLen());
		assertArrayEquals(new byte[] {0x00, (byte) 0xB2, 0x01, 0x0C, 0x00, (byte) 0x90, 0x00},
				Arrays.copyOf(r, sc.getRLen()));
	}

	@Test
	public void longResponseReadsBackItsTrueLength()
	{
		byte[] cmd = new byte[200], r = new byte[256];
		Arrays.fill(cmd, (byte) 0x5A);
		// Both lengths exceed 127, beyond a signed byte's range, and the test expects them back as
		// 130 and 202.
		service.insert(1, new byte[130], 1);
		assertEquals(0, sc.resetEMV(1, 1, new byte[200]));
		assertEquals(130, sc.getATRLen());
		assertEquals(0, sc.sendAPDU(1, cmd, r));
		assertEquals(202, sc.getRLen());
	}

	@Test
	public void deadServiceGivesDisconnectAndTheNextCallReachesTheNewOne()
	{
		// The replacement's card has type 3, so getCardType reads 0 after the failed 0x201 call
		// and 3 after the retry.
		service.setDead(true);
		new SCService().register().insert(0, ATR, 3);
		assertEquals(0x201, sc.resetEMV(0, 1, atr));
		assertEquals(0, sc.getCardType());
		assertEquals(0, sc.resetEMV(0, 1, atr));
		assertEquals(3, sc.getCardType());
	}
}
