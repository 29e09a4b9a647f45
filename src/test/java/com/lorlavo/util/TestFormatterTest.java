/*
 * Checks what TestFormatter.main prints, reusing printedLines, and checks KX73Calendar's
 * zero-padded yyyy-MM-dd output.
 */
package com.lorlavo.util;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.util.Calendar;

import org.junit.Test;

public class TestFormatterTest {

	@Test
	public void mainPrintsPaddedNumberAndToday() throws Exception {
		String[] lines = Tax2BankMoneyConvertorTest.printedLines(() -> TestFormatter.main(new String[0]));
		assertEquals("kong start:00000005", lines[0]);
		// The last printed line must equal today's date as LocalDate prints it.
		assertEquals(LocalDate.now().toString(), lines[lines.length - 1]);
	}

	@Test
	public void date10PadsMonthAndDay() {
		KX73Calendar cal = new KX73Calendar();
		// Only year, month and day are set; the time of day is left as it is.
		cal.set(2026, Calendar.JANUARY, 5);
		assertEquals("2026-01-05", cal.getDate10());
	}
}
