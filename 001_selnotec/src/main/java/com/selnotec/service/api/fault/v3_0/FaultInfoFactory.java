/*
 * Builds fault description objects for service responses, either from a plain message or from a
 * Throwable. The Throwable forms copy the message and the full printed stack trace. They then
 * attach one nested FaultInfo for each further exception in the chain, built recursively by
 * createCauseFaultInfo. The chain follows getNextException for an SQLException and getCause for
 * anything else.
 */
package com.selnotec.service.api.fault.v3_0;

import com.selnotec.service.types.v3_0.fault.FaultInfo;
import com.selnotec.service.types.v3_0.fault.SecurityFaultInfo;
import com.selnotec.service.types.v3_0.fault.ServiceFaultInfo;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;

public class FaultInfoFactory
{
  // -------------------------------------------------------------------------

  public ServiceFaultInfo createServiceFaultInfo( String message )
  {
    // Message-only faults carry no stack trace and no cause.
    return new ServiceFaultInfo().
      withMessage( message );
  }

  public ServiceFaultInfo createServiceFaultInfo( Throwable e )
  {
    StringWriter stackTraceWriter = new StringWriter();
    // printStackTrace also prints the getCause chain, so for ordinary exceptions this text
    // overlaps the nested cause entries.
    e.printStackTrace( new PrintWriter( stackTraceWriter ) );

    return new ServiceFaultInfo().
      withMessage( e.getMessage() ).
      withStackTrace( stackTraceWriter.toString() ).
      withCause( createCauseFaultInfo( e ) );
  }

  // -------------------------------------------------------------------------

  public SecurityFaultInfo createSecurityFaultInfo( Throwable e )
  {
    StringWriter stackTraceWriter = new StringWriter();
    e.printStackTrace( new PrintWriter( stackTraceWriter ) );

    return new SecurityFaultInfo().
      withMessage( e.getMessage() ).
      withStackTrace( stackTraceWriter.toString() ).
      withCause( createCauseFaultInfo( e ) );
  }

  public SecurityFaultInfo createSecurityFaultInfo( String message )
  {
    return new SecurityFaultInfo().
      withMessage( message );
  }

  // -------------------------------------------------------------------------

  private FaultInfo createCauseFaultInfo( Throwable e )
  {
    // The recursion ends when the chain runs out, giving one nested FaultInfo per remaining
    // exception, or null when there is none.
    Throwable cause = getCause( e );

    if ( cause == null )
    {
      return null;
    }

    StringWriter stackTraceWriter = new StringWriter();
    cause.printStackTrace( new PrintWriter( stackTraceWriter ) );

    return new FaultInfo().
      withMessage( cause.getMessage() ).
      withStackTrace( stackTraceWriter.toString() ).
      withCause( createCauseFaultInfo( cause ) );
  }

  // -------------------------------------------------------------------------

  private Throwable getCause( Throwable t )
  {
    // For an SQLException only the next-exception link is followed, so its own getCause never
    // becomes a fault entry.
    if ( t instanceof SQLException )
    {
      // chain the SQL exceptions
      return ( (SQLException) t ).getNextException();
    }

    return t.getCause();
  }

  // -------------------------------------------------------------------------

}
