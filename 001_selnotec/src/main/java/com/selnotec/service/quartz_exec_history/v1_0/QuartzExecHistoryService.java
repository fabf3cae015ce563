/*
 * Declares the SOAP contract for reading execution history as six operations. Each operation takes
 * one request document and returns one response document, all in the same target namespace. A
 * JAX-WS runtime either builds client proxies from this interface (see
 * QuartzExecHistoryService_Service) or binds an implementation to it. Every operation can fail
 * with SecurityFault or ServiceFault, and each fault carries a detail bean back to the caller. The
 * @XmlSeeAlso list puts the object factories of the shared type packages into the JAXB context, so
 * types reachable only through those packages can be bound.
 */
package com.selnotec.service.quartz_exec_history.v1_0;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The namespace and name must match the portType in the WSDL. BARE style means each operation's
 * single parameter is the whole request element, not a wrapper around separate arguments.
 */
@WebService(targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0",
        name = "QuartzExecHistoryService")
@XmlSeeAlso({ObjectFactory.class, com.selnotec.service.types.v3_0.common.ObjectFactory.class, com.selnotec.service.types.v3_0.connection.ObjectFactory.class, com.selnotec.service.types.v3_0.fault.ObjectFactory.class, com.selnotec.service.types.v3_0.jmx.ObjectFactory.class, com.selnotec.service.types.v3_0.log.ObjectFactory.class, com.selnotec.service.types.v3_0.scheduler.ObjectFactory.class, com.selnotec.service.types.v3_0.scheduler.quartz.ObjectFactory.class, com.selnotec.service.types.v3_0.enums.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface QuartzExecHistoryService
{
    // The action URI identifies this call as its SOAP action. Request and response are the
    // elements GetHistoryForJobRequest and GetHistoryForJobResponse in the service namespace, each
    // sent as a single message part.
    @WebResult(name = "GetHistoryForJobResponse", targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0", partName = "response")
    @WebMethod(action = "http://service.selnotec.com/quartz_exec_history/v1_0/getHistoryForJob")
    public GetHistoryForJobResponse getHistoryForJob(
            @WebParam(partName = "request", name = "GetHistoryForJobRequest", targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0")
            GetHistoryForJobRequest getHistoryForJobRequest
    )
            throws SecurityFault, ServiceFault
        ;

    // Same shape as getHistoryForJob; only the element names and action URI differ. A renamed
    // element or action here must be renamed in the WSDL too.
    @WebResult(name = "GetHistoryForTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0", partName = "response")
    @WebMethod(action = "http://service.selnotec.com/quartz_exec_history/v1_0/getHistoryForTrigger")
    public GetHistoryForTriggerResponse getHistoryForTrigger(
            @WebParam(partName = "request", name = "GetHistoryForTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0")
            GetHistoryForTriggerRequest getHistoryForTriggerRequest
    )
            throws SecurityFault, ServiceFault
        ;

    // Same request and response pattern, keyed to the GetHistoryForScheduler elements.
    @WebResult(name = "GetHistoryForSchedulerResponse", targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0", partName = "response")
    @WebMethod(action = "http://service.selnotec.com/quartz_exec_history/v1_0/getHistoryForScheduler")
    public GetHistoryForSchedulerResponse getHistoryForScheduler(
            @WebParam(partName = "request", name = "GetHistoryForSchedulerRequest", targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0")
            GetHistoryForSchedulerRequest getHistoryForSchedulerRequest
    )
            throws SecurityFault, ServiceFault
        ;

    // Same pattern, using the GetResultRequest and GetResultResponse elements.
    @WebResult(name = "GetResultResponse", targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0", partName = "response")
    @WebMethod(action = "http://service.selnotec.com/quartz_exec_history/v1_0/getResult")
    public GetResultResponse getResult(
            @WebParam(partName = "request", name = "GetResultRequest", targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0")
            GetResultRequest getResultRequest
    )
            throws SecurityFault, ServiceFault
        ;

    // Same pattern, using the GetUserDataRequest and GetUserDataResponse elements.
    @WebResult(name = "GetUserDataResponse", targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0", partName = "response")
    @WebMethod(action = "http://service.selnotec.com/quartz_exec_history/v1_0/getUserData")
    public GetUserDataResponse getUserData(
            @WebParam(partName = "request", name = "GetUserDataRequest", targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0")
            GetUserDataRequest getUserDataRequest
    )
            throws SecurityFault, ServiceFault
        ;

    // Same pattern, using the GetLogRequest and GetLogResponse elements, with the same two faults.
    @WebResult(name = "GetLogResponse", targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0", partName = "response")
    @WebMethod(action = "http://service.selnotec.com/quartz_exec_history/v1_0/getLog")
    public GetLogResponse getLog(
            @WebParam(partName = "request", name = "GetLogRequest", targetNamespace = "http://service.selnotec.com/quartz_exec_history/v1_0")
            GetLogRequest getLogRequest
    )
            throws SecurityFault, ServiceFault
        ;

}
