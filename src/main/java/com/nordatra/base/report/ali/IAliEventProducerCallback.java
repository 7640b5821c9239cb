package com.nordatra.base.report.ali;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Told the send result of each log, by logstore and operation; {@code result} is a
 * LogProducerResult code.
 */
public interface IAliEventProducerCallback {

    void onEventReportCall(@NonNull String logStore, @NonNull String operation, int result,
                           @Nullable String requestID, @Nullable String errorMessage,
                           int rawSize, int compressedSize);
}
