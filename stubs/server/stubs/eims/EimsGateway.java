// Stands in for the EIMS SMS gateway's SOAP service (sms_gateway.asmx) on loopback.
package stubs.eims;

import com.allator.gateway.sms.eims.QueryBalanceResponse;
import com.allator.gateway.sms.eims.SMSReceiveResponse;
import com.allator.gateway.sms.eims.SmsGatewaySoap;
import com.sun.net.httpserver.HttpServer;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import javax.jws.WebService;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.ws.Endpoint;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

@WebService(serviceName = "SmsGateway", portName = "SmsGatewaySoap", targetNamespace = "http://tempuri.org/",
        endpointInterface = "com.allator.gateway.sms.eims.SmsGatewaySoap")
public class EimsGateway implements SmsGatewaySoap
{
    /** sent messages: {id, number, content} */
    public final List<String[]> sent = new ArrayList<>();
    private int balance;
    private final String user, password;
    private HttpServer server;

    public EimsGateway(String user, String password, int balance)
    {
        this.user = user;
        this.password = password;
        this.balance = balance;
    }

    /** Serves the gateway on 127.0.0.1:port (0 = any free port); returns the port. */
    public int start(int port) throws Exception
    {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        Endpoint.create(this).publish(server.createContext("/sms_gateway.asmx"));
        server.start();
        return server.getAddress().getPort();
    }

    public void stop()
    {
        server.stop(0);
    }

    @Override
    public SMSReceiveResponse.SMSReceiveResult smsReceive(String userName, String timeStamp, String sign, String content, String toPhoneNumbers)
    {
        String[] numbers = toPhoneNumbers.split(",");
        int status = !signed(sign, userName, timeStamp + content + toPhoneNumbers) ? -1 : numbers.length > balance ? -2 : 0;
        Element table = answer(status);
        for (int i = 0; status == 0 && i < numbers.length; i++)
        {
            String id = String.valueOf(sent.size() + 1);
            sent.add(new String[] { id, numbers[i], content });
            balance--;
            row(table, "Row", "Id", id, "To", numbers[i]);
        }
        SMSReceiveResponse.SMSReceiveResult r = new SMSReceiveResponse.SMSReceiveResult();
        r.setAny(table.getParentNode());
        return r;
    }

    @Override
    public QueryBalanceResponse.QueryBalanceResult queryBalance(String userName, String timeStamp, String sign)
    {
        int status = signed(sign, userName, timeStamp) ? 0 : -1;
        Element table = answer(status);
        if (status == 0)
            row(table, "Balance", "Count", String.valueOf(balance));
        QueryBalanceResponse.QueryBalanceResult r = new QueryBalanceResponse.QueryBalanceResult();
        r.setAny(table.getParentNode());
        return r;
    }

    /** sign = MD5(user + signed fields + password), hex */
    private boolean signed(String sign, String userName, String fields)
    {
        try
        {
            byte[] md5 = MessageDigest.getInstance("MD5").digest((userName + fields + password).getBytes(StandardCharsets.UTF_8));
            return user.equals(userName) && String.format("%032x", new BigInteger(1, md5)).equalsIgnoreCase(sign);
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** <Result><Table><Status><Code/><Message/></Status>...</Table></Result> */
    private static Element answer(int status)
    {
        try
        {
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element table = doc.createElement("Table");
            doc.appendChild(doc.createElement("Result")).appendChild(table);
            row(table, "Status", "Code", String.valueOf(status), "Message", status == 0 ? "OK" : status == -1 ? "Sign error" : "Insufficient balance");
            return table;
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** appends <name><k1>v1</k1>...</name> to table */
    private static void row(Element table, String name, String... pairs)
    {
        Document doc = table.getOwnerDocument();
        Element row = (Element) table.appendChild(doc.createElement(name));
        for (int i = 0; i < pairs.length; i += 2)
            row.appendChild(doc.createElement(pairs[i])).setTextContent(pairs[i + 1]);
    }
}
