/*
 * Hashes a string with MD5 and returns 32 lowercase hex characters, or null if anything throws,
 * such as a null key.
 */
package com.example.examination.utils;

import java.security.MessageDigest;

public class MD5Utils {

    public static String MD5(String key) {
        char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7',
                '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        try {
            // getBytes uses the platform default charset, so non-ASCII keys hash according to that
            // charset.
            byte[] btInput = key.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            int j = md.length;
            char[] str = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The high nibble is written first, so byte 0xAB becomes 'A' then 'B', which is
                // later lowercased to "ab".
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            //转换成小写
            return (new String(str)).toLowerCase();
        } catch (Exception e) {
            return null;
        }
    }

}
