/*
 * Stand-in for the log service's Android producer (not served, native code): where a client's
 * logs go (endpoint, project, logstore, credentials) and the folder it keeps them in.
 */
package com.aliyun.sls.android.producer;

import android.text.TextUtils;

public class LogProducerConfig {

    final String endpoint;
    final String project;
    final String logstore;
    String accessKeyId;
    String accessKeySecret;
    String securityToken;
    String source;
    String topic;
    String persistentFilePath;

    public LogProducerConfig(String endpoint, String project, String logstore, String accessKeyId,
                             String accessKeySecret, String securityToken) throws LogProducerException {
        if (TextUtils.isEmpty(endpoint) || TextUtils.isEmpty(project) || TextUtils.isEmpty(logstore)) {
            throw new LogProducerException("endpoint, project and logstore are required");
        }
        this.endpoint = endpoint;
        this.project = project;
        this.logstore = logstore;
        resetSecurityToken(accessKeyId, accessKeySecret, securityToken);
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    /** The folder that the client writes its logs under. */
    public void setPersistentFilePath(String persistentFilePath) {
        this.persistentFilePath = persistentFilePath;
    }

    public void resetSecurityToken(String accessKeyId, String accessKeySecret, String securityToken) {
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
    }
}
