/*
 * JAXB binding of the QueryBalance SOAP reply: the root element in SmsGateway.NS wraps a
 * QueryBalanceResult whose content is kept as one untyped element.
 */
package com.allator.gateway.sms.eims;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "QueryBalanceResponse", namespace = SmsGateway.NS)
@XmlAccessorType(XmlAccessType.FIELD)
public class QueryBalanceResponse
{
    @XmlElement(name = "QueryBalanceResult")
    protected QueryBalanceResult queryBalanceResult;

    @XmlAccessorType(XmlAccessType.FIELD)
    public static class QueryBalanceResult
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
