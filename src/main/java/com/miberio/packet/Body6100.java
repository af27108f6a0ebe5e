/*
 * Single-field body: values holds one 16-byte card number written with RZ alignment, and
 * readFileds or writeFileds move it through the Body helpers.
 */
package com.miberio.packet;

import com.miberio.packet.FieldDefine.FieldAlign;

public class Body6100 extends Body {

    public enum FieldName {
        _1_card_num
    };

    public Body6100() {
        values = new String[1];
    }

    public void setValue( FieldName field, String value ) {
        values[field.ordinal()] = value;
    }

    public String getValue( FieldName field ) {
        return values[field.ordinal()];
    }

    /**
     * Its size of one matches the single enum constant and the one-slot values array.
     */
    public static FieldDefine[] fileds = new FieldDefine[] {
            // 1. 신용카드번호
        new FieldDefine( "_1_card_num", 16, FieldAlign.RZ )
    };

    public void readFileds( byte[] src, String encode ) {
        super.readFileds( fileds, src, encode );
    }

    public void writeFileds( byte[] dest, String encode ) {
        super.writeFileds( fileds, dest, encode );
    };

}
