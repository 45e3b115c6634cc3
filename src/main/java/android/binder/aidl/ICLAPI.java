/*
 * Carries every ICLAPI call across an Android Binder connection. asInterface gives a client either
 * the service's own Stub object or a Proxy. The Proxy writes the interface token and the arguments
 * into a Parcel and calls transact with the method's code. Stub.onTransact reads them back in the
 * same order, calls the service's implementation, and writes a no-exception marker, the int result
 * and any output arrays. Input arrays travel with their contents, while output arrays travel only
 * as a length (or -1 for null), for which the Stub allocates fresh zero-filled arrays that the
 * Proxy copies back into the caller's arrays.
 */
package android.binder.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method returns the int produced by the service implementation, carried unchanged through
 * the reply, and can throw RemoteException from the binder transport. Whether an array parameter
 * is input, output or both is decided only by the matching Stub case and Proxy method, not by
 * these declarations, so both must change together.
 */
public interface ICLAPI extends IInterface {

	public abstract int initComm(int BaudRate) throws RemoteException;
	public abstract void closeComm() throws RemoteException;
	
	public abstract int init() throws RemoteException;
	public abstract int powerOn() throws RemoteException;
	public abstract int powerOff() throws RemoteException;
	public abstract int reset() throws RemoteException;
	public abstract int setBaudrate(
		int IsTypeA, 
		int TxBR, 
		int RxBR) throws RemoteException;
	public abstract int getAntennaParam( 
		int Type, 
		int Rate,
		byte[] Buf, 
		int[] Len) throws RemoteException;
	public abstract int setAntennaParam( 
		int Type,
		int Rate) throws RemoteException;
	public abstract int tuneAntennaParam(
		int Type, 
		int Mode,
		byte[] DataOut) throws RemoteException;
	public abstract int powerStatus(
		int[] Status) throws RemoteException;
	public abstract int setPowerModeParm(
		int Auto, 
		int AutoOffTime,
		int LEDOn) throws RemoteException;
	public abstract int getPowerModeParm(
		int Auto, 
		int AutoOffTime,
		int LEDOn) throws RemoteException;
	public abstract int LEDSet(
		int nIndex,
		int OnOff) throws RemoteException;	
	public abstract int mifareLOADKEY(
		byte[] Key) throws RemoteException;	
	public abstract int mifareAUTHEx(
		int KeyType, 
		int BlockNr,
		byte[] CardSN) throws RemoteException;
	public abstract int mifareAUTH2Ex(
		int KeyType,
		int BlockNr,
		byte[] KeyIn,
		byte[] CardSN,
		int CardSNLen)	throws RemoteException;
	public abstract int mifareREADBLOCK(
		int BlockNr,
		byte[] DataOut) throws RemoteException;
	public abstract int mifareWRITEBLOCK(
		int BlockNr,
		byte[] DataIn) throws RemoteException;
	public abstract int mifareINCREASE( 
		int BlockNr, 
		byte[] Value) throws RemoteException;
	public abstract int mifareDECREASE(
		int BlockNr,
		byte[] Value) throws RemoteException;
	public abstract int mifareRESTORE(
		int BlockNr) throws RemoteException;
	public abstract int mifareTRANSFER(
		int BlockNr) throws RemoteException;
	public abstract int	REQA(byte[] ATQA) throws RemoteException;
	public abstract int	WUPA(byte[] ATQA) throws RemoteException;
	/**
	 * The Proxy names these parameters SelCode, SNR and Cnt. SNR is the only byte array in the
	 * interface that is sent with its contents and also copied back after the call.
	 */
	public abstract int	antia(
		int BitNumbers,
		byte[] SNR, 
		int DataLen) throws RemoteException;
	public abstract int	selecta(
		int SelCode, 
		byte[] SNR,
		byte[] SAK) throws RemoteException;
	public abstract int	typeAHalt( ) throws RemoteException;
	public abstract int	typeAActiveFromIdle(int BaudRate, 
		byte[] ATQA,
		byte[] SAK,
		byte[] CSN,
		byte[] CSNLen) throws RemoteException;
	public abstract int	typeAActiveFromHalt(int BaudRate, 
		byte[] ATQA,
		byte[] SAK,
		byte[] CSN) throws RemoteException;
		
		
	public abstract int REQB(int AFI, byte[] ATQB,byte[] ATQBLen) throws RemoteException;
	public abstract int WUPB(int AFI, byte[] ATQB,byte[] ATQBLen) throws RemoteException;
	public abstract int attrib(byte[] PUPI,byte[] pFSDI) throws RemoteException;
	public abstract int haltb(byte[] PUPI) throws RemoteException;
	public abstract int	typeBActive(byte[] ATQB) throws RemoteException;
	/**
	 * The ATQB length is written before the five ints, in this parameter order, and only ATQB
	 * comes back in the reply.
	 */
	public abstract int typeBActiveEx(byte[] ATQB,
		int AFI,
		int WUPB,
		int FSDI,
		int NoOfSlots,
		int BaudRate)throws RemoteException;
	public abstract int	RATS(int AutoBR,
		byte[] DataOut,
		int[] Length) throws RemoteException;
	public abstract int	RATSEx(int AutoBR,
		byte[] ATS,
		int MaxRate,
		int FSD,
		int[] ATSLen) throws RemoteException;
	public abstract int APDU(byte[] DataIn, byte[] DataOut,int[] DataOutLen) throws RemoteException;	
	public abstract int	deselect( ) throws RemoteException;
	public abstract int	nakPoll( ) throws RemoteException;	

	public abstract int tclTransparent(byte[] DataIn, 
		byte[] DataOut, 
		int[] DataOutLen) throws RemoteException;
	public abstract int tclTransparentEx(byte[] DataIn, 
			byte[] DataOut, 
			int TxCrcEnable, 
			int RxCrcEnable,
			int[] DataOutLen) throws RemoteException;
	public abstract int tclSetTimeout(int Timeout ) throws RemoteException;
	public abstract int felicaPolling(byte[] ID,byte[] PMm) throws RemoteException;
	public abstract int felicaReadWrite(byte[] DataIn,byte[] DataOut,int Timeout, int[] DataOutLen) throws RemoteException;

	public abstract int felicaPollingCards(int usSystemCode,
			byte ucRequestCode,
			int ucNumOfCards,
			byte[] pstResp_IDm,
			byte[] pstResp_PMm, 
			byte[] pstResp_ReqDataEn,
			byte[] pstResp_ReqData, 
			int[] usRespNum) throws RemoteException;
	public abstract int felicaCommunicateThru(byte[] DataIn,
			byte[] DataOut,
			int Timeout,
			int[] DataOutLen) throws RemoteException;
	public abstract int ppPolling(byte[] ID,int timeout,int[] DataOutLen) throws RemoteException;
	public abstract int ppActivation(byte[] DataIn) throws RemoteException;
	public abstract int ppAPDU(byte[] DataIn,byte[] DataOut,int Timeout,int[] DataOutLen) throws RemoteException;
	public abstract int ppRemoval(int timeout) throws RemoteException;

	public abstract int mifareREADE2(byte	AddrMSB, byte AddrLSB,byte NumByte,byte[] DataOut) throws RemoteException;
	public abstract int mifareWRITEE2(byte	AddrMSB, byte AddrLSB,byte NumByte,byte[] DataIn) throws RemoteException;
	public abstract int mifareLOADKEYE2(byte	AddrMSB, byte AddrLSB) throws RemoteException;	
	/**
	 * The Proxy names the last parameter fFrameReception. Under either name it is the final int of
	 * the request and is never returned.
	 */
	public abstract int tclTransparentRaw(byte[] DataIn,
			int SendLastBits,
			byte[] DataOut,
			int[] DataOutLen,
			int[] RecvLastBits,
			int TxCrcEnable, 
			int RxCrcEnable,
			int fParityEnable ) throws RemoteException;			
	public abstract int ecpPollingV2 (byte[] CmdBuf,
			int[] Technology,
			byte[] Uid,
			byte[] UidLen) throws RemoteException;			
	public abstract int getTypeAAtqa (byte[] atqa) throws RemoteException;			
	public abstract int getTypeASak (byte[] sak) throws RemoteException;
	public abstract int getTypeBAtqb (byte[] atqb,byte[] atqblen) throws RemoteException;

	
	
	/**
	 * Base class for the service side: a service subclasses it, implements the ICLAPI methods and
	 * hands the instance out as its binder. onTransact turns each incoming Parcel back into a
	 * method call on that implementation.
	 */
	public static abstract class Stub extends Binder implements ICLAPI {
		/**
		 * Interface token written first into every request by the Proxy and checked by
		 * enforceInterface in every Stub case. It is also the answer to INTERFACE_TRANSACTION, so
		 * client and service must be built with the identical string or every call is refused.
		 */
		private static final String DESCRIPTOR = "android.binder.aidl.ICLAPI";

		/**
		 * Codes run upward from FIRST_CALL_TRANSACTION with one per method, offsets 0 through 59.
		 * Client and service must share this numbering, because a shifted offset would make
		 * onTransact read a request with a different method's layout and call the wrong
		 * implementation.
		 */
		static final int TRANSACTION_initComm 				= (IBinder.FIRST_CALL_TRANSACTION );		
		static final int TRANSACTION_closeComm 				= (IBinder.FIRST_CALL_TRANSACTION + 1 );
		
