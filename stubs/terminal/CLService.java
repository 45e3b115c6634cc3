package terminal;

import android.binder.aidl.ICLAPI;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the terminal's contactless reader service (android.binder.cl); the reader is a
 * device and is not rebuilt. It holds simulated cards that the caller puts into the field, and
 * computes every answer from them and from the call's input. Single-card calls use the first
 * card (the type A and B requests and activations the first one not halted); a card call with no
 * card answers ERR_NO_CARD. A card answers a command frame with the frame's bytes followed by
 * 90 00.
 */
public class CLService extends ICLAPI.Stub
{
	public static final String NAME = "android.binder.cl";
	public static final int ERR_NO_CARD = 0x0A01;
	public static final int ERR_FAIL = 0x0A02;
	private static final int KEY_B = 0x61;

	/** A simulated card; each Mifare sector's trailer (its last block) holds key A and key B. */
	public static class Card
	{
		public final byte[] uid, atqa, ats, atqb, idm, pmm;
		public final byte sak;
		public final byte[][] blocks = new byte[64][16];
		boolean halted;

		public Card(byte[] uid, byte[] atqa, byte sak, byte[] ats, byte[] atqb, byte[] idm, byte[] pmm)
		{
			this.uid = uid;
			this.atqa = atqa;
			this.sak = sak;
			this.ats = ats;
			this.atqb = atqb;
			this.idm = idm;
			this.pmm = pmm;
		}

		byte[] pupi()
		{
			return Arrays.copyOfRange(atqb, 1, 5);
		}
	}

	private final List<Card> cards = new ArrayList<>();
	private final byte[] e2 = new byte[0x10000];
	private final Map<Integer, byte[]> antenna = new HashMap<>();
	private boolean dead;
	private boolean powered;
	private byte[] key;
	private Card authCard;
	private int authSector = -1;
	private int valueBuffer;

	public CLService register()
	{
		ServiceManager.addService(NAME, this);
		return this;
	}

	public void putCard(Card card)
	{
		cards.add(card);
	}

