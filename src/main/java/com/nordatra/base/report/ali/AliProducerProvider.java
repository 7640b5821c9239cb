package com.nordatra.base.report.ali;

import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Log-service clients, one per logStore and operation, kept for the life of the process.
 */
public class AliProducerProvider {

    private static final Map<String, LogProducerClient> CLIENTS = new ConcurrentHashMap<>();
    private static final Map<String, LogProducerConfig> CONFIGS = new ConcurrentHashMap<>();

    private static String key(String logStore, String operation) {
        return logStore + "|" + operation;
    }

    /** The client made earlier for this logStore and operation, or null. */
    public static LogProducerClient getClient(String logStore, String operation) {
        return CLIENTS.get(key(logStore, operation));
    }

    /** Makes and keeps a client for this logStore and operation; the operation is its topic. */
    public static LogProducerClient getClient(String source, String logStore, String operation,
                                              String endpoint, String project,
                                              String accessKeyId, String accessKeySecret, String stsToken,
                                              String persistentFilePath,
                                              IAliEventProducerCallback callback) throws LogProducerException {
        LogProducerConfig config = new LogProducerConfig(endpoint, project, logStore,
                accessKeyId, accessKeySecret, stsToken);
        config.setSource(source);
        config.setTopic(operation);
        config.setPersistentFilePath(persistentFilePath);
        LogProducerClient client = new LogProducerClient(config, (resultCode, reqId, errorMessage, logBytes, compressedBytes) ->
                callback.onEventReportCall(logStore, operation, resultCode, reqId, errorMessage,
                        logBytes, compressedBytes));
        CONFIGS.put(key(logStore, operation), config);
        CLIENTS.put(key(logStore, operation), client);
        return client;
    }

    /** Gives the client of this logStore and operation new credentials: 0 when done, -1 when there is none. */
    public static int resetSecurityToken(String logStore, String operation,
                                         String accessKeyId, String accessKeySecret, String stsToken) {
        LogProducerConfig config = CONFIGS.get(key(logStore, operation));
        if (config == null) {
            return -1;
        }
        config.resetSecurityToken(accessKeyId, accessKeySecret, stsToken);
        return 0;
    }
}
