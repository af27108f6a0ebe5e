/*
 * Base for fixed-width message bodies: each subclass keeps one string per field in values and
 * hands its own FieldDefine array to the protected helpers, which pair definition i with values[i]
 * in array order.
 */
package com.miberio.packet;

public abstract class Body {

    public String[] values = null;

    public abstract void readFileds( byte[] src, String encode );
    public abstract void writeFileds( byte[] src, String encode );

    /**
     * values must already hold at least fieldDefines.length slots, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void readFileds( FieldDefine[] fieldDefines, byte[] src, String encode ) {

        PacketReader packetReader = new PacketReader( src, encode );
        for( int i = 0; i < fieldDefines.length; i++ )
            values[i] = packetReader.readField( fieldDefines[i].length );
    }

    protected void writeFileds( FieldDefine[] fieldDefines, byte[] dest, String encode ) {

        PacketWriter packetWriter = new PacketWriter( dest, encode );
        for( int i = 0; i < fieldDefines.length; i++ )
            packetWriter.writeField( values[i], fieldDefines[i].length, fieldDefines[i].align );
    }

}
