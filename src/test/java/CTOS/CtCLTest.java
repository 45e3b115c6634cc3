/*
 * Checks CtCL against a registered CLService holding one simulated card. It covers reader control,
 * antenna settings, Mifare access, type A and B activation, ISO and transparent exchanges, FeliCa,
 * payment and enhanced polling, and failures. Each test gets a fresh service, card and client from
 * setUp. Expected values come from the card's fields or from answer(), which mirrors the service's
 * echo of a command plus 90 00.
 */
package CTOS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import terminal.CLService;

@RunWith(RobolectricTestRunner.class)
public class CtCLTest
{
	private static final byte[] UID = {0x04, 0x1A, 0x2B, 0x3C};
	private static final byte[] ATQA = {0x04, 0x00};
	private static final byte[] ATS = {0x05, 0x78, (byte) 0x80, 0x70, 0x02};
	private static final byte[] ATQB = {0x50, 0x11, 0x22, 0x33, 0x44, 0, 0, 0, 0, 0, 0x71, (byte) 0x85};
	private static final byte[] APDU = {0x00, (byte) 0xA4, 0x04, 0x00, 0x02, 0x3F, 0x00};

	private CLService service;
	private CLService.Card card;
	private CtCL cl;

	/**
	 * card(1) and card(2) share UID, ATQA, SAK, ATS and ATQB and differ only in IDm (all bytes n)
	 * and PMm (all bytes 0x10 + n); card(2) has IDm 02..02 and PMm 12..12.
	 */
	private static CLService.Card card(int n)
	{
		byte[] idm = new byte[8], pmm = new byte[8];
		Arrays.fill(idm, (byte) n);
		Arrays.fill(pmm, (byte) (0x10 + n));
		return new CLService.Card(UID, ATQA, (byte) 0x20, ATS, ATQB, idm, pmm);
	}

	/**
	 * The trailing 0x00 of the status comes from copyOf's zero fill; {0x26} gives {0x26, 0x90,
	 * 0x00}.
	 */
	private static byte[] answer(byte[] cmd)
	{
		byte[] r = Arrays.copyOf(cmd, cmd.length + 2);
		r[cmd.length] = (byte) 0x90;
		return r;
	}

	@Before
	public void setUp()
	{
		// The service is registered before CtCL is built, so the constructor finds it at once.
		service = new CLService().register();
		card = card(1);
		service.putCard(card);
		cl = new CtCL();
	}

	@Test
	public void readerControl()
	{
		assertEquals(0, cl.initComm(115200));
		assertEquals(0, cl.init());
		assertEquals(0, cl.setBaudrate(1, 106, 106));
		assertEquals(0, cl.setPowerModeParm(true, 30, false));
		assertEquals(0, cl.getPowerModeParm(true, 30, false));
		assertEquals(0, cl.setLED(0, 1));
		assertEquals(0, cl.reset());
		assertEquals(0, cl.powerOn());
		// powerStatus returns 0 as the call's result; the powered state is read through getStatus,
		// which is 1 after powerOn and 0 after powerOff.
		assertEquals(0, cl.powerStatus());
		assertEquals(1, cl.getStatus());
		assertEquals(0, cl.powerOff());
		assertEquals(0, cl.powerStatus());
		assertEquals(0, cl.getStatus());
		assertEquals(0, cl.closeComm());
	}

	@Test
	public void antennaParameters()
	{
		byte[] param = {0x12, 0x34, 0x56};
		// Setting fails until the same type and rate have been tuned, because the service looks up
		// the key (Type << 16) | Rate in its map.
		assertNotEquals(0, cl.setAntennaParam(1, 2));
		assertEquals(0, cl.tuneAntennaParam(1, 2, param));
		assertEquals(0, cl.setAntennaParam(1, 2));
		byte[] buf = new byte[8];
		assertEquals(0, cl.getAntennaParam(1, 2, buf));
		// The stored copy of param is 3 bytes, so getLen is 3 although buf holds 8.
		assertEquals(3, cl.getLen());
		assertArrayEquals(param, Arrays.copyOf(buf, cl.getLen()));
	}

