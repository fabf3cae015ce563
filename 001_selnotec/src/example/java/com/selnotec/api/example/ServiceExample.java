/*
 * Runs the library's main services from the client side and prints what each returns. It starts a
 * server through ServerStandIn, points the Quartz clients for v5_0, v6_0 and v7_0 and the
 * execution-history client at that server's address, and prints each reply. The server is then
 * closed, and the remaining steps do not use it: a local message receiver is published and called,
 * two connection requests are marshalled to XML, a FaultInfo chain is printed and security tokens
 * are encrypted and decrypted. Only the Quartz calls need the server, so they must stay inside
 * main's try block.
 */
package com.selnotec.api.example;

import com.selnotec.api.common.encoding.BASE64Encoder;
import com.selnotec.api.web.security.SecurityToken;
import com.selnotec.api.web.security.SecurityTokenUtils;
import com.selnotec.service.api.fault.v1_0.FaultInfoFactory;
import com.selnotec.service.msgrecv.v5_0.Message;
import com.selnotec.service.msgrecv.v5_0.MessageAttachment;
import com.selnotec.service.msgrecv.v5_0.MessageReceiverService;
import com.selnotec.service.msgrecv.v5_0.MessageReceiverService_Service;
import com.selnotec.service.msgrecv.v5_0.ReceiveMessageRequest;
import com.selnotec.service.msgrecv.v5_0.ReceiveMessageResponse;
import com.selnotec.service.quartz.v5_0.QuartzService_Service;
import com.selnotec.service.quartz_exec_history.v1_0.GetHistoryForSchedulerRequest;
import com.selnotec.service.quartz_exec_history.v1_0.QuartzExecHistoryService;
import com.selnotec.service.quartz_exec_history.v1_0.QuartzExecHistoryService_Service;
import com.selnotec.service.types.v1_0.fault.FaultInfo;
import com.selnotec.stubs.ServerStandIn;

import com.sun.net.httpserver.HttpServer;

import java.io.StringWriter;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.Calendar;
import java.util.Date;

import javax.jws.WebService;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.namespace.QName;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.Dispatch;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Service;
import javax.xml.ws.soap.SOAPBinding;

/**
 * Uses the 001_selnotec library as an application would, against the server stand-in in stubs/.
 */
public class ServiceExample
{
  /**
   * endpointInterface makes JAX-WS take the operations and their XML mapping from
   * MessageReceiverService, not from this class's public methods.
   */
  @WebService( endpointInterface = "com.selnotec.service.msgrecv.v5_0.MessageReceiverService" )
  public static class PrintingMessageReceiver
    implements MessageReceiverService
  {
    @Override
    public ReceiveMessageResponse receiveMessage( ReceiveMessageRequest request )
    {
      Message message = request.getMessage();
      // getTime() is called on createdAt directly, so a message sent without a creation time
      // throws NullPointerException inside the endpoint.
      System.out.println( "Application received message '" + message.getSubject() + "': " + message.getBody()
        + ", created at " + message.getCreatedAt().getTime() + ", " + message.getAttachments().size() + " attachments" );
      // An empty response is enough, because the caller in sendMessageToApplication never reads
      // it.
      return new ReceiveMessageResponse();
    }
  }

  public static void main( String[] args )
    throws Exception
  {
    // Integer.getInteger falls back to 0 when selnotec.stubs.port is unset or not an integer.
    // Try-with-resources closes the server as soon as the Quartz calls finish, even if one of them
    // throws.
    try ( ServerStandIn server = ServerStandIn.start( Integer.getInteger( "selnotec.stubs.port", 0 ) ) )
    {
      callQuartzServices( server.getAddress() );
    }

    // These four steps need no server: one sets up its own local HTTP server and the others work
    // in memory.
    sendMessageToApplication();
    marshalConnectionMessages();
    createFaultInfo();
    encryptSecurityToken();
  }

