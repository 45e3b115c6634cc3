/*
 * Package-private variant with larger buffers and ReqDataEn as an array.
 */
package CTOS;

class FelicaPollRespMax
{
    public byte[] IDm = new byte[128];
    public byte[] PMm = new byte[128];
    public byte[] ReqDataEn = new byte[16];
    public byte[] ReqData = new byte[32];
}
