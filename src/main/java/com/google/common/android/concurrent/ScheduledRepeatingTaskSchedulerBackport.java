/*
 * Empty placeholder class in the same concurrency package.
 */
package com.google.common.android.concurrent;

public final class ScheduledRepeatingTaskSchedulerBackport {
}
