/*
 * Checks that the agent's job logging interceptor keeps one message store per thread. Only threads
 * inside startIntercept collect messages, and each store belongs to one execution id and one job.
 * A store ends only when stopIntercept receives that same id. The threads are never started,
 * because only their identity is used as the key.
 */
package com.selnotec.agent.api.scheduler.common.log;

import com.selnotec.agent.Agent;
import com.selnotec.agent.api.domain.model.log.LoggingEvent;
import com.selnotec.agent.api.domain.model.log.LoggingEventPriority;

import java.util.List;
import java.util.stream.Collectors;

import javax.management.ObjectName;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ExecutingJobLoggingInterceptorTest
{
  private final IExecutingJobLoggingInterceptor interceptor = Agent.getInstance().getExecutingJobLoggingInterceptor();


  @Test
  public void keepsEachThreadsMessagesApart()
    throws Exception
  {
    ObjectName name = new ObjectName( "quartz:type=QuartzScheduler,name=log" );
    // Each new Thread is only a key. idle never gets an interception, so it shows how an
    // unregistered thread is treated.
    Thread one = new Thread(), two = new Thread(), idle = new Thread();

    interceptor.startIntercept( one, "e1", name, "g.one" );
    interceptor.startIntercept( two, "e2", name, "g.two" );
    log( one, "a" );
    log( two, "b" );
    log( one, "c" );
    // Logging on a thread with no interception is dropped without error.
    log( idle, "ignored" );

    // Messages from one and two were interleaved, yet each store holds only its own thread's
    // messages, in the order they were logged.
    assertEquals( List.of( "a", "c" ), messages( one ) );
    assertEquals( List.of( "b" ), messages( two ) );
    assertEquals( "g.one", interceptor.getLoggingEventStore( one ).getJobId() );
    assertFalse( interceptor.isIntercepting( idle ) );
    assertNull( interceptor.getLoggingEventStore( idle ) );

    // another execution's id does not end the interception
    interceptor.stopIntercept( one, "e2" );
    assertTrue( interceptor.isIntercepting( one ) );

    // With the matching id the interception ends, and the store is no longer reachable through the
    // thread.
    interceptor.stopIntercept( one, "e1" );
    assertFalse( interceptor.isIntercepting( one ) );
    // This message is logged after the stop, so it must not bring the store back.
    log( one, "after stop" );
    assertNull( interceptor.getLoggingEventStore( one ) );

    // a new execution starts with a fresh store
    interceptor.startIntercept( two, "e3", name, "g.two" );
    // b was logged for two under e2, but the new execution e3 shows none of it, although e2 was
    // never stopped.
    assertEquals( List.of(), messages( two ) );
    interceptor.stopIntercept( two, "e3" );
  }


  private void log( Thread thread, String message )
  {
    interceptor.intercept( thread, new LoggingEvent().withPriority( LoggingEventPriority.INFO ).withMessage( message ) );
  }

  private List<String> messages( Thread thread )
  {
    return interceptor.getLoggingEventStore( thread ).getLoggingEvents().stream().map( LoggingEvent::getMessage )
      .collect( Collectors.toList() );
  }
}
