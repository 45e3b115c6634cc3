/*
 * Fills the three reader services with simulated input, then drives the CtCL, CtMSR and CtSC
 * clients and prints each call's result next to the data it returned. The services are registered
 * and loaded before any client is built, because NoServiceTest shows a client built with no
 * service waits twenty seconds. Each output buffer is printed only up to the length the client
 * reports after the call.
 */
package CTOS;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import terminal.CLService;
import terminal.MSRService;
import terminal.SCService;

/**
 * What an app does with the three readers, run against the stand-in services of stubs/:
 * mvn -q test -Dtest=ReaderExample
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderExample
{
	/**
	 * Formats the first len bytes as uppercase hex, two digits each; {0x04, 0x00} with len 2 gives
	 * "0400". len must not exceed b.length.
	 */
	private static String hex(byte[] b, int len)
	{
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < len; i++)
			s.append(String.format("%02X", b[i]));
		return s.toString();
	}

	@Test
	public void run()
	{
		CLService cl = new CLService().register();
		// The first card put in is the one the single-card calls below answer from, so
		// typeAActiveFromIdle, RATS and APDU all use it.
		cl.putCard(new CLService.Card(new byte[] {0x04, 0x1A, 0x2B, 0x3C}, new byte[] {0x04, 0x00}, (byte) 0x20,
				new byte[] {0x05, 0x78, (byte) 0x80, 0x70, 0x02},
				new byte[] {0x50, 1, 2, 3, 4, 0, 0, 0, 0, 0, 0x71, 0}, new byte[] {1, 1, 1, 1, 1, 1, 1, 1},
				new byte[] {0x10, 0x0B, 0x4B, 0x42, (byte) 0x84, (byte) 0x85, (byte) 0xD0, (byte) 0xFF}));
		// The second card differs in every field but only shows up in felicaPollingCards, which
		// reads cards in the order they were put.
		cl.putCard(new CLService.Card(new byte[] {0x08, 0x11, 0x22, 0x33}, new byte[] {0x44, 0x00}, (byte) 0x08,
				new byte[] {0x01}, new byte[] {0x50, 5, 6, 7, 8, 0, 0, 0, 0, 0, 0x71, 0}, new byte[] {2, 2, 2, 2, 2, 2, 2, 2},
				new byte[] {0x20, 0x0B, 0x4B, 0x42, (byte) 0x84, (byte) 0x85, (byte) 0xD0, (byte) 0xFF}));
		// One swipe carries data for tracks 1 and 2 and an empty track 3, for the CtMSR read
		// below.
		new MSRService().register().swipe("%B4111111111111111^DOE/JOHN^2812?".getBytes(),
				";4111111111111111=2812?".getBytes(), new byte[0]);
		// The last argument comes back from resetEMV as the card type, as CtSCTest checks with
		// type 2.
		new SCService().register().insert(0, new byte[] {0x3B, 0x02, 0x14, 0x50}, 1);

		CtCL ctCL = new CtCL();
		// Buffers are larger than the calls fill; csn has 10 bytes but prints 4, the length
		// getCSNLen reports for the 4-byte UID.
		byte[] atqa = new byte[2], sak = new byte[1], csn = new byte[10], ats = new byte[32], rbuf = new byte[64];
		System.out.println("CL typeAActiveFromIdle: " + ctCL.typeAActiveFromIdle(0, atqa, sak, csn)
				+ " ATQA " + hex(atqa, 2) + " SAK " + hex(sak, 1) + " CSN " + hex(csn, ctCL.getCSNLen()));
		// RATS copies the first card's five-byte ATS, and getATSLen gives that length.
		System.out.println("CL RATS: " + ctCL.RATS(0, ats) + " ATS " + hex(ats, ctCL.getATSLen()));
		// The card answers with the four command bytes followed by 90 00, so getRLen is 6.
		System.out.println("CL APDU: " + ctCL.APDU(new byte[] {0x00, (byte) 0xA4, 0x04, 0x00}, rbuf)
				+ " R " + hex(rbuf, ctCL.getRLen()));
		// Both cards answer, so getRespNum is 2; with request code 1, each answer carries system
		// code 0xFFFF split into two request data bytes, FF FF.
		System.out.println("CL felicaPollingCards: " + ctCL.felicaPollingCards(0xFFFF, (byte) 1, 4)
				+ " cards " + ctCL.getRespNum());
		for (FelicaPollResp resp : ctCL.getFelicaPollResp())
			System.out.println("  IDm " + hex(resp.IDm, 8) + " PMm " + hex(resp.PMm, 8) + " ReqData " + hex(resp.ReqData, 2));

		CtMSR ctMSR = new CtMSR();
		byte[] tk1 = new byte[128], tk2 = new byte[128], tk3 = new byte[128];
		// Tracks are decoded with the default charset up to each reported length; track 3 was
		// empty, so only its length is printed.
		System.out.println("MSR read: " + ctMSR.read(tk1, tk2, tk3) + " track 1 " + new String(tk1, 0, ctMSR.getTk1Len())
				+ ", track 2 " + new String(tk2, 0, ctMSR.getTk2Len()) + ", track 3 length " + ctMSR.getTk3Len());
		// After a read with an empty track 3, CtMSRTest expects getLastErr and the first two track
		// errors to be 0 and track 3's error to be MSRService.ERR_TRACK_EMPTY.
		System.out.println("MSR getLastErr: " + ctMSR.getLastErr()
				+ " errors " + ctMSR.getTk1Err() + " " + ctMSR.getTk2Err() + " " + ctMSR.getTk3Err());

		CtSC ctSC = new CtSC();
		byte[] atr = new byte[40], sc = new byte[300];
		// resetEMV must come first: CtSCTest shows sendAPDU before any reset returns
		// SCService.ERR_NOT_POWERED.
		System.out.println("SC resetEMV: " + ctSC.resetEMV(0, 1, atr) + " ATR " + hex(atr, ctSC.getATRLen())
				+ " card type " + ctSC.getCardType());
		// The response is the five command bytes plus 90 00, seven bytes in all.
		System.out.println("SC sendAPDU: " + ctSC.sendAPDU(0, new byte[] {0x00, (byte) 0xB2, 0x01, 0x0C, 0x00}, sc)
				+ " R " + hex(sc, ctSC.getRLen()));
	}
}
