/*
 * Checked exception that JAX-WS maps to a SOAP fault; the SecurityFaultInfo passed to either
 * constructor becomes the fault detail, and the second constructor also chains a cause.
 */
package com.selnotec.service.connection.v2_0;

import com.selnotec.service.types.v2_0.fault.SecurityFaultInfo;

import javax.xml.ws.WebFault;

@WebFault( name = "SecurityFaultInfo", targetNamespace = "http://service.selnotec.com/types/v2_0/fault" )
public class SecurityFault extends Exception
{
    private SecurityFaultInfo faultInfo;

    public SecurityFault( String message, SecurityFaultInfo faultInfo )
    {
        super( message );
        this.faultInfo = faultInfo;
    }

    public SecurityFault( String message, SecurityFaultInfo faultInfo, Throwable cause )
    {
        super( message, cause );
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the detail bean exactly as it was passed in, null included.
     */
    public SecurityFaultInfo getFaultInfo()
    {
        return faultInfo;
    }
}
