package kr.co.mcom.util.common;

/**
 * The calling program's number helper, written here from its callers in com.miberio.packet.
 */
public class Number {

	/**
	 * The integer that value holds ("0112" gives 112), or defaultValue when it holds none. It
	 * does not trim.
	 */
	public static int getIntFromString(String value, int defaultValue){
		try {
			return Integer.parseInt(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
