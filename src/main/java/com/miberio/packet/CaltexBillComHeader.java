/*
 * Write-only header: callers set three strings, then writeFields lays them into dest through
 * PacketWriter, all LB-aligned, with content at offset 56 between the two fillers; writeFields
 * does not consult HEADER_LENGTH, so sizing dest is left to the caller.
 */
package com.miberio.packet;

import com.miberio.packet.FieldDefine.FieldAlign;

/**
 * 108-byte header: 56 + 4 + 48. It is written with the PacketWriter and FieldAlign of this
 * package.
 */
public class CaltexBillComHeader {

	public static final int HEADER_LENGTH = 108;
	
	private String filler1;
    private String content;
    private String filler2;
	
    public void writeFields( byte[] dest, String encode ) {
        PacketWriter oPacketWriter = new PacketWriter( dest, encode );

        oPacketWriter.writeField( filler1, 56, FieldAlign.LB );
        oPacketWriter.writeField( content, 4, FieldAlign.LB );
        oPacketWriter.writeField( filler2, 48, FieldAlign.LB );
    }
	
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}
}
