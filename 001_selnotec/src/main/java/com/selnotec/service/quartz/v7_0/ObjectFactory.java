/*
 * Factory registry through which JAXB discovers and creates the message classes of this package.
 * Each method builds one fresh, empty request or response with new and does nothing else, so the
 * caller fills in the fields afterwards. The methods come in request and response pairs, one pair
 * per operation. Because the class carries @XmlRegistry, passing it or its package to a
 * JAXBContext makes every class it returns known to that context. It has no fields, so one
 * instance can serve any number of calls.
 */
package com.selnotec.service.quartz.v7_0;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{
    /**
     * Agent info pair. Both objects are created with their no-argument constructors, so every
     * field starts at its default until it is set.
     */
    public GetAgentInfoRequest createGetAgentInfoRequest() {
        return new GetAgentInfoRequest();
    }

    public GetAgentInfoResponse createGetAgentInfoResponse() {
        return new GetAgentInfoResponse();
    }

    /**
     * Scheduler list query. The response's scheduler list stays null until its getter first runs,
     * so a fresh response marshals with no scheduler elements.
     */
    public GetSchedulersRequest createGetSchedulersRequest() {
        return new GetSchedulersRequest();
    }

    public GetSchedulersResponse createGetSchedulersResponse() {
        return new GetSchedulersResponse();
    }

    /**
     * Single scheduler query. A fresh GetSchedulerResponse has a null scheduler until
     * withScheduler or setScheduler is called.
     */
    public GetSchedulerRequest createGetSchedulerRequest() {
        return new GetSchedulerRequest();
    }

    public GetSchedulerResponse createGetSchedulerResponse() {
        return new GetSchedulerResponse();
    }

    /**
     * Pause scheduler pair, created empty like every other pair here.
     */
    public PauseSchedulerRequest createPauseSchedulerRequest() {
        return new PauseSchedulerRequest();
    }

    public PauseSchedulerResponse createPauseSchedulerResponse() {
        return new PauseSchedulerResponse();
    }

    /**
     * Job group and job detail listings come next. Each call returns a new object, never a cached
     * one, so filling one object does not affect another.
     */
    public GetJobGroupsRequest createGetJobGroupsRequest() {
        return new GetJobGroupsRequest();
    }

    public GetJobGroupsResponse createGetJobGroupsResponse() {
        return new GetJobGroupsResponse();
    }

    public GetJobDetailsRequest createGetJobDetailsRequest() {
        return new GetJobDetailsRequest();
    }

    public GetJobDetailsResponse createGetJobDetailsResponse() {
        return new GetJobDetailsResponse();
    }

    public GetCurrentlyExecutingJobsRequest createGetCurrentlyExecutingJobsRequest() {
        return new GetCurrentlyExecutingJobsRequest();
    }

    public GetCurrentlyExecutingJobsResponse createGetCurrentlyExecutingJobsResponse() {
        return new GetCurrentlyExecutingJobsResponse();
    }

    /**
     * Trigger group queries. Both the plain and the paused variant take only a connection in the
     * request and return name lists in the response.
     */
    public GetTriggerGroupsRequest createGetTriggerGroupsRequest() {
        return new GetTriggerGroupsRequest();
    }

    public GetTriggerGroupsResponse createGetTriggerGroupsResponse() {
        return new GetTriggerGroupsResponse();
    }

    public GetPausedTriggerGroupsRequest createGetPausedTriggerGroupsRequest() {
        return new GetPausedTriggerGroupsRequest();
    }

    public GetPausedTriggerGroupsResponse createGetPausedTriggerGroupsResponse() {
        return new GetPausedTriggerGroupsResponse();
    }

    /**
     * All triggers query. GetTriggersResponse.getTrigger creates its list on demand, so the new
     * response is ready for withTrigger calls.
     */
    public GetTriggersRequest createGetTriggersRequest() {
        return new GetTriggersRequest();
    }

    public GetTriggersResponse createGetTriggersResponse() {
        return new GetTriggersResponse();
    }

    /**
     * Pause of all triggers, paired further down with createResumeAllTriggersRequest.
     */
    public PauseAllTriggersRequest createPauseAllTriggersRequest() {
        return new PauseAllTriggersRequest();
    }

    public PauseAllTriggersResponse createPauseAllTriggersResponse() {
        return new PauseAllTriggersResponse();
    }

    /**
     * Scheduler monitor state. The request needs a connection, and the response's state stays null
     * until it is set.
     */
    public GetSchedulerMonitorStateRequest createGetSchedulerMonitorStateRequest() {
        return new GetSchedulerMonitorStateRequest();
    }

    public GetSchedulerMonitorStateResponse createGetSchedulerMonitorStateResponse() {
        return new GetSchedulerMonitorStateResponse();
    }

    /**
     * Scheduler start and stop pairs, returned empty for the caller to fill in.
     */
    public StartSchedulerRequest createStartSchedulerRequest() {
        return new StartSchedulerRequest();
    }

    public StartSchedulerResponse createStartSchedulerResponse() {
        return new StartSchedulerResponse();
    }

    public StopSchedulerRequest createStopSchedulerRequest() {
        return new StopSchedulerRequest();
    }

    public StopSchedulerResponse createStopSchedulerResponse() {
        return new StopSchedulerResponse();
    }

    public ResumeAllTriggersRequest createResumeAllTriggersRequest() {
        return new ResumeAllTriggersRequest();
    }

    public ResumeAllTriggersResponse createResumeAllTriggersResponse() {
        return new ResumeAllTriggersResponse();
    }

    /**
     * Job group pause and resume pairs, each created anew on every call.
     */
    public PauseJobGroupRequest createPauseJobGroupRequest() {
        return new PauseJobGroupRequest();
    }

    public PauseJobGroupResponse createPauseJobGroupResponse() {
        return new PauseJobGroupResponse();
    }

    public ResumeJobGroupRequest createResumeJobGroupRequest() {
        return new ResumeJobGroupRequest();
    }

    public ResumeJobGroupResponse createResumeJobGroupResponse() {
        return new ResumeJobGroupResponse();
    }

    public GetJobDetailRequest createGetJobDetailRequest() {
        return new GetJobDetailRequest();
    }

    public GetJobDetailResponse createGetJobDetailResponse() {
        return new GetJobDetailResponse();
    }

    public DeleteJobRequest createDeleteJobRequest() {
        return new DeleteJobRequest();
    }

    public DeleteJobResponse createDeleteJobResponse() {
        return new DeleteJobResponse();
    }

    public PauseJobRequest createPauseJobRequest() {
        return new PauseJobRequest();
    }

    public PauseJobResponse createPauseJobResponse() {
        return new PauseJobResponse();
    }

    /**
     * Interrupt pair. The request needs a connection, job group and job name before sending, while
     * the response has no content and is used as created.
     */
    public InterruptJobRequest createInterruptJobRequest() {
        return new InterruptJobRequest();
    }

    public InterruptJobResponse createInterruptJobResponse() {
        return new InterruptJobResponse();
    }

    /**
     * Per-job trigger queries. Both requests take a connection, job group and job name; one
     * response returns group names and the other returns trigger objects.
     */
    public GetTriggerGroupsOfJobRequest createGetTriggerGroupsOfJobRequest() {
        return new GetTriggerGroupsOfJobRequest();
    }

    public GetTriggerGroupsOfJobResponse createGetTriggerGroupsOfJobResponse() {
        return new GetTriggerGroupsOfJobResponse();
    }

    public GetTriggersOfJobRequest createGetTriggersOfJobRequest() {
        return new GetTriggersOfJobRequest();
    }

    public GetTriggersOfJobResponse createGetTriggersOfJobResponse() {
        return new GetTriggersOfJobResponse();
    }

    /**
     * Job monitor state, job resume and job trigger pairs follow the same one-line pattern.
     */
    public GetJobMonitorStateRequest createGetJobMonitorStateRequest() {
        return new GetJobMonitorStateRequest();
    }

    public GetJobMonitorStateResponse createGetJobMonitorStateResponse() {
        return new GetJobMonitorStateResponse();
    }

    public ResumeJobRequest createResumeJobRequest() {
        return new ResumeJobRequest();
    }

    public ResumeJobResponse createResumeJobResponse() {
        return new ResumeJobResponse();
    }

    public TriggerJobRequest createTriggerJobRequest() {
        return new TriggerJobRequest();
    }

    public TriggerJobResponse createTriggerJobResponse() {
        return new TriggerJobResponse();
    }

    public PauseTriggerGroupRequest createPauseTriggerGroupRequest() {
        return new PauseTriggerGroupRequest();
    }

    public PauseTriggerGroupResponse createPauseTriggerGroupResponse() {
        return new PauseTriggerGroupResponse();
    }

    public ResumeTriggerGroupRequest createResumeTriggerGroupRequest() {
        return new ResumeTriggerGroupRequest();
    }

    public ResumeTriggerGroupResponse createResumeTriggerGroupResponse() {
        return new ResumeTriggerGroupResponse();
    }

    /**
     * Single trigger fetch. The request needs a connection, trigger group and trigger name, and
     * the response carries one trigger.
     */
    public GetTriggerRequest createGetTriggerRequest() {
        return new GetTriggerRequest();
    }

    public GetTriggerResponse createGetTriggerResponse() {
        return new GetTriggerResponse();
    }

    public DeleteTriggerRequest createDeleteTriggerRequest() {
        return new DeleteTriggerRequest();
    }

    public DeleteTriggerResponse createDeleteTriggerResponse() {
        return new DeleteTriggerResponse();
    }

    /**
     * Trigger monitor state. The request has the same three fields as the single trigger fetch,
     * and the answer is a state that may be null.
     */
    public GetTriggerMonitorStateRequest createGetTriggerMonitorStateRequest() {
        return new GetTriggerMonitorStateRequest();
    }

    public GetTriggerMonitorStateResponse createGetTriggerMonitorStateResponse() {
        return new GetTriggerMonitorStateResponse();
    }

    /**
     * Pause and resume of a single trigger, each built empty.
     */
    public PauseTriggerRequest createPauseTriggerRequest() {
        return new PauseTriggerRequest();
    }

    public PauseTriggerResponse createPauseTriggerResponse() {
        return new PauseTriggerResponse();
    }

    public ResumeTriggerRequest createResumeTriggerRequest() {
        return new ResumeTriggerRequest();
    }

    public ResumeTriggerResponse createResumeTriggerResponse() {
        return new ResumeTriggerResponse();
    }

    /**
     * Add and update pairs for jobs and then triggers close the registry. A new message class in
     * this package is registered by adding a create method like these.
     */
    public AddJobRequest createAddJobRequest() {
        return new AddJobRequest();
    }

    public AddJobResponse createAddJobResponse() {
        return new AddJobResponse();
    }

    public UpdateJobRequest createUpdateJobRequest() {
        return new UpdateJobRequest();
    }

    public UpdateJobResponse createUpdateJobResponse() {
        return new UpdateJobResponse();
    }

    public AddTriggerRequest createAddTriggerRequest() {
        return new AddTriggerRequest();
    }

    public AddTriggerResponse createAddTriggerResponse() {
        return new AddTriggerResponse();
    }

    /**
     * Last pair: the trigger update request and response.
     */
    public UpdateTriggerRequest createUpdateTriggerRequest() {
        return new UpdateTriggerRequest();
    }

    public UpdateTriggerResponse createUpdateTriggerResponse() {
        return new UpdateTriggerResponse();
    }
}
