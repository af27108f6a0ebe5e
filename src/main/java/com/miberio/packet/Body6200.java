/*
 * Three-field, 32-byte body whose 16-byte RZ field is followed by two 8-byte LB fields at offsets
 * 16 and 24; FieldName ordinals select slots in values, and readFileds or writeFileds pass the
 * layout to the Body helpers.
 */
package com.miberio.packet;

import com.miberio.packet.FieldDefine.FieldAlign;

public class Body6200 extends Body {

    public enum FieldName {
        _1_card_num,
        _2_start_date,
        _3_end_date,
    };

    public Body6200() {
        values = new String[3];
    }

    public void setValue( FieldName field, String value ) {
        values[field.ordinal()] = value;
    }

    public String getValue( FieldName field ) {
        return values[field.ordinal()];
    }

    /**
     * The trailing comma after the last entry, like the one in the enum, adds no element.
     */
    public static FieldDefine[] fileds = new FieldDefine[] {
            // 1. 신용카드번호
            new FieldDefine( "_1_card_num", 16, FieldAlign.RZ ),
            // 2. 거래시작일자
            new FieldDefine( "_2_start_date", 8, FieldAlign.LB ),
            // 3. 거래종료일자
            new FieldDefine( "_3_end_date", 8, FieldAlign.LB ),
    };

    public void readFileds( byte[] src, String encode ) {
        super.readFileds( fileds, src, encode );
    }

    public void writeFileds( byte[] dest, String encode ) {
        super.writeFileds( fileds, dest, encode );
    };

}
