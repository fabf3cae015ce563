/*
 * Starts the server from ServerStandIn, makes a port from the generated
 * QuartzExecHistoryService_Service and points it at that server, then asks for the execution
 * history of one job and expects an empty list back.
 */
package com.selnotec.service.quartz_exec_history.v1_0;

import static org.junit.Assert.assertTrue;

import com.selnotec.service.types.v3_0.connection.SchedulerConnection;
import com.selnotec.stubs.ServerStandIn;

import javax.xml.ws.BindingProvider;

import org.junit.Test;

public class QuartzExecHistoryServiceTest
{
  @Test
  public void historyCallThroughBundledWsdlReachesServer()
    throws Exception
  {
    try ( ServerStandIn server = ServerStandIn.start( 0 ) )
    {
      QuartzExecHistoryService port = new QuartzExecHistoryService_Service().getQuartzExecHistoryServicePort();
      ( (BindingProvider) port ).getRequestContext().put( BindingProvider.ENDPOINT_ADDRESS_PROPERTY, server.getAddress() );

      GetHistoryForJobResponse response = port.getHistoryForJob( new GetHistoryForJobRequest()
        .withConnection( new SchedulerConnection().withConnectionId( 1L ).withSchedulerObjectName( "quartz:type=QuartzScheduler" ) )
        .withJobGroupName( "group" ).withJobName( "job" ) );

      assertTrue( response.getExecHistory().isEmpty() );
    }
  }
}
