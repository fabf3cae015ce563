/*
 * Binds a JDK HttpServer to loopback only and publishes this payload provider on its /selnotec
 * context. For each call, invoke prints the request and rejects any root element outside the
 * service namespace or without the Request suffix. Close stops the endpoint before the server.
 */
package com.selnotec.stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.StringReader;
import java.net.InetSocketAddress;

import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Provider;
import javax.xml.ws.Service;
import javax.xml.ws.ServiceMode;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceProvider;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A plain stand-in for the product's server (which manages remote schedulers and is not part of
 * this project): it prints each request of the project's services and answers an
 * {@code XxxRequest} with the empty {@code XxxResponse} of the same namespace.
 * Run with the port as argument or {@code -Dselnotec.stubs.port} (default 8080).
 */
@WebServiceProvider
@ServiceMode( Service.Mode.PAYLOAD )
public class ServerStandIn implements Provider<Source>, AutoCloseable
{
  private HttpServer server;
  private Endpoint endpoint;


  public static ServerStandIn start( int port ) throws Exception
  {
    ServerStandIn standIn = new ServerStandIn();
    standIn.server = HttpServer.create( new InetSocketAddress( "127.0.0.1", port ), 0 );
    standIn.server.start();
    standIn.endpoint = Endpoint.create( standIn );
    standIn.endpoint.publish( standIn.server.createContext( "/selnotec" ) );
    return standIn;
  }


  public static void main( String[] args ) throws Exception
  {
    int port = args.length > 0 ? Integer.parseInt( args[0] ) : Integer.getInteger( "selnotec.stubs.port", 8080 );
    System.out.println( "Server stand-in at " + start( port ).getAddress() );
  }


  public String getAddress()
  {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/selnotec";
  }


  @Override
  public void close()
  {
    endpoint.stop();
    server.stop( 0 );
  }


  @Override
  public Source invoke( Source request )
  {
    DOMResult dom = new DOMResult();
    transform( request, dom );
    Element element = ( (Document) dom.getNode() ).getDocumentElement();
    System.out.print( "Server stand-in received: " );
    transform( new DOMSource( element ), new StreamResult( System.out ) );
    System.out.println();
    String ns = element.getNamespaceURI();
    String name = element.getLocalName();
    if( ns == null || !ns.startsWith( "http://service.selnotec.com/" ) || !name.endsWith( "Request" ) )
    {
      throw new WebServiceException( "Not a request of the project's services: " + name );
    }
    String response = name.substring( 0, name.length() - "Request".length() ) + "Response";
    return new StreamSource( new StringReader( "<" + response + " xmlns=\"" + ns + "\"/>" ) );
  }


  private static void transform( Source source, Result result )
  {
    try
    {
      TransformerFactory.newInstance().newTransformer().transform( source, result );
    }
    catch( TransformerException e )
    {
      throw new WebServiceException( e );
    }
  }
}
