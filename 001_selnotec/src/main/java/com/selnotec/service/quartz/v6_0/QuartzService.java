/*
 * Declares the SOAP web service contract whose operations are named for schedulers, jobs, triggers
 * and monitor states, usable as an endpoint interface or a client proxy. Each operation takes
 * exactly one request object and returns one response object, and the BARE parameter style binds
 * each of them as the whole message body. Every operation declares the same two checked faults,
 * SecurityFault and ServiceFault, which JAX-WS maps to SOAP faults. The interface holds no state,
 * so each request must carry everything it needs; PauseTriggerRequest, for example, carries its
 * own SchedulerConnection alongside the trigger group and trigger names.
 */
package com.selnotec.service.quartz.v6_0;

import com.selnotec.service.connection.v2_0.SecurityFault;
import com.selnotec.service.connection.v2_0.ServiceFault;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The service name and target namespace fix the WSDL port type name and the namespace of every
 * request and response element, so changing either breaks existing clients. BARE style needs each
 * operation to have a single body parameter, and every method here keeps to that.
 */
@WebService(name = "QuartzService", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Listing these ObjectFactory classes pulls the types of the other packages into the JAXB
    // context, so nested types that no method signature names directly can still be marshalled.
    ObjectFactory.class,
    com.selnotec.service.types.v2_0.jmx.ObjectFactory.class,
    com.selnotec.service.types.v2_0.scheduler.ObjectFactory.class,
    com.selnotec.service.types.v2_0.scheduler.quartz.monitor.ObjectFactory.class,
    com.selnotec.service.types.v2_0.scheduler.quartz.ObjectFactory.class,
    com.selnotec.service.types.v2_0.enums.ObjectFactory.class,
    com.selnotec.service.types.v2_0.common.ObjectFactory.class,
    com.selnotec.service.types.v2_0.connection.ObjectFactory.class,
    com.selnotec.service.types.v2_0.fault.ObjectFactory.class,
    com.selnotec.service.types.v2_0.agent.ObjectFactory.class
})
public interface QuartzService {


