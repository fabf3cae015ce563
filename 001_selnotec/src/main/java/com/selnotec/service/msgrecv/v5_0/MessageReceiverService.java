/*
 * Declares the SOAP contract for a single operation, receiveMessage, which takes a
 * ReceiveMessageRequest wrapping one Message and returns an empty ReceiveMessageResponse. Problems
 * reach the caller as a SecurityFault or a ServiceFault, each carrying its own fault detail bean.
 */
package com.selnotec.service.msgrecv.v5_0;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Bare parameter style sends the ReceiveMessageRequest element itself as the body part, with no
 * wrapper element named after the operation.
 */
@WebService(name = "MessageReceiverService", targetNamespace = "http://service.selnotec.com/msgrecv/v5_0")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Listing both factories lets JAXB bind the fault detail types from the second package as well
    // as the message types.
    ObjectFactory.class,
    com.selnotec.service.types.v1_0.fault.ObjectFactory.class
})
public interface MessageReceiverService {


    /**
     * 
     * @param request
     * @return
     *     returns com.selnotec.service.msgrecv.v5_0.ReceiveMessageResponse
     * @throws ServiceFault
     * @throws SecurityFault
     */
    @WebMethod(action = "http://service.selnotec.com/msgrecv/v5_0/receiveMessage")
    @WebResult(name = "ReceiveMessageResponse", targetNamespace = "http://service.selnotec.com/msgrecv/v5_0", partName = "response")
    public ReceiveMessageResponse receiveMessage(
        @WebParam(name = "ReceiveMessageRequest", targetNamespace = "http://service.selnotec.com/msgrecv/v5_0", partName = "request")
        ReceiveMessageRequest request)
        throws SecurityFault, ServiceFault;

}
