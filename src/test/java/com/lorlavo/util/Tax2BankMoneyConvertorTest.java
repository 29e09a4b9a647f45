/*
 * Pins the behaviour of Tax2BankMoneyConvertor with JUnit 4: the sample lines its main prints, the
 * Chinese uppercase wording of amounts, and how tax and bank amount strings, BigDecimals and
 * doubles become two-decimal text. printedLines is shared with TestFormatterTest, and it swaps
 * System.out for a UTF-8 buffer while a main runs.
 */
package com.lorlavo.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.math.BigDecimal;

import org.junit.Test;

public class Tax2BankMoneyConvertorTest {

	// 运行程序的 main，返回它打印的各行
	static String[] printedLines(Runnable main) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// Autoflush pushes each println into the buffer, and UTF-8 keeps the Chinese characters
		// intact for the decoding below.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			main.run();
		} finally {
			// Restored in finally so that a failing main still leaves later tests printing to the
			// real console.
			System.setOut(old);
		}
		// \R matches any line break, so \r\n output yields the same lines, and split drops the
		// trailing empty entry.
		return out.toString("UTF-8").split("\\R");
	}

	@Test
	public void mainPrintsSamples() throws Exception {
		assertArrayEquals(new String[] { "11.21", "0.21", "0.00", "0.00", "1.00", "1.00", "0.10", "1.21", "11.20",
				"0.00", "0.00", "2.10", "0.10", "0.01", "110.00", "壹佰壹拾元正", "贰佰壹拾元零捌分",
				"壹佰壹拾零元零角零分", "壹佰壹拾壹元零角零分", "贰佰壹拾零元零角捌分" },
				printedLines(() -> Tax2BankMoneyConvertor.main(new String[0])));
	}

	@Test
	public void money2BigSkipsZerosAndLuoSuoWritesThem() {
		// money2Big drops the units of zero digits (3005.07 has no 佰, 拾 or 角), while
		// money2BigLuoSuo writes every unit after 零.
		assertEquals("叁仟零伍元零柒分", Tax2BankMoneyConvertor.money2Big("3005.07"));
		// A whole amount ends in 正 instead of 角 and 分.
		assertEquals("壹仟万元正", Tax2BankMoneyConvertor.money2Big("10000000.00"));
		assertEquals("叁仟零佰零拾伍元零角柒分", Tax2BankMoneyConvertor.money2BigLuoSuo("3005.07"));
	}

	@Test
	public void taxmoney2BigRefusesEmptyAndTooLong() {
		assertEquals("空串，您是不是搞错了", Tax2BankMoneyConvertor.taxmoney2Big(""));
		// Twelve integer digits are refused, and the message echoes the input.
		assertEquals("金额过大，转换不了123456789012", Tax2BankMoneyConvertor.taxmoney2Big("123456789012"));
	}

	@Test
	public void tax2bankMoneyPadsFen() {
		// The input is counted in fen, so "7" becomes 0.07 and "98765" becomes 987.65.
		assertEquals("0.07", Tax2BankMoneyConvertor.tax2bank_Money("7"));
		assertEquals("987.65", Tax2BankMoneyConvertor.tax2bank_Money("98765"));
	}

	@Test
	public void bankMoneyNormalize0PadsOrCuts() {
		// Null becomes 0.00, short fractions are padded, and long ones are cut without rounding
		// (3.14159 gives 3.14).
		assertEquals("0.00", Tax2BankMoneyConvertor.bankMoneyNormalize0(null));
		assertEquals("12.00", Tax2BankMoneyConvertor.bankMoneyNormalize0("12"));
		assertEquals("3.50", Tax2BankMoneyConvertor.bankMoneyNormalize0("3.5"));
		assertEquals("3.14", Tax2BankMoneyConvertor.bankMoneyNormalize0("3.14159"));
		assertEquals("0.50", Tax2BankMoneyConvertor.bankMoneyNormalize0(".5"));
	}

	@Test
	public void bigDecimalTruncatesAndPadsWholeAmounts() {
		// Truncated rather than rounded, so 8.999 does not become 9.00; 5E+2 is printed in plain
		// notation.
		assertEquals("8.99", Tax2BankMoneyConvertor.bankMoneyNormalize("8.999"));
		assertEquals("500.00", Tax2BankMoneyConvertor.bigDecimal2bankMoney(new BigDecimal("5E+2")));
	}

	@Test
	public void double2bankMoneyFormatsAndRefuses() {
		assertEquals("7.30", Tax2BankMoneyConvertor.double2bankMoney(7.3));
		assertEquals("45000000.00", Tax2BankMoneyConvertor.double2bankMoney(45000000.0));
		// Too large an amount, or a tiny one of either sign, yields null instead of text.
		assertNull(Tax2BankMoneyConvertor.double2bankMoney(5e11));
		assertNull(Tax2BankMoneyConvertor.double2bankMoney(0.00002));
		assertNull(Tax2BankMoneyConvertor.double2bankMoney(-0.00002));
	}
}
