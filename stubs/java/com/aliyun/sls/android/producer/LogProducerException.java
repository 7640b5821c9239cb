/*
 * Stand-in for the log service's Android producer (not served, native code): the error its
 * client and config raise when they are given unusable settings.
 */
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {

    public LogProducerException(String message) {
        super(message);
    }
}
