/*
 * Holds fixed-size public byte buffers, allocated on construction, for callers to fill.
 */
package CTOS;

public class FelicaPollResp
{
    public byte[] IDm = new byte[8];
    public byte[] PMm = new byte[8];
    public byte ReqDataEn = 0x00;
    public byte[] ReqData = new byte[2];
}
