package com.miberio.packet;

import java.io.UnsupportedEncodingException;

import com.miberio.packet.FieldDefine.FieldAlign;

public class PacketWriter {

	private byte[] buffer = null;
	
	private String encoding = null;
	
	/**
	 * Offset where the next field is written.
	 */
	private int offset = 0;
	
	public PacketWriter(byte[] packet, String enc){
		buffer = packet;
		encoding = enc;
	}
	
	/**
	 * Fills exactly len bytes. LB puts spaces after the value, RB puts spaces before it, and RZ
	 * puts '0' before it. Width counts encoded bytes, not characters. A value that does not fit
	 * throws.
	 */
	public void writeField(String value, int len, FieldAlign align){
		byte[] value_in_bytes = null;		
		try {
			value_in_bytes = value.getBytes(encoding);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalArgumentException(e);
		}
				
		byte[] field_value = new byte[len];
		try {
			if(align == FieldAlign.LB){
				for(int i=0;i<len;i++){
					field_value[i] = (byte)0x20;
				}
				System.arraycopy(value_in_bytes, 0, field_value, 0, value_in_bytes.length);
			}else if(align == FieldAlign.RB){
				for(int i=0;i<len;i++){
					field_value[i] = (byte)0x20;
				}
				System.arraycopy(value_in_bytes, 0, field_value, len - value_in_bytes.length, value_in_bytes.length);
			}else if(align == FieldAlign.RZ){
				for(int i=0;i<len;i++){
					field_value[i] = (byte)0x30;
				}
				System.arraycopy(value_in_bytes, 0, field_value, len - value_in_bytes.length, value_in_bytes.length);
			}
			
			// Reached only when the value fit; offset then moves past the field.
			System.arraycopy(field_value, 0, buffer, offset, len);
			
			offset += len;
		} catch (Exception e) {
			throw new IllegalArgumentException("[" + value + "] does not fit in " + len + " bytes at " + offset + ".", e);
		}
	}
	
}
