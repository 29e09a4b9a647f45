/*
 * Converts money amounts between text forms: cents-only digit strings to decimal strings, and
 * decimal strings, doubles or BigDecimals to two-decimal strings by cutting off extra digits,
 * never rounding. It also turns digit strings into Chinese uppercase amounts. money2Big and
 * money2BigLuoSuo chain the steps: parse to double, format with double2bankMoney, remove the
 * decimal point, then map each digit through the read-only Big and U1 tables.
 */
package com.lorlavo.util;

import java.math.BigDecimal;

public class Tax2BankMoneyConvertor {
	/**
	 * Returned for null or empty input by bankMoneyNormalize0.
	 */
	public static final String zero = "0.00";

	/**
	 * Prints sample conversions to the console; nothing else depends on it.
	 */
	public static void main(String[] args) {
		System.out.println(Tax2BankMoneyConvertor.bankMoneyNormalize0("11.211"));
		System.out.println(Tax2BankMoneyConvertor.bankMoneyNormalize0(".211"));
		System.out.println(Tax2BankMoneyConvertor.bankMoneyNormalize0("."));
		System.out.println(Tax2BankMoneyConvertor.bankMoneyNormalize0("0."));
		System.out.println(Tax2BankMoneyConvertor.bankMoneyNormalize0("1"));
		System.out.println(Tax2BankMoneyConvertor.bankMoneyNormalize0("1."));
		System.out.println(Tax2BankMoneyConvertor.bankMoneyNormalize0(".1"));
		System.out.println(Tax2BankMoneyConvertor.bankMoneyNormalize0("1.21"));
		System.out.println(Tax2BankMoneyConvertor.bankMoneyNormalize0("11.2"));
		BigDecimal percisionA = BigDecimal.valueOf(0.0);
		percisionA.scale();
		BigDecimal percisionC = percisionA.add(new BigDecimal("11.211"));
		percisionC.scale();
		String test = double2bankMoney(0.00);
		System.out.println(test);
		test = double2bankMoney(0.0000000000000);
		System.out.println(test);
		test = double2bankMoney(2.1);
		System.out.println(test);
		test = double2bankMoney(0.1);
		System.out.println(test);
		test = double2bankMoney(0.01);
		System.out.println(test);
		test = double2bankMoney(110.00001);
		System.out.println(test);
		System.out.println(money2Big("110.00"));
		System.out.println(money2Big("210.08"));
		System.out.println(money2BigLuoSuo("110.00"));
		System.out.println(money2BigLuoSuo("111.00"));
		System.out.println(money2BigLuoSuo("210.08"));
	}
	/**
	 * 将带小数点的金额转为伪大写形式
	 * @param orign
	 *        带小数点的金额
	 * @return 伪大写金额
	 */
	public static String money2Big(String orign){
		double dMoney = Double.parseDouble(orign);
		// If double2bankMoney returns null for an out-of-range value, this StringBuilder
		// constructor throws NullPointerException.
		StringBuilder sb = new StringBuilder(Tax2BankMoneyConvertor.double2bankMoney(dMoney));
		// Removes the decimal point, which is always third from the end after two-decimal
		// formatting: "210.08" becomes "21008".
		sb.delete(sb.length()-3, sb.length()-2);
		String noPointStyle = sb.toString();
		return Tax2BankMoneyConvertor.taxmoney2Big(noPointStyle);
	}
	/**
	 * 将带小数点的金额转为逐位的伪大写形式
	 * @param orign
	 *        带小数点的金额
	 * @return 伪大写金额，每一位都写出数字和单位
	 */
	public static String money2BigLuoSuo(String orign){
		double dMoney = Double.parseDouble(orign);
		StringBuilder sb = new StringBuilder(Tax2BankMoneyConvertor.double2bankMoney(dMoney));
		// Same point removal as in money2Big, so the last two digits become 角 and 分.
		sb.delete(sb.length()-3, sb.length()-2);
		String noPointStyle = sb.toString();
		return Tax2BankMoneyConvertor.taxmoney2BigLuoSuo(noPointStyle);
	}
	//tax金额以分为单位且没有小数点，这里补上小数点
	public static String tax2bank_Money(String taxmoney) {
		int	yan = 0;
		int fen = 0;
		// Input must be a plain integer in cents; non-digits throw NumberFormatException. Example:
		// "1205" gives yan 12, fen 5.
		int int_taxmoney = Integer.parseInt(taxmoney);
		yan = (int_taxmoney / 100);
		fen = (int_taxmoney % 100);
		
		String bankMoney = zero;
		// A single-digit fen needs a leading zero: 1205 gives "12.05", while 1230 gives "12.30".
		if( fen < 10){
			bankMoney = new StringBuilder(
					String.valueOf(yan)
					).append(".0").append(String.valueOf(fen))
					.toString();
		}else{
			bankMoney = new StringBuilder(
					String.valueOf(yan)
					).append(".").append(String.valueOf(fen))
					.toString();
		}
		return bankMoney;
	}
	//按字符串补齐或截断为两位小数，不做四舍五入。
	public static String bankMoneyNormalize0(String orimoney){
		if (orimoney == null){
			return zero;
		}
		int len = orimoney.length();
		if (len == 0 ){
			return zero;
		}
		int idx = orimoney.indexOf('.');
		if (idx == -1){
			return new StringBuilder(orimoney).append(".00").toString();
		}
		else if (idx == 0){
			// A leading point gets a "0" prefix, so len and idx both shift by one: ".211" becomes
			// "0.211" with idx 1.
			orimoney = new StringBuilder("0").append(orimoney).toString();
			len++;
			idx ++;
		}
		// r counts the point plus the digits after it. Example: "11.2" gives r=2, so "0" is
		// appended to make "11.20". "11.211" gives r=4, and the default case cuts it to "11.21".
		int r = len - idx;
		switch (r){
			case 1:
				return new StringBuilder(orimoney).append("00").toString();
			case 2:
				return new StringBuilder(orimoney).append("0").toString();
			case 3:
				return orimoney;
			default:
				return orimoney.substring(0, idx+3);
		}
		
	}
	//用BigDecimal 转为两位小数的金额，多余的小数截断。
	public static String bankMoneyNormalize(String orimoney){
		 
		// Throws NumberFormatException for text that is not a valid decimal.
		BigDecimal bg = new BigDecimal(orimoney);
		return bigDecimal2bankMoney(bg);
	}
	//用BigDecimal 转为两位小数的金额，多余的小数截断。
	public static String double2bankMoney(double d){
		//注意，double转字符串可能是指数形式，所以要用plain形式截取，并考虑最少的小数位数2位
		double dLimit0 = 0.0001;
		double dLimit1 = 200000000000.00;
		// Values beyond ±200000000000.00 print a warning and return null, never a string.
		if(d > dLimit1 || d < dLimit1 * (-1)){
			System.out.println("你的浮点数太大，已超过200000000000.00，会导致计算丢失精度！你输入值得指数形式是" + String.valueOf(d));
			return null;
		}
		// Nonzero values with magnitude under 0.0001 also return null; exact zero passes and gives
		// "0.00".
		if(0 < d && d < dLimit0 || (0 > d && d > dLimit0 * (-1))){
			System.out.println("你的浮点数太小，已超过0.0001，会导致计算丢失精度！你输入值得指数形式是" + String.valueOf(d));
			return null;
		}
		
		// valueOf goes through Double.toString, so 2.1 stays "2.1" rather than its full binary
		// expansion.
		BigDecimal bg = BigDecimal.valueOf(d);
		
		//如0.000004会变成指数格式，所以一定要用plain形式
		String tmpPlainStr = bg.toPlainString();
		int musthasindex = tmpPlainStr.indexOf(".");
		//可能是整数，没有小数，如4.5E7
		if(musthasindex == -1){
		// Reached for whole values such as 4.5E7, whose plain form "45000000" has no point.
		return new StringBuilder(tmpPlainStr).append(".00").toString();
		}
		int musthasendindex = musthasindex + 3;
		String tmpLastStr = tmpPlainStr.substring(musthasindex);
		boolean moneyAdd0 = false;
		if (tmpLastStr.length() < 3){
			moneyAdd0 = true;
		}
		// One decimal digit gets a "0" appended ("2.10"); more are cut after two: 110.00001 gives
		// "110.00".
		return moneyAdd0 == true ? new StringBuilder(tmpPlainStr).append("0").toString() : tmpPlainStr.substring(0, musthasendindex);
	}
	
