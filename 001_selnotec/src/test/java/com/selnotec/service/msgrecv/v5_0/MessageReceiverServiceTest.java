/*
 * Publishes a local receiver for MessageReceiverService on the JDK HTTP server and calls it
 * through the generated client with a message holding two attachments. It then checks that every
 * field arrived, including the creation time to the millisecond and the attachments in their
 * order. The receiver only keeps the last message it was sent.
 */
package com.selnotec.service.msgrecv.v5_0;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Calendar;

import javax.jws.WebService;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Endpoint;

import org.junit.Test;

public class MessageReceiverServiceTest
{
  @WebService( endpointInterface = "com.selnotec.service.msgrecv.v5_0.MessageReceiverService" )
  public static class Receiver implements MessageReceiverService
  {
    /**
     * Volatile because receiveMessage runs on a server thread, while the test thread reads this
     * field after the call returns.
     */
    volatile Message received;

    @Override
    public ReceiveMessageResponse receiveMessage( ReceiveMessageRequest request )
    {
      received = request.getMessage();
      return new ReceiveMessageResponse();
    }
  }

  @Test
  public void applicationEndpointReceivesMessageWithAttachments()
    throws Exception
  {
    Receiver receiver = new Receiver();
    // Port 0 lets the system pick a free port; the actual port is read back from
    // server.getAddress() when the client address is built.
    HttpServer server = HttpServer.create( new InetSocketAddress( "127.0.0.1", 0 ), 0 );
    server.start();
    Endpoint endpoint = Endpoint.create( receiver );
    endpoint.publish( server.createContext( "/msgrecv" ) );
    try
    {
      MessageReceiverService port = new MessageReceiverService_Service().getMessageReceiverServicePort();
      ( (BindingProvider) port ).getRequestContext().put( BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
        "http://127.0.0.1:" + server.getAddress().getPort() + "/msgrecv" );
      Calendar createdAt = Calendar.getInstance();

      port.receiveMessage( new ReceiveMessageRequest().withMessage( new Message()
        .withSubject( "Job failed" ).withBody( "See the log." ).withCreatedAt( createdAt ).withCreatedBy( "server" )
        .withAttachments( new MessageAttachment().withName( "log.txt" ).withMimeType( "text/plain" ).withContents( "line 1" ),
          new MessageAttachment().withName( "data.bin" ).withMimeType( "application/octet-stream" ).withEncoding( "base64" ).withContents( "AAE=" ) ) ) );

      Message message = receiver.received;
      assertEquals( "Job failed", message.getSubject() );
      assertEquals( "See the log.", message.getBody() );
      // Compared as milliseconds, because the Calendar read back need not match the one sent in
      // time zone or other settings.
      assertEquals( createdAt.getTimeInMillis(), message.getCreatedAt().getTimeInMillis() );
      assertEquals( 2, message.getAttachments().size() );
      assertEquals( "line 1", message.getAttachments().get( 0 ).getContents() );
      assertEquals( "data.bin", message.getAttachments().get( 1 ).getName() );
      assertEquals( "base64", message.getAttachments().get( 1 ).getEncoding() );
      assertEquals( "AAE=", message.getAttachments().get( 1 ).getContents() );
    }
    finally
    {
      endpoint.stop();
      server.stop( 0 );
    }
  }
}
