/*
 * JAXB registry for the request and response classes of this package: job, trigger and scheduler
 * history, result, user data and log. JAXB can use it to find those classes when building a
 * context for the package.
 */
package com.selnotec.service.quartz_exec_history.v1_0;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    /**
     * Each create method returns a new, empty object with no fields set. The list fields of the
     * response classes stay null until their getters are first called.
     */
    public GetHistoryForJobRequest createGetHistoryForJobRequest() {
        return new GetHistoryForJobRequest();
    }

    public GetHistoryForJobResponse createGetHistoryForJobResponse() {
        return new GetHistoryForJobResponse();
    }

    public GetHistoryForTriggerRequest createGetHistoryForTriggerRequest() {
        return new GetHistoryForTriggerRequest();
    }

    public GetHistoryForTriggerResponse createGetHistoryForTriggerResponse() {
        return new GetHistoryForTriggerResponse();
    }

    public GetHistoryForSchedulerRequest createGetHistoryForSchedulerRequest() {
        return new GetHistoryForSchedulerRequest();
    }

    public GetHistoryForSchedulerResponse createGetHistoryForSchedulerResponse() {
        return new GetHistoryForSchedulerResponse();
    }

    public GetResultRequest createGetResultRequest() {
        return new GetResultRequest();
    }

    public GetResultResponse createGetResultResponse() {
        return new GetResultResponse();
    }

    public GetUserDataRequest createGetUserDataRequest() {
        return new GetUserDataRequest();
    }

    public GetUserDataResponse createGetUserDataResponse() {
        return new GetUserDataResponse();
    }

    public GetLogRequest createGetLogRequest() {
        return new GetLogRequest();
    }

    public GetLogResponse createGetLogResponse() {
        return new GetLogResponse();
    }

}
