/*
 * Bundles a header, a body of any Body subtype, and an error string that starts empty.
 */
package com.miberio.packet;

public class CaltexPacket {

    public CaltexHeader header;
    public Body body;
    public String error = "";
}
