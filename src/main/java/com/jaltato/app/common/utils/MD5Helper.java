/*
 * Produces hex MD5 digests with Hutool. encrypt32 appends a fixed suffix key before hashing,
 * encrypt32Psw hashes the input as it is, encrypt16 takes the middle of the salted digest, and
 * verify compares against a salted digest.
 */
package com.jaltato.app.common.utils;

import cn.hutool.crypto.digest.DigestUtil;

public class MD5Helper {
    private static final String key = "md5Key";

    /**
     * 加密后32位
     *
     * @param encryptStr
     * @return
     */
    public static String encrypt32(String encryptStr) {
        // md5Hex returns 32 lowercase hex characters, and the same input always gives the same
        // output.
        String encodeStr = DigestUtil.md5Hex(encryptStr+key);
        return encodeStr;
    }
    public static String encrypt32Psw(String encryptStr) {
        String encodeStr = DigestUtil.md5Hex(encryptStr);
        return encodeStr;
    }

    /**
     * 加密后16位
     *
     * @param encryptStr
     * @return
     */
    public static String encrypt16(String encryptStr) {
        // substring(8, 24) keeps hex characters 8 to 23, the 16-character middle of the
        // 32-character salted digest.
        return encrypt32(encryptStr).substring(8, 24);
    }


    /**
     * 验证字符串的MD5加密
     *
     * @param md5Str   待验证的字符串
     * @param passwd32 32位加密
     * @return
     */
    public static boolean verify(String md5Str, String passwd32) {

        String md5Text = encrypt32(md5Str);
        // Matches regardless of case, so an uppercase hex value also passes. passwd32 must be in
        // the salted form from encrypt32, not the form from encrypt32Psw.
        if (md5Text.equalsIgnoreCase(passwd32)) {
            return true;
        }
        return false;
    }



}
