/*
 * Defines a JAX-WS SOAP interface of 37 request–response operations that JAX-WS can use both to
 * publish an endpoint and to build client proxies. Each operation takes one JAXB request object as
 * the entire SOAP body and returns one response object, or raises SecurityFault or ServiceFault.
 * All operations follow one naming scheme: the request element is the capitalised method name plus
 * "Request", the response element the same stem plus "Response", and the SOAPAction is the service
 * namespace plus "/" and the method name. Operations share no state through this interface, and no
 * call order is expressed here.
 */
package com.selnotec.service.quartz.v7_0;

import com.selnotec.service.quartz_exec_history.v1_0.SecurityFault;
import com.selnotec.service.quartz_exec_history.v1_0.ServiceFault;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The style is left at the default document/literal. BARE means no operation-named wrapper
 * element: the request and response elements are the body's root, so the server must tell
 * operations apart by those element names, and each request element here is distinct.
 */
@WebService( targetNamespace = "http://service.selnotec.com/quartz/v7_0", name = "QuartzService" )
@SOAPBinding( parameterStyle = SOAPBinding.ParameterStyle.BARE )
@XmlSeeAlso( {
    // Listing these ObjectFactory classes makes JAXB load every type in those packages into the
    // context built for this interface, including classes reached only through subtypes or untyped
    // content that the method signatures alone would not reveal.
    ObjectFactory.class,
    com.selnotec.service.types.v3_0.agent.ObjectFactory.class,
    com.selnotec.service.types.v3_0.common.ObjectFactory.class,
    com.selnotec.service.types.v3_0.connection.ObjectFactory.class,
    com.selnotec.service.types.v3_0.fault.ObjectFactory.class,
    com.selnotec.service.types.v3_0.jmx.ObjectFactory.class,
    com.selnotec.service.types.v3_0.log.ObjectFactory.class,
    com.selnotec.service.types.v3_0.scheduler.ObjectFactory.class,
    com.selnotec.service.types.v3_0.scheduler.quartz.ObjectFactory.class,
    com.selnotec.service.types.v3_0.scheduler.quartz.monitor.ObjectFactory.class,
    com.selnotec.service.types.v3_0.enums.ObjectFactory.class
} )
public interface QuartzService
{
    // Example of the scheme: this method's SOAPAction is the namespace followed by
    // "/getAgentInfo", its body element is GetAgentInfoRequest and its reply element is
    // GetAgentInfoResponse, all in the same namespace.
    @WebResult( name = "GetAgentInfoResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getAgentInfo" )
    public GetAgentInfoResponse getAgentInfo(
        @WebParam( partName = "request", name = "GetAgentInfoRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetAgentInfoRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Both fault types are checked exceptions, so every caller of a generated proxy must catch or
    // declare SecurityFault and ServiceFault on each call.
    @WebResult( name = "GetSchedulersResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getSchedulers" )
    public GetSchedulersResponse getSchedulers(
        @WebParam( partName = "request", name = "GetSchedulersRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetSchedulersRequest request )
        throws SecurityFault, ServiceFault
    ;

    // GetSchedulerRequest differs from GetSchedulersRequest by one letter; since BARE dispatch
    // keys on the body's root element name, the two must stay distinct to reach different methods.
    @WebResult( name = "GetSchedulerResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getScheduler" )
    public GetSchedulerResponse getScheduler(
        @WebParam( partName = "request", name = "GetSchedulerRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetSchedulerRequest request )
        throws SecurityFault, ServiceFault
    ;

    // The action value is published as the soapAction of this operation in the generated WSDL;
    // clients built from that WSDL send it in the SOAPAction header.
    @WebResult( name = "StartSchedulerResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/startScheduler" )
    public StartSchedulerResponse startScheduler(
        @WebParam( partName = "request", name = "StartSchedulerRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        StartSchedulerRequest request )
        throws SecurityFault, ServiceFault
    ;

    // The request object is the whole SOAP body, so each field of PauseSchedulerRequest appears
    // directly under the PauseSchedulerRequest root element with nothing wrapping it.
    @WebResult( name = "PauseSchedulerResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/pauseScheduler" )
    public PauseSchedulerResponse pauseScheduler(
        @WebParam( partName = "request", name = "PauseSchedulerRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        PauseSchedulerRequest request )
        throws SecurityFault, ServiceFault

    ;

    // BARE allows only one parameter in the body, so adding a second argument here would need it
    // marked as a header or folded into StopSchedulerRequest.
    @WebResult( name = "StopSchedulerResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/stopScheduler" )
    public StopSchedulerResponse stopScheduler( 
        @WebParam( partName = "request", name = "StopSchedulerRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        StopSchedulerRequest request )
        throws SecurityFault, ServiceFault
    ;

    // @WebMethod sets no operationName, so the WSDL operation is named after the Java method;
    // renaming the method changes that name, while the explicit element names and action stay
    // unchanged.
    @WebResult( name = "GetJobGroupsResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getJobGroups" )
    public GetJobGroupsResponse getJobGroups(
        @WebParam( partName = "request", name = "GetJobGroupsRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetJobGroupsRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Forms a singular/plural pair with getJobDetail below; each has its own request and response
    // classes, so changing one pair's fields leaves the other untouched.
    @WebResult( name = "GetJobDetailsResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getJobDetails" )
    public GetJobDetailsResponse getJobDetails(
        @WebParam( partName = "request", name = "GetJobDetailsRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetJobDetailsRequest request )
        throws SecurityFault, ServiceFault
    ;

    // partName "request" and "response" repeat across all operations; part names are scoped to
    // their own WSDL message, so the reuse does not clash.
    @WebResult( name = "GetJobDetailResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getJobDetail" )
    public GetJobDetailResponse getJobDetail(
        @WebParam( partName = "request", name = "GetJobDetailRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetJobDetailRequest request )
        throws SecurityFault, ServiceFault
    ;

    // No operation is marked @Oneway, so every call, including ones whose reply may be empty,
    // waits for a response or a fault.
    @WebResult( name = "GetCurrentlyExecutingJobsResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getCurrentlyExecutingJobs" )
    public GetCurrentlyExecutingJobsResponse getCurrentlyExecutingJobs(
        @WebParam( partName = "request", name = "GetCurrentlyExecutingJobsRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetCurrentlyExecutingJobsRequest request )
        throws SecurityFault, ServiceFault
    ;

    // SecurityFault and ServiceFault are declared on every operation alike, so the signature alone
    // does not show which of the two this operation actually raises.
    @WebResult( name = "TriggerJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/triggerJob" )
    public TriggerJobResponse triggerJob(
        @WebParam( partName = "request", name = "TriggerJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        TriggerJobRequest request )
        throws SecurityFault, ServiceFault
    ;

    // The request and response types come from this package, whose ObjectFactory is the first
    // entry in @XmlSeeAlso; any nested types from the v3_0 packages are covered by the others.
    @WebResult( name = "AddJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/addJob" )
    public AddJobResponse addJob(
        @WebParam( partName = "request", name = "AddJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        AddJobRequest request )
        throws SecurityFault, ServiceFault
    ;

    // The parameter annotation sits on the same line as its type and the closing parenthesis on
    // its own line; layout aside, the values follow the same scheme as the rest.
    @WebResult( name = "UpdateJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/updateJob" )
    public UpdateJobResponse updateJob(
        @WebParam( partName = "request", name = "UpdateJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" ) UpdateJobRequest request
    )
        throws SecurityFault, ServiceFault
    ;

    // The reply element is named by @WebResult rather than taken from the return type, so both
    // must name the same element for the returned object to match the WSDL.
    @WebResult( name = "DeleteJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/deleteJob" )
    public DeleteJobResponse deleteJob(
        @WebParam( partName = "request", name = "DeleteJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        DeleteJobRequest request )
        throws SecurityFault, ServiceFault
    ;

    // The client proxy marshals the PauseJobRequest object as the body and unmarshals the
    // PauseJobResponse element back into an object before returning.
    @WebResult( name = "PauseJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/pauseJob" )
    public PauseJobResponse pauseJob( 
        @WebParam( partName = "request", name = "PauseJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        PauseJobRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Mirrors pauseJob with separate request and response classes; the two share no type, so a
    // change to one message does not carry over to the other.
    @WebResult( name = "ResumeJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/resumeJob" )
    public ResumeJobResponse resumeJob(
        @WebParam( partName = "request", name = "ResumeJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        ResumeJobRequest request )
        throws SecurityFault, ServiceFault
    ;

    // A SOAP fault reaching the client is mapped back to SecurityFault or ServiceFault by the
    // fault types listed in the throws clause.
    @WebResult( name = "InterruptJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/interruptJob" )
    public InterruptJobResponse interruptJob(
        @WebParam( partName = "request", name = "InterruptJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        InterruptJobRequest request )
        throws SecurityFault, ServiceFault
    ;

    // The group form takes PauseJobGroupRequest, a class separate from PauseJobRequest, so per-job
    // and per-group pause calls are dispatched by different body elements.
    @WebResult( name = "PauseJobGroupResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/pauseJobGroup" )
    public PauseJobGroupResponse pauseJobGroup( 
        @WebParam( partName = "request", name = "PauseJobGroupRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        PauseJobGroupRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Counterpart of pauseJobGroup; its element names and action differ only in the leading verb,
    // which is what the BARE dispatch relies on.
    @WebResult( name = "ResumeJobGroupResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/resumeJobGroup" )
    public ResumeJobGroupResponse resumeJobGroup(
        @WebParam( partName = "request", name = "ResumeJobGroupRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        ResumeJobGroupRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Like every operation, its body element lives in the service namespace rather than in the
    // v3_0 type namespaces listed through @XmlSeeAlso.
    @WebResult( name = "GetTriggerGroupsResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getTriggerGroups" )
    public GetTriggerGroupsResponse getTriggerGroups(
        @WebParam( partName = "request", name = "GetTriggerGroupsRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetTriggerGroupsRequest request )
        throws SecurityFault, ServiceFault
    ;

    // GetTriggerGroupsOfJobRequest shares the GetTriggerGroups prefix with the previous operation,
    // but the full element names differ, so dispatch stays unambiguous.
    @WebResult( name = "GetTriggerGroupsOfJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getTriggerGroupsOfJob" )
    public GetTriggerGroupsOfJobResponse getTriggerGroupsOfJob(
        @WebParam( partName = "request", name = "GetTriggerGroupsOfJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetTriggerGroupsOfJobRequest request )
        throws SecurityFault, ServiceFault
    ;

    // The request element name adds "Paused" inside the stem; the action, request and response
    // names all keep that same stem, as the scheme requires.
    @WebResult( name = "GetPausedTriggerGroupsResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getPausedTriggerGroups" )
    public GetPausedTriggerGroupsResponse getPausedTriggerGroups(
        @WebParam( partName = "request", name = "GetPausedTriggerGroupsRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetPausedTriggerGroupsRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Takes a request class separate from PauseTriggerRequest, so the group and single-trigger
    // pause calls do not share fields or a body element.
    @WebResult( name = "PauseTriggerGroupResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/pauseTriggerGroup" )
    public PauseTriggerGroupResponse pauseTriggerGroup(
        @WebParam( partName = "request", name = "PauseTriggerGroupRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        PauseTriggerGroupRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Counterpart of pauseTriggerGroup; like each operation here it returns its own response class
    // even where the two replies could carry the same data.
    @WebResult( name = "ResumeTriggerGroupResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/resumeTriggerGroup" )
    public ResumeTriggerGroupResponse resumeTriggerGroup(
        @WebParam( partName = "request", name = "ResumeTriggerGroupRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        ResumeTriggerGroupRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Three trigger queries follow with the request elements GetTriggersRequest,
    // GetTriggersOfJobRequest and GetTriggerRequest; each distinct root name routes to its own
    // method.
    @WebResult( name = "GetTriggersResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getTriggers" )
    public GetTriggersResponse getTriggers(
        @WebParam( partName = "request", name = "GetTriggersRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetTriggersRequest request )
        throws SecurityFault, ServiceFault
    ;

    // The stem "GetTriggersOfJob" is used unchanged in the action, the request element and the
    // response element, keeping all three consistent.
    @WebResult( name = "GetTriggersOfJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getTriggersOfJob" )
    public GetTriggersOfJobResponse getTriggersOfJob(
        @WebParam( partName = "request", name = "GetTriggersOfJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetTriggersOfJobRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Singular form of the trigger query; only the missing "s" separates its body element from
    // GetTriggersRequest, so that letter must survive any rename.
    @WebResult( name = "GetTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getTrigger" )
    public GetTriggerResponse getTrigger(
        @WebParam( partName = "request", name = "GetTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetTriggerRequest request )
        throws SecurityFault, ServiceFault
    ;

    // AddTriggerRequest travels as the whole SOAP body; any trigger types it references from the
    // v3_0 packages are resolvable because their ObjectFactory classes are listed above.
    @WebResult( name = "AddTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/addTrigger" )
    public AddTriggerResponse addTrigger(
        @WebParam( partName = "request", name = "AddTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        AddTriggerRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Follows the same add/update/delete pattern as the job operations, each with its own request
    // class and body element.
    @WebResult( name = "UpdateTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/updateTrigger" )
    public UpdateTriggerResponse updateTrigger(
        @WebParam( partName = "request", name = "UpdateTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        UpdateTriggerRequest request )
        throws SecurityFault, ServiceFault
    ;

    // The reply is an AddTrigger-style separate DeleteTriggerResponse class, not a shared
    // acknowledgement type, so each operation's reply element is unique.
    @WebResult( name = "DeleteTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/deleteTrigger" )
    public DeleteTriggerResponse deleteTrigger(
        @WebParam( partName = "request", name = "DeleteTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        DeleteTriggerRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Traced through the shown types: the body is PauseTriggerRequest holding connection,
    // triggerGroupName and triggerName in that order, all required; the reply is an empty
    // PauseTriggerResponse element, so success is known only by the absence of a fault.
    @WebResult( name = "PauseTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/pauseTrigger" )
    public PauseTriggerResponse pauseTrigger( 
        @WebParam( partName = "request", name = "PauseTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        PauseTriggerRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Counterpart of pauseTrigger; it keeps its own request class, so fields read for resuming
    // need not match those of PauseTriggerRequest.
    @WebResult( name = "ResumeTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/resumeTrigger" )
    public ResumeTriggerResponse resumeTrigger(
        @WebParam( partName = "request", name = "ResumeTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        ResumeTriggerRequest request )
        throws SecurityFault, ServiceFault
    ;

    // The "All" form has its own request class separate from the single and group forms, so each
    // of the three pause scopes is dispatched by its own body element.
    @WebResult( name = "PauseAllTriggersResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/pauseAllTriggers" )
    public PauseAllTriggersResponse pauseAllTriggers(
        @WebParam( partName = "request", name = "PauseAllTriggersRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        PauseAllTriggersRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Counterpart of pauseAllTriggers, with action, request and response names built from the stem
    // "ResumeAllTriggers".
    @WebResult( name = "ResumeAllTriggersResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/resumeAllTriggers" )
    public ResumeAllTriggersResponse resumeAllTriggers(
        @WebParam( partName = "request", name = "ResumeAllTriggersRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        ResumeAllTriggersRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Any types from the monitor package that this reply contains are known to JAXB through the
    // monitor ObjectFactory listed in @XmlSeeAlso.
    @WebResult( name = "GetSchedulerMonitorStateResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getSchedulerMonitorState" )
    public GetSchedulerMonitorStateResponse getSchedulerMonitorState(
        @WebParam( partName = "request", name = "GetSchedulerMonitorStateRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetSchedulerMonitorStateRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Same shape as the scheduler monitor query, but with its own request and response classes and
    // a body element distinct from GetSchedulerMonitorStateRequest.
    @WebResult( name = "GetJobMonitorStateResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getJobMonitorState" )
    public GetJobMonitorStateResponse getJobMonitorState(
        @WebParam( partName = "request", name = "GetJobMonitorStateRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" )
        GetJobMonitorStateRequest request )
        throws SecurityFault, ServiceFault
    ;

    // Last operation; as with updateJob, the parameter annotation and type share a line, while the
    // element names and action still follow the common scheme.
    @WebResult( name = "GetTriggerMonitorStateResponse", targetNamespace = "http://service.selnotec.com/quartz/v7_0", partName = "response" )
    @WebMethod( action = "http://service.selnotec.com/quartz/v7_0/getTriggerMonitorState" )
    public GetTriggerMonitorStateResponse getTriggerMonitorState(
        @WebParam( partName = "request", name = "GetTriggerMonitorStateRequest", targetNamespace = "http://service.selnotec.com/quartz/v7_0" ) GetTriggerMonitorStateRequest request
    )
        throws SecurityFault, ServiceFault
    ;
}
