package com.selnotec.agent.api.scheduler.common;

/**
 * An event of a scheduler's life reported to the agent.
 */
public interface ISchedulingEvent
{
}
