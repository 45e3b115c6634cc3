package terminal;

import android.binder.aidl.ISCAPI;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ServiceManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the terminal's contact smart card service (android.binder.sc); the reader is a
 * device and is not rebuilt. The caller inserts a card, an ATR and a card type, into a slot ID.
 * A reset powers the card and gives its ATR; a warm reset needs a powered card; a powered card
 * answers an APDU with the command's bytes followed by 90 00.
 */
public class SCService extends ISCAPI.Stub
{
	public static final String NAME = "android.binder.sc";
	public static final int ERR_NO_CARD = 0x0C01;
	public static final int ERR_NOT_POWERED = 0x0C02;
	public static final int ERR_FAIL = 0x0C03;
	/** Bits of the status byte. */
	public static final byte PRESENT = 0x01, POWERED = 0x02;

	private static class Card
	{
		final byte[] atr;
		final int type;
		boolean powered;

		Card(byte[] atr, int type)
		{
			this.atr = atr;
			this.type = type;
		}
	}

	private final Map<Integer, Card> slots = new HashMap<>();
	private boolean dead;

	public SCService register()
	{
		ServiceManager.addService(NAME, this);
		return this;
	}

	public void insert(int ID, byte[] atr, int type)
	{
		slots.put(ID, new Card(atr, type));
	}

	public void remove(int ID)
	{
		slots.remove(ID);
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

	public int status(int ID, byte[] Status)
	{
		Card card = slots.get(ID);
		Status[0] = (card == null) ? 0 : (byte) (PRESENT | (card.powered ? POWERED : 0));
		return 0;
	}

	public int powerOff(int ID)
	{
		Card card = slots.get(ID);
		if (card == null)
			return ERR_NO_CARD;
		card.powered = false;
		return 0;
	}

	public int enterTIBC(int ID)
	{
		return slots.containsKey(ID) ? 0 : ERR_NO_CARD;
	}

	public int setPBOC(int Enable)
	{
		return 0;
	}

	// ATRInfo gets the ATR length, then the card type.
	private int reset(int ID, boolean cold, byte[] ATR, byte[] ATRInfo)
	{
		Card card = slots.get(ID);
		if (card == null)
			return ERR_NO_CARD;
		if (!cold && !card.powered)
			return ERR_NOT_POWERED;
		if (ATR.length < card.atr.length)
			return ERR_FAIL;
		System.arraycopy(card.atr, 0, ATR, 0, card.atr.length);
		ATRInfo[0] = (byte) card.atr.length;
		ATRInfo[1] = (byte) card.type;
		card.powered = true;
		return 0;
	}

	public int resetEMV(int ID, int Volt, byte[] ATR, byte[] ATRInfo) { return reset(ID, true, ATR, ATRInfo); }
	public int resetISO(int ID, int Volt, byte[] ATR, byte[] ATRInfo) { return reset(ID, true, ATR, ATRInfo); }
	public int warmResetEMV(int ID, int Volt, byte[] ATR, byte[] ATRInfo) { return reset(ID, false, ATR, ATRInfo); }
	public int warmResetISO(int ID, int Volt, byte[] ATR, byte[] ATRInfo) { return reset(ID, false, ATR, ATRInfo); }

	public int commonReset(int ID, int TA1, int ColdReset, int EMV, int PTS, int IFSD, int Volt, byte[] ATR, byte[] ATRInfo)
	{
		return reset(ID, ColdReset != 0, ATR, ATRInfo);
	}

	public int sendAPDU(int ID, byte[] SBuf, byte[] RBuf, byte[] RLen)
	{
		Card card = slots.get(ID);
		if (card == null)
			return ERR_NO_CARD;
		if (!card.powered)
			return ERR_NOT_POWERED;
		if (RBuf.length < SBuf.length + 2)
			return ERR_FAIL;
		System.arraycopy(SBuf, 0, RBuf, 0, SBuf.length);
		RBuf[SBuf.length] = (byte) 0x90;
		RBuf[SBuf.length + 1] = 0x00;
		RLen[0] = (byte) (SBuf.length + 2);
		return 0;
	}
}
