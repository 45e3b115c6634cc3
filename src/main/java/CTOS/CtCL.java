/*
 * Wraps a card-reader service reached over Android binder, which it looks up by name through the
 * hidden ServiceManager class, and exposes its calls as methods that return int codes. The
 * constructor retries the lookup for about 20 seconds and stores the proxy in the static mService,
 * which every instance shares. Most methods pass the service's return code straight through. When
 * the proxy is missing or a RemoteException occurs, they make one more lookup attempt with init(0)
 * and return ERR_DISCONNECT. Values the service reports through one-element arrays are copied into
 * instance fields, and callers read them back with the matching getter after the call.
 */
package CTOS;

import android.binder.aidl.ICLAPI;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Method;

public class CtCL {
    private static final String TAG = "CL Class";
    private static ICLAPI mService = null;
    private static final String _VERSION = "0.0.2";
    private static final String SERVICE_NAME = "android.binder.cl";
    /**
     * Returned only by closeComm, whose remote result is not passed on.
     */
    private static final int ERR_SUCCESS = 0x00;
    /**
     * Returned by each method that calls service() when the call throws RemoteException, which
     * also covers a null mService; otherwise the service's own codes pass through unchanged.
     */
    private static final int ERR_DISCONNECT  = 0x201;


    /**
     * Blocks the calling thread during the lookup. init(20) allows 41 attempts with 500 ms sleeps
     * between them, about 20 seconds in all, and the constructor returns normally even if none
     * succeeds.
     */
    public CtCL(){
        Log.d(TAG, "version : " + _VERSION);
        init(20);
    }

    /**
     * Calls getAPIService until it returns 0, sleeping 500 ms between attempts; con is the wait in
     * seconds, which is doubled into a count of half-second retries.
     */
    private void init(int con) {
        // For init(20), con becomes 40: attempts at i = 0 through 40 make 41 lookups and 40 sleeps
        // before the timeout return. For init(0), the first failed lookup returns at once with no
        // sleep, which is how the error paths retry cheaply.
        con *= 2;
        // The sleep sits in the update clause, so it runs only after a failed attempt that did not
        // time out; a successful lookup ends the loop without sleeping.
        for (int i = 0; 0 != getAPIService(); i++, SystemClock.sleep(500)) {
            // The loop ends with no error report, so mService keeps its old value, or stays null
            // if no lookup ever worked. A later call then gets ERR_DISCONNECT from service() and
            // looks the service up again.
            if (i >= con) {
                Log.d(TAG, "init timeout");
                return;
            }
        }
    }

    //返回值变量Bean类，用于felicaPollingCards返回值参数
    private static FelicaPollRespMax pstRespMax = new FelicaPollRespMax();
    /**
     * Static, so every instance shares it, and each felicaPollingCards call that gets a reply from
     * the service replaces it; it stays null until the first such call.
     */
    private static FelicaPollResp[] pstResp;

    /**
     * Returns the array itself, built by the latest successful felicaPollingCards call. It may be
     * null, and after an ERR_DISCONNECT from felicaPollingCards it still holds the earlier cards
     * while getRespNum reads 0.
     */
    public FelicaPollResp[] getFelicaPollResp() {
        return pstResp;
    }
    //Get output value func
    private int ulVer = 0;
    private int bValue = 0;
    private int usLen = 0;
    /**
     * Written by both typeAActiveFromIdle and ecpPollingV2, so it reflects whichever of them ran
     * last.
     */
    private int bCSNLen = 0;
    /**
     * Written by REQB, WUPB and getTypeBAtqb; the last of them to succeed wins.
     */
    private int bATQBLen = 0;
    private int bRep = 0;
    /**
     * Written by both RATS and RATSEx.
     */
    private int bATSLen = 0;
    /**
     * Written by APDU and the three tclTransparent methods, so each of them overwrites the length
     * the others left.
     */
    private int usRLen = 0;
    private int bRLastBits = 0;
    private int IDm = 0;
    private int PMm = 0;
    private int RxLen = 0;
    private int ThruRxLen = 0;
    private int bStatus = 0;
    private int RespNum = 0;
    private int ppPollingCSNLen = 0;
    private int ppAPDURxLen = 0;
    private int ulTechn = 0;

