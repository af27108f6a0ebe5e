/*
 * Tests encoding packets to EUC-KR bytes and decoding them back. Each test builds a caller header
 * through the same helper, fills a body, and encodes it with makeStream. It then decodes the bytes
 * through a fixed 1100 header and checks the fields read back. The tests also cover reply bodies,
 * an item list, errors reported in the packet's error string, the bill header, field padding in
 * PacketWriter, and how caller codes map to message types.
 */
package com.miberio.packet;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import com.miberio.packet.FieldDefine.FieldAlign;
import kr.co.mcom.packet.Header;

public class CaltexPacketHandlerTest {

    private static final String ENC = "EUC-KR";

    /**
     * A fixed dt_trans keeps the asserted dt_trans and the time part of seq_trace predictable.
     */
    private static CaltexHeader header( String code, String seq ) {
        Header h = new Header();
        h.setCd_fulltext( code );
        h.setDt_trans( "20261217093015" );
        return new CaltexHeader( h, seq );
    }

    private static CaltexPacket packet( CaltexHeader header, Body body ) {
        CaltexPacket p = new CaltexPacket();
        p.header = header;
        p.body = body;
        return p;
    }

    /**
     * The 1100 header is only a container to fill; the stream's own type picks the body, as the
     * 4210, 4610, 6110 and 6210 replies read through it show.
     */
    private static CaltexPacket read( byte[] stream ) {
        return CaltexPacketHandler.makePacket( stream, header( "1100", "1" ), ENC );
    }

    /** A reply as the service sends it: the request's header with the reply type and length. */
    private static byte[] reply( String code, String type, int bodyLength, Body body ) {
        CaltexHeader h = header( code, "7" );
        h.setMessage_type( type );
        // The length field counts 96 header bytes plus the body, four short of the stream. A
        // 46-byte 4210 body gives 142 in a 146-byte stream.
        h.setFulltext_length( String.valueOf( bodyLength + 96 ) );
        return CaltexPacketHandler.makeStream( packet( h, body ), ENC );
    }

    @Test
    public void memberJoin() {
        Body4200 join = new Body4200();
        // Starts every field as an empty string rather than null, so only name and card number
        // carry data.
        Arrays.fill( join.values, "" );
        join.setValue( Body4200.FieldName._4_cust_name, "홍길동" );
        join.setValue( Body4200.FieldName._55_card_num, "1234567890123456" );
        byte[] stream = CaltexPacketHandler.makeStream( packet( header( "1100", " 123 " ), join ), ENC );
        // The 600-byte stream is a 100-byte header plus a 500-byte body; its length field reads
        // 0596.
        assertEquals( 600, stream.length );

        CaltexPacket back = read( stream );
        assertEquals( "", back.error );
        CaltexHeader h = back.header;
        // The sequence " 123 " is trimmed and zero-padded to 14 digits, then the time 093015 from
        // dt_trans is appended.
        assertArrayEquals( new String[] { "0596", "4200", "20", "0031", "9680", "20261217093015", "00000000000123093015" },
                new String[] { h.getFulltext_length(), h.getMessage_type(), h.getBusiness_type(), h.getFulltext_version(),
                        h.getCd_office(), h.getDt_trans(), h.getSeq_trace() } );
        Body4200 body = (Body4200) back.body;
        assertEquals( "홍길동", body.getValue( Body4200.FieldName._4_cust_name ).trim() );
        assertEquals( "1234567890123456", body.getValue( Body4200.FieldName._55_card_num ) );

        // Code 3100 changes the type to 4600 and the office to 9685, where 1100 gave 4200 and
        // 9680.
        CaltexHeader sale = header( "3100", "1" );
        assertEquals( "4600", sale.getMessage_type() );
        assertEquals( "9685", sale.getCd_office() );

        Body4210 answer = new Body4210();
        answer.values = new String[] { "Y", "2", "1234567890123456", "2912", "카드" };
        for( String type : new String[] { "4210", "4610" } ) {
            Body4210 got = (Body4210) read( reply( "1100", type, 46, answer ) ).body;
            assertEquals( "Y", got.getValue( Body4210.FieldName._1_cd_result ) );
            // Count "2" comes back right-aligned and zero-padded to five digits. Both reply types
            // decode into Body4210.
            assertEquals( "00002", got.getValue( Body4210.FieldName._2_count_card ) );
            assertEquals( "2912", got.getValue( Body4210.FieldName._4_expiry_date ) );
            assertEquals( "카드", got.getValue( Body4210.FieldName._5_nm_card ).trim() );
        }
    }

