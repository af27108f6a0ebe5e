/*
 * Five-field, 46-byte body layout whose FieldName ordinals index both values and fileds; the first
 * three fields use RZ alignment and the last two LB, and readFileds and writeFileds pass this
 * layout to the Body helpers.
 */
package com.miberio.packet;

import com.miberio.packet.FieldDefine.FieldAlign;

public class Body4210 extends Body {

    public enum FieldName {
        _1_cd_result,
        _2_count_card,
        _3_card_num,
        _4_expiry_date,
        _5_nm_card
        
    };

    public Body4210() {
        values = new String[5];
    }

    public void setValue( FieldName field, String value ) {
        values[field.ordinal()] = value;
    }

    public String getValue( FieldName field ) {
        return values[field.ordinal()];
    }

    /**
     * Widths 1, 5, 16, 4 and 20 give offsets 0, 1, 6, 22 and 26; the order must match FieldName.
     */
    public static FieldDefine[] fileds = new FieldDefine[] {
            // 1. 회원정보 유무
            new FieldDefine( "_1_cd_result", 1, FieldAlign.RZ ),
            // 2. 보유카드수
        	new FieldDefine( "_2_count_card", 5, FieldAlign.RZ ),
            // 3. 신용카드번호
            new FieldDefine( "_3_card_num", 16, FieldAlign.RZ ),
            // 4. 만료일자
            new FieldDefine( "_4_expiry_date", 4, FieldAlign.LB ),
            // 5. 발행할인주유소명
        	new FieldDefine( "_5_nm_card", 20, FieldAlign.LB )
    };

    public void readFileds( byte[] src, String encode ) {
        super.readFileds( fileds, src, encode );
    }

    public void writeFileds( byte[] dest, String encode ) {
        super.writeFileds( fileds, dest, encode );
    };

}
