/*
 * Holds one transaction item; Body6210 reads and writes its seven strings in declaration order.
 */
package com.miberio.packet;

public class Body6210items {

    public String _2_cd_store;
    public String _3_deal_date;
    public String _4_card_num;
    public String _5_cd_receipt;  
    public String _6_deal_name;
    public String _7_deal_point;
    public String _8_sales_money;
}