	@Test
	public void mifareValueBlockAndReaderStore()
	{
		assertEquals(0, cl.mifareLOADKEY(new byte[6]));
		// Authenticating block 4 opens sector 1, blocks 4 to 7, for the value steps that follow.
		assertEquals(0, cl.mifareAUTHEx(0x60, 4, UID));
		byte[] block = new byte[16];
		block[0] = 10;
		assertEquals(0, cl.mifareWRITEBLOCK(4, block));
		// Values are 4 bytes little-endian: 10 + 0x01F5 (501) = 511 in the buffer, which TRANSFER
		// then writes to block 4.
		assertEquals(0, cl.mifareINCREASE(4, new byte[] {(byte) 0xF5, 0x01, 0, 0}));
		assertEquals(0, cl.mifareTRANSFER(4));
		// DECREASE leaves 506 only in the buffer; RESTORE reloads 511 from block 4, so block 5
		// receives FF 01 00 00 rather than 506.
		assertEquals(0, cl.mifareDECREASE(4, new byte[] {5, 0, 0, 0}));
		assertEquals(0, cl.mifareRESTORE(4));
		assertEquals(0, cl.mifareTRANSFER(5));
		byte[] read = new byte[16];
		assertEquals(0, cl.mifareREADBLOCK(5, read));
		assertArrayEquals(new byte[] {(byte) 0xFF, 0x01, 0, 0}, Arrays.copyOf(read, 4));

		byte[] keyB = {1, 2, 3, 4, 5, 6};
		// Writes six bytes at address 0x0180 of the reader's own store, which is held by the
		// service and not by the card.
		assertEquals(0, cl.mifareWRITEE2((byte) 0x01, (byte) 0x80, (byte) 6, keyB));
		byte[] e2 = new byte[6];
		assertEquals(0, cl.mifareREADE2((byte) 0x01, (byte) 0x80, (byte) 6, e2));
		assertArrayEquals(keyB, e2);
		// Copies the same bytes to bytes 10 to 15 of block 7, sector 1's trailer, where key type
		// 0x61 is checked, so the key loaded from the store authenticates block 6.
		System.arraycopy(keyB, 0, card.blocks[7], 10, 6);
		assertEquals(0, cl.mifareLOADKEYE2((byte) 0x01, (byte) 0x80));
		assertEquals(0, cl.mifareAUTHEx(0x61, 6, UID));
	}

	@Test
	public void mifareNeedsTheSectorKeyAndItsAuthentication()
	{
		// A key of ones does not match block 11's key A, so authentication fails and the read
		// after it is refused.
		assertNotEquals(0, cl.mifareAUTH2Ex(0x60, 8, new byte[] {1, 1, 1, 1, 1, 1}, UID, 4));
		assertNotEquals(0, cl.mifareREADBLOCK(8, new byte[16]));
		assertEquals(0, cl.mifareAUTH2Ex(0x60, 8, new byte[6], UID, 4));
		assertEquals(0, cl.mifareREADBLOCK(8, new byte[16]));
		// Block 12 is in sector 3, while authentication covered only sector 2, blocks 8 to 11.
		assertNotEquals(0, cl.mifareREADBLOCK(12, new byte[16]));
	}

	@Test
	public void typeAActivation()
	{
		byte[] atqa = new byte[2], snr = new byte[4], sak = new byte[1], csn = new byte[10];
		assertEquals(0, cl.REQA(atqa));
		assertArrayEquals(ATQA, atqa);
		assertEquals(0, cl.antia(0x93, snr, 0));
		assertArrayEquals(UID, snr);
		assertEquals(0, cl.selecta(0x93, snr, sak));
		assertEquals(0x20, sak[0]);
		assertEquals(0, cl.typeAHalt());
		// The halted card is skipped by REQA, which fails; WUPA still answers and clears the halt.
		assertNotEquals(0, cl.REQA(atqa));
		assertEquals(0, cl.WUPA(atqa));
		assertEquals(0, cl.typeAActiveFromIdle(0, atqa, sak, csn));
		assertEquals(4, cl.getCSNLen());
		assertArrayEquals(UID, Arrays.copyOf(csn, cl.getCSNLen()));
		assertEquals(0, cl.typeAHalt());
		atqa = new byte[2];
		sak = new byte[1];
		// typeAActiveFromHalt finds the card by UID, wakes it and fills the fresh atqa and sak
		// arrays.
		assertEquals(0, cl.typeAActiveFromHalt(0, atqa, sak, UID));
		assertArrayEquals(ATQA, atqa);
		assertEquals(0x20, sak[0]);
		assertEquals(0, cl.getTypeAAtqa(atqa));
		assertEquals(0, cl.getTypeASak(sak));
		assertEquals(0x20, sak[0]);
	}