		static final int TRANSACTION_init 					= (IBinder.FIRST_CALL_TRANSACTION + 2);
		static final int TRANSACTION_powerOn 				= (IBinder.FIRST_CALL_TRANSACTION + 3);
		static final int TRANSACTION_powerOff 				= (IBinder.FIRST_CALL_TRANSACTION + 4);
		static final int TRANSACTION_reset 					= (IBinder.FIRST_CALL_TRANSACTION + 5);
		static final int TRANSACTION_setBaudrate 			= (IBinder.FIRST_CALL_TRANSACTION + 6);
		static final int TRANSACTION_getAntennaParam 		= (IBinder.FIRST_CALL_TRANSACTION + 7);
		static final int TRANSACTION_setAntennaParam 		= (IBinder.FIRST_CALL_TRANSACTION + 8);
		static final int TRANSACTION_tuneAntennaParam 		= (IBinder.FIRST_CALL_TRANSACTION + 9);
		static final int TRANSACTION_powerStatus 			= (IBinder.FIRST_CALL_TRANSACTION + 10);
		static final int TRANSACTION_setPowerModeParm 		= (IBinder.FIRST_CALL_TRANSACTION + 11);
		static final int TRANSACTION_getPowerModeParm 		= (IBinder.FIRST_CALL_TRANSACTION + 12);
		static final int TRANSACTION_LEDSet 				= (IBinder.FIRST_CALL_TRANSACTION + 13);
		static final int TRANSACTION_mifareLOADKEY			= (IBinder.FIRST_CALL_TRANSACTION + 14);
		static final int TRANSACTION_mifareAUTHEx 			= (IBinder.FIRST_CALL_TRANSACTION + 15);
		static final int TRANSACTION_mifareAUTH2Ex			= (IBinder.FIRST_CALL_TRANSACTION + 16);		
		static final int TRANSACTION_mifareREADBLOCK 		= (IBinder.FIRST_CALL_TRANSACTION + 17);
		static final int TRANSACTION_mifareWRITEBLOCK		= (IBinder.FIRST_CALL_TRANSACTION + 18);
		static final int TRANSACTION_mifareINCREASE 		= (IBinder.FIRST_CALL_TRANSACTION + 19);
		static final int TRANSACTION_mifareDECREASE 		= (IBinder.FIRST_CALL_TRANSACTION + 20);
		static final int TRANSACTION_mifareRESTORE 			= (IBinder.FIRST_CALL_TRANSACTION + 21);
		static final int TRANSACTION_mifareTRANSFER			= (IBinder.FIRST_CALL_TRANSACTION + 22);
		static final int TRANSACTION_REQA 					= (IBinder.FIRST_CALL_TRANSACTION + 23);
		static final int TRANSACTION_WUPA 					= (IBinder.FIRST_CALL_TRANSACTION + 24);
		static final int TRANSACTION_antia 					= (IBinder.FIRST_CALL_TRANSACTION + 25);
		static final int TRANSACTION_selecta 				= (IBinder.FIRST_CALL_TRANSACTION + 26);
		static final int TRANSACTION_typeAHalt 				= (IBinder.FIRST_CALL_TRANSACTION + 27);	
		static final int TRANSACTION_typeAActiveFromIdle 	= (IBinder.FIRST_CALL_TRANSACTION + 28);
		static final int TRANSACTION_typeAActiveFromHalt	= (IBinder.FIRST_CALL_TRANSACTION + 29);
		static final int TRANSACTION_REQB 					= (IBinder.FIRST_CALL_TRANSACTION + 30);	
		static final int TRANSACTION_WUPB					= (IBinder.FIRST_CALL_TRANSACTION + 31);	
		static final int TRANSACTION_attrib					= (IBinder.FIRST_CALL_TRANSACTION + 32);
		static final int TRANSACTION_haltb					= (IBinder.FIRST_CALL_TRANSACTION + 33);
		static final int TRANSACTION_typeBActive			= (IBinder.FIRST_CALL_TRANSACTION + 34);
		static final int TRANSACTION_typeBActiveEx			= (IBinder.FIRST_CALL_TRANSACTION + 35);
		
		static final int TRANSACTION_RATS 					= (IBinder.FIRST_CALL_TRANSACTION + 36);
		static final int TRANSACTION_RATSEx					= (IBinder.FIRST_CALL_TRANSACTION + 37);
		static final int TRANSACTION_APDU 					= (IBinder.FIRST_CALL_TRANSACTION + 38);
		static final int TRANSACTION_deselect				= (IBinder.FIRST_CALL_TRANSACTION + 39);
		static final int TRANSACTION_nakPoll 				= (IBinder.FIRST_CALL_TRANSACTION + 40);
		
		static final int TRANSACTION_tclTransparent			= (IBinder.FIRST_CALL_TRANSACTION + 41);
		static final int TRANSACTION_tclTransparentEx		= (IBinder.FIRST_CALL_TRANSACTION + 42);
		static final int TRANSACTION_tclSetTimeout			= (IBinder.FIRST_CALL_TRANSACTION + 43);
		static final int TRANSACTION_felicaPolling			= (IBinder.FIRST_CALL_TRANSACTION + 44);
		static final int TRANSACTION_felicaReadWrite		= (IBinder.FIRST_CALL_TRANSACTION + 45);

		static final int TRANSACTION_felicaPollingCards		= (IBinder.FIRST_CALL_TRANSACTION + 46);	
		static final int TRANSACTION_felicaCommunicateThru	= (IBinder.FIRST_CALL_TRANSACTION + 47);
		static final int TRANSACTION_ppPolling 				= (IBinder.FIRST_CALL_TRANSACTION + 48);
		static final int TRANSACTION_ppActivation			= (IBinder.FIRST_CALL_TRANSACTION + 49);
		static final int TRANSACTION_ppAPDU					= (IBinder.FIRST_CALL_TRANSACTION + 50);

		static final int TRANSACTION_ppRemoval				= (IBinder.FIRST_CALL_TRANSACTION + 51);
		static final int TRANSACTION_mifareREADE2			= (IBinder.FIRST_CALL_TRANSACTION + 52);
		static final int TRANSACTION_mifareWRITEE2			= (IBinder.FIRST_CALL_TRANSACTION + 53);
		static final int TRANSACTION_mifareLOADKEYE2		= (IBinder.FIRST_CALL_TRANSACTION + 54);
		static final int TRANSACTION_tclTransparentRaw		= (IBinder.FIRST_CALL_TRANSACTION + 55);

		static final int TRANSACTION_ecpPollingV2			= (IBinder.FIRST_CALL_TRANSACTION + 56);		
		static final int TRANSACTION_getTypeAAtqa			= (IBinder.FIRST_CALL_TRANSACTION + 57);		
		static final int TRANSACTION_getTypeASak			= (IBinder.FIRST_CALL_TRANSACTION + 58);		
		static final int TRANSACTION_getTypeBAtqb			= (IBinder.FIRST_CALL_TRANSACTION + 59);		
		
