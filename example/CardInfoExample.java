/*
 * Builds a card info request from command-line arguments, encodes it to EUC-KR bytes, and prints
 * the text and byte count. It then decodes those bytes back into a packet and prints the message
 * type, card number and error.
 */
import com.miberio.packet.Body6100;
import com.miberio.packet.CaltexHeader;
import com.miberio.packet.CaltexPacket;
import com.miberio.packet.CaltexPacketHandler;

import kr.co.mcom.packet.Header;

/**
 * Builds a 6100 card info request as a caller does, prints it, and reads its bytes back.
 */
public class CardInfoExample {

    public static void main( String[] args ) {
        // The transaction time and card number are required; the sequence is optional.
        if( args.length < 2 ) {
            System.err.println( "usage: java -cp target/classes example/CardInfoExample.java <dt_trans yyyyMMddHHmmss> <card number> [seq]" );
            System.exit( 1 );
        }
        String seq = args.length > 2 ? args[2] : "1";

        Header h = new Header();
        // Caller code 1200 makes the header carry message type 6100.
        h.setCd_fulltext( "1200" );
        h.setDt_trans( args[0] );

        CaltexPacket p = new CaltexPacket();
        p.header = new CaltexHeader( h, seq );
        Body6100 body = new Body6100();
        body.setValue( Body6100.FieldName._1_card_num, args[1] );
        p.body = body;

        byte[] stream = CaltexPacketHandler.makeStream( p, "EUC-KR" );
        System.out.println( "[" + CaltexPacketHandler.getFullText( p, "EUC-KR" ) + "] " + stream.length + " bytes" );

        // The fresh header is only filled by decoding; the message type read from the bytes picks
        // the body class.
        CaltexPacket back = CaltexPacketHandler.makePacket( stream, new CaltexHeader( h, seq ), "EUC-KR" );
        System.out.println( "message type: " + back.header.getMessage_type() );
        System.out.println( "card number: " + ( (Body6100) back.body ).getValue( Body6100.FieldName._1_card_num ) );
        // An empty error means the stream decoded fully.
        System.out.println( "error: " + back.error );
    }
}
