/*
 * Decodes and encodes a variable-length body: a 3-byte count handled by the Body helpers, then
 * that many 164-byte items handled here. The public readed field is a byte cursor shared by
 * readItem and writeItem, reset to 3 by readFileds and writeFileds before their item loops. Reads
 * fill the items array; writes need the caller to fill it first.
 */
package com.miberio.packet;

import java.io.UnsupportedEncodingException;
import com.miberio.packet.FieldDefine.FieldAlign;

public class Body6210 extends Body {

    public enum FieldName {
        _1_deal_count
    };

    public Body6210() {
        values = new String[1];
    }

    public void setValue( FieldName field, String value ) {
        values[field.ordinal()] = value;
    }

    public String getValue( FieldName field ) {
        return values[field.ordinal()];
    }

    public static FieldDefine[] fileds = new FieldDefine[] {
            // 1. 거래건수
            new FieldDefine( "_1_deal_count", 3, FieldAlign.RZ ),
    };

    /**
     * Stays null until readFileds runs or the caller assigns it; writeFileds indexes it up to the
     * count in the fixed field.
     */
    public Body6210items[] items = null;
    // offset of the item list, right after the fixed fields
    public int readed = 3;

    public void readFileds( byte[] src, String encode ) {
        super.readFileds( fileds, src, encode );
        int dealcount = kr.co.mcom.util.common.Number.getIntFromString( getValue( FieldName._1_deal_count ), 0 );
        readed = 3;
        readItems( src, encode, dealcount );
    }

    public void readItems( byte[] src, String encode, int dealcount ) {
        // each item takes 50 + 8 + 16 + 30 + 30 + 15 + 15 bytes
        int itemLength = 164;
        // Counts items that fit fully after the fixed part: a 331-byte src gives (331 - 3) / 164 =
        // 2, and a null or too-short src gives 0.
        int available = ( src != null && src.length > readed ) ? ( src.length - readed ) / itemLength : 0;
        if( dealcount < 0 )
            dealcount = 0;
        // A count beyond what src holds is cut down, so count "005" with room for 2 yields 2 items
        // and no out-of-bounds copy.
        if( dealcount > available )
            dealcount = available;
        items = new Body6210items[dealcount];
        for( int i = 0; i < dealcount; i++ ) {
            items[i] = new Body6210items();
            // 2. 거래주유소주소
            items[i]._2_cd_store = readItem( src, 50, encode );
            // 3. 거래일자시간
            items[i]._3_deal_date = readItem( src, 8, encode );
            // 4. 신용카드번호
            items[i]._4_card_num = readItem( src, 16, encode );
            // 5. 영수중 번호
            items[i]._5_cd_receipt = readItem( src, 30, encode );
            // 6. 거래명
            items[i]._6_deal_name = readItem( src, 30, encode );
            // 7. 거래포인트
            items[i]._7_deal_point = readItem( src, 15, encode );
            // 8. 매출금액
            items[i]._8_sales_money = readItem( src, 15, encode );
        }
    }

    /**
     * Copies length bytes at readed and decodes them; readed moves only when decoding succeeds, so
     * an unsupported encoding returns null and leaves the cursor in place.
     */
    public String readItem( byte[] src, int length, String encode ) {

        String ret = null;
        byte[] data = new byte[length];
        try {
            System.arraycopy( src, readed, data, 0, length );
            ret = new String( data, encode );
            readed += length;
        } catch( UnsupportedEncodingException e ) {
            e.printStackTrace();
        }
        return ret;
    }

    public void writeFileds( byte[] dest, String encode ) {
        super.writeFileds( fileds, dest, encode );
        int dealcount = kr.co.mcom.util.common.Number.getIntFromString( getValue( FieldName._1_deal_count ), 0 );
        readed = 3;
        // dest must hold 3 + count × 164 bytes, and items needs at least count non-null entries,
        // because the fixed count, not items.length, drives the loop.
        for( int i = 0; i < dealcount; i++ ) {
            writeItem( dest, items[i]._2_cd_store, 50, FieldAlign.LB, encode );
            writeItem( dest, items[i]._3_deal_date, 8, FieldAlign.LB, encode );
            writeItem( dest, items[i]._4_card_num, 16, FieldAlign.LB, encode );
            writeItem( dest, items[i]._5_cd_receipt, 30, FieldAlign.LB, encode );
            writeItem( dest, items[i]._6_deal_name, 30, FieldAlign.LB, encode );
            // Only the point field is zero-filled on the left; the other six are written
            // left-aligned with spaces.
            writeItem( dest, items[i]._7_deal_point, 15, FieldAlign.RZ, encode );
            writeItem( dest, items[i]._8_sales_money, 15, FieldAlign.LB, encode );
        }
    }

    /**
     * LB puts the value at the left and fills the rest with spaces. RB and RZ put it at the right
     * and fill with spaces or '0' ('abc' in 5 RZ gives "00abc"). A value longer than length, a
     * dest too short, or a null value throws.
     */
    public void writeItem( byte[] dest, String value, int length, FieldAlign align, String encode ) {
        byte[] data = null;
        try {
            // Widths are checked in encoded bytes, so with a multibyte encoding fewer characters
            // than length can already overflow.
            data = value.getBytes( encode );
        } catch( UnsupportedEncodingException e ) {
            throw new IllegalArgumentException( e );
        }
        byte[] field = new byte[length];

        try {
            // An align other than LB, RB or RZ skips every branch and writes length zero bytes.
            if( align == FieldAlign.LB ) {
                for( int i = 0; i < length; i++ ) {
                    field[i] = (byte) 0x20;
                }
                System.arraycopy( data, 0, field, 0, data.length );
            } else if( align == FieldAlign.RB ) {
                for( int i = 0; i < length; i++ ) {
                    field[i] = (byte) 0x20;
                }
                System.arraycopy( data, 0, field, length - data.length, data.length );
            } else if( align == FieldAlign.RZ ) {
                for( int i = 0; i < length; i++ ) {
                    field[i] = (byte) 0x30;
                }
                System.arraycopy( data, 0, field, length - data.length, data.length );
            }
            // readed advances only after the copy into dest succeeds, so a failed field leaves the
            // cursor where it was.
            System.arraycopy( field, 0, dest, readed, length );
            readed += length;
        } catch( Exception e ) {
            throw new IllegalArgumentException( "[" + value + "] does not fit in " + length + " bytes at " + readed + ".", e );
        }
    }
}