	public void takeCard(Card card)
	{
		cards.remove(card);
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
		// Binder itself returns the attached interface for a matching descriptor; this override
		// gives null for every descriptor.
		return null;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
	{
		if (dead)
			throw new DeadObjectException();
		return super.onTransact(code, data, reply, flags);
	}

	private Card first()
	{
		return cards.isEmpty() ? null : cards.get(0);
	}

	private Card idle()
	{
		for (Card card : cards)
			if (!card.halted)
				return card;
		return null;
	}

	// The card whose UID the serial number starts with.
	private Card withUid(byte[] sn)
	{
		for (Card card : cards)
			if (sn != null && sn.length >= card.uid.length
					&& Arrays.equals(card.uid, Arrays.copyOf(sn, card.uid.length)))
				return card;
		return null;
	}

	private static void put(byte[] src, byte[] dst)
	{
		if (dst != null)
			System.arraycopy(src, 0, dst, 0, Math.min(src.length, dst.length));
	}

	private static void putLen(int len, int[] dst)
	{
		if (dst != null && dst.length > 0)
			dst[0] = len;
	}

	private int answer(byte[] cmd, byte[] out, int[] len)
	{
		if (first() == null)
			return ERR_NO_CARD;
		if (cmd == null || out == null || out.length < cmd.length + 2)
			return ERR_FAIL;
		put(cmd, out);
		out[cmd.length] = (byte) 0x90;
		out[cmd.length + 1] = 0x00;
		putLen(cmd.length + 2, len);
		return 0;
	}

	private int cardCall()
	{
		return (first() == null) ? ERR_NO_CARD : 0;
	}

	public int initComm(int BaudRate) { return 0; }
	public void closeComm() { }
	public int init() { return 0; }
	public int powerOn() { powered = true; return 0; }
	public int powerOff() { powered = false; return 0; }
	public int reset() { return 0; }
	public int setBaudrate(int IsTypeA, int TxBR, int RxBR) { return 0; }
	public int setPowerModeParm(int Auto, int AutoOffTime, int LEDOn) { return 0; }
	public int getPowerModeParm(int Auto, int AutoOffTime, int LEDOn) { return 0; }
	public int LEDSet(int nIndex, int OnOff) { return 0; }
	public int tclSetTimeout(int Timeout) { return 0; }

	public int powerStatus(int[] Status)
	{
		putLen(powered ? 1 : 0, Status);
		return 0;
	}

	// Antenna parameters are kept per type and rate as they were tuned.
	public int tuneAntennaParam(int Type, int Mode, byte[] DataOut)
	{
		antenna.put((Type << 16) | Mode, DataOut.clone());
		return 0;
	}

	public int setAntennaParam(int Type, int Rate)
	{
		return antenna.containsKey((Type << 16) | Rate) ? 0 : ERR_FAIL;
	}

	public int getAntennaParam(int Type, int Rate, byte[] Buf, int[] Len)
	{
		byte[] param = antenna.get((Type << 16) | Rate);
		if (param == null)
			return ERR_FAIL;
		put(param, Buf);
		putLen(param.length, Len);
		return 0;
	}

	// The reader's own store, addressed by two bytes.
	public int mifareREADE2(byte AddrMSB, byte AddrLSB, byte NumByte, byte[] DataOut)
	{
		int addr = ((AddrMSB & 0xFF) << 8) | (AddrLSB & 0xFF);
		if (addr + (NumByte & 0xFF) > e2.length)
			return ERR_FAIL;
		put(Arrays.copyOfRange(e2, addr, addr + (NumByte & 0xFF)), DataOut);
		return 0;
	}

	public int mifareWRITEE2(byte AddrMSB, byte AddrLSB, byte NumByte, byte[] DataIn)
	{
		int addr = ((AddrMSB & 0xFF) << 8) | (AddrLSB & 0xFF);
		if (DataIn == null || DataIn.length < (NumByte & 0xFF) || addr + (NumByte & 0xFF) > e2.length)
			return ERR_FAIL;
		System.arraycopy(DataIn, 0, e2, addr, NumByte & 0xFF);
		return 0;
	}

	public int mifareLOADKEY(byte[] Key)
	{
		key = Arrays.copyOf(Key, 6);
		return 0;
	}

	public int mifareLOADKEYE2(byte AddrMSB, byte AddrLSB)
	{
		byte[] Key = new byte[6];
		int ret = mifareREADE2(AddrMSB, AddrLSB, (byte) 6, Key);
		return (ret != 0) ? ret : mifareLOADKEY(Key);
	}

	public int mifareAUTHEx(int KeyType, int BlockNr, byte[] CardSN)
	{
		return auth(KeyType, BlockNr, key, withUid(CardSN));
	}

	public int mifareAUTH2Ex(int KeyType, int BlockNr, byte[] KeyIn, byte[] CardSN, int CardSNLen)
	{
		return auth(KeyType, BlockNr, KeyIn, withUid(Arrays.copyOf(CardSN, CardSNLen)));
	}

	// The key must match key A (bytes 0-5) or, for KEY_B, key B (bytes 10-15) of the sector's
	// trailer.
	private int auth(int KeyType, int BlockNr, byte[] Key, Card card)
	{
		authCard = null;
		authSector = -1;
		if (card == null)
			return ERR_NO_CARD;
		if (BlockNr < 0 || BlockNr >= card.blocks.length || Key == null || Key.length < 6)
			return ERR_FAIL;
		byte[] trailer = card.blocks[BlockNr | 3];
		int from = (KeyType == KEY_B) ? 10 : 0;
		if (!Arrays.equals(Arrays.copyOfRange(trailer, from, from + 6), Arrays.copyOf(Key, 6)))
			return ERR_FAIL;
		authCard = card;
		authSector = BlockNr / 4;
		return 0;
	}

	// The block, if the card is still in the field and its sector is authenticated.
	private byte[] block(int BlockNr)
	{
		if (authCard == null || !cards.contains(authCard) || BlockNr < 0 || BlockNr / 4 != authSector)
			return null;
		return authCard.blocks[BlockNr];
	}

	public int mifareREADBLOCK(int BlockNr, byte[] DataOut)
	{
		byte[] block = block(BlockNr);
		if (block == null)
			return ERR_FAIL;
		put(block, DataOut);
		return 0;
	}

	public int mifareWRITEBLOCK(int BlockNr, byte[] DataIn)
	{
		byte[] block = block(BlockNr);
		if (block == null || DataIn == null || DataIn.length < 16)
			return ERR_FAIL;
		System.arraycopy(DataIn, 0, block, 0, 16);
		return 0;
	}

	// A value block keeps its value as 4 bytes little-endian; the operations work on the
	// reader's buffer until TRANSFER writes it into a block.
	private static int value(byte[] b)
	{
		return (b[0] & 0xFF) | (b[1] & 0xFF) << 8 | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
	}

	private int valueOp(int BlockNr, byte[] Value, int sign)
	{
		byte[] block = block(BlockNr);
		if (block == null || (Value != null && Value.length < 4))
			return ERR_FAIL;
		valueBuffer = value(block) + ((Value == null) ? 0 : sign * value(Value));
		return 0;
	}

	public int mifareINCREASE(int BlockNr, byte[] Value) { return valueOp(BlockNr, Value, 1); }
	public int mifareDECREASE(int BlockNr, byte[] Value) { return valueOp(BlockNr, Value, -1); }
	public int mifareRESTORE(int BlockNr) { return valueOp(BlockNr, null, 0); }

	public int mifareTRANSFER(int BlockNr)
	{
		byte[] block = block(BlockNr);
		if (block == null)
			return ERR_FAIL;
		for (int i = 0; i < 4; i++)
			block[i] = (byte) (valueBuffer >> (8 * i));
		return 0;
	}

	// REQA answers from cards not halted, WUPA from any card.
	public int REQA(byte[] ATQA)
	{
		Card card = idle();
		if (card == null)
			return ERR_NO_CARD;
		put(card.atqa, ATQA);
		return 0;
	}

	public int WUPA(byte[] ATQA)
	{
		Card card = first();
		if (card == null)
			return ERR_NO_CARD;
		card.halted = false;
		put(card.atqa, ATQA);
		return 0;
	}

	public int antia(int BitNumbers, byte[] SNR, int DataLen)
	{
		Card card = idle();
		if (card == null)
			return ERR_NO_CARD;
		put(card.uid, SNR);
		return 0;
	}

	public int selecta(int SelCode, byte[] SNR, byte[] SAK)
	{
		Card card = withUid(SNR);
		if (card == null)
			return ERR_NO_CARD;
		put(new byte[] {card.sak}, SAK);
		return 0;
	}

	public int typeAHalt()
	{
		Card card = idle();
		if (card == null)
			return ERR_NO_CARD;
		card.halted = true;
		return 0;
	}

	public int typeAActiveFromIdle(int BaudRate, byte[] ATQA, byte[] SAK, byte[] CSN, byte[] CSNLen)
	{
		Card card = idle();
		if (card == null)
			return ERR_NO_CARD;
		put(card.atqa, ATQA);
		put(new byte[] {card.sak}, SAK);
		put(card.uid, CSN);
		put(new byte[] {(byte) card.uid.length}, CSNLen);
		return 0;
	}

	// Wakes the halted card whose UID is CSN.
	public int typeAActiveFromHalt(int BaudRate, byte[] ATQA, byte[] SAK, byte[] CSN)
	{
		Card card = withUid(CSN);
		if (card == null)
			return ERR_NO_CARD;
		card.halted = false;
		put(card.atqa, ATQA);
		put(new byte[] {card.sak}, SAK);
		return 0;
	}

	public int getTypeAAtqa(byte[] atqa)
	{
		Card card = first();
		if (card == null)
			return ERR_NO_CARD;
		put(card.atqa, atqa);
		return 0;
	}

	public int getTypeASak(byte[] sak)
	{
		Card card = first();
		if (card == null)
			return ERR_NO_CARD;
		put(new byte[] {card.sak}, sak);
		return 0;
	}

	private int requestB(Card card, byte[] ATQB, byte[] len)
	{
		if (card == null)
			return ERR_NO_CARD;
		card.halted = false;
		put(card.atqb, ATQB);
		put(new byte[] {(byte) card.atqb.length}, len);
		return 0;
	}

	public int REQB(int AFI, byte[] ATQB, byte[] ATQBLen) { return requestB(idle(), ATQB, ATQBLen); }
	public int WUPB(int AFI, byte[] ATQB, byte[] ATQBLen) { return requestB(first(), ATQB, ATQBLen); }
	public int typeBActive(byte[] ATQB) { return requestB(idle(), ATQB, null); }

	public int typeBActiveEx(byte[] ATQB, int AFI, int WUPB, int FSDI, int NoOfSlots, int BaudRate)
	{
		return requestB((WUPB != 0) ? first() : idle(), ATQB, null);
	}

	// Only reads the first card's ATQB: unlike the requests, it wakes no halted card.
	public int getTypeBAtqb(byte[] atqb, byte[] atqblen)
	{
		Card card = first();
		if (card == null)
			return ERR_NO_CARD;
		put(card.atqb, atqb);
		put(new byte[] {(byte) card.atqb.length}, atqblen);
		return 0;
	}

	// ATTRIB gives the card's PUPI and answers with the protocol byte of its ATQB.
	public int attrib(byte[] PUPI, byte[] pFSDI)
	{
		Card card = idle();
		if (card == null)
			return ERR_NO_CARD;
		put(card.pupi(), PUPI);
		put(new byte[] {card.atqb[10]}, pFSDI);
		return 0;
	}

	public int haltb(byte[] PUPI)
	{
		for (Card card : cards)
			if (Arrays.equals(card.pupi(), PUPI))
			{
				card.halted = true;
				return 0;
			}
		return ERR_NO_CARD;
	}

	public int RATS(int AutoBR, byte[] DataOut, int[] Length)
	{
		Card card = first();
		if (card == null)
			return ERR_NO_CARD;
		put(card.ats, DataOut);
		putLen(card.ats.length, Length);
		return 0;
	}

	public int RATSEx(int AutoBR, byte[] ATS, int MaxRate, int FSD, int[] ATSLen) { return RATS(AutoBR, ATS, ATSLen); }
	public int APDU(byte[] DataIn, byte[] DataOut, int[] DataOutLen) { return answer(DataIn, DataOut, DataOutLen); }
	public int deselect() { return cardCall(); }
	public int nakPoll() { return cardCall(); }
	public int tclTransparent(byte[] DataIn, byte[] DataOut, int[] DataOutLen) { return answer(DataIn, DataOut, DataOutLen); }

	public int tclTransparentEx(byte[] DataIn, byte[] DataOut, int TxCrcEnable, int RxCrcEnable, int[] DataOutLen)
	{
		return answer(DataIn, DataOut, DataOutLen);
	}

	// The answer keeps the frame's bit framing: its last byte has as many bits as were sent.
	public int tclTransparentRaw(byte[] DataIn, int SendLastBits, byte[] DataOut, int[] DataOutLen, int[] RecvLastBits,
			int TxCrcEnable, int RxCrcEnable, int fParityEnable)
	{
		int ret = answer(DataIn, DataOut, DataOutLen);
		if (ret == 0)
			putLen(SendLastBits, RecvLastBits);
		return ret;
	}

	public int felicaPolling(byte[] ID, byte[] PMm)
	{
		Card card = first();
		if (card == null)
			return ERR_NO_CARD;
		put(card.idm, ID);
		put(card.pmm, PMm);
		return 0;
	}

	public int felicaReadWrite(byte[] DataIn, byte[] DataOut, int Timeout, int[] DataOutLen)
	{
		return answer(DataIn, DataOut, DataOutLen);
	}

	public int felicaCommunicateThru(byte[] DataIn, byte[] DataOut, int Timeout, int[] DataOutLen)
	{
		return answer(DataIn, DataOut, DataOutLen);
	}

	// Up to ucNumOfCards cards answer, each in its own 8-byte IDm and PMm slots; with a request
	// code, each gives the polled system code as its 2 bytes of request data.
	public int felicaPollingCards(int usSystemCode, byte ucRequestCode, int ucNumOfCards, byte[] pstResp_IDm,
			byte[] pstResp_PMm, byte[] pstResp_ReqDataEn, byte[] pstResp_ReqData, int[] usRespNum)
	{
		int n = Math.min(ucNumOfCards, Math.min(cards.size(), pstResp_IDm.length / 8));
		if (n == 0)
			return ERR_NO_CARD;
		for (int i = 0; i < n; i++)
		{
			System.arraycopy(cards.get(i).idm, 0, pstResp_IDm, i * 8, 8);
			System.arraycopy(cards.get(i).pmm, 0, pstResp_PMm, i * 8, 8);
			pstResp_ReqDataEn[i] = (byte) ((ucRequestCode != 0) ? 1 : 0);
			if (ucRequestCode != 0)
			{
				pstResp_ReqData[i * 2] = (byte) (usSystemCode >> 8);
				pstResp_ReqData[i * 2 + 1] = (byte) usSystemCode;
			}
		}
		putLen(n, usRespNum);
		return 0;
	}

	public int ppPolling(byte[] ID, int timeout, int[] DataOutLen)
	{
		Card card = first();
		if (card == null)
			return ERR_NO_CARD;
		put(card.uid, ID);
		putLen(card.uid.length, DataOutLen);
		return 0;
	}

	public int ppActivation(byte[] DataIn)
	{
		return (withUid(DataIn) != null) ? 0 : ERR_NO_CARD;
	}

	public int ppAPDU(byte[] DataIn, byte[] DataOut, int Timeout, int[] DataOutLen)
	{
		return answer(DataIn, DataOut, DataOutLen);
	}

	// Removal succeeds once the field is empty.
	public int ppRemoval(int timeout)
	{
		return cards.isEmpty() ? 0 : ERR_FAIL;
	}

	// Every card here answers enhanced polling as a type A card (technology 1).
	public int ecpPollingV2(byte[] CmdBuf, int[] Technology, byte[] Uid, byte[] UidLen)
	{
		Card card = idle();
		if (card == null)
			return ERR_NO_CARD;
		putLen(1, Technology);
		put(card.uid, Uid);
		put(new byte[] {(byte) card.uid.length}, UidLen);
		return 0;
	}
}