    @Test
    public void cardInfo() {
        Body6100 request = new Body6100();
        request.setValue( Body6100.FieldName._1_card_num, "1234567890" );
        byte[] stream = CaltexPacketHandler.makeStream( packet( header( "1200", "1" ), request ), ENC );
        // 116 bytes is the 100-byte header plus a 16-byte card number, which reads back
        // zero-padded on the left.
        assertEquals( 116, stream.length );
        CaltexPacket back = read( stream );
        assertEquals( "6100", back.header.getMessage_type() );
        assertEquals( "0000001234567890", ( (Body6100) back.body ).getValue( Body6100.FieldName._1_card_num ) );

        Body6110 answer = new Body6110();
        answer.values = new String[] { "1234567890123456", "1500" };
        // The 31-byte body is the 16-digit card number plus a 15-byte point field, read back
        // space-padded.
        Body6110 got = (Body6110) read( reply( "1200", "6110", 31, answer ) ).body;
        assertEquals( "1234567890123456", got.getValue( Body6110.FieldName._1_card_num ) );
        assertEquals( "1500", got.getValue( Body6110.FieldName._2_avail_point ).trim() );
    }

    private static Body6210items item( String store, String name, String point ) {
        Body6210items item = new Body6210items();
        item._2_cd_store = store;
        item._3_deal_date = "20261201";
        item._4_card_num = "1234567890123456";
        item._5_cd_receipt = "R1";
        item._6_deal_name = name;
        item._7_deal_point = point;
        item._8_sales_money = "50000";
        return item;
    }

    @Test
    public void history() {
        Body6200 request = new Body6200();
        request.values = new String[] { "1234567890123456", "20261101", "20261130" };
        byte[] stream = CaltexPacketHandler.makeStream( packet( header( "1210", "1" ), request ), ENC );
        // 132 bytes is 100 header bytes plus a 16-byte card number and two 8-digit dates.
        assertEquals( 132, stream.length );
        assertEquals( "20261130", ( (Body6200) read( stream ).body ).getValue( Body6200.FieldName._3_end_date ) );

        Body6210 answer = new Body6210();
        answer.setValue( Body6210.FieldName._1_deal_count, "2" );
        answer.items = new Body6210items[] { item( "서울 주유소", "주유", "120" ), item( "Busan", "wash", "5" ) };
        // Reply body is the 3-byte deal count followed by two 164-byte items.
        byte[] replyStream = reply( "1210", "6210", 3 + 2 * 164, answer );

        Body6210 got = (Body6210) read( replyStream ).body;
        assertEquals( 2, got.items.length );
        assertEquals( "서울 주유소", got.items[0]._2_cd_store.trim() );
        assertEquals( "주유", got.items[0]._6_deal_name.trim() );
        // Points come back zero-padded to 15 digits; names and stores are space-padded and need
        // trim.
        assertEquals( "000000000000120", got.items[0]._7_deal_point );
        assertEquals( "Busan", got.items[1]._2_cd_store.trim() );
        assertEquals( "50000", got.items[1]._8_sales_money.trim() );

        // Overwrites the last deal-count byte so the field no longer says two. The item count read
        // back must still be two.
        replyStream[102] = '5';
        assertEquals( 2, ( (Body6210) read( replyStream ).body ).items.length );

        // Twenty-six Hangul characters take 52 EUC-KR bytes, more than the store field holds, so
        // building the reply must throw.
        answer.items[0] = item( "서울".repeat( 13 ), "주유", "120" );
        assertThrows( IllegalArgumentException.class, () -> reply( "1210", "6210", 3 + 2 * 164, answer ) );
    }

