/*
 * Checks that a v7_0 QuartzService call through LocalQuartzEndpoint returns the fixed
 * GetSchedulersResponse, reading the scheduler name from its first entry.
 */
package com.selnotec.service.quartz.v7_0;

import static org.junit.Assert.assertEquals;

import com.selnotec.service.quartz.LocalQuartzEndpoint;
import com.selnotec.service.types.v3_0.connection.SchedulerConnection;
import com.selnotec.service.types.v3_0.scheduler.quartz.Scheduler;

import javax.jws.WebService;

import org.junit.Test;

public class QuartzServiceTest
{
  /**
   * The target namespace and service name must be the v7_0 service's, since port builds the
   * service QName from them.
   */
  @WebService( endpointInterface = "com.selnotec.service.quartz.v7_0.QuartzService",
    targetNamespace = "http://service.selnotec.com/quartz/v7_0", serviceName = "QuartzService" )
  public static abstract class Implementation
    implements QuartzService
  {
  }

  private final GetSchedulersRequest request =
    new GetSchedulersRequest().withConnection( new SchedulerConnection().withConnectionId( 1L ) );

  @Test
  public void callReturnsTheServiceResponse()
    throws Exception
  {
    try ( LocalQuartzEndpoint endpoint = new LocalQuartzEndpoint( Implementation.class,
      new GetSchedulersResponse().withScheduler( new Scheduler().withName( "main" ) ) ) )
    {
      GetSchedulersResponse response = endpoint.port( QuartzService.class ).getSchedulers( request );

      assertEquals( "main", response.getScheduler().get( 0 ).getName() );
    }
  }
}
