/*
 * Round-trips connection requests through JAXB for the v1_0 and v2_0 packages. The request element
 * must lie in its version's connection namespace, the connection's fields must lie in the matching
 * types namespace, and every field must come back unchanged. A separate case shows that
 * XsdLong2LongAdapter throws for a non-numeric id, while unmarshalling such an id gives null
 * instead of failing.
 */
package com.selnotec.service.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.selnotec.service.api.jaxb.adapter.XsdLong2LongAdapter;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.dom.DOMResult;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ConnectionMessagesTest
{
  private static final String NS = "http://service.selnotec.com/";
  private static final String URL = "service:jmx:rmi:///jndi/rmi://localhost:1099/jmxrmi";

  // marshals an AddConnectionRequest whose connection id is 42, checks the namespaces of the
  // request and of the connection's fields, and returns what unmarshals from the XML
  @SuppressWarnings( "unchecked" )
  private static <T> T roundTrip( String version, T request ) throws Exception
  {
    // The context path is built from the version string, so a version with no matching package
    // makes newInstance fail before anything is marshalled.
    JAXBContext context = JAXBContext.newInstance( "com.selnotec.service.connection." + version );
    DOMResult xml = new DOMResult();
    context.createMarshaller().marshal( request, xml );
    Element root = ( (Document) xml.getNode() ).getDocumentElement();

    // For v1_0 the root must be in NS plus connection/v1_0, and the id element must be in NS plus
    // types/v1_0/connection. The first id element found must hold 42, the id every caller sets.
    assertEquals( NS + "connection/" + version, root.getNamespaceURI() );
    assertEquals( "42", root.getElementsByTagNameNS( NS + "types/" + version + "/connection", "id" ).item( 0 ).getTextContent() );

    // Unchecked cast: the caller's type parameter decides what the unmarshalled object is taken to
    // be.
    return (T) context.createUnmarshaller().unmarshal( root );
  }

  @Test
  public void v1_0AddConnectionRequestRoundTrips() throws Exception
  {
    com.selnotec.service.types.v1_0.connection.Connection read = roundTrip( "v1_0",
      new com.selnotec.service.connection.v1_0.AddConnectionRequest().withConnection(
        new com.selnotec.service.types.v1_0.connection.Connection()
          .withId( 42L ).withParentFolderId( 7L ).withName( "prod" ).withJmxServiceUrl( URL ) ) ).getConnection();

    assertEquals( Long.valueOf( 42 ), read.getId() );
    assertEquals( Long.valueOf( 7 ), read.getParentFolderId() );
    assertEquals( "prod", read.getName() );
    assertEquals( URL, read.getJmxServiceUrl() );
  }

  @Test
  public void v2_0AddConnectionRequestRoundTrips() throws Exception
  {
    com.selnotec.service.types.v2_0.connection.Connection read = roundTrip( "v2_0",
      new com.selnotec.service.connection.v2_0.AddConnectionRequest().withConnection(
        new com.selnotec.service.types.v2_0.connection.Connection()
          .withId( 42L ).withParentFolderId( 7L ).withName( "prod" ).withJmxServiceUrl( URL ) ) ).getConnection();

    assertEquals( Long.valueOf( 42 ), read.getId() );
    assertEquals( Long.valueOf( 7 ), read.getParentFolderId() );
    assertEquals( "prod", read.getName() );
    assertEquals( URL, read.getJmxServiceUrl() );
  }

  @Test
  public void idThatIsNotANumberIsRejectedByTheAdapterAndReadAsNull() throws Exception
  {
    // The adapter throws when called directly. Inside the unmarshaller the same input raises no
    // error, and the field is left null.
    assertThrows( NumberFormatException.class, () -> new XsdLong2LongAdapter().unmarshal( "abc" ) );

    com.selnotec.service.connection.v1_0.DeleteConnectionRequest read =
      (com.selnotec.service.connection.v1_0.DeleteConnectionRequest) JAXBContext
        .newInstance( "com.selnotec.service.connection.v1_0" ).createUnmarshaller()
        .unmarshal( new StringReader( "<DeleteConnectionRequest xmlns=\"" + NS + "connection/v1_0\">"
          + "<connectionId>abc</connectionId></DeleteConnectionRequest>" ) );
    assertNull( read.getConnectionId() );
  }
}
