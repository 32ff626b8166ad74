/*
 * Calls an SMS gateway SOAP service to send a message or to query the account balance, then turns
 * its XML reply into a string. Both public methods sign the request with an MD5 hash of the user
 * name, a current timestamp, the request data and the password. Each call creates a new service
 * client and returns any client or call exception as a string starting with "ERROR：" instead of
 * throwing. In the reply's first element, the first row holds a numeric status and a message; a
 * negative status becomes an error string, otherwise the later rows are read for the result.
 */
package com.allator.gateway.sms;

import com.allator.Convert;
import com.allator.gateway.sms.eims.QueryBalanceResponse;
import com.allator.gateway.sms.eims.SMSReceiveResponse;
import com.allator.gateway.sms.eims.SmsGateway;
import com.allator.gateway.sms.eims.SmsGatewaySoap;
import com.allator.security.Encrypt;
import com.sun.org.apache.xerces.internal.dom.ElementNSImpl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EimsSMS 
{
	/** 
     * 使用EIMS短信通道发送短信
     * @param userName	用户名
     * @param password	密码
     * @param content	短信内容
     * @param toPhoneNumbers	短信发送号码
     * @return 发送成功时返回记录信息字符串（XML格式），发送失败时返回错误信息（出错信息以"ERROR："开始）
     */
    public static String send(String userName, String password, String content, String toPhoneNumbers)
    {
        SmsGateway sg_Service;
        SmsGatewaySoap service;
        SMSReceiveResponse.SMSReceiveResult smsReceiveResult;
        Node resNode;
        
		// The same timestamp string is both hashed into the signature and sent with the request,
		// so it is computed once and reused.
		String timeStamp = Convert.dateToStr(new Date(), "");
        // The values are concatenated in this order before hashing; changing the order or the
        // charset changes the signature.
        String sign = Encrypt.MD5(userName + timeStamp + content + toPhoneNumbers + password, "utf-8");    // 生成签名
        try
        {
        	sg_Service = new SmsGateway(new URL("http://sms.gateway.i3km.com/sms_gateway.asmx?wsdl"));
        }
        catch (Exception e)
        {
			return "ERROR：" + e.getMessage();
		}
        service = sg_Service.getSmsGatewaySoap();
        try
        {
            smsReceiveResult = service.smsReceive(userName, timeStamp, sign, content, toPhoneNumbers);
        }
		catch (Exception e)
		{
			return "ERROR：" + e.getMessage();
		}
        
        ElementNSImpl	any = (ElementNSImpl)smsReceiveResult.getAny();
        resNode = any.getFirstChild().getChildNodes().item(0);
        // Status text that is not an integer falls back to -1 and is reported as an error; for
        // example, status -3 with message M returns "ERROR：M(-3)。".
        int resStatus = Convert.strToInt(resNode.getChildNodes().item(0).getTextContent(), -1);
        if (resStatus < 0) 
        	return "ERROR：" + resNode.getChildNodes().item(1).getTextContent() + "(" + resStatus + ")。";
        else 
        	return getSuccessSentData(any.getFirstChild().getChildNodes());
    }
    
  
    /** 
     * 使用EIMS短信通道检查当前短信余额
     * @param userName	用户名
     * @param password	密码
     * @return 返回当前短信余额
     */	
    public static String getBalance(String userName, String password)
    {
    	SmsGateway sg_Service;
        SmsGatewaySoap service;
        QueryBalanceResponse.QueryBalanceResult queryBalanceResult;
        Node resNode;
		
		String timeStamp = Convert.dateToStr(new Date(), "");
		String sign = Encrypt.MD5(userName + timeStamp + password, "utf-8");
		
		try
		{
			sg_Service = new SmsGateway(new URL("http://sms.gateway.i3km.com/sms_gateway.asmx?wsdl"));
		}
		catch (Exception e)
		{
			return "ERROR：" + e.getMessage();
		}
		service = sg_Service.getSmsGatewaySoap();
		try
		{
			queryBalanceResult = service.queryBalance(userName, timeStamp, sign);
		}
		catch (Exception e)
		{
			return "ERROR：" + e.getMessage();
		}
		
		ElementNSImpl	any = (ElementNSImpl)queryBalanceResult.getAny();
        resNode = any.getFirstChild().getChildNodes().item(0);
        int resStatus = Convert.strToInt(resNode.getChildNodes().item(0).getTextContent(), -1);
        if (resStatus < 0) 
        	return "ERROR：" + resNode.getChildNodes().item(1).getTextContent() + "(" + resStatus + ")。";
        else 
        	return any.getFirstChild().getChildNodes().item(1).getChildNodes().item(0).getTextContent();
    }
    
    
    
    /**
     * Rebuilds the send result as an XML string with a sent root, skipping row 0, which holds the
     * status. Each later row adds a row element whose id and to come from its first and second
     * children. With one status row and two result rows, the output holds two row elements; with
     * only the status row, it is an empty sent element.
     */
    private static String getSuccessSentData(NodeList nl)
    {
    	StringBuilder result = new StringBuilder();
    	NodeList child;
    	result.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
    	result.append("<sent>");
    	if (nl.getLength() >= 2)
    	{
    		for (int i = 1; i < nl.getLength(); i++)
        	{
        		result.append("<row>");
        		child = nl.item(i).getChildNodes();
        		result.append("<id>" + child.item(0).getTextContent() + "</id>");
        		result.append("<to>" + child.item(1).getTextContent() + "</to>");
        		result.append("</row>");	
        	}
    	}
    	
    	result.append("</sent>");
    	
    	return result.toString();
    }
    
    
    
}
