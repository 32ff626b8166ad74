/*
 * JAX-WS service client: built from a WSDL location, it hands out a proxy for the SmsGatewaySoap
 * port in the tempuri namespace.
 */
package com.allator.gateway.sms.eims;

import java.net.URL;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "SmsGateway", targetNamespace = SmsGateway.NS)
public class SmsGateway extends Service
{
    static final String NS = "http://tempuri.org/";

    public SmsGateway(URL wsdlLocation)
    {
        super(wsdlLocation, new QName(NS, "SmsGateway"));
    }

    @WebEndpoint(name = "SmsGatewaySoap")
    public SmsGatewaySoap getSmsGatewaySoap()
    {
        // The QName must match the port declared in the WSDL.
        return getPort(new QName(NS, "SmsGatewaySoap"), SmsGatewaySoap.class);
    }
}
