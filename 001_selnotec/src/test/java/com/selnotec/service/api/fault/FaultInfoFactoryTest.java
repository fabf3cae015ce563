/*
 * Tests the v1_0, v2_0 and v3_0 FaultInfoFactory classes, which turn an exception into a
 * ServiceFaultInfo whose cause field mirrors the exception chain. Each level carries the message
 * and the printed stack trace of its own exception. For an SQLException, v2_0 follows the
 * next-exception link, not the constructor's cause. A v3_0 fault info must survive JAXB
 * marshalling and unmarshalling in its namespace.
 */
package com.selnotec.service.api.fault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.dom.DOMResult;

import org.junit.Test;
import org.w3c.dom.Document;

public class FaultInfoFactoryTest
{
  /**
   * Prints the trace exactly as Throwable.printStackTrace does, including its Caused by sections,
   * so the expected text can equal what the factory stores.
   */
  private static String stackTrace( Throwable t )
  {
    StringWriter writer = new StringWriter();
    t.printStackTrace( new PrintWriter( writer ) );
    return writer.toString();
  }

  @Test
  public void causeChainBecomesFaultInfoChain()
  {
    RuntimeException bottom = new RuntimeException( "bottom" );
    IOException middle = new IOException( "middle", bottom );
    IllegalStateException top = new IllegalStateException( "top", middle );

    com.selnotec.service.types.v1_0.fault.ServiceFaultInfo info =
      new com.selnotec.service.api.fault.v1_0.FaultInfoFactory().createServiceFaultInfo( top );

    assertEquals( "top", info.getMessage() );
    assertEquals( stackTrace( top ), info.getStackTrace() );
    assertEquals( "middle", info.getCause().getMessage() );
    assertEquals( stackTrace( middle ), info.getCause().getStackTrace() );
    assertEquals( "bottom", info.getCause().getCause().getMessage() );
    assertEquals( stackTrace( bottom ), info.getCause().getCause().getStackTrace() );
    // Three exceptions give exactly three levels, and the innermost cause is null.
    assertNull( info.getCause().getCause().getCause() );
  }

  @Test
  public void sqlExceptionChainsThroughNextException()
  {
    // This exception has both a cause and a next-exception link. The asserts show that only the
    // link is followed. Because the next exception has neither a cause nor a link of its own, the
    // chain stops after two levels.
    SQLException e = new SQLException( "outer", new RuntimeException( "not chained" ) );
    e.setNextException( new SQLException( "next" ) );

    com.selnotec.service.types.v2_0.fault.ServiceFaultInfo info =
      new com.selnotec.service.api.fault.v2_0.FaultInfoFactory().createServiceFaultInfo( e );

    assertEquals( "outer", info.getMessage() );
    assertEquals( "next", info.getCause().getMessage() );
    assertNull( info.getCause().getCause() );
  }

  @Test
  public void faultInfoRoundTripsThroughJaxbInItsNamespace() throws Exception
  {
    String ns = "http://service.selnotec.com/types/v3_0/fault";
    com.selnotec.service.types.v3_0.fault.ServiceFaultInfo info =
      new com.selnotec.service.api.fault.v3_0.FaultInfoFactory().createServiceFaultInfo(
        new IllegalStateException( "top", new IOException( "cause" ) ) );
    JAXBContext context = JAXBContext.newInstance( "com.selnotec.service.types.v3_0.fault" );

    DOMResult xml = new DOMResult();
    context.createMarshaller().marshal( new JAXBElement<>( new QName( ns, "ServiceFaultInfo" ),
      com.selnotec.service.types.v3_0.fault.ServiceFaultInfo.class, info ), xml );
    Document doc = (Document) xml.getNode();
    // Two message elements, one for the top fault and one for its cause, both in the fault
    // namespace, so the cause is written out too.
    assertEquals( 2, doc.getElementsByTagNameNS( ns, "message" ).getLength() );

    com.selnotec.service.types.v3_0.fault.ServiceFaultInfo read = context.createUnmarshaller()
      .unmarshal( doc, com.selnotec.service.types.v3_0.fault.ServiceFaultInfo.class ).getValue();
    assertEquals( "top", read.getMessage() );
    assertEquals( info.getStackTrace(), read.getStackTrace() );
    assertEquals( "cause", read.getCause().getMessage() );
    assertEquals( info.getCause().getStackTrace(), read.getCause().getStackTrace() );
    assertNull( read.getCause().getCause() );
  }
}
