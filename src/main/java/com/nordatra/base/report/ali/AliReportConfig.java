package com.nordatra.base.report.ali;

import java.util.Map;

/**
 * Log-service settings of the ALI reporter: where to send, the credentials, their expiry in epoch
 * seconds, the map from event store to log-service logstore, and the separate settings of the
 * "dspAD" events. Filled from JSON.
 */
public class AliReportConfig {

    private String endpoint;
    private String project;
    private String accessKeyId;
    private String accessKeySecret;
    private String stsToken;
    private long expiration;
    private Map<String, String> logStoreMap;
    private DspConfig dspConfig;

    public String getEndpoint() {
        return endpoint;
    }

    public String getProject() {
        return project;
    }

    public String getAccessKeyId() {
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        return accessKeySecret;
    }

    public String getStsToken() {
        return stsToken;
    }

    public Map<String, String> getLogStoreMap() {
        return logStoreMap;
    }

    public DspConfig getDspConfig() {
        return dspConfig;
    }

    public boolean isExpired() {
        return expiration <= System.currentTimeMillis() / 1000;
    }

    /** The logstore that events of {@code eventLogStore} go to, or null when none is mapped. */
    public String obtainReportLogStore(String eventLogStore) {
        return logStoreMap == null ? null : logStoreMap.get(eventLogStore);
    }

    /**
     * Settings of the "dspAD" events: the same fields, with their own logstore.
     */
    public static class DspConfig extends AliReportConfig {

        private String logstore;

        public String getLogstore() {
            return logstore;
        }
    }
}