    @Test
    public void fullTextIsTheStreamAsText() throws Exception {
        Body6100 request = new Body6100();
        request.setValue( Body6100.FieldName._1_card_num, "42" );
        CaltexPacket p = packet( header( "1200", "1" ), request );
        // The full text must equal the encoded bytes decoded with the same charset.
        assertEquals( new String( CaltexPacketHandler.makeStream( p, ENC ), ENC ), CaltexPacketHandler.getFullText( p, ENC ) );
    }

    @Test
    public void makePacketReportsErrors() {
        // A stream one byte shorter than the 100-byte header is reported in the error string, not
        // thrown.
        assertEquals( "Received Header Length is [0].", read( new byte[99] ).error );

        byte[] shortLength = new byte[100];
        CaltexHeader h = header( "1200", "1" );
        h.setFulltext_length( "50" );
        h.writeFields( shortLength, ENC );
        CaltexPacket p = read( shortLength );
        // Body length is the length field minus 96, so 50 gives -46 and no body is built.
        assertTrue( p.error.startsWith( "Received Body Length is [-46]." ) );
        assertNull( p.body );

        Body6100 request = new Body6100();
        request.setValue( Body6100.FieldName._1_card_num, "1" );
        byte[] stream = CaltexPacketHandler.makeStream( packet( header( "1200", "1" ), request ), ENC );
        // Cut to 110 bytes, only 10 of the 16 declared body bytes arrive, and the error reports
        // what was received.
        assertEquals( "Received Body Length is [10].", read( Arrays.copyOf( stream, 110 ) ).error );

        CaltexHeader unknown = header( "1200", "1" );
        unknown.setMessage_type( "7777" );
        // Length 96 declares an empty body, so only the unknown type 7777 can fail.
        unknown.setFulltext_length( "96" );
        byte[] unknownStream = new byte[100];
        unknown.writeFields( unknownStream, ENC );
        p = read( unknownStream );
        assertEquals( "[7777] is not supported.", p.error );
        assertNull( p.body );
    }

    @Test
    public void billComHeaderWritesThreeFields() throws Exception {
        CaltexBillComHeader bill = new CaltexBillComHeader();
        bill.setFiller1( "A" );
        bill.setContent( "1100" );
        bill.setFiller2( "B" );
        byte[] dest = new byte[CaltexBillComHeader.HEADER_LENGTH];
        bill.writeFields( dest, ENC );
        String text = new String( dest, ENC );
        assertEquals( "A", text.substring( 0, 56 ).trim() );
        assertEquals( "1100", text.substring( 56, 60 ) );
        // The bill header is a 56-byte filler, the 4-byte content, then a 48-byte filler padded
        // with spaces.
        assertEquals( "B" + " ".repeat( 47 ), text.substring( 60 ) );
    }

    @Test
    public void writerPadsByAlignAndRefusesTooLongValues() throws Exception {
        byte[] dest = new byte[12];
        PacketWriter writer = new PacketWriter( dest, ENC );
        writer.writeField( "ab", 3, FieldAlign.LB );
        writer.writeField( "ab", 3, FieldAlign.RB );
        // The refused value writes nothing and leaves the position unmoved; the next field starts
        // at byte 6.
        assertThrows( IllegalArgumentException.class, () -> writer.writeField( "toolong", 3, FieldAlign.RZ ) );
        writer.writeField( "ab", 3, FieldAlign.RZ );
        writer.writeField( "가", 3, FieldAlign.LB );
        // LB pads on the right with spaces, RB on the left with spaces, and RZ on the left with
        // zeros. "가" is two EUC-KR bytes, so it gets one space.
        assertEquals( "ab  ab0ab가 ", new String( dest, ENC ) );
    }

    @Test
    public void headerTypeFollowsTheCallerCode() {
        CaltexHeader unknown = header( "5000", "1" );
        assertNull( unknown.getMessage_type() );
        assertNull( unknown.getFulltext_length() );
        assertNull( unknown.getCd_office() );
        assertEquals( "0031", unknown.getFulltext_version() );
        // An unlisted numeric code leaves type, length and office null, while a non-numeric one
        // gets type 4200. The version is 0031 either way.
        assertEquals( "4200", header( "x", "1" ).getMessage_type() );
    }
}
