/*
 * Service endpoint interface for the gateway's SOAP port: each call sends userName, timeStamp and
 * sign, and returns the result element unwrapped from its response wrapper class.
 */
package com.allator.gateway.sms.eims;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "SmsGatewaySoap", targetNamespace = SmsGateway.NS)
public interface SmsGatewaySoap
{
    /**
     * Also sends content and toPhoneNumbers; the reply is the SMSReceiveResult element taken out
     * of SMSReceiveResponse.
     */
    @WebMethod(operationName = "SMSReceive")
    @WebResult(name = "SMSReceiveResult")
    @ResponseWrapper(localName = "SMSReceiveResponse", className = "com.allator.gateway.sms.eims.SMSReceiveResponse")
    SMSReceiveResponse.SMSReceiveResult smsReceive(@WebParam(name = "userName") String userName, @WebParam(name = "timeStamp") String timeStamp,
            @WebParam(name = "sign") String sign, @WebParam(name = "content") String content, @WebParam(name = "toPhoneNumbers") String toPhoneNumbers);

    /**
     * QueryBalance sends only the three credential fields; its reply arrives in
     * QueryBalanceResult.any.
     */
    @WebMethod(operationName = "QueryBalance")
    @WebResult(name = "QueryBalanceResult")
    @ResponseWrapper(localName = "QueryBalanceResponse", className = "com.allator.gateway.sms.eims.QueryBalanceResponse")
    QueryBalanceResponse.QueryBalanceResult queryBalance(@WebParam(name = "userName") String userName, @WebParam(name = "timeStamp") String timeStamp,
            @WebParam(name = "sign") String sign);
}
