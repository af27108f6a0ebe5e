/*
 * Reads consecutive fixed-width fields from a byte array, decoding each with the given encoding
 * and moving an internal offset forward.
 */
package com.miberio.packet;

import java.io.UnsupportedEncodingException;

public class PacketReader {

	private byte[] buffer = null;
	
	private String encoding = null;
	
	private int offset = 0;
	
	public PacketReader(byte[] packet, String enc){
		buffer = packet;
		encoding = enc;
	}
	
	public String readField(int len){		
		String value = null;
		
		byte[] field_value = new byte[len];
		try {
			System.arraycopy(buffer, offset, field_value, 0, len);			
			value = new String(field_value, encoding);
			
			// Moves only after a successful decode, so a rejected encoding returns null and leaves
			// the offset where it was.
			offset += len;
			
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		return value;
	}
	
}
