/*
 * Describes one 500-byte body layout of 60 fields and maps it onto the inherited values array.
 * FieldName ordinals, the entries of fileds and the slots of values all line up by position, so
 * setValue and getValue reach a slot through the enum, while readFileds and writeFileds walk
 * fileds through the Body helpers. Every field here is LB-aligned, and the names given to
 * FieldDefine play no part in reading or writing, since the Body helpers use only length and
 * align.
 */
package com.miberio.packet;

import com.miberio.packet.FieldDefine.FieldAlign;

public class Body4200 extends Body {

    /**
     * The 60 constants must stay in the same order as fileds; inserting, removing or reordering
     * one shifts every later ordinal, so getValue and setValue would reach the wrong slot unless
     * fileds and the array size in the constructor change with it.
     */
    public enum FieldName {
    	_1_ci,
    	_2_birthday,
    	_3_cd_sex,
    	_4_cust_name,
    	_5_hp_num,
    	_6_cd_comm_agency,
    	_7_cd_hp_owner,
    	/**
    	 * email starts at offset 183, after 128 + 8 + 1 + 30 + 12 + 2 + 2 bytes, and runs 145
    	 * bytes.
    	 */
    	_8_email,
    	_9_cd_reg_shop,
    	_10_dt_certify_name,
    	_11_dt_certify,
    	_12_cd_type_certify,
    	_13_dt_agree,
    	_14_agree_count,
    	/**
    	 * From here to _54 run twenty code and flag pairs, each 2 then 1 bytes, together 60 bytes
    	 * of the layout.
    	 */
    	_15_cd_agree1,
    	_16_cd_flag_agree1,
    	_17_cd_agree2,
    	_18_cd_flag_agree2,
    	_19_cd_agree3,
    	_20_cd_flag_agree3,
    	_21_cd_agree4,
    	_22_cd_flag_agree4,
    	_23_cd_agree5,
    	_24_cd_flag_agree5,
    	_25_cd_agree6,
    	_26_cd_flag_agree6,
    	_27_cd_agree7,
    	_28_cd_flag_agree7,
    	_29_cd_agree8,
    	_30_cd_flag_agree8,
    	_31_cd_agree9,
    	_32_cd_flag_agree9,
    	_33_cd_agree10,
    	_34_cd_flag_agree10,
    	_35_cd_agree11,
    	_36_cd_flag_agree11,
    	_37_cd_agree12,
    	_38_cd_flag_agree12,
    	_39_cd_agree13,
    	_40_cd_flag_agree13,
    	_41_cd_agree14,
    	_42_cd_flag_agree14,
    	_43_cd_agree15,
    	_44_cd_flag_agree15,
    	_45_cd_agree16,
    	_46_cd_flag_agree16,
    	_47_cd_agree17,
    	_48_cd_flag_agree17,
    	_49_cd_agree18,
    	_50_cd_flag_agree18,
    	_51_cd_agree19,
    	_52_cd_flag_agree19,
    	_53_cd_agree20,
    	_54_cd_flag_agree20,
    	/**
    	 * card_num starts at byte 444, since the first fourteen fields take 384 bytes and the
    	 * twenty pairs 60, so its 16 bytes from 444 to 459 land in values[54], the ordinal of this
    	 * constant.
    	 */
    	_55_card_num,
    	_56_cd_tm_flag_agree,
    	_57_cd_sms_flag_agree,
    	_58_cd_em_flag_agree,
    	_59_cd_dm_flag_agree,
    	/**
    	 * The filler closes the layout at 36 bytes, bringing the total from 464 to 500.
    	 */
    	_60_filler
    };

    /**
     * The size must equal both the constant count and fileds.length; a smaller array makes the
     * Body helpers throw ArrayIndexOutOfBoundsException.
     */
    public Body4200() {
        values = new String[60];
    }

    /**
     * Stores by ordinal, replacing any earlier value; a null field throws NullPointerException on
     * the ordinal call.
     */
    public void setValue( FieldName field, String value ) {
        values[field.ordinal()] = value;
    }

    /**
     * Returns null for a slot that was neither set nor read.
     */
    public String getValue( FieldName field ) {
        return values[field.ordinal()];
    }