	/**
	 * Works like double2bankMoney without range checks, so new BigDecimal("1.999") gives "1.99" by
	 * truncation.
	 */
	public static String bigDecimal2bankMoney(BigDecimal bg){
		String tmpPlainStr = bg.toPlainString();
		//取出小数点的位置
		int musthasindex = tmpPlainStr.indexOf(".");
		//可能是整数，没有小数
		if(musthasindex == -1){
		return new StringBuilder(tmpPlainStr).append(".00").toString();
		}
		
		int musthasendindex = musthasindex + 3;
		//取出小数点及后面的部分
		String tmpLastStr = tmpPlainStr.substring(musthasindex);
		boolean moneyAdd0 = false;
		if (tmpLastStr.length() < 3){
			//只有1位小数,例：0.1，需要补0
			moneyAdd0 = true;
		}
		return moneyAdd0 == true ? new StringBuilder(tmpPlainStr).append("0").toString() : tmpPlainStr.substring(0, musthasendindex);
	}
	
    /**
     * Chinese uppercase digits indexed by the digit value 0 to 9.
     */
    private static String[] Big = new String[] { "零", "壹", "贰", "叁", "肆", "伍",
        "陆", "柒", "捌", "玖" };
    /**
     * Units indexed by position from the right: index 0 is 分, 1 is 角, 2 is 元, so at most 11 digits
     * fit.
     */
    private static String[] U1 = new String[] { "分", "角", "元", "拾", "佰", "仟",
        "万", "拾", "佰", "仟", "亿"};
	/**
	 * 将金额数目转为伪大写形式
	 * @param taxmoney
	 *            无小数点的金额，最后两位为角和分
	 * @return 转换后的汉字大写金额
	 */
    public static String taxmoney2Big(String taxmoney) {
    	// Bad input returns a message string instead of throwing; a null input is appended as
    	// "null".
    	if ((taxmoney == null) || taxmoney.length()== 0) {
            return new StringBuilder("空串，您是不是搞错了").append(taxmoney).toString(); //说明输入有误 函数结束
        }
        if(taxmoney.length() > U1.length){
        	return new StringBuilder("金额过大，转换不了").append(taxmoney).toString(); //说明输入有误 函数结束
        }
       StringBuffer bigwriteMoney = new StringBuffer(""); 
       char[] m = taxmoney.toCharArray();
        // Digits are read left to right while the unit index counts down to 0. Input must be
        // decimal digits only, and at least two of them, because the 角 and 分 check reads
        // m[m.length-2].
        for (int i = 0; i < m.length;i++) {
        	int t = Integer.parseInt(String.valueOf(m[i]));   //当前位
            int unitIndex = m.length - 1 - i;
            if (t > 0) {
                bigwriteMoney.append(Big[t]).append(U1[m.length - 1- i]);  //根据当前位置序号为筛选单位
            }
            else{
		    	//万 和元 即使为零也要写出单位
		    	if(U1[unitIndex].equals("万") 
		                || U1[unitIndex].equals("元")
		        )
		        bigwriteMoney.append(U1[unitIndex]);
	    		if(i+1 < m.length){
	                if(m[i+1] == '0'){  //下一位也是零，则不写零
	                }else{
	                    //保留零
	                	bigwriteMoney.append(Big[t]);
	                }
	    		}else{
	    			//保留零
	                bigwriteMoney.append(Big[t]);
	    		}
            }
        }   
	       //判断最后一位是否是零
	       if(bigwriteMoney.charAt(bigwriteMoney.length()-1) == '零'){
		       // Drops a trailing 零 left by a final zero 分: "11000" yields 壹佰壹拾元零 before this
		       // line, then 壹佰壹拾元.
		       bigwriteMoney.delete(bigwriteMoney.length()-1,bigwriteMoney.length());
	       }
       
	       //角和分都是零，加“正”
	       if(m[m.length-2] == '0'&& m[m.length-1] == '0'){
	    	   // Only amounts with both 角 and 分 zero end in 正, as in 壹佰壹拾元正.
	    	   bigwriteMoney.append('正');
	       }
        return bigwriteMoney.toString();
    }
    /**
     * 将金额数目逐位转为伪大写形式，每一位都写出数字和单位
     * @param taxmoney
     *            无小数点的金额，最后两位为角和分
     * @return 转换后的汉字大写金额
     */
    public static String taxmoney2BigLuoSuo(String taxmoney) {
    	if ((taxmoney == null) || taxmoney.length()== 0) {
            return new StringBuilder("空串，您是不是搞错了").append(taxmoney).toString(); //说明输入有误 函数结束
        }
        if(taxmoney.length() > U1.length){
        	return new StringBuilder("金额过大，转换不了").append(taxmoney).toString(); //说明输入有误 函数结束
        }
       StringBuffer bigwriteMoney = new StringBuffer(""); 
       char[] m = taxmoney.toCharArray();
        for (int i = 0; i < m.length;i++) {
        	int t = Integer.parseInt(String.valueOf(m[i]));   //当前位
            // Every digit is written with its unit, zeros included: "11100" gives 壹佰壹拾壹元零角零分.
            bigwriteMoney.append(Big[t]).append(U1[m.length - 1- i]);  //根据当前位置序号为筛选单位
        }   
	       //判断最后一位是否是零
	       if(bigwriteMoney.charAt(bigwriteMoney.length()-1) == '零'){
		       bigwriteMoney.delete(bigwriteMoney.length()-1,bigwriteMoney.length());
	       }
        return bigwriteMoney.toString();
    }
}
