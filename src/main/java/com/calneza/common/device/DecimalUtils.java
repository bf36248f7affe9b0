package com.calneza.common.device;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Arithmetic on doubles via BigDecimal built from Double.toString, so 0.1 is taken as exactly 0.1
 * and add(0.1, 0.2) returns 0.3.
 */
public class DecimalUtils {

	//默认除法运算精度
    private static final Integer DEF_DIV_SCALE = 2;
    
    /**
	 * 提供（相对）精确的加法运算。
	 * @param d1  被加数
	 * @param d2  加数
	 * @return  两个参数的和
	 */
	public static Double add(Double d1, Double d2) {
		// Boxed arguments are unboxed here, so a null throws NullPointerException.
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		return b1.add(b2).doubleValue();
	}

	public static Double divide(Double d1, Double d2) {
		return divide(d1, d2, DEF_DIV_SCALE);
	}

    /**
	 * 提供（相对）精确的乘法运算。
	 * @param d1 被乘数
	 * @param d2 乘数
	 * @return 两个参数的积
	 */
	public static Double mul(Double d1, Double d2) {
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		return b1.multiply(b2).doubleValue();
	}

    /**
     * 对浮点数进行四舍五入操作
     * @param num 需要四舍五入的浮点数
     * @param scale 四舍五入的小数位数
     */
    public static double round(double num, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal bigDecimal = new BigDecimal(Double.toString(num));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one applies the scale with HALF_UP: round(2.345, 2) gives 2.35 and
        // round(2.4192, 2) gives 2.42.
        return bigDecimal.divide(one, scale, RoundingMode.HALF_UP).doubleValue();
    }

	/**
	 * 提供（相对）精确的减法运算。
	 * @param d1  被减数
	 * @param d2  减数
	 * @return  两个参数的差
	 */
	public static double sub(Double d1, Double d2) {
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		return b1.subtract(b2).doubleValue();
	}


	/**
	 * 提供（相对）精确的除法运算。
     * 当发生除不尽的情况时，由scale参数指定精度，以后的数字四舍五入。
	 * @param d1  被除数
     * @param d2  除数
	 * @param scale 表示需要精确到小数点以后几位
	 * @return  两个参数的商
	 */
	public static Double divide(Double d1, Double d2, Integer scale) {
		if (scale < 0) {
			throw  new IllegalArgumentException (
			"The scale must be a positive integer or zero");
		}
		BigDecimal b1 = new BigDecimal(Double.toString(d1));
		BigDecimal b2 = new BigDecimal(Double.toString(d2));
		// A zero divisor throws ArithmeticException. Scale 0 is allowed and rounds to a whole
		// number.
		return b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
	}
}