  private static void callQuartzServices( String address )
    throws Exception
  {
    // The generated proxy is built from the service's WSDL. Putting ENDPOINT_ADDRESS_PROPERTY in
    // the request context sends its calls to the server's address instead of the address in the
    // WSDL.
    com.selnotec.service.quartz.v5_0.QuartzService v5 = new QuartzService_Service().getQuartzServicePort();
    ( ( BindingProvider ) v5 ).getRequestContext().put( BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address );
    // Each Quartz version takes the SchedulerConnection from its own types version: v5_0 takes
    // v1_0, v6_0 takes v2_0, and v7_0 and the exec history take v3_0. The request's field type
    // fixes which one fits.
    com.selnotec.service.quartz.v5_0.GetJobGroupsRequest v5Request = new com.selnotec.service.quartz.v5_0.GetJobGroupsRequest()
      .withConnection( new com.selnotec.service.types.v1_0.connection.SchedulerConnection()
        .withConnectionId( 1L ).withSchedulerObjectName( "quartz:type=QuartzScheduler,name=Example" ) );
    System.out.println( "v5_0 getJobGroups -> job groups " + v5.getJobGroups( v5Request ).getJobGroupName() );

    // v6_0 and v7_0 ship no WSDL, and the JAX-WS runtime makes proxies only from one: a Dispatch
    // on an added port sends the same request and response classes.
    com.selnotec.service.quartz.v6_0.PauseTriggerRequest v6Request = new com.selnotec.service.quartz.v6_0.PauseTriggerRequest()
      .withConnection( new com.selnotec.service.types.v2_0.connection.SchedulerConnection()
        .withConnectionId( 2L ).withSchedulerObjectName( "quartz:type=QuartzScheduler,name=Example" ) )
      .withTriggerGroupName( "DEFAULT" ).withTriggerName( "nightly" );
    // Only the reply's class name is printed, because the Dispatch returns whatever object the
    // JAXB context unmarshals from the reply body.
    System.out.println( "v6_0 pauseTrigger -> "
      + invoke( "http://service.selnotec.com/quartz/v6_0", address, v6Request ).getClass().getSimpleName() );

    com.selnotec.service.quartz.v7_0.GetTriggersOfJobRequest v7Request = new com.selnotec.service.quartz.v7_0.GetTriggersOfJobRequest()
      .withConnection( new com.selnotec.service.types.v3_0.connection.SchedulerConnection()
        .withConnectionId( 3L ).withSchedulerObjectName( "quartz:type=QuartzScheduler,name=Example" ) )
      .withJobGroupName( "DEFAULT" ).withJobName( "report" );
    // The cast holds only if the reply unmarshals to the v7_0 GetTriggersOfJobResponse under the
    // context that invoke built from the request's package.
    com.selnotec.service.quartz.v7_0.GetTriggersOfJobResponse v7Response = ( com.selnotec.service.quartz.v7_0.GetTriggersOfJobResponse )
      invoke( "http://service.selnotec.com/quartz/v7_0", address, v7Request );
    System.out.println( "v7_0 getTriggersOfJob -> triggers " + v7Response.getTrigger() );

    QuartzExecHistoryService history = new QuartzExecHistoryService_Service().getQuartzExecHistoryServicePort();
    ( ( BindingProvider ) history ).getRequestContext().put( BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address );
    // Uses the same v3_0 connection type as the v7_0 request.
    GetHistoryForSchedulerRequest historyRequest = new GetHistoryForSchedulerRequest()
      .withConnection( new com.selnotec.service.types.v3_0.connection.SchedulerConnection()
        .withConnectionId( 3L ).withSchedulerObjectName( "quartz:type=QuartzScheduler,name=Example" ) );
    System.out.println( "exec history getHistoryForScheduler -> history " + history.getHistoryForScheduler( historyRequest ).getExecHistory() );
  }

  /**
   * Builds a new Dispatch on every call. Service and port names are fixed to QuartzService and
   * QuartzServicePort, so the namespace alone picks the version, for example the quartz/v6_0
   * namespace for v6Request.
   */
  private static Object invoke( String namespace, String address, Object request )
    throws Exception
  {
    QName portName = new QName( namespace, "QuartzServicePort" );
    Service service = Service.create( new QName( namespace, "QuartzService" ) );
    service.addPort( portName, SOAPBinding.SOAP11HTTP_BINDING, address );
    // The JAXB context comes from the request's package name, which JAXB resolves through that
    // package's ObjectFactory or jaxb.index, and the reply class must be known to it. PAYLOAD mode
    // sends the object as the SOAP body content and returns the body of the reply.
    Dispatch<Object> dispatch = service.createDispatch( portName,
      JAXBContext.newInstance( request.getClass().getPackage().getName() ), Service.Mode.PAYLOAD );
    return dispatch.invoke( request );
  }

