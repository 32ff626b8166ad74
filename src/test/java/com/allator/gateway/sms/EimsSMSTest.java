/*
 * Exercises EimsSMS.send and getBalance against a local EimsGateway reached through the JVM's HTTP
 * proxy properties. setUp starts the gateway on a free port and points the proxy at it; tearDown
 * stops it and clears both properties. Failures come back as strings starting with ERROR：, never
 * as exceptions.
 */
package com.allator.gateway.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import stubs.eims.EimsGateway;

public class EimsSMSTest
{
    /**
     * The tests show 10 acting as the account's credit: sending to two numbers leaves a balance of
     * 8, and eleven numbers exceed it.
     */
    private final EimsGateway gateway = new EimsGateway("demo", "secret", 10);

    /** Routes the gateway's host (sms.gateway.i3km.com) to the stand-in on this machine. */
    private static void gatewayAt(int port)
    {
        // Plain-HTTP URL connections then go to this port whatever host the URL names.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @Before
    public void setUp() throws Exception
    {
        // Port 0 lets the system choose a free port; start returns the one it bound.
        gatewayAt(gateway.start(0));
    }

    @After
    public void tearDown()
    {
        gateway.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    @Test
    public void sendsAndReadsBalance()
    {
        assertEquals("<?xml version=\"1.0\" encoding=\"UTF-8\"?><sent><row><id>1</id><to>13800000001</to></row>"
                + "<row><id>2</id><to>13800000002</to></row></sent>", EimsSMS.send("demo", "secret", "您的验证码是 1234", "13800000001,13800000002"));
        // Index 1 is the second recipient's record, and slot 2 holds the text as the gateway
        // received it.
        assertEquals("您的验证码是 1234", gateway.sent.get(1)[2]);
        assertEquals("8", EimsSMS.getBalance("demo", "secret"));
    }

    @Test
    public void answersErrors() throws Exception
    {
        assertEquals("ERROR：Sign error(-1)。", EimsSMS.send("demo", "wrong", "hi", "13800000001"));
        assertEquals("ERROR：Sign error(-1)。", EimsSMS.getBalance("demo", "wrong"));
        assertEquals("ERROR：Insufficient balance(-2)。", EimsSMS.send("demo", "secret", "hi", "1,2,3,4,5,6,7,8,9,10,11"));
        // None of the rejected sends may be recorded.
        assertEquals(0, gateway.sent.size());

        // The port is bound, then freed, so nothing listens on it and both calls below meet a
        // refused connection.
        try (ServerSocket s = new ServerSocket(0))
        {
            gatewayAt(s.getLocalPort());
        }
        assertTrue(EimsSMS.send("demo", "secret", "hi", "13800000001").startsWith("ERROR："));
        assertTrue(EimsSMS.getBalance("demo", "secret").startsWith("ERROR："));
    }
}
