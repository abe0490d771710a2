package app.chart.sync;

/**
 * ProgressSink casts its listener to this type to reach the emitter.
 */
public final class ProgressEmitterListener implements ChartSyncRepository.ProgressRequestBody.ProgressListener {
    public final i2.b.g emitter;

    public ProgressEmitterListener(i2.b.g emitter) {
        this.emitter = emitter;
    }
}
