/*
 * Common contract of report platforms: a debug mode switch and one call per event.
 */
package com.nordatra.base.report.base;

import com.nordatra.base.report.event.Event;

/**
 * A report platform.
 */
public interface IReporter {

    void setDebugMode(int mode);

    void report(Event data);
}