		/**
		 * attachInterface makes queryLocalInterface on this binder return the object itself under
		 * DESCRIPTOR, which is how asInterface recognises a caller in the same process.
		 */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}
		/**
		 * A null binder yields null. A binder that belongs to this process is returned as the
		 * implementation itself, so calls skip Parcel marshalling. Any other binder is wrapped in
		 * a new Proxy each time this is called.
		 */
		public static ICLAPI asInterface(IBinder obj) {
			if ((obj == null))
			{
				return null;
			}
			// On the local path arrays are shared with the caller, so an implementation sees the
			// old contents of output arrays and its writes to input arrays stay visible to the
			// caller. Neither of these happens through the Proxy, where output arrays arrive
			// zero-filled and input arrays are copies.
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if(((iin != null)&&(iin instanceof ICLAPI)))
			{
				return ((ICLAPI)iin);
			}
			return new ICLAPI.Stub.Proxy(obj);
		}
		/**
		 * The Stub is itself the Binder object, so it returns itself.
		 */
		public IBinder asBinder() {
			return this;
		}
		/**
		 * Runs on a binder thread in the service process. Each case checks the token, reads the
		 * arguments in exactly the order the matching Proxy wrote them, calls the implementation,
		 * and then writes the no-exception marker before the result and outputs. Returning true
		 * marks the code as handled.
		 */
		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,int flags) throws android.os.RemoteException 
		{
			switch (code) 
			{
				// Framework query for the interface name, answered with DESCRIPTOR and, unlike the
				// other cases, without a token check.
				case INTERFACE_TRANSACTION:
				{
					reply.writeString(DESCRIPTOR);
					return true;
				}
				// Request carries one int after the token; the reply carries the marker and the
				// int result.
				case TRANSACTION_initComm:
				{
					// Consumes the token the Proxy wrote first. A mismatch throws instead of
					// dispatching, and because every case starts with this call, the argument
					// reads that follow begin at the right position.
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();	
					int _result = this.initComm(
						_arg0);
					// The marker must come before the result, because the Proxy calls
					// readException before readInt; swapping these two writes would make the Proxy
					// misread every reply.
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				// The only void method: the reply holds the marker and nothing else, which matches
				// the Proxy, since it reads no int for this call.
				case TRANSACTION_closeComm:
				{
					data.enforceInterface(DESCRIPTOR);
					this.closeComm();
					reply.writeNoException();
					return true;
				}				
				// Takes no arguments, so the request holds only the token. powerOn, powerOff and
				// reset below use the same layout under their own codes.
				case TRANSACTION_init:
				{
					data.enforceInterface(DESCRIPTOR);
					int _result = this.init();
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}	
				case TRANSACTION_powerOn:
				{
					data.enforceInterface(DESCRIPTOR);
					int _result = this.powerOn();
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}		
				case TRANSACTION_powerOff:
				{
					data.enforceInterface(DESCRIPTOR);
					int _result = this.powerOff();
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}		
				case TRANSACTION_reset:
				{
					data.enforceInterface(DESCRIPTOR);
					int _result = this.reset();
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}		
				// Three ints read in IsTypeA, TxBR, RxBR order, the order in which the Proxy
				// writes them.
				case TRANSACTION_setBaudrate:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();		
					int _arg1;
					_arg1 = data.readInt();		
					int _arg2;
					_arg2 = data.readInt();		
					int _result = this.setBaudrate(
						_arg0,
						_arg1,
						_arg2);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}	
				// Two ints, then two output lengths, Buf as bytes and Len as ints. For example,
				// lengths 16 and 1 become new byte[16] and new int[1], both zero-filled. They come
				// back after the result as a 16-byte array followed by a one-int array.
				case TRANSACTION_getAntennaParam:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();					
					int _arg1;
					_arg1 = data.readInt();					
					int _arg2_length;
					_arg2_length = data.readInt();
					byte[] _arg2;
					// A negative length is the Proxy's marker for a null array. The implementation
					// then gets null, and the reply carries a null array in that slot.
					if (_arg2_length < 0) {
						_arg2 = null;
					} else {
					// A fresh buffer: the service never sees what the caller had in Buf, only its
					// length.
					_arg2 = new byte[_arg2_length];
					}					
					int _arg3_length;
					_arg3_length = data.readInt();
					int[] _arg3;
					if (_arg3_length < 0) {
						_arg3 = null;
					} else {
					_arg3 = new int[_arg3_length];
					}
					int _result = this.getAntennaParam(
							_arg0,
							_arg1,
							_arg2,
							_arg3);
					reply.writeNoException();
					reply.writeInt(_result);
					// The arrays written back are the ones allocated above, so their lengths
					// always equal what the Proxy sent. The Proxy's readByteArray and readIntArray
					// rely on that to copy into the caller's own arrays.
					reply.writeByteArray(_arg2);
					reply.writeIntArray(_arg3);
					return true;
				}	
				// Two ints in Type, Rate order, with no output arrays, so the reply is the marker
				// and result.
				case TRANSACTION_setAntennaParam:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();					
					int _arg1;
					_arg1 = data.readInt();					
					int _result = this.setAntennaParam( 
							_arg0,
							_arg1);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}					
				// DataOut arrives with its contents through createByteArray and is not written to
				// the reply. Through the Proxy, any change the service makes to it stays in the
				// service process.
				case TRANSACTION_tuneAntennaParam:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();					
					int _arg1;
					_arg1 = data.readInt();					
					byte[] _arg2;
					_arg2 = data.createByteArray();					
					int _result = this.tuneAntennaParam( 
						_arg0,
						_arg1,
						_arg2);					
					reply.writeNoException();
					reply.writeInt(_result);					
					return true;
				}
				// The only argument is an output int array. A length of 1, for example, gives new
				// int[1], which the service fills and the reply returns after the result.
				case TRANSACTION_powerStatus:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0_length;
					_arg0_length = data.readInt();
					int[] _arg0;
					if (_arg0_length < 0) {
						_arg0 = null;
					} else {
						_arg0 = new int[_arg0_length];
					}
					int _result = this.powerStatus(
						_arg0);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeIntArray(_arg0);
					return true;
				}				
				// Three ints in Auto, AutoOffTime, LEDOn order; the reply is the marker and result
				// only.
				case TRANSACTION_setPowerModeParm:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();					
					int _arg1;
					_arg1 = data.readInt();					
					int _arg2;
					_arg2 = data.readInt();					
					int _result = this.setPowerModeParm( 
						_arg0,
						_arg1,
						_arg2);	
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}	
				// Same request layout as setPowerModeParm, three ints passed by value. The reply
				// carries only the marker and result.
				case TRANSACTION_getPowerModeParm:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();					
					int _arg1;
					_arg1 = data.readInt();					
					int _arg2;
					_arg2 = data.readInt();					
					int _result = this.getPowerModeParm( 
						_arg0,
						_arg1,
						_arg2);					
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}	
				// Two ints, nIndex then OnOff.
				case TRANSACTION_LEDSet:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();					
					int _arg1;
					_arg1 = data.readInt();					
					int _result = this.LEDSet( 
						_arg0,
						_arg1);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}	
				// Key arrives with its contents. createByteArray returns null when the Proxy
				// passed a null Key.
				case TRANSACTION_mifareLOADKEY:
				{
					data.enforceInterface(DESCRIPTOR);
					byte[] _arg0;
					_arg0 = data.createByteArray();	
					int _result = this.mifareLOADKEY(
						_arg0);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}	
				// KeyType and BlockNr, then CardSN with its contents. Only the result goes back.
				case TRANSACTION_mifareAUTHEx:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();		
					int _arg1;
					_arg1 = data.readInt();		
					byte[] _arg2;
					_arg2 = data.createByteArray();	
					int _result = this.mifareAUTHEx(
						_arg0,
						_arg1,
						_arg2);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				// Two ints, KeyIn contents, CardSN contents, then CardSNLen as a separate int. The
				// Stub passes CardSNLen through without comparing it to the length of CardSN.
				case TRANSACTION_mifareAUTH2Ex:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();		
					int _arg1;
					_arg1 = data.readInt();		
					byte[] _arg2;
					_arg2 = data.createByteArray();	
					byte[] _arg3;
					_arg3 = data.createByteArray();	
					int _arg4;
					_arg4 = data.readInt();			
					int _result = this.mifareAUTH2Ex(
						_arg0,
						_arg1,
						_arg2,
						_arg3,
						_arg4);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}				
				// BlockNr, then only the length of DataOut. The bytes the service writes into the
				// fresh array are returned after the result.
				case TRANSACTION_mifareREADBLOCK:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();					
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {
						_arg1 = new byte[_arg1_length];
					}

					int _result = this.mifareREADBLOCK( 
						_arg0,
						_arg1);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg1);
					return true;
				}	
				// DataIn travels with its contents and is input only; the reply is the result.
				case TRANSACTION_mifareWRITEBLOCK:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();		
					byte[] _arg1;
					_arg1 = data.createByteArray();	
					int _result = this.mifareWRITEBLOCK(
						_arg0,
						_arg1);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}	
				// Same layout as mifareWRITEBLOCK: the block int, then Value with its contents.
				case TRANSACTION_mifareINCREASE:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();		
					byte[] _arg1;
					_arg1 = data.createByteArray();	
					int _result = this.mifareINCREASE(
						_arg0,
						_arg1);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}	
				// Mirrors mifareINCREASE; only the transaction code differs.
				case TRANSACTION_mifareDECREASE:		
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();		
					byte[] _arg1;
					_arg1 = data.createByteArray();	
					int _result = this.mifareDECREASE(
						_arg0,
						_arg1);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}	
				// One int, BlockNr, with a result-only reply.
				case TRANSACTION_mifareRESTORE:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();		
					int _result = this.mifareRESTORE(
						_arg0);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}	
				// Same layout as mifareRESTORE under its own code.
				case TRANSACTION_mifareTRANSFER:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();		
					int _result = this.mifareTRANSFER(
						_arg0);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				// Output-only ATQA. A caller passing a 2-byte array gets new byte[2] here, filled
				// by the service and copied back into the caller's array.
				case TRANSACTION_REQA:		
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0_length;
					_arg0_length = data.readInt();
					byte[] _arg0;
					if (_arg0_length < 0) {
						_arg0 = null;
					} else {
					_arg0 = new byte[_arg0_length];
					}
					int _result = this.REQA(
						_arg0);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg0);
					return true;
				}	
				// Identical to REQA apart from the code, so both Proxy methods must keep sending
				// only the length.
				case TRANSACTION_WUPA:		
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0_length;
					_arg0_length = data.readInt();
					byte[] _arg0;
					if (_arg0_length < 0) {
						_arg0 = null;
					} else {
					_arg0 = new byte[_arg0_length];
					}
					int _result = this.WUPA(
						_arg0);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg0);
					return true;
				}	
				// The only case with an in-and-out byte array. SNR is read with its contents and
				// handed to the implementation, and the same array, possibly changed, is written
				// back after the result. The int read after SNR is the third parameter.
				case TRANSACTION_antia:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();		
					byte[] _arg1;
					_arg1 = data.createByteArray();	
					int _arg2;
					_arg2 = data.readInt();		
					int _result = this.antia(
						_arg0,
						_arg1,
						_arg2);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg1);
					return true;
				}	
				// Mixes directions: SNR arrives with its contents and stays in the service, while
				// SAK is output-only and is the only array in the reply.
				case TRANSACTION_selecta:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();		
					byte[] _arg1;
					_arg1 = data.createByteArray();	

					int _arg2_length;
					_arg2_length = data.readInt();
					byte[] _arg2;
					if (_arg2_length < 0) {
						_arg2 = null;
					} else {
					_arg2 = new byte[_arg2_length];
					}

					int _result = this.selecta(
						_arg0,
						_arg1,
						_arg2);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg2);
					return true;
				}	
				// No arguments; the reply is the marker and result only.
				case TRANSACTION_typeAHalt:
				{
					data.enforceInterface(DESCRIPTOR);
					int _result = this.typeAHalt();
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}	
				// Four output-only buffers in ATQA, SAK, CSN, CSNLen order. Their lengths arrive in
				// that order and their contents go back in that same order after the status.
				case TRANSACTION_typeAActiveFromIdle:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					// BaudRate comes before the four lengths, matching the Proxy's write order.
					_arg0 = data.readInt();		
								
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {					
						_arg1 = new byte[_arg1_length];
					}
					
					int _arg2_length;
					_arg2_length = data.readInt();
					byte[] _arg2;
					if (_arg2_length < 0) {
						_arg2 = null;
					} else {					
						_arg2 = new byte[_arg2_length];
					}	
					
					
					int _arg3_length;
					_arg3_length = data.readInt();
					byte[] _arg3;
					if (_arg3_length < 0) {
						_arg3 = null;
					} else {					
						_arg3 = new byte[_arg3_length];
					}
					
					int _arg4_length;
					_arg4_length = data.readInt();
					byte[] _arg4;
					if (_arg4_length < 0) {
						_arg4 = null;
					} else {					
						_arg4 = new byte[_arg4_length];
					}


					int _result = this.typeAActiveFromIdle(
						_arg0,
						_arg1,
						_arg2,
						_arg3,
						_arg4);							
				
					reply.writeNoException();
					reply.writeInt(_result);					
					reply.writeByteArray(_arg1);
					reply.writeByteArray(_arg2);
					reply.writeByteArray(_arg3);
					reply.writeByteArray(_arg4);
					return true;
				}	
				// Like the idle variant, except that CSN is an input read with its contents after
				// the two output lengths. The reply therefore carries only ATQA and SAK.
				case TRANSACTION_typeAActiveFromHalt:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();	
					
					
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {					
						_arg1 = new byte[_arg1_length];
					}	

					int _arg2_length;
					_arg2_length = data.readInt();
					byte[] _arg2;
					if (_arg2_length < 0) {
						_arg2 = null;
					} else {					
						_arg2 = new byte[_arg2_length];
					}	
					
					byte[] _arg3;
					_arg3 = data.createByteArray();		
					
					int _result = this.typeAActiveFromHalt(
						_arg0,
						_arg1,
						_arg2,
						_arg3);								
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg1);
					reply.writeByteArray(_arg2);
					return true;
				}		
				
				// ATQBLen is a byte array, not an int array, so both sides use the byte-array
				// calls for it. It is read as a length only, like ATQB.
				case TRANSACTION_REQB:		
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();					
					
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {
					_arg1 = new byte[_arg1_length];
					}
					
					int _arg2_length;
					_arg2_length = data.readInt();
					byte[] _arg2;
					if (_arg2_length < 0) {
						_arg2 = null;
					} else {					
						_arg2 = new byte[_arg2_length];
					}					
					
					int _result = this.REQB(
						_arg0,
						_arg1,
						_arg2);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg1);
					reply.writeByteArray(_arg2);
					return true;
				}					
					
				// Same layout as REQB under its own code.
				case TRANSACTION_WUPB:		
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();					
					
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {
					_arg1 = new byte[_arg1_length];
					}

					int _arg2_length;
					_arg2_length = data.readInt();
					byte[] _arg2;
					if (_arg2_length < 0) {
						_arg2 = null;
					} else {					
						_arg2 = new byte[_arg2_length];
					}					
					
					int _result = this.WUPB(
						_arg0,
						_arg1,
						_arg2);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray( _arg1);
					reply.writeByteArray( _arg2);
					return true;
				}					
					
				// Both PUPI and pFSDI are handled as output-only. Only their lengths arrive, so
				// the service sees zero-filled arrays, and both are returned to overwrite the
				// caller's arrays.
				case TRANSACTION_attrib:		
				{
					data.enforceInterface(DESCRIPTOR);
					
					int _arg0_length;
					_arg0_length = data.readInt();
					byte[] _arg0;
					if (_arg0_length < 0) {
						_arg0 = null;
					} else {					
						_arg0 = new byte[_arg0_length];
					}	

					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {					
						_arg1 = new byte[_arg1_length];
					}			
					int _result = this.attrib(
						_arg0,
						_arg1);
					reply.writeNoException();
					reply.writeInt(_result);					
					reply.writeByteArray(_arg0);
					reply.writeByteArray(_arg1);
					return true;
				}		
					
				// PUPI travels with its contents and is not returned.
				case TRANSACTION_haltb:		
				{
					data.enforceInterface(DESCRIPTOR);
					byte[] _arg0;
					_arg0 = data.createByteArray();		
					int _result = this.haltb(
						_arg0);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}
				
				// A single output array, ATQB, sized by the length the Proxy sent.
				case TRANSACTION_typeBActive:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0_length;
					_arg0_length = data.readInt();
					byte[] _arg0;
					if (_arg0_length < 0) {
						_arg0 = null;
					} else {
					_arg0 = new byte[_arg0_length];
					}
					int _result = this.typeBActive(
						_arg0);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg0);
					return true;
				}		
				
				// The ATQB length comes first, then five ints in AFI, WUPB, FSDI, NoOfSlots,
				// BaudRate order. Only ATQB goes back.
				case TRANSACTION_typeBActiveEx:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0_length;
					_arg0_length = data.readInt();
					byte[] _arg0;
					if (_arg0_length < 0) {
						_arg0 = null;
					} else {
						_arg0 = new byte[_arg0_length];
					}
					
					int _arg1;
					_arg1 = data.readInt();
					int _arg2;
					_arg2 = data.readInt();
					int _arg3;
					_arg3 = data.readInt();
					int _arg4;
					_arg4 = data.readInt();
					int _arg5;
					_arg5 = data.readInt();
					
					
					int _result = this.typeBActiveEx(
							_arg0,
							_arg1,
							_arg2,
							_arg3,
							_arg4,
							_arg5
							);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg0);
					return true;
				}					
				
				// AutoBR, then the output byte-array length and the output int-array length. In
				// the reply the byte array also comes before the int array.
				case TRANSACTION_RATS:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();	
					
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {					
						_arg1 = new byte[_arg1_length];
					}		
					
					int _arg2_length;
					_arg2_length = data.readInt();
					int[] _arg2;
					if (_arg2_length < 0) {
						_arg2 = null;
					} else {
					_arg2 = new int[_arg2_length];
					}				
					
					int _result = this.RATS( 
							_arg0,
							_arg1,
							_arg2);
					reply.writeNoException();
					reply.writeInt(_result);					
					reply.writeByteArray(_arg1);
					reply.writeIntArray(_arg2);
					return true;
				}		
				
				// MaxRate and FSD are read between the two output lengths, the same place the
				// Proxy writes them. A new parameter has to go in at the same position on both
				// sides.
				case TRANSACTION_RATSEx:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();		
					
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {					
						_arg1 = new byte[_arg1_length];
					}			
					
					int _arg2;
					_arg2 = data.readInt();		
					int _arg3;
					_arg3 = data.readInt();
					
					int _arg4_length;
					_arg4_length = data.readInt();
					int[] _arg4;
					if (_arg4_length < 0) {
						_arg4 = null;
					} else {
					_arg4 = new int[_arg4_length];
					}					
					
					
					int _result = this.RATSEx(
							_arg0,
							_arg1,
							_arg2,
							_arg3,
							_arg4);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg1);
					reply.writeIntArray( _arg4);
					return true;
				}		
				

				// DataIn comes with its contents, while DataOut and DataOutLen are output-only. A
				// 256-byte DataOut and a one-int DataOutLen, for example, return as a 256-byte
				// array and a one-int array after the result.
				case TRANSACTION_APDU:
				{
					data.enforceInterface(DESCRIPTOR);
					byte[] _arg0;
					_arg0 = data.createByteArray();	
					
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {
						_arg1 = new byte[_arg1_length];
					}

					int _arg2_length;
					_arg2_length = data.readInt();
					int[] _arg2;
					if (_arg2_length < 0) {
						_arg2 = null;
					} else {
					_arg2 = new int[_arg2_length];
					}					
					
					int _result = this.APDU( 
							_arg0,
							_arg1,
							_arg2);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg1);
					reply.writeIntArray(_arg2);
					return true;
				}		
				
				// No arguments; the reply is the marker and result.
				case TRANSACTION_deselect:
				{
					data.enforceInterface(DESCRIPTOR);
					int _result = this.deselect();
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}				

				// Same shape as deselect under its own code.
				case TRANSACTION_nakPoll:
				{
					data.enforceInterface(DESCRIPTOR);
					int _result = this.nakPoll();
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}				
					
				// Same layout as APDU under its own code.
				case TRANSACTION_tclTransparent:
				{
					data.enforceInterface(DESCRIPTOR);
					byte[] _arg0;
					_arg0 = data.createByteArray();	
					
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {
						_arg1 = new byte[_arg1_length];
					}

					int _arg2_length;
					_arg2_length = data.readInt();
					int[] _arg2;
					if (_arg2_length < 0) {
						_arg2 = null;
					} else {
					_arg2 = new int[_arg2_length];
					}					
										
					int _result = this.tclTransparent( 
							_arg0,
							_arg1,
							_arg2);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg1);
					reply.writeIntArray(_arg2);
					return true;
				}	
				// The two CRC ints sit between the DataOut length and the DataOutLen length.
				case TRANSACTION_tclTransparentEx:
				{
					data.enforceInterface(DESCRIPTOR);
					byte[] _arg0;
					_arg0 = data.createByteArray();	
					
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {
						_arg1 = new byte[_arg1_length];
					}
					
					int _arg2;
					_arg2 = data.readInt();					
					int _arg3;
					_arg3 = data.readInt();

					int _arg4_length;
					_arg4_length = data.readInt();
					int[] _arg4;
					if (_arg4_length < 0) {
						_arg4 = null;
					} else {
					_arg4 = new int[_arg4_length];
					}					
										
					int _result = this.tclTransparentEx( 
							_arg0,
							_arg1,
							_arg2,
							_arg3,
							_arg4);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg1);
					reply.writeIntArray(_arg4);
					return true;
				}				
				
				// One int in; the reply is the result only.
				case TRANSACTION_tclSetTimeout:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();	
					
					int _result = this.tclSetTimeout(_arg0);
					
					reply.writeNoException();
					reply.writeInt(_result);
					
					return true;	
				}		
				
				// Two output byte arrays, ID then PMm, returned in that order.
				case TRANSACTION_felicaPolling:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0_length;
					_arg0_length = data.readInt();
					byte[] _arg0;
					if (_arg0_length < 0) {
						_arg0 = null;
					} else {
					_arg0 = new byte[_arg0_length];
					}
					
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {
					_arg1 = new byte[_arg1_length];
					}
					
					int _result = this.felicaPolling(
						_arg0,
						_arg1
						);
					
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg0);
					reply.writeByteArray(_arg1);
					return true;
				}							
					
				
				// The Timeout int sits between the two output lengths; DataIn is input only.
				case TRANSACTION_felicaReadWrite:
				{
					data.enforceInterface(DESCRIPTOR);
					byte[] _arg0;
					_arg0 = data.createByteArray();	
					
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {
						_arg1 = new byte[_arg1_length];
					}
					
					int _arg2;
					_arg2 = data.readInt();					

					int _arg3_length;
					_arg3_length = data.readInt();
					int[] _arg3;
					if (_arg3_length < 0) {
						_arg3 = null;
					} else {
					_arg3 = new int[_arg3_length];
					}					
										
					int _result = this.felicaReadWrite( 
							_arg0,
							_arg1,
							_arg2,
							_arg3);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg1);
					reply.writeIntArray(_arg3);
					return true;
				}				

				// Read order is an int, one byte, an int, then output lengths for four byte arrays
				// and one int array. The request code uses readByte to match the Proxy's
				// writeByte. All five outputs return in the same order after the result.
				case TRANSACTION_felicaPollingCards:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();					
					
					byte _arg1;
					_arg1 = data.readByte();					
					
					int _arg2;
					_arg2 = data.readInt();

					int _arg3_length;
					_arg3_length = data.readInt();
					byte[] _arg3;
					if (_arg3_length < 0) {
						_arg3 = null;
					} else {					
						_arg3 = new byte[_arg3_length];
					}
					
					int _arg4_length;
					_arg4_length = data.readInt();
					byte[] _arg4;
					if (_arg4_length < 0) {
						_arg4 = null;
					} else {					
						_arg4 = new byte[_arg4_length];
					}					
					
					int _arg5_length;
					_arg5_length = data.readInt();
					byte[] _arg5;
					if (_arg5_length < 0) {
						_arg5 = null;
					} else {					
						_arg5 = new byte[_arg5_length];
					}
					
					int _arg6_length;
					_arg6_length = data.readInt();
					byte[] _arg6;
					if (_arg6_length < 0) {
						_arg6 = null;
					} else {					
						_arg6 = new byte[_arg6_length];
					}
					
					int _arg7_length;
					_arg7_length = data.readInt();
					int[] _arg7;
					if (_arg7_length < 0) {
						_arg7 = null;
					} else {
					_arg7 = new int[_arg7_length];
					}					
										
					int _result = this.felicaPollingCards (
						_arg0,
						_arg1,
						_arg2,
						_arg3,
						_arg4,
						_arg5,
						_arg6,
						_arg7
						);
					
					reply.writeNoException();
					reply.writeInt(_result);
					
					reply.writeByteArray(_arg3);
					reply.writeByteArray(_arg4);
					reply.writeByteArray(_arg5);
					reply.writeByteArray(_arg6);
					reply.writeIntArray(_arg7);
					
					return true;
				}	
				
				// Same layout as felicaReadWrite under its own code.
				case TRANSACTION_felicaCommunicateThru:
				{
					data.enforceInterface(DESCRIPTOR);
					byte[] _arg0;
					_arg0 = data.createByteArray();	
					
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {
						_arg1 = new byte[_arg1_length];
					}
					
					int _arg2;
					_arg2 = data.readInt();					

					int _arg3_length;
					_arg3_length = data.readInt();
					int[] _arg3;
					if (_arg3_length < 0) {
						_arg3 = null;
					} else {
					_arg3 = new int[_arg3_length];
					}					
										
					int _result = this.felicaCommunicateThru( 
							_arg0,
							_arg1,
							_arg2,
							_arg3);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg1);
					reply.writeIntArray(_arg3);
					return true;
				}							
					
					
				// ID is output-only and comes first, followed by the Timeout int and the output
				// int array.
				case TRANSACTION_ppPolling:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0_length;
					_arg0_length = data.readInt();
					byte[] _arg0;
					if (_arg0_length < 0) {
						_arg0 = null;
					} else {
					_arg0 = new byte[_arg0_length];
					}
					
					
					int _arg1;
					_arg1 = data.readInt();		
					
					int _arg2_length;
					_arg2_length = data.readInt();
					int[] _arg2;
					if (_arg2_length < 0) {
						_arg2 = null;
					} else {
					_arg2 = new int[_arg2_length];
					}
					
					int _result = this.ppPolling(
						_arg0,
						_arg1,
						_arg2
						);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg0);
					reply.writeIntArray(_arg2);
					return true;
				}							
					
				
				// DataIn with its contents; the reply is the result only.
				case TRANSACTION_ppActivation:
				{
					data.enforceInterface(DESCRIPTOR);
					
						byte[] _arg0;
						_arg0 = data.createByteArray();
					
					int _result = this.ppActivation(
						_arg0
						);
					
					
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}	
				
				// Same shape as felicaCommunicateThru: input data, the output buffer length,
				// Timeout, and the output length array.
				case TRANSACTION_ppAPDU:
				{
					data.enforceInterface(DESCRIPTOR);
					byte[] _arg0;
					_arg0 = data.createByteArray();	
					
					
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {
					_arg1 = new byte[_arg1_length];
					}
										
					int _arg2;
					_arg2 = data.readInt();		
					
					int _arg3_length;
					_arg3_length = data.readInt();
					int[] _arg3;
					if (_arg3_length < 0) {
						_arg3 = null;
					} else {
					_arg3 = new int[_arg3_length];
					}
					
					
					int _result = this.ppAPDU( 
						_arg0,
						_arg1,
						_arg2,
						_arg3
						);
					reply.writeNoException();
					reply.writeInt(_result);
					
					reply.writeByteArray(_arg1);
					reply.writeIntArray(_arg3);
					return true;
				}	
					
				
				// One int; the reply is the result only.
				case TRANSACTION_ppRemoval:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0;
					_arg0 = data.readInt();		
					int _result = this.ppRemoval(_arg0);
					
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}		
				
				// Three single bytes read with readByte, then the DataOut length. Only DataOut
				// comes back.
				case TRANSACTION_mifareREADE2:
				{
					data.enforceInterface(DESCRIPTOR);
					byte _arg0;
					_arg0 = data.readByte();	
					byte _arg1;
					_arg1 = data.readByte();					
					byte _arg2;
					_arg2 = data.readByte();						
					
					int _arg3_length;
					_arg3_length = data.readInt();
					byte[] _arg3;
					if (_arg3_length < 0) {
						_arg3 = null;
					} else {
					_arg3 = new byte[_arg3_length];
					}
					
					int _result = this.mifareREADE2( 
							_arg0,
							_arg1,
							_arg2,
							_arg3);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg3);
					return true;
				}		
				
				// Three bytes, then DataIn with its contents; only the result returns.
				case TRANSACTION_mifareWRITEE2:
				{
					data.enforceInterface(DESCRIPTOR);
					byte _arg0;
					_arg0 = data.readByte();	
					byte _arg1;
					_arg1 = data.readByte();					
					byte _arg2;
					_arg2 = data.readByte();						
					byte[] _arg3;
					_arg3 = data.createByteArray();	
					
					int _result = this.mifareWRITEE2(
							_arg0,
							_arg1,
							_arg2,
							_arg3);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}				
				
				// Two bytes; the reply is the result only.
				case TRANSACTION_mifareLOADKEYE2:
				{
					data.enforceInterface(DESCRIPTOR);
					byte _arg0;
					_arg0 = data.readByte();						
					byte _arg1;
					_arg1 = data.readByte();						
					int _result = this.mifareLOADKEYE2(
							_arg0,
							_arg1);
					reply.writeNoException();
					reply.writeInt(_result);
					return true;
				}					

				
				// Request order is DataIn contents, SendLastBits, output lengths for DataOut,
				// DataOutLen and RecvLastBits, then three ints. The three output arrays return in
				// that order after the result, and the trailing ints are inputs only.
				case TRANSACTION_tclTransparentRaw:
				{
					data.enforceInterface(DESCRIPTOR);
					byte[] _arg0;
					_arg0 = data.createByteArray();	
					

					int _arg1;
					_arg1 = data.readInt();	

					
				
					
					int _arg2_length;
					_arg2_length = data.readInt();
					byte[] _arg2;
					if (_arg2_length < 0) {
						_arg2 = null;
					} else {
						_arg2 = new byte[_arg2_length];
					}
					
					
					
					
					int _arg3_length;
					_arg3_length = data.readInt();
					int[] _arg3;
					if (_arg3_length < 0) {
						_arg3 = null;
					} else {
						_arg3 = new int[_arg3_length];
					}
					
					int _arg4_length;
					_arg4_length = data.readInt();
					int[] _arg4;
					if (_arg4_length < 0) {
						_arg4 = null;
					} else {
					_arg4 = new int[_arg4_length];
					}
					
					int _arg5;
					_arg5 = data.readInt();	
					int _arg6;
					_arg6 = data.readInt();	
					int _arg7;
					_arg7 = data.readInt();	
					
					int _result = this.tclTransparentRaw(
						_arg0,
						_arg1,
						_arg2,
						_arg3,
						_arg4,
						_arg5,
						_arg6,
						_arg7
					);
					
					reply.writeNoException();
					reply.writeInt(_result);			

					reply.writeByteArray(_arg2);					
					reply.writeIntArray(_arg3);										
					reply.writeIntArray(_arg4);
										
					return true;
				}					
					
					
				// Unlike most cases, the int array Technology comes before the byte arrays, both
				// in the request lengths and in the reply. The Proxy reads them back in that same
				// order.
				case TRANSACTION_ecpPollingV2:
				{
					data.enforceInterface(DESCRIPTOR);
					byte[] _arg0;
					_arg0 = data.createByteArray();						
														
					int _arg1_length;
					_arg1_length = data.readInt();
					int[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {
					_arg1 = new int[_arg1_length];
					}					
					
					int _arg2_length;
					_arg2_length = data.readInt();
					byte[] _arg2;
					if (_arg2_length < 0) {
						_arg2 = null;
					} else {
					_arg2 = new byte[_arg2_length];
					}					

					int _arg3_length;
					_arg3_length = data.readInt();
					byte[] _arg3;
					if (_arg3_length < 0) {
						_arg3 = null;
					} else {
					_arg3 = new byte[_arg3_length];
					}					
					
					int _result = this.ecpPollingV2( 
							_arg0,
							_arg1,
							_arg2,
							_arg3);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeIntArray(_arg1);					
					reply.writeByteArray(_arg2);					
					reply.writeByteArray(_arg3);					
					return true;
				}				
					
				
				// One output array, atqa; the reply is the result followed by atqa.
				case TRANSACTION_getTypeAAtqa:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0_length;
					_arg0_length = data.readInt();
					byte[] _arg0;
					if (_arg0_length < 0) {
						_arg0 = null;
					} else {
						_arg0 = new byte[_arg0_length];
					}
					int _result = this.getTypeAAtqa( _arg0);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg0);
					return true;
				}			
				
				
				// Same as getTypeAAtqa, with sak as the output array.
				case TRANSACTION_getTypeASak:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0_length;
					_arg0_length = data.readInt();
					byte[] _arg0;
					if (_arg0_length < 0) {
						_arg0 = null;
					} else {
						_arg0 = new byte[_arg0_length];
					}
					int _result = this.getTypeASak( _arg0);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg0);
					return true;
				}		
				
				
				// Two output byte arrays, atqb then atqblen, returned in that order.
				case TRANSACTION_getTypeBAtqb:
				{
					data.enforceInterface(DESCRIPTOR);
					int _arg0_length;
					_arg0_length = data.readInt();
					byte[] _arg0;
					if (_arg0_length < 0) {
						_arg0 = null;
					} else {
						_arg0 = new byte[_arg0_length];
					}
					int _arg1_length;
					_arg1_length = data.readInt();
					byte[] _arg1;
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {
						_arg1 = new byte[_arg1_length];
					}
					int _result = this.getTypeBAtqb( _arg0,_arg1);
					reply.writeNoException();
					reply.writeInt(_result);
					reply.writeByteArray(_arg0);
					reply.writeByteArray(_arg1);
					return true;
				}						
				
			}
			// Codes outside this switch are left to Binder.onTransact, which handles the
			// framework's own codes.
			return super.onTransact(code, data, reply, flags);
		}
		/**
		 * Client-side implementation that asInterface creates for a binder in another process.
		 * Every method follows the same steps: obtain, write, transact, read, recycle. Because
		 * flags is 0, each call blocks until the service replies.
		 */
		private static class Proxy implements ICLAPI {

			/**
			 * Binder of the service; every call goes through its transact.
			 */
			private IBinder mRemote;
			Proxy(IBinder remote) {
				mRemote = remote;
			}
			/**
			 * Returns the remote binder rather than this object, so passing the interface along
			 * hands over the service's binder.
			 */
			public IBinder asBinder() {
				return mRemote;
			}
			/**
			 * Not declared in ICLAPI; it only reports the token this Proxy writes.
			 */
			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}
			
			/**
			 * Template for every method below: two Parcels from the pool, the token first,
			 * arguments in the Stub's read order, a synchronous transact, readException, then the
			 * result. The finally block recycles both Parcels even when transact or readException
			 * throws.
			 */
			public int initComm(int BaudRate ) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				// Set only so the variable is definitely assigned. Any exception in the try leaves
				// the method before the return.
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(BaudRate);
					mRemote.transact(Stub.TRANSACTION_initComm, _data, _reply,0);
					// Rethrows an exception the Stub wrote in place of the no-exception marker. It
					// must run before readInt, because the marker comes before the result in the
					// reply.
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}		
			
			/**
			 * No result is read, matching the Stub's marker-only reply.
			 */
			public void closeComm( ) throws RemoteException  
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_closeComm, _data, _reply,0);
					_reply.readException();					
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return ;	
			}			
			
			/**
			 * The request is the token alone; powerOn, powerOff and reset below are built the same
			 * way.
			 */
			public int init( ) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_init, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				
				return _result;
			}	

			public int powerOn( ) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_powerOn, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	

			public int powerOff( ) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_powerOff, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}			
			
			public int reset( ) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_reset, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}

			/**
			 * The ints are written in parameter order, which must match the three readInt calls in
			 * the Stub.
			 */
			public int setBaudrate( 
				int IsTypeA,
				int TxBR,
				int RxBR ) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(IsTypeA);
					_data.writeInt(TxBR);
					_data.writeInt(RxBR);
					mRemote.transact(Stub.TRANSACTION_setBaudrate, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	

			/**
			 * Buf and Len are output-only. Their current contents are never sent, only their
			 * lengths, and after the call they hold whatever the service wrote.
			 */
			public int getAntennaParam( 
				int Type, 
				int Rate, 
				byte[] Buf, 
				int[] Len ) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(Type);
					_data.writeInt(Rate);
					// -1 is the null marker that the Stub turns back into a null argument.
					if (Buf == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(Buf.length);
					}
					if (Len == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(Len.length);
					}					
					mRemote.transact(Stub.TRANSACTION_getAntennaParam, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					// Copies the returned bytes into the caller's own Buf. This works because the
					// Stub returns an array of exactly Buf.length bytes.
					_reply.readByteArray(Buf);
					_reply.readIntArray(Len);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}			
			
			public int setAntennaParam( 
					int Type, 
					int Rate) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;									
					
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(Type);
					_data.writeInt(Rate);
					mRemote.transact(Stub.TRANSACTION_setAntennaParam, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			/**
			 * DataOut is written with its contents, and nothing besides the result is read back.
			 * Through this Proxy the caller's DataOut is left as it was.
			 */
			public int tuneAntennaParam(
					int Type, 
					int Mode,
					byte[] DataOut) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
					
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(Type);
					_data.writeInt(Mode);
					_data.writeByteArray(DataOut);
					mRemote.transact(Stub.TRANSACTION_tuneAntennaParam, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}					
		
			/**
			 * Status is output-only. A one-element array, for example, comes back holding the
			 * value the service placed at index 0.
			 */
			public int powerStatus( 
				int[] Status ) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if (Status == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(Status.length);

					}
					mRemote.transact(Stub.TRANSACTION_powerStatus, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readIntArray(Status);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}		
			
			
			
			
			public int setPowerModeParm( 
					int Auto, 
					int AutoOffTime,
					int LEDOn
					) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(Auto);
					_data.writeInt(AutoOffTime);
					_data.writeInt(LEDOn);					
					mRemote.transact(Stub.TRANSACTION_setPowerModeParm, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			/**
			 * Sends the three ints exactly as setPowerModeParm does and reads only the result. The
			 * caller's values stay as they were because they are passed by value.
			 */
			public int getPowerModeParm( 
					int Auto, 
					int AutoOffTime,
					int LEDOn
					) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(Auto);
					_data.writeInt(AutoOffTime);
					_data.writeInt(LEDOn);					
					mRemote.transact(Stub.TRANSACTION_getPowerModeParm, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			
			/**
			 * nIndex then OnOff, matching the Stub's two reads.
			 */
			public int LEDSet( 
					int nIndex, 
					int OnOff
					) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(nIndex);
					_data.writeInt(OnOff);
					mRemote.transact(Stub.TRANSACTION_LEDSet, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}		
		
			/**
			 * Key goes out with its contents. A null Key is written as a null array, which the
			 * Stub's createByteArray returns as null.
			 */
			public int mifareLOADKEY( 
				byte[] Key) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(Key);
					mRemote.transact(Stub.TRANSACTION_mifareLOADKEY, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
		
			
			/**
			 * CardSN is input only and is not read back.
			 */
			public int mifareAUTHEx( 
				int KeyType, 
				int BlockNr,
				byte[] CardSN) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(KeyType);
					_data.writeInt(BlockNr);					
					_data.writeByteArray(CardSN);
					mRemote.transact(Stub.TRANSACTION_mifareAUTHEx, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			/**
			 * CardSNLen is sent separately from CardSN, so the service receives whatever count the
			 * caller passes, even if it differs from CardSN.length.
			 */
			public int mifareAUTH2Ex( 
					int KeyType, 
					int BlockNr,
					byte[] KeyIn,
					byte[] CardSN,
					int CardSNLen) throws RemoteException 
			{
					Parcel _data = Parcel.obtain();
					Parcel _reply = Parcel.obtain();
					int _result=0;
					try {
						_data.writeInterfaceToken(DESCRIPTOR);
						_data.writeInt(KeyType);
						_data.writeInt(BlockNr);					
						_data.writeByteArray(KeyIn);
						_data.writeByteArray(CardSN);
						_data.writeInt(CardSNLen);
						mRemote.transact(Stub.TRANSACTION_mifareAUTH2Ex, _data, _reply,0);
						_reply.readException();
						_result = _reply.readInt();
					} finally {
						_reply.recycle();
						_data.recycle();
					}
					return _result;
			}				
		
			/**
			 * The caller sizes DataOut beforehand. Its length sets both the buffer the Stub
			 * allocates and the number of bytes copied back.
			 */
			public int mifareREADBLOCK(
					int BlockNr,
					byte[] DataOut) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(BlockNr);
					if (DataOut == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOut.length);
					}
					mRemote.transact(Stub.TRANSACTION_mifareREADBLOCK, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(DataOut);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}				
			
			/**
			 * DataIn goes out with its contents and is left unchanged on return.
			 */
			public int mifareWRITEBLOCK( 
				int BlockNr,
				byte[] DataIn) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(BlockNr);
					_data.writeByteArray(DataIn);
					mRemote.transact(Stub.TRANSACTION_mifareWRITEBLOCK, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			/**
			 * Value goes out with its contents, as in mifareWRITEBLOCK.
			 */
			public int mifareINCREASE( 
				int BlockNr, 
				byte[] Value) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(BlockNr);
					_data.writeByteArray(Value);
					mRemote.transact(Stub.TRANSACTION_mifareINCREASE, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			/**
			 * Same wire shape as mifareINCREASE under its own code.
			 */
			public int mifareDECREASE( 
				int BlockNr,
				byte[] Value) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(BlockNr);
					_data.writeByteArray(Value);
					mRemote.transact(Stub.TRANSACTION_mifareDECREASE, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			/**
			 * Sends BlockNr only.
			 */
			public int mifareRESTORE( 
				int BlockNr) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(BlockNr);
					mRemote.transact(Stub.TRANSACTION_mifareRESTORE, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			/**
			 * Same shape as mifareRESTORE under its own code.
			 */
			public int mifareTRANSFER( 
				int BlockNr) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(BlockNr);
					mRemote.transact(Stub.TRANSACTION_mifareTRANSFER, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			/**
			 * ATQA is filled from the reply; its prior contents are not sent.
			 */
			public int REQA( byte[] ATQA	) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if (ATQA == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(ATQA.length);
						}					
					mRemote.transact(Stub.TRANSACTION_REQA, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(ATQA);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			/**
			 * Same as REQA under TRANSACTION_WUPA.
			 */
			public int WUPA( byte[] ATQA	) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if (ATQA == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(ATQA.length);
						}				
					mRemote.transact(Stub.TRANSACTION_WUPA, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(ATQA);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			
			/**
			 * SNR is sent with its contents and then overwritten in place from the reply, so it
			 * serves as both input and output. The reply array has the same length because the
			 * Stub returns the array it built from these contents.
			 */
			public int antia(
				int SelCode, 
				byte[] SNR,
				int Cnt 
					) throws RemoteException 
				{
					Parcel _data = Parcel.obtain();
					Parcel _reply = Parcel.obtain();
					int _result=0;
					try {
						_data.writeInterfaceToken(DESCRIPTOR);
						_data.writeInt(SelCode);
						_data.writeByteArray(SNR);						
						_data.writeInt(Cnt);
						mRemote.transact(Stub.TRANSACTION_antia, _data, _reply,0);
						_reply.readException();
						_result = _reply.readInt();
						_reply.readByteArray(SNR);	
					} finally {
						_reply.recycle();
						_data.recycle();
					}
					return _result;
				}			
			
			
			
			/**
			 * SNR is input only; SAK is output only and is overwritten from the reply.
			 */
			public int selecta(
				int SelCode, 
				byte[] SNR,
				byte[] SAK
					) throws RemoteException 
					{
						Parcel _data = Parcel.obtain();
						Parcel _reply = Parcel.obtain();
						int _result=0;
						try {
							_data.writeInterfaceToken(DESCRIPTOR);
							_data.writeInt(SelCode);
							_data.writeByteArray(SNR);						
							
							if (SAK == null) {
								_data.writeInt(-1);
							} else {
								_data.writeInt(SAK.length);
							}								
							mRemote.transact(Stub.TRANSACTION_selecta, _data, _reply,0);
							_reply.readException();
							_result = _reply.readInt();
							_reply.readByteArray(SAK);
						} finally {
							_reply.recycle();
							_data.recycle();
						}
						return _result;
					}		
		
			/**
			 * The request is the token alone; the reply is the result.
			 */
			public int	typeAHalt(	) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					mRemote.transact(Stub.TRANSACTION_typeAHalt, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}				
				return _result;
			}	


			/**
			 * The caller allocates all four arrays before the call. Their old contents are never
			 * sent, and each is overwritten from the reply, so each must have the length the
			 * caller wants filled.
			 */
			public int	typeAActiveFromIdle(
				int BaudRate, 
				byte[] ATQA,
				byte[] SAK,
				byte[] CSN,
				byte[] CSNLen	
					) throws RemoteException 
				{
					Parcel _data = Parcel.obtain();
					Parcel _reply = Parcel.obtain();
					int _result=0;
					try {
						_data.writeInterfaceToken(DESCRIPTOR);
						_data.writeInt(BaudRate);

						if (ATQA == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(ATQA.length);
						}	

						if (SAK == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(SAK.length);
						}
						
						if (CSN == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(CSN.length);
						}						

						if (CSNLen == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(CSNLen.length);
						}				
						
						
						
						mRemote.transact(Stub.TRANSACTION_typeAActiveFromIdle, _data, _reply,0);
						_reply.readException();
						_result = _reply.readInt();
						_reply.readByteArray(ATQA);
						_reply.readByteArray(SAK);
						_reply.readByteArray(CSN);
						_reply.readByteArray(CSNLen);
						
					} finally {
						_reply.recycle();
						_data.recycle();
					}
					return _result;
				}	

			
			/**
			 * Here CSN is an input sent with its contents, unlike typeAActiveFromIdle, where the
			 * service fills CSN. Only ATQA and SAK are read back.
			 */
			public int	typeAActiveFromHalt(
				int BaudRate, 
				byte[] ATQA,
				byte[] SAK,				
				byte[] CSN ) throws RemoteException 
				{
					Parcel _data = Parcel.obtain();
					Parcel _reply = Parcel.obtain();
					int _result=0;
					try {
						_data.writeInterfaceToken(DESCRIPTOR);
						_data.writeInt(BaudRate);
						if (ATQA == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(ATQA.length);
						}
						if (SAK == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(SAK.length);
						}				
						_data.writeByteArray(CSN);
						mRemote.transact(Stub.TRANSACTION_typeAActiveFromHalt, _data, _reply,0);
						_reply.readException();
						_result = _reply.readInt();
						_reply.readByteArray(ATQA);
						_reply.readByteArray(SAK);
					} finally {
						_reply.recycle();
						_data.recycle();
					}
					return _result;
				}	

							
			/**
			 * Shared layout with WUPB: the AFI int, then lengths of two output buffers, copied
			 * back in ATQB, ATQBLen order.
			 */
			public int REQB(int AFI, byte[] ATQB,byte[] ATQBLen) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(AFI);
					if (ATQB == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(ATQB.length);
						}					
					if (ATQBLen == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(ATQBLen.length);
						}									
					mRemote.transact(Stub.TRANSACTION_REQB, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(ATQB);
					_reply.readByteArray(ATQBLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			

			/**
			 * Identical to REQB except for TRANSACTION_WUPB.
			 */
			public int WUPB(int AFI, byte[] ATQB,byte[] ATQBLen) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(AFI);
					if (ATQB == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(ATQB.length);
						}					
					if (ATQBLen == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(ATQBLen.length);
						}									
					mRemote.transact(Stub.TRANSACTION_WUPB, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(ATQB);
					_reply.readByteArray(ATQBLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}
			

			/**
			 * PUPI and pFSDI are both sent as lengths only, so the caller's PUPI bytes do not
			 * reach the service by this path. Both arrays are overwritten from the reply.
			 */
			public int attrib(byte[] PUPI,byte[] pFSDI) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if (PUPI == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(PUPI.length);
					}					
					if (pFSDI == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(pFSDI.length);
					}					
					mRemote.transact(Stub.TRANSACTION_attrib, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();					
					_reply.readByteArray(PUPI);
					_reply.readByteArray(pFSDI);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
		
			
			/**
			 * PUPI is sent with its contents here, unlike attrib, and is not read back.
			 */
			public int haltb(byte[] PUPI) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(PUPI);
					mRemote.transact(Stub.TRANSACTION_haltb, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			
			


			/**
			 * ATQB is output only, and only its length is sent.
			 */
			public int	typeBActive(byte[] ATQB ) throws RemoteException 
				{
					Parcel _data = Parcel.obtain();
					Parcel _reply = Parcel.obtain();
					int _result=0;
					try {
						_data.writeInterfaceToken(DESCRIPTOR);
						if (ATQB == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(ATQB.length);
						}					
						mRemote.transact(Stub.TRANSACTION_typeBActive, _data, _reply,0);
						_reply.readException();
						_result = _reply.readInt();
						_reply.readByteArray(ATQB);
					} finally {
						_reply.recycle();
						_data.recycle();
					}
					return _result;
				}	

			/**
			 * The fifth parameter is named NumAntiColSlot here and NoOfSlots in the interface. It
			 * is the fourth of the five ints written after the ATQB length.
			 */
			public int	typeBActiveEx(
				byte[] ATQB, 
				int AFI,
				int WUPB,
				int FSDI,
				int NumAntiColSlot,	
				int BaudRate
					) throws RemoteException 
				{
					Parcel _data = Parcel.obtain();
					Parcel _reply = Parcel.obtain();
					int _result=0;
					try {
						_data.writeInterfaceToken(DESCRIPTOR);
						if (ATQB == null) {
							_data.writeInt(-1);
						} else {
							_data.writeInt(ATQB.length);
						}	
						_data.writeInt(AFI);
						_data.writeInt(WUPB);
						_data.writeInt(FSDI);
						_data.writeInt(NumAntiColSlot);
						_data.writeInt(BaudRate);
						mRemote.transact(Stub.TRANSACTION_typeBActiveEx, _data, _reply,0);
						_reply.readException();
						_result = _reply.readInt();
						_reply.readByteArray(ATQB);						
					} finally {
						_reply.recycle();
						_data.recycle();
					}
					return _result;
				}	
			

			
			/**
			 * ATSLen fills the int-array slot of RATS. Its length is sent and the service's values
			 * are copied into it.
			 */
			public int RATS(int AutoBR, byte[] ATS,int[] ATSLen
					) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(AutoBR);
					if (ATS == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(ATS.length);
					}					

					
					if (ATSLen == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(ATSLen.length);
					}						
					
					
					mRemote.transact(Stub.TRANSACTION_RATS, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();					
					_reply.readByteArray(ATS);
					_reply.readIntArray(ATSLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
		
			
			/**
			 * ATS and ATSLen are output-only. MaxRate and FSD are written between their two
			 * lengths to match the Stub's read order.
			 */
			public int RATSEx(
				int AutoBR, 
				byte[] ATS,
				int MaxRate,
				int FSD,
				int[] ATSLen
					) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeInt(AutoBR);
					
					
					if (ATS == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(ATS.length);
					}					
					
					_data.writeInt(MaxRate);
					_data.writeInt(FSD);
					
					if (ATSLen == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(ATSLen.length);
					}						
					
					
					mRemote.transact(Stub.TRANSACTION_RATSEx, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(ATS);
					_reply.readIntArray(ATSLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			

			
			/**
			 * DataIn is sent with its contents. The service can place at most DataOut.length
			 * bytes, since the Stub gives it an array of only that size. DataOutLen's elements
			 * come back as ints.
			 */
			public int APDU(byte[] DataIn,byte[] DataOut,int[] DataOutLen) 
					throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(DataIn);
					if (DataOut == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOut.length);
					}				
					
					if (DataOutLen == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOutLen.length);
					}						
					
					
					mRemote.transact(Stub.TRANSACTION_APDU, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(DataOut);
					_reply.readIntArray(DataOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}		


			/**
			 * The request is the token alone; the reply is the result.
			 */
			public int deselect() throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);				
					mRemote.transact(Stub.TRANSACTION_deselect, _data, _reply,0);					
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	

			
			/**
			 * Same shape as deselect under its own code.
			 */
			public int nakPoll() throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);				
					mRemote.transact(Stub.TRANSACTION_nakPoll, _data, _reply,0);					
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}				
			
			/**
			 * Same wire shape as APDU under its own code.
			 */
			public int tclTransparent(byte[] DataIn,byte[] DataOut,int[] DataOutLen) 
					throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(DataIn);
					if (DataOut == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOut.length);
					}				
					
					if (DataOutLen == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOutLen.length);
					}						
					
					
					mRemote.transact(Stub.TRANSACTION_tclTransparent, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(DataOut);
					_reply.readIntArray(DataOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			/**
			 * Written in parameter order: DataIn contents, the DataOut length, both CRC ints, then
			 * the DataOutLen length.
			 */
			public int tclTransparentEx(byte[] DataIn,byte[] DataOut,int TxCrcEnable,int RxCrcEnable,int[] DataOutLen) 
					throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(DataIn);
					if (DataOut == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOut.length);
					}				
					_data.writeInt(TxCrcEnable);
					_data.writeInt(RxCrcEnable);
					
					if (DataOutLen == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOutLen.length);
					}						
					
					
					mRemote.transact(Stub.TRANSACTION_tclTransparentEx, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(DataOut);
					_reply.readIntArray(DataOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
					
			
			/**
			 * Sends only the Timeout int.
			 */
			public int tclSetTimeout(int Timeout ) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);									
					_data.writeInt(Timeout);
					mRemote.transact(Stub.TRANSACTION_tclSetTimeout, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}	
			
			/**
			 * ID and PMm are output-only and are filled in that order from the reply.
			 */
			public int felicaPolling(byte[] ID,byte[] PMm) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					
					if (ID == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(ID.length);
					}
					
					if (PMm == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(PMm.length);
					}
					
					mRemote.transact(Stub.TRANSACTION_felicaPolling, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(ID);
					_reply.readByteArray(PMm);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}				
			
			
			/**
			 * Timeout is sent as an int between the two output lengths; DataIn is input only.
			 */
			public int felicaReadWrite(byte[] DataIn,byte[] DataOut,int Timeout,int[] DataOutLen) 
					throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(DataIn);
					if (DataOut == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOut.length);
					}				
					
					_data.writeInt(Timeout);
					
					if (DataOutLen == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOutLen.length);
					}						
					
					
					mRemote.transact(Stub.TRANSACTION_felicaReadWrite, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(DataOut);
					_reply.readIntArray(DataOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}				
			
			
			/**
			 * ucRequestCode goes through writeByte, matched by readByte in the Stub. The four byte
			 * arrays and usRespNum are output-only and are refilled in declaration order.
			 */
			public int felicaPollingCards(int usSystemCode,
				byte ucRequestCode,
				int ucNumOfCards,
				byte[] pstResp_IDm,
				byte[] pstResp_PMm, 
				byte[] pstResp_ReqDataEn,
				byte[] pstResp_ReqData, 
				int[] usRespNum) 
					throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR); 
					_data.writeInt(usSystemCode);
					_data.writeByte(ucRequestCode);
					_data.writeInt(ucNumOfCards);					
					if (pstResp_IDm == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(pstResp_IDm.length);
					}
					
					if (pstResp_PMm == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(pstResp_PMm.length);
					}	
					
					if (pstResp_ReqDataEn == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(pstResp_ReqDataEn.length);
					}
					
					if (pstResp_ReqData == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(pstResp_ReqData.length);
					}						
					
					
					if (usRespNum == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(usRespNum.length);
					}							
					
					
					mRemote.transact(Stub.TRANSACTION_felicaPollingCards, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					
					_reply.readByteArray(pstResp_IDm);
					_reply.readByteArray(pstResp_PMm);
					_reply.readByteArray(pstResp_ReqDataEn);
					_reply.readByteArray(pstResp_ReqData);
					_reply.readIntArray(usRespNum);

				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}						
			
			
			/**
			 * Same wire shape as felicaReadWrite under its own code.
			 */
			public int felicaCommunicateThru(byte[] DataIn,byte[] DataOut,int Timeout,int[] DataOutLen) 
					throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(DataIn);
					if (DataOut == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOut.length);
					}				
					
					_data.writeInt(Timeout);		
					
					if (DataOutLen == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOutLen.length);
					}				
					
					
					mRemote.transact(Stub.TRANSACTION_felicaCommunicateThru, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(DataOut);
					_reply.readIntArray(DataOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}				
			
			
			/**
			 * ID is output-only. Timeout goes between its length and the DataOutLen length.
			 */
			public int ppPolling(byte[] ID,int Timeout,int[] DataOutLen) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);					
					if (ID == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(ID.length);
					}
					_data.writeInt(Timeout);		
					if (DataOutLen == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOutLen.length);
					}		
					
					mRemote.transact(Stub.TRANSACTION_ppPolling, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(ID);
					_reply.readIntArray(DataOutLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}				
			
			/**
			 * DataIn goes out with its contents; the reply is the result only.
			 */
			public int ppActivation(byte[] DataIn) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);	
					_data.writeByteArray(DataIn);					
					mRemote.transact(Stub.TRANSACTION_ppActivation, _data, _reply,0);					
					_reply.readException();
					_result = _reply.readInt();					
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}						
			
			/**
			 * DataOut and DataOutLen are overwritten from the reply; DataIn is input only.
			 */
			public int ppAPDU(byte[] DataIn,byte[] DataOut,int Timeout,int[] DataOutLen) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);		
					
					_data.writeByteArray(DataIn);
					
					if (DataOut == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOut.length);
					}					
					
					_data.writeInt(Timeout);				
					
					if (DataOutLen == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOutLen.length);
					}											
					
					mRemote.transact(Stub.TRANSACTION_ppAPDU, _data, _reply,0);
					_reply.readException();
					
					_result = _reply.readInt();
					_reply.readByteArray(DataOut);					
					_reply.readIntArray(DataOutLen);					
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}						
			
			
			/**
			 * Sends only the timeout int.
			 */
			public int ppRemoval(int timeout) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);	
					_data.writeInt(timeout);					
					mRemote.transact(Stub.TRANSACTION_ppRemoval, _data, _reply,0);					
					_reply.readException();
					_result = _reply.readInt();					
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}		

			
			/**
			 * The three bytes are written in AddrMSB, AddrLSB, NumByte order. The size of the
			 * buffer the service gets comes from DataOut's length, not from NumByte, and both
			 * values are sent independently.
			 */
			public int mifareREADE2( byte	AddrMSB, byte AddrLSB,byte NumByte,byte[] DataOut) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByte(AddrMSB);
					_data.writeByte(AddrLSB);
					_data.writeByte(NumByte);
					if (DataOut == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOut.length);
					}
					
					mRemote.transact(Stub.TRANSACTION_mifareREADE2, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(DataOut);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}				
			
			
			/**
			 * Three bytes, then DataIn with its contents; only the result is read.
			 */
			public int mifareWRITEE2( byte	AddrMSB, byte AddrLSB,byte NumByte,byte[] DataIn) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByte(AddrMSB);
					_data.writeByte(AddrLSB);
					_data.writeByte(NumByte);
					_data.writeByteArray(DataIn);
					
					mRemote.transact(Stub.TRANSACTION_mifareWRITEE2, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}			
			
			
			
			/**
			 * Two bytes in AddrMSB, AddrLSB order; the reply is the result only.
			 */
			public int mifareLOADKEYE2( byte	AddrMSB, byte AddrLSB) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByte(AddrMSB);
					_data.writeByte(AddrLSB);
					mRemote.transact(Stub.TRANSACTION_mifareLOADKEYE2, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
			}		
			
			/**
			 * DataOut, DataOutLen and RecvLastBits are output-only and are filled from the reply
			 * in that order. SendLastBits and the three trailing ints are inputs only.
			 */
			public int tclTransparentRaw(byte[] DataIn,
				int SendLastBits,
				byte[] DataOut,
				int[] DataOutLen,
				int[] RecvLastBits,
				int TxCrcEnable,
				int RxCrcEnable,
				int fFrameReception) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(DataIn);
					
					_data.writeInt(SendLastBits);

					if (DataOut == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOut.length);
					}					

					
					
					if (DataOutLen == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(DataOutLen.length);
					}					


					
					if (RecvLastBits == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(RecvLastBits.length);
					}					
					
						
					_data.writeInt(TxCrcEnable);
					_data.writeInt(RxCrcEnable);
					_data.writeInt(fFrameReception);

					
					mRemote.transact(Stub.TRANSACTION_tclTransparentRaw, _data, _reply,0);
					_reply.readException();
					
					_result = _reply.readInt();
					
					_reply.readByteArray(DataOut);					
					_reply.readIntArray(DataOutLen);	
					_reply.readIntArray(RecvLastBits);	


				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;
				
			
			}							
					
			
			/**
			 * CmdBuf is sent with its contents. Technology, Uid and UidLen are output-only and are
			 * read back with the int array first, to match the Stub's reply.
			 */
			public int ecpPollingV2 (byte[] CmdBuf,
				int[] Technology,
				byte[] Uid,
				byte[] UidLen) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {					
					_data.writeInterfaceToken(DESCRIPTOR);
					_data.writeByteArray(CmdBuf);

					if (Technology == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(Technology.length);
					}					

					if (Uid == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(Uid.length);
					}								
					
					if (UidLen == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(UidLen.length);
					}	
					
					
					mRemote.transact(Stub.TRANSACTION_ecpPollingV2, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readIntArray(Technology);
					_reply.readByteArray(Uid);
					_reply.readByteArray(UidLen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return _result;				
			}			
			
			
			/**
			 * atqa is output only and is filled from the reply.
			 */
			public int getTypeAAtqa (byte[] atqa) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if (atqa == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(atqa.length);
					}	
					mRemote.transact(Stub.TRANSACTION_getTypeAAtqa, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(atqa);
				} finally {
					_reply.recycle();
					_data.recycle();
				}	
			
				return _result;
			}				
			
			/**
			 * Same as getTypeAAtqa, with sak as the output array.
			 */
			public int getTypeASak (byte[] sak) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if (sak == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(sak.length);
					}	
					mRemote.transact(Stub.TRANSACTION_getTypeASak, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(sak);
				} finally {
					_reply.recycle();
					_data.recycle();
				}	
			
				return _result;
			}					
				
			/**
			 * atqb and atqblen are both output-only and are read back in that order.
			 */
			public int getTypeBAtqb (byte[] atqb,byte[] atqblen) throws RemoteException 
			{
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				int _result=0;
				try {
					_data.writeInterfaceToken(DESCRIPTOR);
					if (atqb == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(atqb.length);
					}	
					if (atqblen == null) {
						_data.writeInt(-1);
					} else {
						_data.writeInt(atqblen.length);
					}						
					
					
					mRemote.transact(Stub.TRANSACTION_getTypeBAtqb, _data, _reply,0);
					_reply.readException();
					_result = _reply.readInt();
					_reply.readByteArray(atqb);
					_reply.readByteArray(atqblen);
				} finally {
					_reply.recycle();
					_data.recycle();
				}	
			
				return _result;
			}										
		}
	}
}
