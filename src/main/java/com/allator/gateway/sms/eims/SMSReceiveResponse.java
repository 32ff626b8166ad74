/*
 * JAXB binding of the SMSReceive SOAP reply: the root element in SmsGateway.NS wraps an
 * SMSReceiveResult whose content is kept as one untyped element.
 */
package com.allator.gateway.sms.eims;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "SMSReceiveResponse", namespace = SmsGateway.NS)
@XmlAccessorType(XmlAccessType.FIELD)
public class SMSReceiveResponse
{
    @XmlElement(name = "SMSReceiveResult")
    protected SMSReceiveResult smsReceiveResult;

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class SMSReceiveResult
    {
        /**
         * With lax set, JAXB unmarshals a known element into its class and leaves an unknown one
         * as a DOM element, so getAny may return either.
         */
        @XmlAnyElement(lax = true)
        protected Object any;

        public Object getAny()
        {
            return any;
        }

        public void setAny(Object value)
        {
            any = value;
        }
    }
}
