package com.selnotec.service.quartz.v5_0;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * <p>
 * Quartz Service JAX-WS Service Endpoint Interface.
 * </p>
 */
@WebService(name = "QuartzService", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
        // This package's own factory comes first; the rest let JAXB bind the shared v1_0 types
        // (connection, fault, scheduler, monitor and others) that the request and response classes
        // refer to without declaring them directly.
        ObjectFactory.class,
        com.selnotec.service.types.v1_0.agent.ObjectFactory.class,
        com.selnotec.service.types.v1_0.common.ObjectFactory.class,
        com.selnotec.service.types.v1_0.connection.ObjectFactory.class,
        com.selnotec.service.types.v1_0.fault.ObjectFactory.class,
        com.selnotec.service.types.v1_0.jmx.ObjectFactory.class,
        com.selnotec.service.types.v1_0.scheduler.ObjectFactory.class,
        com.selnotec.service.types.v1_0.scheduler.quartz.ObjectFactory.class,
        com.selnotec.service.types.v1_0.scheduler.quartz.monitor.ObjectFactory.class,
        com.selnotec.service.types.v1_0.enums.ObjectFactory.class
})
public interface QuartzService
{

  /**
   * Returns information about the agent.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "GetAgentInfoResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getAgentInfo")
  public GetAgentInfoResponse getAgentInfo(
      @WebParam(partName = "request", name = "GetAgentInfoRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetAgentInfoRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns all Quartz schedulers.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "GetSchedulersResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getSchedulers")
  public GetSchedulersResponse getSchedulers(
      @WebParam(partName = "request", name = "GetSchedulersRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetSchedulersRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns the specified Quartz Scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "GetSchedulerResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getScheduler")
  public GetSchedulerResponse getScheduler(
      @WebParam(partName = "request", name = "GetSchedulerRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetSchedulerRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Starts the specified scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "StartSchedulerResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/startScheduler")
  public StartSchedulerResponse startScheduler(
      @WebParam(partName = "request", name = "StartSchedulerRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          StartSchedulerRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Pauses the specified scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "PauseSchedulerResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/pauseScheduler")
  public PauseSchedulerResponse pauseScheduler(
      @WebParam(partName = "request", name = "PauseSchedulerRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          PauseSchedulerRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Stops the specified scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "StopSchedulerResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/stopScheduler")
  public StopSchedulerResponse stopScheduler(
      @WebParam(partName = "request", name = "StopSchedulerRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          StopSchedulerRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns all job groups on the specified scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "GetJobGroupsResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getJobGroups")
  public GetJobGroupsResponse getJobGroups(
      @WebParam(partName = "request", name = "GetJobGroupsRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetJobGroupsRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns details of all Quartz jobs within the scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "GetJobDetailsResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getJobDetails")
  public GetJobDetailsResponse getJobDetails(
      @WebParam(partName = "request", name = "GetJobDetailsRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetJobDetailsRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns details of a specific Quartz job.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "GetJobDetailResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getJobDetail")
  public GetJobDetailResponse getJobDetail(
      @WebParam(partName = "request", name = "GetJobDetailRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetJobDetailRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns a list of all jobs that are currently being executed by the scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "GetCurrentlyExecutingJobsResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getCurrentlyExecutingJobs")
  public GetCurrentlyExecutingJobsResponse getCurrentlyExecutingJobs(
      @WebParam(partName = "request", name = "GetCurrentlyExecutingJobsRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetCurrentlyExecutingJobsRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Fires the specified job.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "TriggerJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/triggerJob")
  public TriggerJobResponse triggerJob(
      @WebParam(partName = "request", name = "TriggerJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          TriggerJobRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Adds a new job into the scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "AddJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/addJob")
  public AddJobResponse addJob(
      @WebParam(partName = "request", name = "AddJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          AddJobRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Updates the specified job in the scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "UpdateJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/updateJob")
  public UpdateJobResponse updateJob(
      @WebParam(partName = "request", name = "UpdateJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          UpdateJobRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Deletes the specified job from the scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "DeleteJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/deleteJob")
  public DeleteJobResponse deleteJob(
      @WebParam(partName = "request", name = "DeleteJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          DeleteJobRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Pauses a specific job within the scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "PauseJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/pauseJob")
  public PauseJobResponse pauseJob(
      @WebParam(partName = "request", name = "PauseJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          PauseJobRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Resumes a specific job within the scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "ResumeJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/resumeJob")
  public ResumeJobResponse resumeJob(
      @WebParam(partName = "request", name = "ResumeJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          ResumeJobRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Interrupts the specified job.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "InterruptJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/interruptJob")
  public InterruptJobResponse interruptJob(
      @WebParam(partName = "request", name = "InterruptJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          InterruptJobRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Pauses all jobs within the specified group.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "PauseJobGroupResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/pauseJobGroup")
  public PauseJobGroupResponse pauseJobGroup(
      @WebParam(partName = "request", name = "PauseJobGroupRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          PauseJobGroupRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Resumes all jobs within the specified group.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "ResumeJobGroupResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/resumeJobGroup")
  public ResumeJobGroupResponse resumeJobGroup(
      @WebParam(partName = "request", name = "ResumeJobGroupRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          ResumeJobGroupRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns all trigger groups on the specified scheduler.
   *
   * @param request the get trigger groups request object.
   * @return the get trigger groups response object.
   */
  @WebResult(name = "GetTriggerGroupsResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getTriggerGroups")
  public GetTriggerGroupsResponse getTriggerGroups(
      @WebParam(partName = "request", name = "GetTriggerGroupsRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetTriggerGroupsRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns the trigger groups of the specified job.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "GetTriggerGroupsOfJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getTriggerGroupsOfJob")
  public GetTriggerGroupsOfJobResponse getTriggerGroupsOfJob(
      @WebParam(partName = "request", name = "GetTriggerGroupsOfJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetTriggerGroupsOfJobRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns all paused trigger groups on the specified scheduler.
   *
   * @param request the get paused trigger groups request object.
   * @return the get paused trigger groups response object.
   */
  @WebResult(name = "GetPausedTriggerGroupsResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getPausedTriggerGroups")
  public GetPausedTriggerGroupsResponse getPausedTriggerGroups(
      @WebParam(partName = "request", name = "GetPausedTriggerGroupsRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetPausedTriggerGroupsRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Pauses the specified trigger group.
   *
   * @param request the pause trigger group request.
   * @return the pause trigger group response.
   */
  @WebResult(name = "PauseTriggerGroupResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/pauseTriggerGroup")
  public PauseTriggerGroupResponse pauseTriggerGroup(
      @WebParam(partName = "request", name = "PauseTriggerGroupRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          PauseTriggerGroupRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Resumes the specified trigger group.
   *
   * @param request the resume trigger group request.
   * @return the resume trigger group response.
   */
  @WebResult(name = "ResumeTriggerGroupResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/resumeTriggerGroup")
  public ResumeTriggerGroupResponse resumeTriggerGroup(
      @WebParam(partName = "request", name = "ResumeTriggerGroupRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          ResumeTriggerGroupRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns details of Quartz triggers within the scheduler.
   *
   * @param request the get triggers request.
   * @return the get triggers response.
   */
  @WebResult(name = "GetTriggersResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getTriggers")
  public GetTriggersResponse getTriggers(
      @WebParam(partName = "request", name = "GetTriggersRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetTriggersRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns details of all Quartz triggers referencing the specified job.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "GetTriggersOfJobResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getTriggersOfJob")
  public GetTriggersOfJobResponse getTriggersOfJob(
      @WebParam(partName = "request", name = "GetTriggersOfJobRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetTriggersOfJobRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns details of the specified Quartz trigger.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "GetTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getTrigger")
  public GetTriggerResponse getTrigger(
      @WebParam(partName = "request", name = "GetTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetTriggerRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Adds a new trigger into the scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "AddTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/addTrigger")
  public AddTriggerResponse addTrigger(
      @WebParam(partName = "request", name = "AddTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          AddTriggerRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Updates the specified trigger in the scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "UpdateTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/updateTrigger")
  public UpdateTriggerResponse updateTrigger(
      @WebParam(partName = "request", name = "UpdateTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          UpdateTriggerRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Deletes the specified trigger in the scheduler.
   *
   * @param request the delete trigger request.
   * @return the delete trigger response.
   */
  @WebResult(name = "DeleteTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/deleteTrigger")
  public DeleteTriggerResponse deleteTrigger(
      @WebParam(partName = "request", name = "DeleteTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          DeleteTriggerRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Pauses the specified trigger.
   *
   * @param request the pause trigger request.
   * @return the pause trigger response.
   */
  @WebResult(name = "PauseTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/pauseTrigger")
  public PauseTriggerResponse pauseTrigger(
      @WebParam(partName = "request", name = "PauseTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          PauseTriggerRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Resumes the specified trigger.
   *
   * @param request the resume trigger request.
   * @return the resume trigger response.
   */
  @WebResult(name = "ResumeTriggerResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/resumeTrigger")
  public ResumeTriggerResponse resumeTrigger(
      @WebParam(partName = "request", name = "ResumeTriggerRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          ResumeTriggerRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Pauses all triggers within the scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "PauseAllTriggersResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/pauseAllTriggers")
  public PauseAllTriggersResponse pauseAllTriggers(
      @WebParam(partName = "request", name = "PauseAllTriggersRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          PauseAllTriggersRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Resumes all triggers within the scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "ResumeAllTriggersResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/resumeAllTriggers")
  public ResumeAllTriggersResponse resumeAllTriggers(
      @WebParam(partName = "request", name = "ResumeAllTriggersRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          ResumeAllTriggersRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns the monitor state of the specified scheduler.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "GetSchedulerMonitorStateResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getSchedulerMonitorState")
  public GetSchedulerMonitorStateResponse getSchedulerMonitorState(
      @WebParam(partName = "request", name = "GetSchedulerMonitorStateRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetSchedulerMonitorStateRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns the monitor state of the specified job.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "GetJobMonitorStateResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getJobMonitorState")
  public GetJobMonitorStateResponse getJobMonitorState(
      @WebParam(partName = "request", name = "GetJobMonitorStateRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetJobMonitorStateRequest request)
      throws SecurityFault, ServiceFault;

  /**
   * Returns the monitor state of the specified trigger.
   *
   * @param request the request object.
   * @return the response object.
   */
  @WebResult(name = "GetTriggerMonitorStateResponse", targetNamespace = "http://service.selnotec.com/quartz/v5_0", partName = "response")
  @WebMethod(action = "http://service.selnotec.com/quartz/v5_0/getTriggerMonitorState")
  public GetTriggerMonitorStateResponse getTriggerMonitorState(
      @WebParam(partName = "request", name = "GetTriggerMonitorStateRequest", targetNamespace = "http://service.selnotec.com/quartz/v5_0")
          GetTriggerMonitorStateRequest request)
      throws SecurityFault, ServiceFault;

}
