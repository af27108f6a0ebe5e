/*
 * Two-field, 31-byte body: a 16-byte RZ field at offset 0 followed by a 15-byte LB field at offset
 * 16, indexed through FieldName ordinals and moved by the Body helpers.
 */
package com.miberio.packet;

import com.miberio.packet.FieldDefine.FieldAlign;

public class Body6110 extends Body {

    public enum FieldName {
        _1_card_num,
        _2_avail_point
    };

    public Body6110() {
        values = new String[2];
    }

    public void setValue( FieldName field, String value ) {
        values[field.ordinal()] = value;
    }

    public String getValue( FieldName field ) {
        return values[field.ordinal()];
    }

    /**
     * Entry order must match FieldName, since the helpers pair fileds[i] with values[i].
     */
    public static FieldDefine[] fileds = new FieldDefine[] {
            // 1. 신용카드번호
            new FieldDefine( "_1_card_num", 16, FieldAlign.RZ ),
            // 2. 잔여포인트
            new FieldDefine( "_2_avail_point", 15, FieldAlign.LB )
    };

    public void readFileds( byte[] src, String encode ) {
        super.readFileds( fileds, src, encode );
    }

    public void writeFileds( byte[] dest, String encode ) {
        super.writeFileds( fileds, dest, encode );
    };

}
