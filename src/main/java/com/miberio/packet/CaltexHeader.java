/*
 * Holds the 100-byte header that precedes a body, as ten string fields. The constructor derives
 * message settings from a code in the given Header, and writeFields lays the fields out at fixed
 * widths. readFields parses the same ten widths in the same order, so the two must change
 * together, and their widths sum to HEADER_LENGTH: 4+4+2+4+4+14+20+3+5+40 = 100. Getters and
 * setters expose every field.
 */
package com.miberio.packet;

import com.miberio.packet.FieldDefine.FieldAlign;
import kr.co.mcom.packet.Header;

public class CaltexHeader {
    
    public static final int HEADER_LENGTH = 100;
    
    private String fulltext_length;
    private String message_type;
    private String business_type;
    private String fulltext_version;
    private String cd_office;
    private String dt_trans;
    private String seq_trace;
    private String deal_type;
    private String cd_response;
    private String filler;

    /**
     * Needs a non-null Header whose dt_trans has at least 14 characters, since seq_trace takes
     * characters 8 to 13 of it.
     */
    public CaltexHeader( Header h, String seq_trace_sequence ) {
        // Only codes 1100, 1200, 1210 and 3100 set fulltext_length, message_type, business_type
        // and cd_office; any other code leaves those four null. The lengths are literals, not
        // derived from any Body layout, so they must be edited by hand if a layout changes.
        switch( kr.co.mcom.util.common.Number.getIntFromString( h.getCd_fulltext(), 1100 ) ) {
        case 1100:
            // 4200(신용카드회원 가입)
            this.fulltext_length    = "596";
            this.message_type = "4200";
            this.business_type = "20";
            this.cd_office = "9680";
            break;
        case 1200:
            // 6100(신용카드회원 정보확인)
            this.fulltext_length    = "112";
            this.message_type = "6100";
            this.business_type = "30";
            this.cd_office = "9680";
            break;
        case 1210:
            // 6200(거래내역조회)
            this.fulltext_length    = "128";
            this.message_type = "6200";
            this.business_type = "30";
            this.cd_office = "9680";
            break;
        case 3100:
        	// 4600(3SaleCard회원 가입)
            this.fulltext_length    = "596";
            this.message_type = "4600";
            this.business_type = "20";
            this.cd_office = "9685";
            break;
        }
        this.fulltext_version = "0031";
        this.dt_trans = h.getDt_trans();
        // The trimmed sequence plus six characters of dt_trans: sequence " 123 " with dt_trans
        // "ABCDEFGHIJKLMN" gives "123IJKLMN", later written into the 20-byte seq_trace field.
        this.seq_trace = seq_trace_sequence.trim() + h.getDt_trans().substring( 8, 14 );
        this.deal_type = "000";
        this.cd_response = "00000";
        this.filler = "";
    }

    /**
     * Protected, so only this package and subclasses call it; it overwrites every field, including
     * the values the constructor derived.
     */
    protected void readFields( byte[] src, String encode ) {
         PacketReader oPacketReader = new PacketReader( src, encode );

         this.fulltext_length = oPacketReader.readField( 4 );
         this.message_type = oPacketReader.readField( 4 );
         this.business_type = oPacketReader.readField( 2 );
         this.fulltext_version = oPacketReader.readField( 4 );
         this.cd_office = oPacketReader.readField( 4 );
         this.dt_trans = oPacketReader.readField( 14 );
         this.seq_trace = oPacketReader.readField( 20 );
         this.deal_type = oPacketReader.readField( 3 );
         this.cd_response = oPacketReader.readField( 5 );
         this.filler = oPacketReader.readField( 40 );
     }

     /**
      * Numeric-looking fields use RZ, while the version, deal type and filler use LB.
      */
     public void writeFields( byte[] dest, String encode ) {
         PacketWriter oPacketWriter = new PacketWriter( dest, encode );

         oPacketWriter.writeField( this.fulltext_length, 4, FieldAlign.RZ );
         oPacketWriter.writeField( this.message_type, 4, FieldAlign.RZ );
         oPacketWriter.writeField( this.business_type, 2, FieldAlign.RZ );
         oPacketWriter.writeField( this.fulltext_version, 4, FieldAlign.LB );
         oPacketWriter.writeField( this.cd_office, 4, FieldAlign.RZ );
         oPacketWriter.writeField( this.dt_trans, 14, FieldAlign.RZ );
         oPacketWriter.writeField( this.seq_trace, 20, FieldAlign.RZ );
         oPacketWriter.writeField( this.deal_type, 3, FieldAlign.LB );
         oPacketWriter.writeField( this.cd_response, 5, FieldAlign.RZ );
         oPacketWriter.writeField( this.filler, 40, FieldAlign.LB );
     }
	
	public String getFulltext_length() {
		return fulltext_length;
	}
	public void setFulltext_length(String fulltext_length) {
		this.fulltext_length = fulltext_length;
	}
	public String getMessage_type() {
		return message_type;
	}
	public void setMessage_type(String message_type) {
		this.message_type = message_type;
	}
	public String getBusiness_type() {
		return business_type;
	}
	public void setBusiness_type(String business_type) {
		this.business_type = business_type;
	}
	public String getFulltext_version() {
		return fulltext_version;
	}
	public void setFulltext_version(String fulltext_version) {
		this.fulltext_version = fulltext_version;
	}
	public String getCd_office() {
		return cd_office;
	}
	public void setCd_office(String cd_office) {
		this.cd_office = cd_office;
	}
	public String getDt_trans() {
		return dt_trans;
	}
	public void setDt_trans(String dt_trans) {
		this.dt_trans = dt_trans;
	}
	public String getSeq_trace() {
		return seq_trace;
	}
	public void setSeq_trace(String seq_trace) {
		this.seq_trace = seq_trace;
	}
	public String getDeal_type() {
		return deal_type;
	}
	public void setDeal_type(String deal_type) {
		this.deal_type = deal_type;
	}
	public String getCd_response() {
		return cd_response;
	}
	public void setCd_response(String cd_response) {
		this.cd_response = cd_response;
	}
	public String getFiller() {
		return filler;
	}
	public void setFiller(String filler) {
		this.filler = filler;
	}
	/**
	 * Static mirror of HEADER_LENGTH, usable without an instance.
	 */
	public static int getHeaderLength() {
		return HEADER_LENGTH;
	}
}
