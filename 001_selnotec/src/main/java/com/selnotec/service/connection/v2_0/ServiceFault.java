/*
 * Checked exception that JAX-WS maps to a SOAP fault; the ServiceFaultInfo passed to either
 * constructor becomes the fault detail, and the second constructor also chains a cause.
 */
package com.selnotec.service.connection.v2_0;

import com.selnotec.service.types.v2_0.fault.ServiceFaultInfo;

import javax.xml.ws.WebFault;

@WebFault( name = "ServiceFaultInfo", targetNamespace = "http://service.selnotec.com/types/v2_0/fault" )
public class ServiceFault extends Exception
{
    private ServiceFaultInfo faultInfo;

    public ServiceFault( String message, ServiceFaultInfo faultInfo )
    {
        super( message );
        this.faultInfo = faultInfo;
    }

    public ServiceFault( String message, ServiceFaultInfo faultInfo, Throwable cause )
    {
        super( message, cause );
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the detail bean exactly as it was passed in, null included.
     */
    public ServiceFaultInfo getFaultInfo()
    {
        return faultInfo;
    }
}
