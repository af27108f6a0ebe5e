/*
 * Converts between CaltexPacket objects and byte frames made of a CaltexHeader.HEADER_LENGTH
 * header followed by a body sized as the header's full-text length minus 96. makePacket parses the
 * header into the caller's CaltexHeader, checks the body size, then picks a Body class by message
 * type and parses the body bytes into it. Failures are reported through the packet's error field
 * instead of being thrown. makeStream and getFullText write header and body back into one array.
 */
package com.miberio.packet;

import java.io.UnsupportedEncodingException;

import kr.co.mcom.util.common.Number;

public class CaltexPacketHandler {
	
	/**
	 * The header's full-text length must already be set; if it reads as 150, the body is 54 bytes
	 * and the result is HEADER_LENGTH + 54 bytes.
	 */
	public static byte[] makeStream(CaltexPacket p, String encoding){
		byte[] header = new byte[CaltexHeader.HEADER_LENGTH];
		p.header.writeFields(header, encoding);
		
		byte[] body = new byte[Number.getIntFromString(p.header.getFulltext_length(), 0) - 96];
		p.body.writeFileds(body, encoding);
		
		byte[] result = new byte[CaltexHeader.HEADER_LENGTH + Number.getIntFromString(p.header.getFulltext_length(), 0) - 96];
		
		System.arraycopy(header, 0, result, 0, CaltexHeader.HEADER_LENGTH);
		System.arraycopy(body, 0, result, CaltexHeader.HEADER_LENGTH, Number.getIntFromString(p.header.getFulltext_length(), 0) - 96);
		
		return result;
	}
	
	public static CaltexPacket makePacket(byte[] buffer, CaltexHeader header, String encoding){
		CaltexPacket p = new CaltexPacket();
		
		byte[] header_part = new byte[CaltexHeader.HEADER_LENGTH];
		// status is HEADER_LENGTH when the buffer holds a whole header and 0 otherwise, which
		// leads to the error branch below.
		int status = checkHeader(buffer, header_part, CaltexHeader.HEADER_LENGTH);
		if(status == CaltexHeader.HEADER_LENGTH){		
			header.readFields(header_part, encoding);
			
			// Surrounding blanks are trimmed before the length is parsed.
			int body_len = Number.getIntFromString(header.getFulltext_length().trim(), 0) - 96;
			
			if(body_len < 0 || body_len > 9999){
				p.error = "Received Body Length is [" + body_len + "]. Body Length is only from 0 to 20480."; 
				p.header = header;
				return p;
			}
			
			// Checked before checkBody so the copy never reads past the end of buffer; any
			// trailing bytes beyond the body are ignored.
			if(buffer.length - CaltexHeader.HEADER_LENGTH < body_len){
				p.error = "Received Body Length is [" + (buffer.length - CaltexHeader.HEADER_LENGTH) + "].";
				p.header = header;
				return p;
			}
			
			Body body = null;
			
			byte[] body_part = new byte[body_len];
			checkBody(buffer, body_part, body_len);			
			
			// Types 4600 and 4610 reuse the 4200 and 4210 body layouts.
			if(header.getMessage_type().equals("4200")){
				body = new Body4200();
			}else if(header.getMessage_type().equals("4210")){
				body = new Body4210();
			}else if(header.getMessage_type().equals("6100")){
				body = new Body6100();
			}else if(header.getMessage_type().equals("6110")){
				body = new Body6110();
			}else if(header.getMessage_type().equals("6200")){
				body = new Body6200();
			}else if(header.getMessage_type().equals("6210")){
				body = new Body6210();
			}else if(header.getMessage_type().equals("4600")){
				body = new Body4200();
			}else if(header.getMessage_type().equals("4610")){
				body = new Body4210();				
			}else{
				p.error = "[" + header.getMessage_type() + "] is not supported.";
			}
			
			// For an unsupported type the packet still carries the header, with a null body and
			// the error set.
			if(body != null){
				body.readFileds(body_part, encoding);
			}else{
				p.error = "[" + header.getMessage_type() + "] is not supported.";
			}			
			
			p.header = header;
			p.body = body;
			
		}else{
			p.error = "Received Header Length is [" + status + "]."; 
		}				
		
		return p;
	}
	
	/**
	 * Copies header.length bytes, not len, so callers pass equal sizes as makePacket does; returns
	 * 0 when buffer is shorter than len.
	 */
	public static int checkHeader(byte[] buffer, byte[] header, int len){
		if(buffer.length < len){
			return 0;
		}
		
		System.arraycopy(buffer, 0, header, 0, header.length);		
		
		return header.length;
	}
	
	/**
	 * Assumes buffer holds at least HEADER_LENGTH + len bytes, which makePacket checks first.
	 */
	public static void checkBody(byte[] buffer, byte[] body, int len){
		System.arraycopy(buffer, CaltexHeader.HEADER_LENGTH, body, 0, len);
	}
	
	/**
	 * Same layout as makeStream, decoded as one string; an unsupported encoding throws, as in
	 * makeStream.
	 */
	public static String getFullText(CaltexPacket p, String encoding){
		byte[] header = new byte[CaltexHeader.HEADER_LENGTH];
		p.header.writeFields(header, encoding);
		
		byte[] body = new byte[Number.getIntFromString(p.header.getFulltext_length(), 0) - 96];
		p.body.writeFileds(body, encoding);
		
		byte[] result = new byte[CaltexHeader.HEADER_LENGTH + Number.getIntFromString(p.header.getFulltext_length(), 0) - 96];
		
		System.arraycopy(header, 0, result, 0, CaltexHeader.HEADER_LENGTH);
		System.arraycopy(body, 0, result, CaltexHeader.HEADER_LENGTH, Number.getIntFromString(p.header.getFulltext_length(), 0) - 96);
		
		// If decoding with this encoding is rejected, the stack trace is printed and the empty
		// string is returned.
		String full_txt = "";
		try {
			full_txt = new String(result, encoding);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
				
		return full_txt;
	}	
}
