/*
 * Runs sample calls: formats a money value, matches a regex against a string that starts with a
 * space, so isTax is false, zero-pads 5 to "00000005", and prints cal.getDate10().
 */
package com.lorlavo.util;

public class TestFormatter {
	public static void main(String[] args) {
		String sMoney = "102780306.1";
		double dMoney = Double.parseDouble(sMoney);
		String money = Tax2BankMoneyConvertor.double2bankMoney(dMoney);
		String regex = "\\A89[0-9][0-9]01\\d+";
		String target = " 89010155100000376";
		boolean isTax = target.matches(regex);
		int number = 5;
		String ext = String.format("%08d", number);
		System.out.println("kong start:" + ext);
		
		KX73Calendar cal = new KX73Calendar();
		System.out.println(cal.getDate10());
	}
}
