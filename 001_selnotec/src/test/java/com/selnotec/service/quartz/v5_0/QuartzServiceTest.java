/*
 * Checks the v5_0 QuartzService in two ways. A pauseTrigger call through the generated client,
 * pointed at a ServerStandIn's address, must return a response. A GetJobDetailsResponse holding
 * two job details must marshal and unmarshal with both details kept in order.
 */
package com.selnotec.service.quartz.v5_0;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.selnotec.service.types.v1_0.connection.SchedulerConnection;
import com.selnotec.service.types.v1_0.scheduler.quartz.JobDetail;
import com.selnotec.stubs.ServerStandIn;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.ws.BindingProvider;

import org.junit.Test;

public class QuartzServiceTest
{
  @Test
  public void callThroughBundledWsdlReachesServer()
    throws Exception
  {
    try ( ServerStandIn server = ServerStandIn.start( 0 ) )
    {
      // The generated service reads its bundled WSDL; only the endpoint address is changed, so the
      // request's shape still comes from that WSDL.
      QuartzService port = new QuartzService_Service().getQuartzServicePort();
      ( (BindingProvider) port ).getRequestContext().put( BindingProvider.ENDPOINT_ADDRESS_PROPERTY, server.getAddress() );

      assertNotNull( port.pauseTrigger( new PauseTriggerRequest()
        .withConnection( new SchedulerConnection().withConnectionId( 1L ).withSchedulerObjectName( "quartz:type=QuartzScheduler" ) )
        .withTriggerGroupName( "group" ).withTriggerName( "trigger" ) ) );
    }
  }

  @Test
  public void jobDetailsResponseUnmarshalsWithBothJobDetails()
    throws Exception
  {
    JAXBContext context = JAXBContext.newInstance( GetJobDetailsResponse.class );
    StringWriter xml = new StringWriter();
    context.createMarshaller().marshal( new GetJobDetailsResponse().withJobDetail(
      new JobDetail().withGroup( "g" ).withName( "a" ), new JobDetail().withGroup( "g" ).withName( "b" ) ), xml );

    GetJobDetailsResponse response = (GetJobDetailsResponse) context.createUnmarshaller().unmarshal( new StringReader( xml.toString() ) );

    // Two entries go in and two come out, in the order given to withJobDetail.
    assertEquals( 2, response.getJobDetail().size() );
    assertEquals( "a", response.getJobDetail().get( 0 ).getName() );
    assertEquals( "b", response.getJobDetail().get( 1 ).getName() );
  }
}
