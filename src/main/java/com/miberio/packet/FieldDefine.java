package com.miberio.packet;

/**
 * One fixed-width field: its name, width in bytes and padding rule.
 */
public class FieldDefine {
		
	public enum FieldAlign{LB, RB, RZ}; // LB - Align Left + Blank, RB - Align Right + Blank, RZ - Align Right + Zero
	
	public String name;
	
	public int length;
	
	public FieldAlign align;
	
	public FieldDefine(String n, int l, FieldAlign ali){
		name = n;
		length = l;
		align = ali;
	}
	
}