	@Test
	public void typeBActivation()
	{
		byte[] atqb = new byte[16], pupi = new byte[4];
		assertEquals(0, cl.REQB(0, atqb));
		assertEquals(ATQB.length, cl.getATQBLen());
		assertArrayEquals(ATQB, Arrays.copyOf(atqb, cl.getATQBLen()));
		assertEquals(0, cl.attrib(pupi));
		assertArrayEquals(Arrays.copyOfRange(ATQB, 1, 5), pupi);
		// The PUPI is ATQB bytes 1 to 4, and getRep gives ATQB byte 10, 0x71.
		assertEquals(0x71, cl.getRep());
		assertEquals(0, cl.haltb(pupi));
		// After haltb, typeBActive polls only cards not halted and fails; typeBActiveEx with true
		// takes the first card whether halted or not and wakes it, so the next typeBActive
		// succeeds.
		assertNotEquals(0, cl.typeBActive(atqb));
		assertEquals(0, cl.typeBActiveEx(atqb, 0, true, 8, 1, 106));
		assertEquals(0, cl.typeBActive(atqb));
		assertEquals(0, cl.WUPB(0, atqb));
		atqb = new byte[16];
		// getTypeBAtqb reads the first card without waking it; the fresh array shows it fills all
		// 12 ATQB bytes.
		assertEquals(0, cl.getTypeBAtqb(atqb));
		assertEquals(ATQB.length, cl.getATQBLen());
		assertArrayEquals(ATQB, Arrays.copyOf(atqb, ATQB.length));
	}

	@Test
	public void isoExchange()
	{
		byte[] ats = new byte[32], r = new byte[64];
		assertEquals(0, cl.RATS(1, ats));
		assertEquals(ATS.length, cl.getATSLen());
		assertArrayEquals(ATS, Arrays.copyOf(ats, cl.getATSLen()));
		assertEquals(0, cl.RATSEx(1, ats, 3, 8));
		assertEquals(ATS.length, cl.getATSLen());
		assertEquals(0, cl.tclSetTimeout(500));
		assertEquals(0, cl.APDU(APDU, r));
		// The answer is APDU's 7 bytes plus 90 00, so getRLen is 9.
		assertArrayEquals(answer(APDU), Arrays.copyOf(r, cl.getRLen()));
		assertEquals(0, cl.deselect());
		assertEquals(0, cl.nakPoll());
	}

	@Test
	public void transparentFrames()
	{
		byte[] frame = {0x26}, r = new byte[16];
		assertEquals(0, cl.tclTransparent(frame, r));
		assertArrayEquals(answer(frame), Arrays.copyOf(r, cl.getRLen()));
		assertEquals(0, cl.tclTransparentEx(APDU, r, true, true));
		assertArrayEquals(answer(APDU), Arrays.copyOf(r, cl.getRLen()));
		r = new byte[16];
		// The service hands back the 7 last bits that were sent, and the one-byte frame's answer
		// is 3 bytes.
		assertEquals(0, cl.tclTransparentRaw(frame, 7, r, false, false, true));
		assertEquals(3, cl.getRLen());
		assertEquals(7, cl.getRLastBits());
		assertArrayEquals(answer(frame), Arrays.copyOf(r, 3));
	}

