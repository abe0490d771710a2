/*
 * Holds the emitter that ProgressSink reaches by casting its listener to this type, so it can send
 * progress fractions.
 */
package app.chart.sync;

public final class ProgressEmitterListener implements ChartSyncRepository.ProgressRequestBody.ProgressListener {
    public final io.reactivex.FlowableEmitter emitter;

    public ProgressEmitterListener(io.reactivex.FlowableEmitter emitter) {
        this.emitter = emitter;
    }
}
