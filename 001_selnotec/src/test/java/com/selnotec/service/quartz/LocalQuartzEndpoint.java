package com.selnotec.service.quartz;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URL;

import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Service;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.soap.SOAPBinding;
import javax.xml.ws.spi.Invoker;
import javax.xml.ws.spi.Provider;

/**
 * Publishes a service on 127.0.0.1 (free port) for an implementation class that only carries the
 * {@code @WebService} names; every call returns the given answer, or throws it when it is an
 * exception (the runtime turns a {@code @WebFault} into a SOAP fault).
 */
public class LocalQuartzEndpoint
  extends Invoker
  implements AutoCloseable
{
  private final Class<?> implementation;
  private final Object answer;
  private final HttpServer server;
  private final Endpoint endpoint;

  public LocalQuartzEndpoint( Class<?> implementation, Object answer )
    throws IOException
  {
    this.implementation = implementation;
    this.answer = answer;
    server = HttpServer.create( new InetSocketAddress( "127.0.0.1", 0 ), 0 );
    // Passing this as the Invoker routes every call to invoke, so the implementation class is
    // never instantiated and may be abstract.
    endpoint = Provider.provider().createEndpoint( SOAPBinding.SOAP11HTTP_BINDING, implementation, this );
    endpoint.publish( server.createContext( "/quartz" ) );
    server.start();
  }

  // The JAX-WS runtime builds a client proxy only from a WSDL, here the one the endpoint generates.
  public <T> T port( Class<T> serviceInterface )
    throws IOException
  {
    // The implementation must carry targetNamespace and serviceName, because they form the service
    // QName looked up in the generated WSDL.
    WebService names = implementation.getAnnotation( WebService.class );
    URL wsdl = new URL( "http://127.0.0.1:" + server.getAddress().getPort() + "/quartz?wsdl" );
    return Service.create( wsdl, new QName( names.targetNamespace(), names.serviceName() ) )
      .getPort( serviceInterface );
  }

  /**
   * Nothing is stored, because invoke never uses the context.
   */
  @Override
  public void inject( WebServiceContext context )
  {
  }

  @Override
  public Object invoke( Method method, Object... args )
    throws InvocationTargetException
  {
    // The exception is wrapped because the runtime unwraps an InvocationTargetException as the
    // operation's own exception.
    if ( answer instanceof Exception )
    {
      throw new InvocationTargetException( (Exception) answer );
    }
    return answer;
  }

  @Override
  public void close()
  {
    // The endpoint stops before the server that hosts its context.
    endpoint.stop();
    server.stop( 0 );
  }
}