	@Test
	public void felica()
	{
		byte[] idm = new byte[8], pmm = new byte[8], r = new byte[32], cmd = {0x06, 0x01, 0x02};
		assertEquals(0, cl.felicaPolling(idm, pmm));
		assertArrayEquals(card.idm, idm);
		assertArrayEquals(card.pmm, pmm);
		assertEquals(0, cl.felicaReadWrite(cmd, r, 100));
		// cmd plus 90 00 is 5 bytes; felicaCommunicateThru reports through getThruRxLen and leaves
		// getRxLen at 5.
		assertEquals(5, cl.getRxLen());
		assertEquals(0, cl.felicaCommunicateThru(APDU, r, 100));
		assertEquals(APDU.length + 2, cl.getThruRxLen());
		assertArrayEquals(answer(APDU), Arrays.copyOf(r, cl.getThruRxLen()));
		assertEquals(5, cl.getRxLen());

		CLService.Card second = card(2);
		service.putCard(second);
		// Up to four requested with two cards present gives two responses in putCard order; system
		// code 0x12FC comes back as 0x12, 0xFC.
		assertEquals(0, cl.felicaPollingCards(0x12FC, (byte) 1, 4));
		assertEquals(2, cl.getRespNum());
		FelicaPollResp[] resp = cl.getFelicaPollResp();
		assertEquals(2, resp.length);
		assertArrayEquals(card.idm, resp[0].IDm);
		assertArrayEquals(second.idm, resp[1].IDm);
		assertArrayEquals(second.pmm, resp[1].PMm);
		assertEquals(1, resp[1].ReqDataEn);
		assertArrayEquals(new byte[] {0x12, (byte) 0xFC}, resp[1].ReqData);
		// Request code 0 with one card requested yields a single response.
		assertEquals(0, cl.felicaPollingCards(0x12FC, (byte) 0, 1));
		assertEquals(1, cl.getFelicaPollResp().length);
	}

	@Test
	public void paymentPolling()
	{
		byte[] csn = new byte[10], r = new byte[64];
		assertEquals(0, cl.ppPolling(csn, 500));
		assertEquals(4, cl.getPPPollingCSNLen());
		assertArrayEquals(UID, Arrays.copyOf(csn, 4));
		assertEquals(0, cl.ppActivation(UID));
		assertEquals(0, cl.ppAPDU(APDU, r, r.length));
		assertArrayEquals(answer(APDU), Arrays.copyOf(r, cl.getPPAPDURxLen()));
		// ppRemoval fails while any card is in the field and succeeds once it has been taken.
		assertNotEquals(0, cl.ppRemoval(500));
		service.takeCard(card);
		assertEquals(0, cl.ppRemoval(500));
	}

	@Test
	public void ecpPolling()
	{
		byte[] csn = new byte[10];
		// Enhanced polling reports technology 1 for every card, along with its 4-byte UID.
		assertEquals(0, cl.ecpPollingV2(new byte[] {0x6A, 0x02, (byte) 0xC8, 0x01, 0x00}, csn));
		assertEquals(1, cl.getTechn());
		assertEquals(4, cl.getCSNLen());
		assertArrayEquals(UID, Arrays.copyOf(csn, 4));
	}

	@Test
	public void cardCallWithNoCardGivesTheServiceError()
	{
		// With the field empty, the service's ERR_NO_CARD reaches the caller unchanged and the
		// response length reads 0.
		service.takeCard(card);
		byte[] r = new byte[64];
		assertEquals(CLService.ERR_NO_CARD, cl.APDU(APDU, r));
		assertEquals(0, cl.getRLen());
	}

	@Test
	public void deadServiceGivesDisconnectAndTheNextCallReachesTheNewOne()
	{
		// The old service now throws DeadObjectException; a new one registered under the same name
		// takes over. The first APDU returns 0x201 with no response, and the retry reaches the new
		// service.
		service.setDead(true);
		new CLService().register().putCard(card);
		byte[] r = new byte[64];
		assertEquals(0x201, cl.APDU(APDU, r));
		assertEquals(0, cl.getRLen());
		assertEquals(0, cl.APDU(APDU, r));
		assertEquals(APDU.length + 2, cl.getRLen());
	}
}
