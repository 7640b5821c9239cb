/*
 * Stand-in for the log service's Android producer (not served, native code; there is no log
 * service here). Instead of sending, it appends each log as one JSON line to
 * <persistent path>/<logstore>.log and reports the result through its callback.
 */
package com.aliyun.sls.android.producer;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class LogProducerClient {

    private final LogProducerConfig mConfig;
    private final LogProducerCallback mCallback;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        if (config.persistentFilePath == null) {
            throw new LogProducerException("persistent file path is required");
        }
        mConfig = config;
        mCallback = callback;
    }

    public LogProducerResult addLog(Log log) {
        JsonObject line = new JsonObject();
        line.addProperty("__time__", log.getLogTime());
        line.addProperty("__source__", mConfig.source);
        line.addProperty("__topic__", mConfig.topic);
        for (Map.Entry<String, String> entry : log.contents.entrySet()) {
            line.addProperty(entry.getKey(), entry.getValue());
        }
        String text = line + "\n";
        LogProducerResult result = LogProducerResult.LOG_PRODUCER_OK;
        String error = null;
        File dir = new File(mConfig.persistentFilePath);
        dir.mkdirs();
        synchronized (LogProducerClient.class) {
            try (Writer writer = new FileWriter(new File(dir, mConfig.logstore + ".log"), StandardCharsets.UTF_8, true)) {
                writer.write(text);
            } catch (IOException e) {
                result = LogProducerResult.LOG_PRODUCER_PERSISTENT_ERROR;
                error = e.getMessage();
            }
        }
        if (mCallback != null) {
            int size = text.getBytes(StandardCharsets.UTF_8).length;
            // In this stub the callback runs inside addLog, before it returns, with a null request
            // id and the uncompressed size given as the compressed one. The SDK's client calls
            // back after its background send instead.
            mCallback.onCall(result.ordinal(), null, error, size, size);
        }
        return result;
    }
}
