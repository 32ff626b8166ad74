/*
 * Encrypts and decrypts strings with DES through Hutool, using one fixed key, and carries the
 * ciphertext as Base64 text. decrypt reverses encrypt, so only text produced with the same key
 * decrypts.
 */
package com.jaltato.app.common.utils;

import cn.hutool.core.codec.Base64;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.DES;

public class DesUtil {
    //密钥
    private static final String KEY = "YOUR_DES_KEY_HERE";

    /***
     * des 加密
     * @param content :明文
     * @return 加密后的密文
     */
    public static String encrypt(String content) {
        // A new DES instance is made on each call. The key bytes and content.getBytes() both use
        // the platform default charset, so both ends must share that charset.
        DES des = SecureUtil.des(KEY.getBytes());
        String result = byte2Base64StringFun(des.encrypt(content.getBytes()));
        return result;
    }

    /***
     * des解密
     * @param base64Str：密文
     * @return 明文
     */
    public static String decrypt(String base64Str) {
        DES des = SecureUtil.des(KEY.getBytes());
        byte[] bytes = base64String2ByteFun(base64Str);
        byte[] decrypt = des.decrypt(bytes);
        // Decodes with the default charset, mirroring getBytes in encrypt.
        String sr = new String(decrypt);
        return sr;
    }

    private static byte[] base64String2ByteFun(String base64Str){
        return Base64.decode(base64Str);
    }

    private static String byte2Base64StringFun(byte[] b){
        String encode = Base64.encode(b);
        return encode;
    }
}
