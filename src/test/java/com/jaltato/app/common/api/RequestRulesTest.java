/*
 * Checks three request rules: the signature buildUrl adds to a parameter map, the MD5 and 3DES
 * output of Encrypt, and how CompleteCallBack routes server codes, HTTP errors and network
 * failures. Each expected value is computed separately with JDK crypto or read from Robolectric
 * shadows of the started activity.
 */
package com.jaltato.app.common.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.allator.security.Encrypt;
import com.jaltato.app.AppDriver;
import com.jaltato.app.mine.view.BindPhoneActivity;
import com.jaltato.app.mine.view.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.ResponseBody;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class RequestRulesTest {

    @Before
    public void setUp() {
        AppDriver.fresh();
    }

    @Test
    public void buildUrlSignsTheSortedParametersWithTheKey() throws Exception {
        RequestClient client = RequestClient.getInstance();
        Map<String, String> params = new HashMap<>();
        params.put("OPT", "601");
        params.put("mobile", "13800000000");
        // buildUrl writes into params in place, which is why _t and _s are read back from the same
        // map.
        client.buildUrl(params);
        // The expected string lists keys in ASCII order, so uppercase OPT (O=79) comes before _t
        // (_=95), which comes before the lowercase keys. It includes an empty body and
        // deviceType=2, and client.key is appended with no separator.
        String signed = "OPT=601&_t=" + params.get("_t") + "&body=&deviceType=2&mobile=13800000000" + client.key;
        byte[] md5 = MessageDigest.getInstance("MD5").digest(signed.getBytes(StandardCharsets.UTF_8));
        // %032x left-pads the unsigned digest with zeros, so a digest whose first byte is below
        // 0x10 still gives 32 hex characters.
        assertEquals(String.format("%032x", new BigInteger(1, md5)), params.get("_s"));
    }

    @Test
    public void encryptGivesHexMd5AndDecryptable3Des() throws Exception {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Encrypt.MD5("abc", "utf-8"));
        String key = RequestClient.getInstance().psKey;
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        // Arrays.copyOf cuts or zero-pads the key's UTF-8 bytes to 24, the DESede key length.
        // Getting "pass123" back from the Base64 ciphertext proves encrypt3DES uses the same mode,
        // padding and key handling.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24), "DESede"));
        byte[] plain = cipher.doFinal(Base64.getDecoder().decode(Encrypt.encrypt3DES("pass123", key)));
        assertEquals("pass123", new String(plain, StandardCharsets.UTF_8));
    }

    @Test
    public void completeCallBackRoutesEachCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final Object[] got = new Object[2];
        // Each handler stores what it receives in got, so later checks can see which handler ran
        // last and with what.
        CompleteCallBack<String> callBack = new CompleteCallBack<String>(activity) {
            @Override
            public void success(String data) {
                got[0] = data;
            }

            @Override
            public void failure(ApiErrorModel error) {
                got[1] = error;
            }
        };
        // A null Call is passed because only the Response drives the routing; code "1" hands data
        // to success.
        callBack.onResponse(null, Response.success(result("1", "ok")));
        assertEquals("ok", got[0]);
        // Code -105 starts LoginActivity and -106 starts BindPhoneActivity, with no call to
        // success or failure checked here.
        callBack.onResponse(null, Response.success(result("-105", null)));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        callBack.onResponse(null, Response.success(result("-106", null)));
        assertEquals(BindPhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Any other code, here -3, goes to failure with the code parsed to an int, and no screen
        // is started.
        callBack.onResponse(null, Response.success(result("-3", null)));
        assertEquals(-3, ((ApiErrorModel) got[1]).getErrorCode());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Reference equality is meant: got[0] is still the same "ok" object, so none of the later
        // codes called success again.
        assertTrue(got[0] == "ok");
        // A non-2xx HTTP response (500) gives the SERVER_ERROR message rather than a parsed server
        // code.
        callBack.onResponse(null, Response.<HttpResult<String>>error(500, ResponseBody.create(null, "")));
        assertEquals(ApiErrorType.SERVER_ERROR.getApiErrorModel().getErrorMsg(), ((ApiErrorModel) got[1]).getErrorMsg());
        // An UnknownHostException from onFailure maps to NETWORK_NOT_CONNECT.
        callBack.onFailure(null, new UnknownHostException());
        assertEquals(ApiErrorType.NETWORK_NOT_CONNECT.getApiErrorModel().getErrorMsg(), ((ApiErrorModel) got[1]).getErrorMsg());
    }

    /**
     * Builds a wrapped result whose msg is derived from the code, e.g. code "-3" gives msg "msg
     * -3"; data may be null.
     */
    private static HttpResult<String> result(String code, String data) {
        HttpResult<String> result = new HttpResult<>();
        result.code = code;
        result.msg = "msg " + code;
        result.data = data;
        return result;
    }
}