    // The action value is published as this operation's SOAPAction, and with BARE style the
    // request must arrive as a GetAgentInfoRequest body element in the service namespace.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getAgentInfo")
    @WebResult(name = "GetAgentInfoResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetAgentInfoResponse getAgentInfo(
        @WebParam(partName = "request", name = "GetAgentInfoRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetAgentInfoRequest request)
        throws SecurityFault, ServiceFault
    ;

    // The response is marshalled as GetSchedulersResponse with no operation wrapper around it; if
    // SecurityFault or ServiceFault is thrown, a SOAP fault is sent and no response body.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getSchedulers")
    @WebResult(name = "GetSchedulersResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetSchedulersResponse getSchedulers(
        @WebParam(partName = "request", name = "GetSchedulersRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetSchedulersRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Differs from getSchedulers only in its action and element names, and dispatch relies on
    // those names, so the singular and plural element names must stay different.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getScheduler")
    @WebResult(name = "GetSchedulerResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetSchedulerResponse getScheduler(
        @WebParam(partName = "request", name = "GetSchedulerRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetSchedulerRequest request)
        throws SecurityFault, ServiceFault
    ;

    // The declared faults are checked exceptions, so a client calling startScheduler through a
    // generated proxy must handle both SecurityFault and ServiceFault.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/startScheduler")
    @WebResult(name = "StartSchedulerResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public StartSchedulerResponse startScheduler(
        @WebParam(partName = "request", name = "StartSchedulerRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        StartSchedulerRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Takes only its request element, so any choice of scheduler has to be carried inside
    // PauseSchedulerRequest; BARE style allows no further parameters.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/pauseScheduler")
    @WebResult(name = "PauseSchedulerResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public PauseSchedulerResponse pauseScheduler(
        @WebParam(partName = "request", name = "PauseSchedulerRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        PauseSchedulerRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Has the same contract shape as pauseScheduler; on the wire the two are told apart only by
    // their SOAPAction and by the StopSchedulerRequest body element.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/stopScheduler")
    @WebResult(name = "StopSchedulerResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public StopSchedulerResponse stopScheduler(
        @WebParam(partName = "request", name = "StopSchedulerRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        StopSchedulerRequest request)
        throws SecurityFault, ServiceFault
    ;

    // The partName values request and response name the WSDL message parts and are the same for
    // every operation, so only the element names distinguish one operation's messages from
    // another's.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getJobGroups")
    @WebResult(name = "GetJobGroupsResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetJobGroupsResponse getJobGroups(
        @WebParam(partName = "request", name = "GetJobGroupsRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetJobGroupsRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Plural counterpart of getJobDetail; on success the GetJobDetailsResponse element is the only
    // body child returned to the caller.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getJobDetails")
    @WebResult(name = "GetJobDetailsResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetJobDetailsResponse getJobDetails(
        @WebParam(partName = "request", name = "GetJobDetailsRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetJobDetailsRequest request)
        throws SecurityFault, ServiceFault
    ;

    // As on every operation here, the request namespace is set on the WebParam, so a
    // GetJobDetailRequest element in any other namespace would not match this operation.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getJobDetail")
    @WebResult(name = "GetJobDetailResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetJobDetailResponse getJobDetail(
        @WebParam(partName = "request", name = "GetJobDetailRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetJobDetailRequest request)
        throws SecurityFault, ServiceFault
    ;

    // What the reply holds is defined by the GetCurrentlyExecutingJobsResponse JAXB class; the
    // signature adds no filtering or paging parameters beyond the single request element.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getCurrentlyExecutingJobs")
    @WebResult(name = "GetCurrentlyExecutingJobsResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetCurrentlyExecutingJobsResponse getCurrentlyExecutingJobs(
        @WebParam(partName = "request", name = "GetCurrentlyExecutingJobsRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetCurrentlyExecutingJobsRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Despite the name, triggerJob is separate from the trigger operations below; its own action
    // and TriggerJobRequest element keep it apart from addTrigger and pauseTrigger.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/triggerJob")
    @WebResult(name = "TriggerJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public TriggerJobResponse triggerJob(
        @WebParam(partName = "request", name = "TriggerJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        TriggerJobRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Its SOAPAction ends in addJob, and a client that sends the header must send this exact value
    // to a server that dispatches on it.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/addJob")
    @WebResult(name = "AddJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public AddJobResponse addJob(
        @WebParam(partName = "request", name = "AddJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        AddJobRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Forms a set with addJob and deleteJob, each with its own request and response elements, so
    // changing UpdateJobRequest leaves the addJob and deleteJob messages untouched.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/updateJob")
    @WebResult(name = "UpdateJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public UpdateJobResponse updateJob(
        @WebParam(partName = "request", name = "UpdateJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        UpdateJobRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Both declared faults reach the client as SOAP faults, and DeleteJobResponse is returned only
    // when neither one is thrown.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/deleteJob")
    @WebResult(name = "DeleteJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public DeleteJobResponse deleteJob(
        @WebParam(partName = "request", name = "DeleteJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        DeleteJobRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Counterpart of resumeJob; the two messages differ only by element name and SOAPAction, which
    // is all the binding uses to tell them apart.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/pauseJob")
    @WebResult(name = "PauseJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public PauseJobResponse pauseJob(
        @WebParam(partName = "request", name = "PauseJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        PauseJobRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Named as the opposite of pauseJob, but the contract imposes no call order between the two,
    // so a ResumeJobRequest with no earlier pause is still a valid message.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/resumeJob")
    @WebResult(name = "ResumeJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public ResumeJobResponse resumeJob(
        @WebParam(partName = "request", name = "ResumeJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        ResumeJobRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Not marked one-way, so like every other operation here it is a synchronous request-response
    // call and the caller waits for InterruptJobResponse or a fault.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/interruptJob")
    @WebResult(name = "InterruptJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public InterruptJobResponse interruptJob(
        @WebParam(partName = "request", name = "InterruptJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        InterruptJobRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Group-level variant of pauseJob with its own PauseJobGroupRequest element, and any group
    // selection has to travel inside that single element.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/pauseJobGroup")
    @WebResult(name = "PauseJobGroupResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public PauseJobGroupResponse pauseJobGroup(
        @WebParam(partName = "request", name = "PauseJobGroupRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        PauseJobGroupRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Group counterpart of resumeJob; its action and element names must stay unique across the
    // interface, because two operations with the same body element could not be dispatched.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/resumeJobGroup")
    @WebResult(name = "ResumeJobGroupResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public ResumeJobGroupResponse resumeJobGroup(
        @WebParam(partName = "request", name = "ResumeJobGroupRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        ResumeJobGroupRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Shares its fault list with every other operation, so a client can handle SecurityFault and
    // ServiceFault in one place for the whole service.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getTriggerGroups")
    @WebResult(name = "GetTriggerGroupsResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetTriggerGroupsResponse getTriggerGroups(
        @WebParam(partName = "request", name = "GetTriggerGroupsRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetTriggerGroupsRequest request)
        throws SecurityFault, ServiceFault
    ;

    // A separate operation from getTriggerGroups rather than an option on it, so a client picks
    // this variant by sending a GetTriggerGroupsOfJobRequest element.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getTriggerGroupsOfJob")
    @WebResult(name = "GetTriggerGroupsOfJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetTriggerGroupsOfJobResponse getTriggerGroupsOfJob(
        @WebParam(partName = "request", name = "GetTriggerGroupsOfJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetTriggerGroupsOfJobRequest request)
        throws SecurityFault, ServiceFault
    ;

    // The GetPausedTriggerGroupsResponse element is returned bare; the partName response is used
    // only inside the WSDL message definition.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getPausedTriggerGroups")
    @WebResult(name = "GetPausedTriggerGroupsResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetPausedTriggerGroupsResponse getPausedTriggerGroups(
        @WebParam(partName = "request", name = "GetPausedTriggerGroupsRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetPausedTriggerGroupsRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Group-level form of pauseTrigger: PauseTriggerRequest names one trigger and its group, while
    // this operation takes the separate PauseTriggerGroupRequest element.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/pauseTriggerGroup")
    @WebResult(name = "PauseTriggerGroupResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public PauseTriggerGroupResponse pauseTriggerGroup(
        @WebParam(partName = "request", name = "PauseTriggerGroupRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        PauseTriggerGroupRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Named as the counterpart of pauseTriggerGroup, but the interface enforces no order between
    // the two calls.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/resumeTriggerGroup")
    @WebResult(name = "ResumeTriggerGroupResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public ResumeTriggerGroupResponse resumeTriggerGroup(
        @WebParam(partName = "request", name = "ResumeTriggerGroupRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        ResumeTriggerGroupRequest request)
        throws SecurityFault, ServiceFault
    ;

    // One of three trigger lookups, alongside getTriggersOfJob and getTrigger, and each is bound
    // to its own request and response element pair.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getTriggers")
    @WebResult(name = "GetTriggersResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetTriggersResponse getTriggers(
        @WebParam(partName = "request", name = "GetTriggersRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetTriggersRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Every SOAPAction in this interface ends with its Java method name, and this request is
    // routed here by its GetTriggersOfJobRequest element.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getTriggersOfJob")
    @WebResult(name = "GetTriggersOfJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetTriggersOfJobResponse getTriggersOfJob(
        @WebParam(partName = "request", name = "GetTriggersOfJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetTriggersOfJobRequest request)
        throws SecurityFault, ServiceFault
    ;

    // On success GetTriggerResponse is the only thing returned; an error arrives as SecurityFault
    // or ServiceFault instead.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getTrigger")
    @WebResult(name = "GetTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetTriggerResponse getTrigger(
        @WebParam(partName = "request", name = "GetTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetTriggerRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Changing the action or element names here changes the published WSDL, so generated clients
    // must be regenerated to keep calling addTrigger.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/addTrigger")
    @WebResult(name = "AddTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public AddTriggerResponse addTrigger(
        @WebParam(partName = "request", name = "AddTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        AddTriggerRequest request)
        throws SecurityFault, ServiceFault
    ;

    // With the bare binding, UpdateTriggerRequest reaches the implementation exactly as
    // unmarshalled from the body, with no operation wrapper to strip first.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/updateTrigger")
    @WebResult(name = "UpdateTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public UpdateTriggerResponse updateTrigger(
        @WebParam(partName = "request", name = "UpdateTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        UpdateTriggerRequest request)
        throws SecurityFault, ServiceFault
    ;

    // A normal return yields DeleteTriggerResponse and a thrown fault replaces it, so getting the
    // response shows the call completed without a declared fault.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/deleteTrigger")
    @WebResult(name = "DeleteTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public DeleteTriggerResponse deleteTrigger(
        @WebParam(partName = "request", name = "DeleteTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        DeleteTriggerRequest request)
        throws SecurityFault, ServiceFault
    ;

    // The request carries a SchedulerConnection, a trigger group name and a trigger name, all
    // marked required in the schema; PauseTriggerResponse has no fields, so success is just an
    // empty response element.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/pauseTrigger")
    @WebResult(name = "PauseTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public PauseTriggerResponse pauseTrigger(
        @WebParam(partName = "request", name = "PauseTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        PauseTriggerRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Named counterpart of pauseTrigger with its own ResumeTriggerRequest element, and the
    // contract enforces no order between the two calls.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/resumeTrigger")
    @WebResult(name = "ResumeTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public ResumeTriggerResponse resumeTrigger(
        @WebParam(partName = "request", name = "ResumeTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        ResumeTriggerRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Still takes its own request element, since BARE style needs exactly one body parameter for
    // each operation.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/pauseAllTriggers")
    @WebResult(name = "PauseAllTriggersResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public PauseAllTriggersResponse pauseAllTriggers(
        @WebParam(partName = "request", name = "PauseAllTriggersRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        PauseAllTriggersRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Paired by name with pauseAllTriggers, and both sit alongside the per-trigger and per-group
    // pause and resume operations rather than replacing them.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/resumeAllTriggers")
    @WebResult(name = "ResumeAllTriggersResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public ResumeAllTriggersResponse resumeAllTriggers(
        @WebParam(partName = "request", name = "ResumeAllTriggersRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        ResumeAllTriggersRequest request)
        throws SecurityFault, ServiceFault
    ;

    // First of three monitor-state operations, for scheduler, job and trigger, each with the same
    // request, response and fault shape as the control operations above.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getSchedulerMonitorState")
    @WebResult(name = "GetSchedulerMonitorStateResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetSchedulerMonitorStateResponse getSchedulerMonitorState(
        @WebParam(partName = "request", name = "GetSchedulerMonitorStateRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetSchedulerMonitorStateRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Job-level monitor query, reached when a GetJobMonitorStateRequest element arrives whose
    // qualified name is in the service namespace.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getJobMonitorState")
    @WebResult(name = "GetJobMonitorStateResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetJobMonitorStateResponse getJobMonitorState(
        @WebParam(partName = "request", name = "GetJobMonitorStateRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetJobMonitorStateRequest request)
        throws SecurityFault, ServiceFault
    ;

    // Last operation of the contract; adding another needs new request and response classes plus a
    // method here with its own action and element names.
    @WebMethod(action = "http://service.selnotec.com/quartz/v6_0/getTriggerMonitorState")
    @WebResult(name = "GetTriggerMonitorStateResponse", targetNamespace = "http://service.selnotec.com/quartz/v6_0", partName = "response")
    public GetTriggerMonitorStateResponse getTriggerMonitorState(
        @WebParam(partName = "request", name = "GetTriggerMonitorStateRequest", targetNamespace = "http://service.selnotec.com/quartz/v6_0")
        GetTriggerMonitorStateRequest request)
        throws SecurityFault, ServiceFault
    ;

}
