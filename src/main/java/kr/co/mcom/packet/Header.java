package kr.co.mcom.packet;

/**
 * The calling program's own message header, written here from its caller CaltexHeader.
 * cd_fulltext is the program's message code (1100, 1200, 1210, 3100) and dt_trans is
 * yyyyMMddHHmmss.
 */
public class Header {

	private String cd_fulltext;
	private String dt_trans;

	public String getCd_fulltext() {
		return cd_fulltext;
	}
	public void setCd_fulltext(String cd_fulltext) {
		this.cd_fulltext = cd_fulltext;
	}
	public String getDt_trans() {
		return dt_trans;
	}
	public void setDt_trans(String dt_trans) {
		this.dt_trans = dt_trans;
	}
}