    /**
     * Each getter reads a field set by the last wrapper call that reports it; these values belong
     * to one instance, unlike the shared service proxy.
     */
    public int getVer(){ return this.ulVer;}
    public int getValue(){ return this.bValue;}
    public int getLen(){ return this.usLen;}
    public int getCSNLen(){ return this.bCSNLen;}
    public int getATQBLen(){ return this.bATQBLen;}
    public int getRep(){ return this.bRep;}
    public int getATSLen(){ return this.bATSLen;}
    public int getRLen(){ return this.usRLen;}
    public int getRLastBits(){ return this.bRLastBits;}
    public int getIDm(){ return this.IDm;}
    public int getPMm(){ return this.PMm;}
    public int getRxLen(){ return this.RxLen;}
    public int getStatus(){ return this.bStatus;}
    public int getRespNum(){ return this.RespNum;}
    public int getThruRxLen(){ return this.ThruRxLen;}
    public int getPPPollingCSNLen(){ return this.ppPollingCSNLen;}
    public int getPPAPDURxLen(){ return this.ppAPDURxLen;}
    public int getTechn(){ return this.ulTechn;}

    /**
     * On RemoteException the method logs, makes a single lookup attempt through init(0) and
     * returns ERR_DISCONNECT. The failed call is not repeated even if the new lookup succeeds, so
     * the caller must retry; most wrappers below follow this same shape.
     */
    public int initComm (int BaudRate) {
        try {
            return service().initComm(BaudRate);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    /**
     * Any call that returns without RemoteException is reported as ERR_SUCCESS, whatever the
     * service itself did.
     */
    public int closeComm() {
        try {
            service().closeComm();
            return ERR_SUCCESS;
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    /**
     * This public no-argument init forwards to the service and is separate from the private
     * init(int) that retries the lookup; the two share a name and differ only by parameter list.
     */
    public int init() {
        try {
            return service().init();
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int powerOn() {
        try {
            return service().powerOn();
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int powerOff() {
        try {
            return service().powerOff();
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int reset() {
        try {
            return service().reset();
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int setBaudrate(int IsTypeA, int TxBR, int RxBR) {
        try {
            return service().setBaudrate(IsTypeA, TxBR, RxBR);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    /**
     * The service writes a length into the one-element array tmp. usLen is cleared first and
     * copied from tmp only when the call returns, so after ERR_DISCONNECT getLen reads 0.
     */
    public int getAntennaParam(int Type, int Rate, byte[] Buf){
        int ret = 0;
        int[] tmp = new int[1];
        this.usLen = 0;
        try {
            ret = service().getAntennaParam(Type, Rate, Buf, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.usLen = tmp[0];
        return ret;
    }

    public int setAntennaParam(int Type, int Rate) {
        try {
            return service().setAntennaParam(Type, Rate);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int tuneAntennaParam(int Type, int Rate, byte[] Buf) {
        try {
            return service().tuneAntennaParam(Type, Rate, Buf);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    /**
     * bStatus is not cleared before the call, so after ERR_DISCONNECT getStatus still returns the
     * status from the previous successful call.
     */
    public int powerStatus() {
        int ret = 0;
        int[] tmp = new int[1];
        try {
            ret = service().powerStatus(tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.bStatus = tmp[0];
        return ret;
    }

    /**
     * Booleans are sent as 1 for true and 0 for false, the same mapping used by typeBActiveEx and
     * the tclTransparent variants.
     */
    public int setPowerModeParm(boolean Auto, int AutoOffTime, boolean LEDOn) {
        try {
            return service().setPowerModeParm(Auto?1:0, AutoOffTime, LEDOn?1:0);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int getPowerModeParm(boolean Auto, int AutoOffTime, boolean LEDOn) {
        try {
            return service().getPowerModeParm(Auto?1:0, AutoOffTime, LEDOn?1:0);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    /**
     * Exposed as setLED but forwards to the service's LEDSet.
     */
    public int  setLED(int nIndex, int OnOff){
        try {
            return service().LEDSet(nIndex, OnOff);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int  mifareREADE2(byte AddrMSB, byte AddrLSB, byte NumByte, byte[] Buf){
        try {
            return service().mifareREADE2(AddrMSB ,AddrLSB, NumByte, Buf);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int mifareWRITEE2(byte AddrMSB, byte AddrLSB, byte NumByte, byte[] Buf){
        try {
            return service().mifareWRITEE2(AddrMSB ,AddrLSB, NumByte, Buf);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int mifareLOADKEY(byte[] Key){
        try {
            return service().mifareLOADKEY(Key);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int mifareLOADKEYE2(byte AddrMSB, byte AddrLSB){
        try {
            return service().mifareLOADKEYE2(AddrMSB ,AddrLSB);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int mifareAUTHEx(int KeyType, int BlockNr, byte[] CardSN){
        try {
            return service().mifareAUTHEx(KeyType, BlockNr, CardSN);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int mifareAUTH2Ex(int KeyType, int BlockNr, byte[] Key, byte[] CardSN, int CardSNLen){
        try {
            return service().mifareAUTH2Ex(KeyType, BlockNr, Key, CardSN, CardSNLen);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int mifareREADBLOCK(int BlockNr, byte[] Buf){
        try {
            return service().mifareREADBLOCK(BlockNr, Buf);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int mifareWRITEBLOCK(int BlockNr, byte[] Buf){
        try {
            return service().mifareWRITEBLOCK(BlockNr, Buf);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int mifareINCREASE(int BlockNr, byte[] Value){
        try {
            return service().mifareINCREASE(BlockNr, Value);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int mifareDECREASE(int BlockNr, byte[] Value){
        try {
            return service().mifareDECREASE(BlockNr, Value);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int mifareRESTORE(int BlockNr){
        try {
            return service().mifareRESTORE(BlockNr);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int mifareTRANSFER(int BlockNr){
        try {
            return service().mifareTRANSFER(BlockNr);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int REQA(byte[] baATQA){
        try {
            return service().REQA(baATQA);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int WUPA(byte[] ATQA){
        try {
            return service().WUPA(ATQA);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int antia(int SelCode, byte[] SNR, int Cnt){
        try {
            return service().antia(SelCode, SNR, Cnt);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int selecta(int SelCode, byte[] SNR, byte[] SAK){
        try {
            return service().selecta(SelCode, SNR, SAK);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int typeAHalt(){
        try {
            return service().typeAHalt();
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    /**
     * Only the CSN length comes back through tmp, a one-byte array; ATQA, SAK and CSN are the
     * caller's buffers, passed straight to the service.
     */
    public int  typeAActiveFromIdle(int BaudRate, byte[] ATQA, byte[] SAK, byte[] CSN){
        byte[] tmp = new byte[1];
        int ret = 0;
        this.bCSNLen = 0;
        try {
            ret = service().typeAActiveFromIdle(BaudRate, ATQA, SAK, CSN, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.bCSNLen = tmp[0];
        return ret;
    }

    public int  typeAActiveFromHalt(int BaudRate, byte[] ATQA, byte[] SAK, byte[] CSN){
        try {
            return service().typeAActiveFromHalt(BaudRate, ATQA, SAK, CSN);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    /**
     * REQB and WUPB differ only in the remote call: both clear bATQBLen and then set it from the
     * byte the service returns.
     */
    public int REQB(int AFI,byte[] ATQB){
        int ret = 0;
        byte[] tmp = new byte[1];
        this.bATQBLen = 0;
        try {
            ret = service().REQB(AFI, ATQB, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.bATQBLen = tmp[0];
        return ret;
    }

    public int WUPB(int AFI,byte[] ATQB){
        int ret = 0;
        byte[] tmp = new byte[1];
        this.bATQBLen = 0;
        try {
            ret = service().WUPB(AFI, ATQB, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.bATQBLen = tmp[0];
        return ret;
    }

    /**
     * bRep receives the single byte the service writes into tmp, and it reads 0 after
     * ERR_DISCONNECT.
     */
    public int attrib(byte[] PUPI){
        int ret = 0;
        byte[] tmp = new byte[1];
        this.bRep = 0;
        try {
            ret = service().attrib(PUPI, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.bRep = tmp[0];
        return ret;
    }

    public int haltb(byte[] PUPI){
        try {
            return service().haltb(PUPI);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int typeBActive(byte[] PUPI){
        try {
            return service().typeBActive(PUPI);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    /**
     * WUPB here is a flag sent as 1 or 0; it only shares its name with the WUPB method.
     */
    public int typeBActiveEx(byte[] PUPI, int AFI, boolean WUPB, int FSDI, int NumAntiColSlot, int MaxRate){
        try {
            return service().typeBActiveEx(PUPI, AFI, WUPB?1:0, FSDI,NumAntiColSlot, MaxRate);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    /**
     * The ATS length comes back in tmp and lands in bATSLen; RATSEx does the same and passes its
     * two extra parameters through.
     */
    public int RATS(int AutoBR,byte[] ATS){
        int ret = 0;
        int[] tmp = new int[1];
        this.bATSLen = 0;
        try {
            ret = service().RATS(AutoBR, ATS, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.bATSLen = tmp[0];
        return ret;
    }

    public int RATSEx(int AutoBR,byte[] ATS, int MaxRate, int FSDI){
        int ret = 0;
        int[] tmp = new int[1];
        this.bATSLen = 0;
        try {
            ret = service().RATSEx(AutoBR, ATS, MaxRate, FSDI, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.bATSLen = tmp[0];
        return ret;
    }

    /**
     * usRLen is cleared first, so after a failed call getRLen reads a response length of 0.
     */
    public int APDU(byte[] SBuf, byte[] RBuf){
        int ret = 0;
        int[] tmp = new int[1];
        this.usRLen = 0;
        try {
            ret = service().APDU(SBuf, RBuf, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.usRLen = tmp[0];
        return ret;
    }

    public int deselect(){
        try {
            return service().deselect();
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int nakPoll(){
        try {
            return service().nakPoll();
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int tclTransparent(byte[] SBuf, byte[] RBuf){
        int ret = 0;
        int[] tmp = new int[1];
        this.usRLen = 0;
        try {
            ret = service().tclTransparent(SBuf, RBuf, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.usRLen = tmp[0];
        return ret;
    }

    /**
     * The two CRC flags are sent as 1 or 0, and the received length goes to usRLen as in APDU.
     */
    public int tclTransparentEx(byte[] SBuf, byte[] RBuf, boolean TxCrcEnable, boolean RxCrcEnable){
        int ret = 0;
        int[] tmp = new int[1];
        this.usRLen = 0;
        try {
            ret = service().tclTransparentEx(SBuf, RBuf, TxCrcEnable?1:0, RxCrcEnable?1:0, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.usRLen = tmp[0];
        return ret;
    }

    /**
     * Two values come back, into usRLen and bRLastBits. Unlike APDU, neither is cleared before the
     * call, so after ERR_DISCONNECT both keep the values from the previous call that set them.
     */
    public int tclTransparentRaw(byte[] SBuf, int TxLastBits, byte[] RBuf, boolean TxCrcEnable, boolean RxCrcEnable, boolean ParityEnable){
        int ret = 0;
        int[] RLenTemp = new int[1];
        int[] RxLastBitsTemp = new int[1];
        try {
            ret = service().tclTransparentRaw(SBuf, TxLastBits, RBuf, RLenTemp, RxLastBitsTemp, TxCrcEnable?1:0, RxCrcEnable?1:0, ParityEnable?1:0);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.usRLen = RLenTemp[0];
        this.bRLastBits = RxLastBitsTemp[0];
        return ret;
    }

    public int tclSetTimeout(int Timeout){
        try {
            return service().tclSetTimeout(Timeout);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    /**
     * IDm and PMm here are the caller's arrays; the instance fields with the same names are not
     * touched.
     */
    public int  felicaPolling(byte[] IDm, byte[] PMm){
        try {
            return service().felicaPolling(IDm, PMm);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    /**
     * The reply length goes to RxLen, which getRxLen reads.
     */
    public int felicaReadWrite(byte[] TxBuf, byte[] RxBuf, int Timeout){
        int ret = 0;
        int[] tmp = new int[1];
        RxLen = 0;
        try {
            ret = service().felicaReadWrite(TxBuf, RxBuf, Timeout, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        RxLen = tmp[0];
        return ret;
    }

    /**
     * Asks the service to poll for up to ucNumOfCards cards, with the replies written into the
     * flat arrays of the shared pstRespMax. It then splits those arrays into one FelicaPollResp
     * per card in pstResp.
     */
    public int  felicaPollingCards(int usSystemCode,  byte ucRequestCode, int ucNumOfCards){
        int ret = 0;
        int[] tmp = new int[1];
        this.RespNum = 0;
        try {
            ret = service().felicaPollingCards(usSystemCode, ucRequestCode, ucNumOfCards,pstRespMax.IDm,pstRespMax.PMm,pstRespMax.ReqDataEn,pstRespMax.ReqData,tmp);
            this.RespNum = tmp[0];
            // The array size comes from the count the service reports; a count of 0 gives an empty
            // array rather than null.
            pstResp = new FelicaPollResp[this.RespNum];
            // Each card takes one ReqDataEn entry and 8 consecutive bytes of IDm and PMm, with j
            // running on across cards: for RespNum 2, card 0 gets bytes 0 to 7 and card 1 gets
            // bytes 8 to 15.
            for(int i = 0, j = 0; i < this.RespNum; i++){
                pstResp[i] = new FelicaPollResp();
                pstResp[i].ReqDataEn = pstRespMax.ReqDataEn[i];
                for(int k = 0; k < 8; k++, j++){
                    pstResp[i].IDm[k] = pstRespMax.IDm[j];
                    pstResp[i].PMm[k] = pstRespMax.PMm[j];
                }
            }
            // ReqData holds 2 bytes per card, so j steps by 2: card 1 reads ReqData[2] and
            // ReqData[3].
            for(int i = 0, j = 0; i < this.RespNum; i++, j+=2){
                pstResp[i].ReqData[0] = pstRespMax.ReqData[j];
                pstResp[i].ReqData[1] = pstRespMax.ReqData[j+1];
            }
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            // pstResp is replaced only after the service call returns, so on this path it keeps
            // the previous call's cards while RespNum is 0.
            return ERR_DISCONNECT;
        }
        return ret;
    }
    /**
     * ThruRxLen is a separate field from RxLen, so felicaReadWrite and this method don't overwrite
     * each other's reply length.
     */
    public int  felicaCommunicateThru(byte[] TxBuf, byte[] RxBuf, int Timeout){
        int ret = 0;
        int[] tmp = new int[1];
        this.ThruRxLen = 0;
        try {
            ret = service().felicaCommunicateThru(TxBuf, RxBuf, Timeout, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.ThruRxLen = tmp[0];
        return ret;
    }
    /**
     * ppPolling and ppAPDU keep their own length fields, apart from bCSNLen and usRLen, so calls
     * for the other card types don't overwrite them.
     */
    public int  ppPolling(byte[] CSN, int Timeout){
        int ret = 0;
        int[] tmp = new int[1];
        this.ppPollingCSNLen = 0;
        try {
            ret = service().ppPolling(CSN, Timeout, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.ppPollingCSNLen = tmp[0];
        return ret;
    }
    public int ppActivation(byte[] CSN){
        try {
            return service().ppActivation(CSN);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    /**
     * RxSize is passed to the service along with RxBuf; the length actually received lands in
     * ppAPDURxLen.
     */
    public int  ppAPDU(byte[] TxBuf, byte[] RxBuf, int RxSize){
        int ret = 0;
        int[] tmp = new int[1];
        this.ppAPDURxLen = 0;
        try {
            ret = service().ppAPDU(TxBuf, RxBuf, RxSize, tmp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.ppAPDURxLen = tmp[0];
        return ret;
    }
    public int ppRemoval(int Timeout){
        try {
            return service().ppRemoval(Timeout);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }
    /**
     * Two values come back by array: the technology code goes into ulTechn and a byte-sized CSN
     * length into bCSNLen, overwriting what typeAActiveFromIdle stored there. Neither field is
     * cleared first, so after ERR_DISCONNECT both keep earlier values.
     */
    public int  ecpPollingV2(byte[] TypeVCmd, byte[] CSN){
        int ret = 0;
        int[] TechnTemp = new int[1];
        byte[] CSNLenTemp = new byte[1];
        try {
            ret = service().ecpPollingV2(TypeVCmd, TechnTemp, CSN ,CSNLenTemp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.ulTechn = TechnTemp[0];
        this.bCSNLen = CSNLenTemp[0];
        return ret;
    }

    /**
     * getTypeAAtqa and getTypeASak only pass the caller's buffer to the service; no field is
     * updated.
     */
    public int  getTypeAAtqa(byte[] ATQA){
        try {
            return service().getTypeAAtqa(ATQA);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    public int  getTypeASak(byte[] SAK){
        try {
            return service().getTypeASak(SAK);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
        }
        return ERR_DISCONNECT;
    }

    /**
     * bATQBLen is not cleared first, unlike in REQB and WUPB, so after a disconnect the previous
     * length stays in place.
     */
    public int  getTypeBAtqb(byte[] ATQB){
        int ret = 0;
        byte[] ATQBLenTemp = new byte[1];
        try {
            ret = service().getTypeBAtqb(ATQB, ATQBLenTemp);
        } catch (RemoteException e) {
            Log.d(TAG, e.toString());
            init(0);
            return ERR_DISCONNECT;
        }
        this.bATQBLen = ATQBLenTemp[0];
        return ret;
    }

    /**
     * Returns mService, or throws RemoteException while no lookup has found the service, so that
     * each call's catch returns ERR_DISCONNECT and looks it up again.
     */
    private static ICLAPI service() throws RemoteException {
        if (mService == null) {
            throw new RemoteException("Service is null.");
        }
        return mService;
    }

    /**
     * Returns 0 and stores a new proxy in mService when ServiceManager.getService returns a binder
     * for SERVICE_NAME; otherwise it returns -1. Reflection failures, such as a missing class or
     * method, are caught and logged and count as a failed lookup, just like a null binder.
     */
    private int getAPIService() {
        Log.d(TAG, "getCLAPIService");
        android.os.IBinder binder = null;
        try {
            Class<?> clazz = Class.forName("android.os.ServiceManager");
            // getService is static, so invoke takes no receiver.
            Method method = clazz.getMethod("getService", String.class);
            binder = (android.os.IBinder) method.invoke(null, SERVICE_NAME);
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
        int ret = -1;
        if (binder != null) {
            // asInterface wraps the raw binder in the ICLAPI proxy. This replaces any earlier
            // mService, and every instance then uses the new proxy.
            mService = ICLAPI.Stub.asInterface(binder);
            Log.d(TAG, "Find CL binder");
            ret = 0;
        } else {
            Log.d(TAG, "Service is null.");
        }
        return ret;
    }
}