  private static void sendMessageToApplication()
    throws Exception
  {
    // Port 0 makes the system pick a free loopback port, and backlog 0 uses the system default.
    // The chosen port is read back below to build the client URL.
    HttpServer httpServer = HttpServer.create( new InetSocketAddress( "127.0.0.1", 0 ), 0 );
    httpServer.start();
    // Endpoint.create binds nothing yet. publish on the /msgrecv context attaches the endpoint to
    // the HTTP server started just before.
    Endpoint endpoint = Endpoint.create( new PrintingMessageReceiver() );
    endpoint.publish( httpServer.createContext( "/msgrecv" ) );

    try
    {
      MessageReceiverService port = new MessageReceiverService_Service().getMessageReceiverServicePort();
      ( ( BindingProvider ) port ).getRequestContext().put( BindingProvider.ENDPOINT_ADDRESS_PROPERTY,
        "http://127.0.0.1:" + httpServer.getAddress().getPort() + "/msgrecv" );

      // The second attachment is marked base64 and carries BASE64Encoder's text for bytes 1, 2, 3,
      // which is "AQID". The first attachment is plain text with no encoding set.
      port.receiveMessage( new ReceiveMessageRequest().withMessage( new Message()
        .withSubject( "Job failed" ).withBody( "Job DEFAULT.report ended with an error." )
        .withCreatedAt( Calendar.getInstance() ).withCreatedBy( "server" )
        .withAttachments( new MessageAttachment().withName( "log.txt" ).withMimeType( "text/plain" ).withContents( "ERROR report" ),
          new MessageAttachment().withName( "data.bin" ).withMimeType( "application/octet-stream" )
            .withEncoding( "base64" ).withContents( BASE64Encoder.encode( new byte[] { 1, 2, 3 } ) ) ) ) );
    }
    finally
    {
      // Runs whether or not the call threw. The endpoint stops first, then the server stops with
      // delay 0, so it does not wait for open exchanges.
      endpoint.stop();
      httpServer.stop( 0 );
    }
  }

  /**
   * Each message is marshalled with a context built from its own class's package, so the v1_0 and
   * v2_0 classes each use their own version's context.
   */
  private static void marshalConnectionMessages()
    throws Exception
  {
    Object v1 = new com.selnotec.service.connection.v1_0.AddConnectionRequest()
      .withConnection( new com.selnotec.service.types.v1_0.connection.Connection()
        .withParentFolderId( 10L ).withName( "Production" ).withJmxServiceUrl( "service:jmx:rmi:///jndi/rmi://localhost:1099/jmxrmi" ) );
    Object v2 = new com.selnotec.service.connection.v2_0.DeleteFolderRequest().withFolderId( 10L );

    for ( Object message : new Object[] { v1, v2 } )
    {
      Marshaller marshaller = JAXBContext.newInstance( message.getClass().getPackage().getName() ).createMarshaller();
      StringWriter xml = new StringWriter();
      // marshal needs a root element, and both classes declare one with @XmlRootElement. The
      // folderId 10L is written as the text "10" through XsdLong2LongAdapter.
      marshaller.marshal( message, xml );
      System.out.println( "Connection message: " + xml );
    }
  }

  private static void createFaultInfo()
  {
    Exception e = new IllegalStateException( "Cannot pause trigger",
      new RuntimeException( "Scheduler is shut down", new java.io.IOException( "Connection refused" ) ) );

    // Follows getCause() from the info built for the outer exception until it is null. How many
    // lines print depends on how FaultInfoFactory maps the three nested exceptions.
    for ( FaultInfo info = new FaultInfoFactory().createServiceFaultInfo( e ); info != null; info = info.getCause() )
    {
      System.out.println( "Fault info: " + info.getMessage() );
    }
  }

  private static void encryptSecurityToken()
  {
    // 16 random bytes give 24 Base64 characters: (16 + 2) / 3 * 4 = 24, with the last one-byte
    // group padded as "==".
    byte[] keyBytes = new byte[16];
    new SecureRandom().nextBytes( keyBytes );
    String key = BASE64Encoder.encode( keyBytes );

    // The token is valid for 60000 ms from now and is decrypted with the same key string.
    String token = SecurityTokenUtils.encrypt( key, new SecurityToken( "admin", new Date( System.currentTimeMillis() + 60000 ) ) );
    SecurityToken decrypted = SecurityTokenUtils.decrypt( key, token );
    System.out.println( "Security token " + token + " -> " + decrypted.getPrincipalName() + " valid to " + decrypted.getValidTo() );

    // validTo is 1000 ms in the past, so decrypt is expected to refuse the token. Only
    // java.lang.SecurityException is caught here; any other failure propagates out of main.
    String expired = SecurityTokenUtils.encrypt( key, new SecurityToken( "admin", new Date( System.currentTimeMillis() - 1000 ) ) );
    try
    {
      SecurityTokenUtils.decrypt( key, expired );
    }
    catch ( SecurityException ex )
    {
      System.out.println( "Expired token refused: " + ex.getMessage() );
    }
  }
}
