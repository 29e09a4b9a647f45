/*
 * Extends GregorianCalendar with a yyyy-MM-dd rendering of its own date.
 */
package com.lorlavo.util;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;

public class KX73Calendar extends GregorianCalendar {
	/**
	 * 取日期的10位形式
	 * @return yyyy-MM-dd
	 */
	public String getDate10() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		// Formats in this calendar's time zone, not the default one.
		format.setCalendar(this);
		return format.format(getTime());
	}
}
