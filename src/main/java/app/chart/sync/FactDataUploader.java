/*
 * Uploads a fact value with its photo and reports upload progress through a FlowableEmitter.
 * uploadPhoto wraps the photo file in a ProgressRequestBody, so each written chunk emits the
 * fraction sent. It then blocks until the API call finishes and completes the emitter. Any
 * exception is printed and passed to onError instead.
 */
package app.chart.sync;

import com.ralrimex.etg.ua.data.model.home.SendFactDataRequest;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class FactDataUploader {
    public final ChartSyncRepository repository;
    public final SendFactDataRequest request;

    public final void uploadPhoto(io.reactivex.FlowableEmitter emitter) {
        ChartSyncRepository chartSyncRepository = this.repository;
        SendFactDataRequest sendFactDataRequest = this.request;
        Objects.requireNonNull(chartSyncRepository);
        try {
            String period = sendFactDataRequest.period;
            String contractId = sendFactDataRequest.contractId;
            String connectionPointId = sendFactDataRequest.connectionPointId;
            String volume = sendFactDataRequest.volume;
            File file = sendFactDataRequest.photoUri;
            String name = file.getName();
            ResponseBody response = (ResponseBody) chartSyncRepository.service.uploadActualFact(period, contractId, connectionPointId, volume, MultipartBody.Part.createFormData("file", name, new ChartSyncRepository.ProgressRequestBody(RequestBody.create(MediaType.parse("image/*"), file), new ProgressEmitterListener(emitter)))).blockingGet();
            emitter.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }
    }

    public FactDataUploader(ChartSyncRepository chartSyncRepository, SendFactDataRequest sendFactDataRequest) {
        this.repository = chartSyncRepository;
        this.request = sendFactDataRequest;
    }
}