    /**
     * Shared by all instances because it is static and public, so replacing an entry changes the
     * layout for every Body4200; the widths total 500 bytes, with ci at 128 and email at 145 the
     * widest.
     */
    public static FieldDefine[] fileds = new FieldDefine[] {
            // 1.주민번호(신용카드 고정시)
            new FieldDefine( "ci", 128, FieldAlign.LB ),
            // 2.생년월일
            new FieldDefine( "birthday", 8, FieldAlign.LB ),
            // 3.성별
            new FieldDefine( "cd_sex", 1, FieldAlign.LB ),
            // 4.이름
            new FieldDefine( "cust_name", 30, FieldAlign.LB ),
            // 5.핸드폰번호
            new FieldDefine( "hp_num", 12, FieldAlign.LB ),
            // 6.이동통신사(SKT/KTF/LGT)
            new FieldDefine( "cd_comm_agency", 2, FieldAlign.LB ),
            // 7.명의자구분
            new FieldDefine( "cd_hp_owner", 2, FieldAlign.LB ),
            // 8.E-mail
            new FieldDefine( "email", 145, FieldAlign.LB ),
            // 9.등록샵코드
            new FieldDefine( "cd_reg_shop", 10, FieldAlign.LB ),
            // 10.명의자명(신용카드 장애시)
            new FieldDefine( "dt_certify_name", 14, FieldAlign.LB ),
            // 11.생년월일/ 법인번호(신용카드 장애시)
            new FieldDefine( "dt_certify", 14, FieldAlign.LB ),
            // 12.명의구분 N : 개인, B:사업자(신용카드 장애시사용)
            new FieldDefine( "cd_type_certify", 2, FieldAlign.LB ),
            // 13.동의일시&출처
            new FieldDefine( "dt_agree", 14, FieldAlign.LB ),
            // 14.시스템별 부가정보 동의수
            new FieldDefine( "agree_count", 2, FieldAlign.LB ),
            // 15.시스템별 부가서비스 1
            new FieldDefine( "cd_agree1", 2, FieldAlign.LB ),
            // 16.부가서비스 플래그 1
            new FieldDefine( "cd_flag_agree1", 1, FieldAlign.LB ),
            // 17.시스템별 부가서비스 2
            new FieldDefine( "cd_agree2", 2, FieldAlign.LB ),
            // 18.부가서비스 플래그 2
            new FieldDefine( "cd_flag_agree2", 1, FieldAlign.LB ),
            // 19.시스템별 부가서비스 3
            new FieldDefine( "cd_agree3", 2, FieldAlign.LB ),
            // 20.부가서비스 플래그 3
            new FieldDefine( "cd_flag_agree3", 1, FieldAlign.LB ),
            // 21.시스템별 부가서비스 4
            new FieldDefine( "cd_agree4", 2, FieldAlign.LB ),
            // 22.부가서비스 플래그 4
            new FieldDefine( "cd_flag_agree4", 1, FieldAlign.LB ),
            // 23.시스템별 부가서비스 5
            new FieldDefine( "cd_agree5", 2, FieldAlign.LB ),
            // 24.부가서비스 플래그 5
            new FieldDefine( "cd_flag_agree5", 1, FieldAlign.LB ),
            // 25.시스템별 부가서비스 6
            new FieldDefine( "cd_agree6", 2, FieldAlign.LB ),
            // 26.부가서비스 플래그 6
            new FieldDefine( "cd_flag_agree6", 1, FieldAlign.LB ),
            // 27.시스템별 부가서비스 7
            new FieldDefine( "cd_agree7", 2, FieldAlign.LB ),
            // 28.부가서비스 플래그 7
            new FieldDefine( "cd_flag_agree7", 1, FieldAlign.LB ),
            // 29.시스템별 부가서비스 8
            new FieldDefine( "cd_agree8", 2, FieldAlign.LB ),
            // 30.부가서비스 플래그 8
            new FieldDefine( "cd_flag_agree8", 1, FieldAlign.LB ),
            // 31.시스템별 부가서비스 9
            new FieldDefine( "cd_agree9", 2, FieldAlign.LB ),
            // 32.부가서비스 플래그 9
            new FieldDefine( "cd_flag_agree9", 1, FieldAlign.LB ),
            // 33.시스템별 부가서비스 10
            new FieldDefine( "cd_agree10", 2, FieldAlign.LB ),
            // 34.부가서비스 플래그 10
            new FieldDefine( "cd_flag_agree10", 1, FieldAlign.LB ),
            // 35.시스템별 부가서비스 11
            new FieldDefine( "cd_agree11", 2, FieldAlign.LB ),
            // 36.부가서비스 플래그 11
            new FieldDefine( "cd_flag_agree11", 1, FieldAlign.LB ),
            // 37.시스템별 부가서비스 12
            new FieldDefine( "cd_agree12", 2, FieldAlign.LB ),
            // 38.부가서비스 플래그 12
            new FieldDefine( "cd_flag_agree12", 1, FieldAlign.LB ),
            // 39.시스템별 부가서비스 13
            new FieldDefine( "cd_agree13", 2, FieldAlign.LB ),
            // 40.부가서비스 플래그 13
            new FieldDefine( "cd_flag_agree13", 1, FieldAlign.LB ),
            // 41.시스템별 부가서비스 14
            new FieldDefine( "cd_agree14", 2, FieldAlign.LB ),
            // 42.부가서비스 플래그 14
            new FieldDefine( "cd_flag_agree14", 1, FieldAlign.LB ),
            // 43.시스템별 부가서비스 15
            new FieldDefine( "cd_agree15", 2, FieldAlign.LB ),
            // 44.부가서비스 플래그 15
            new FieldDefine( "cd_flag_agree15", 1, FieldAlign.LB ),
            // 45.시스템별 부가서비스 16
            new FieldDefine( "cd_agree16", 2, FieldAlign.LB ),
            // 46.부가서비스 플래그 16
            new FieldDefine( "cd_flag_agree16", 1, FieldAlign.LB ),
            // 47.시스템별 부가서비스 17
            new FieldDefine( "cd_agree17", 2, FieldAlign.LB ),
            // 48.부가서비스 플래그 17
            new FieldDefine( "cd_flag_agree17", 1, FieldAlign.LB ),
            // 49.시스템별 부가서비스 18
            new FieldDefine( "cd_agree18", 2, FieldAlign.LB ),
            // 50.부가서비스 플래그 18
            new FieldDefine( "cd_flag_agree18", 1, FieldAlign.LB ),
            // 51.시스템별 부가서비스 19
            new FieldDefine( "cd_agree19", 2, FieldAlign.LB ),
            // 52.부가서비스 플래그 19
            new FieldDefine( "cd_flag_agree19", 1, FieldAlign.LB ),
            // 53.시스템별 부가서비스 20
            new FieldDefine( "cd_agree20", 2, FieldAlign.LB ),
            // 54.부가서비스 플래그 20
            new FieldDefine( "cd_flag_agree20", 1, FieldAlign.LB ),
            // 55.신용카드번호
            new FieldDefine( "card_num", 16, FieldAlign.LB ),
            // 56.TM 동의 여부
            new FieldDefine( "cd_tm_flag_agree", 1, FieldAlign.LB ),
            // 57.SMS 동의 여부
            new FieldDefine( "cd_sms_flag_agree", 1, FieldAlign.LB ),
            // 58.E-MAIL 동의 여부
            new FieldDefine( "cd_em_flag_agree", 1, FieldAlign.LB ),
            // 59.DM 동의 여부
            new FieldDefine( "cd_dm_flag_agree", 1, FieldAlign.LB ),
            // 60.여분
            new FieldDefine( "filler", 36, FieldAlign.LB )
    };

    /**
     * Fills all 60 slots of values from src through the shared layout, overwriting whatever
     * setValue stored before.
     */
    public void readFileds( byte[] src, String encode ) {
        super.readFileds( fileds, src, encode );
    }

    /**
     * Writes the 60 slots into dest in layout order, each with its field's width and LB alignment.
     */
    public void writeFileds( byte[] dest, String encode ) {
        super.writeFileds( fileds, dest, encode );
    };
}
