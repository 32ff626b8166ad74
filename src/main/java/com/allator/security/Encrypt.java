package com.allator.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.digest.DigestUtil;

public class Encrypt {

    /** Lower-case hex MD5 of data encoded with the named charset. */
    public static String MD5(String data, String charsetName) {
        return MD5(data, Charset.forName(charsetName));
    }

    public static String MD5(String data, Charset charset) {
        return DigestUtil.md5Hex(data, charset);
    }

    /**
     * DESede (ECB/PKCS5Padding) of the UTF-8 text, Base64 output. The key's UTF-8 bytes are cut or
     * zero-padded to the 24 bytes DESede needs.
     */
    public static String encrypt3DES(String data, String key) {
        return SecureUtil.desede(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24))
                .encryptBase64(data, StandardCharsets.UTF_8);
    }
}
