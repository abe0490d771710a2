/*
 * Drives the screen for entering monthly fact data per connection point. Choosing a point loads
 * that point's actual-fact status for the previous month, which ActualFactConsumer turns into the
 * form or a disabled notice. The amount and photo file the user enters are held in fields, and
 * submit is enabled only while both are set. Sending builds a request for the selected point and
 * streams the upload as a Flowable run on Schedulers.io(), with progress going to
 * FactProgressConsumer and completion to FactDataSetLogger on the main thread. Each subscription
 * is added to the inherited disposables so it can be cancelled with them.
 */
package app.facts.data;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.ConnectionPoint;
import com.ralrimex.etg.ua.data.model.home.ActualFactDataReuqest;
import com.ralrimex.etg.ua.data.model.home.SendFactDataRequest;
import com.ralrimex.etg.ua.data.network.exception.RetrofitException;

import io.reactivex.Scheduler;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import app.chart.sync.ChartSyncRepository;
import app.chart.sync.FactDataUploader;
import app.common.errors.ErrorHandlers;
import app.common.errors.ErrorView;
import app.home.usecase.GetActualFactUseCase;
import app.home.usecase.RepoHolder;
import app.locale.DateUtils2;
import app.session.SessionStore;
import app.ui.content.ContentPresenter;

public class FactsDataPresenterImpl extends ContentPresenter<FactsDataView> implements FactsDataPresenterContract {

    public GetActualFactUseCase factsRepository;

    /**
     * Only its dataSource is used; sendFactData casts it to ChartSyncRepository, so any other type
     * there throws ClassCastException.
     */
    public RepoHolder sendFactUseCase;

    public SessionStore session;

    /**
     * Index into the session contract's connectionPoints; FactDataSetLogger also reads it when an
     * upload completes.
     */
    public int selectedPointIndex = 0;
    /**
     * Starts at zero so submit stays disabled until a nonzero amount is set.
     */
    public BigDecimal amount = BigDecimal.ZERO;
    /**
     * Null until a photo file is picked; reset to null whenever the connection point changes.
     */
    public File selectedFile;



    public FactsDataPresenterImpl(FactsDataView view,
                                     GetActualFactUseCase factsRepository, SessionStore session, RepoHolder sendFactDataUseCase) {
        super(view);
        this.factsRepository = factsRepository;

        this.session = session;

        this.sendFactUseCase = sendFactDataUseCase;
    }


    @Override
    public void onAddPhotoClicked() {
        view.pickPhoto();
    }


    @Override
    public void setAmount(BigDecimal valueFact) {
        amount = valueFact;
        // Each change re-evaluates submit, e.g. setting 0.00 disables it.
        updateSubmitState();
    }

    @Override
    public void setFile(File file) {
        selectedFile = file;
        // A null file is stored too, which disables submit.
        view.clearFileSelection();
        updateSubmitState();
    }

    @Override
    public void selectConnectionPoint(int position) {
        // Amount and file belong to the previous point, so both are reset and submit is disabled
        // before the index moves.
        selectedFile = null;
        amount = BigDecimal.ZERO;
        updateSubmitState();
        // position must be a valid index into connectionPoints, or the get calls below throw
        // IndexOutOfBoundsException.
        selectedPointIndex = position;
        view.showConnectionPoint(session.getContract().connectionPoints.get(selectedPointIndex),
                session.getContract().connectionPoints.size());

        loadActualFact(session.getContract().connectionPoints.get(selectedPointIndex));
    }

    @Override
    public void retry() {
        // Reshows the current point and the allowed day range from the session, then reloads that
        // point's actual fact.
        ConnectionPoint point = session.getContract().connectionPoints.get(selectedPointIndex);
        view.showConnectionPoint(point, session.getContract().connectionPoints.size());
        view.showPointPosition(session.getFactDataMinDay(), session.getFactDataMaxDay());
        loadActualFact(point);
    }

    public final void loadActualFact(ConnectionPoint point) {
        // The progress shown here ends when ActualFactConsumer or onErrorHandled calls clearState.
        view.showProgress();

        // one month back from now
        Calendar calendar = Calendar.getInstance();
        // Calendar.add carries into the year, so in January month -1 gives December of the previous
        // year.
        calendar.add(Calendar.MONTH, -1);
        // The request date is one month back; Calendar.add clamps the day, so 31 March becomes 28
        // or 29 February.
        io.reactivex.disposables.Disposable disposable = factsRepository.execute(new ActualFactDataReuqest(point.id, DateUtils2.formatDate(calendar.getTime())))
                .subscribe(new ActualFactConsumer(this), new ErrorView() {
                    @Override
                    public void onError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                        FactsDataPresenterImpl.this.view.showError(error.getMessage());
                    }

                    @Override
                    public void onErrorHandled(Throwable error) {
                        FactsDataPresenterImpl.this.view.clearState();
                    }

                    @Override
                    public void onUnexpectedError() {
                        FactsDataPresenterImpl.this.view.showErrorRes(R.string.global_title_something_went_wrong);
                    }

                    @Override
                    public void onServerError() {
                        FactsDataPresenterImpl.this.view.showErrorRes(R.string.global_title_something_went_wrong);
                    }

                    @Override
                    public void onFailure(Throwable error) {
                        ErrorHandlers.onFailure(this, error);
                    }

                    @Override
                    public void onHttpError(RetrofitException error) {
                        ErrorHandlers.onHttpError(this, error);
                    }

                    @Override
                    public void onUnauthorized() {
                        ErrorHandlers.onUnauthorized(this);
                    }

                    @Override
                    public void onNetworkError(RetrofitException error) {
                        ErrorHandlers.onNetworkError(this, error);
                    }

                    @Override
                    public void accept(Object error) throws Exception {
                        ErrorHandlers.accept(this, error);
                    }

                    @Override
                    public void onTimeout() {
                        ErrorHandlers.onTimeout(this);
                    }
                });

        // Keeping the disposable lets the request be cancelled together with the presenter's other
        // subscriptions.
        disposables.add(disposable);
    }

    @Override
    public void sendFactData() {
        view.showProgress();

        // one month back from now
        Calendar calendar = Calendar.getInstance();
        // Same date rule as loadActualFact, so both name the same month when they are called
        // within one month.
        calendar.add(Calendar.MONTH, -1);

        // amount.toString() keeps the BigDecimal's scale, e.g. 12.50 is sent as "12.50".
        SendFactDataRequest request = new SendFactDataRequest(
                        DateUtils2.formatDate(calendar.getTime()),
                        session.getContract().id,
                        session.getContract().connectionPoints.get(selectedPointIndex).id,
                        amount.toString(),
                        selectedFile);
        ChartSyncRepository repository = (ChartSyncRepository) sendFactUseCase.dataSource;
        FactDataUploader uploader = new FactDataUploader(repository, request);
        io.reactivex.BackpressureStrategy strategy = io.reactivex.BackpressureStrategy.LATEST;
        int defaultBufferSize = io.reactivex.Flowable.bufferSize();
        // The uploader's uploadPhoto is the emitting source; BackpressureStrategy.LATEST keeps
        // only the newest progress value when the main thread falls behind, so intermediate
        // percents can be skipped.
        io.reactivex.internal.operators.flowable.FlowableCreate created = new io.reactivex.internal.operators.flowable.FlowableCreate(uploader::uploadPhoto, strategy);
        Scheduler subscribeScheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        // The upload is subscribed on the scheduler Schedulers.io().
        io.reactivex.internal.operators.flowable.FlowableSubscribeOn subscribedOn = new io.reactivex.internal.operators.flowable.FlowableSubscribeOn<>(created, subscribeScheduler, false);
        Scheduler observeScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        // With delayError false, an error is delivered without waiting for progress values still
        // queued for the main thread; verifyPositive throws if the buffer size is not positive.
        int bufferSize = io.reactivex.Flowable.bufferSize();
        io.reactivex.internal.functions.ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // Emissions are observed on the scheduler from AndroidSchedulers.mainThread(), so progress and completion
        // reach the view there.
        io.reactivex.Flowable flowable = new io.reactivex.internal.operators.flowable.FlowableObserveOn<>(subscribedOn, observeScheduler, false, bufferSize);

        // progress updates go to FactProgressConsumer, completion to FactDataSetLogger
        FactProgressConsumer progressConsumer = new FactProgressConsumer(this);
        // Same error routing as in loadActualFact, so a failed upload ends in the same view states
        // as a failed load.
        ErrorView errorHandler = new ErrorView() {
            @Override
            public void onError(com.ralrimex.etg.ua.data.network.exception.Error error) {
                FactsDataPresenterImpl.this.view.showError(error.getMessage());
            }

            @Override
            public void onErrorHandled(Throwable error) {
                FactsDataPresenterImpl.this.view.clearState();
            }

            @Override
            public void onUnexpectedError() {
                FactsDataPresenterImpl.this.view.showErrorRes(R.string.global_title_something_went_wrong);
            }

            @Override
            public void onServerError() {
                FactsDataPresenterImpl.this.view.showErrorRes(R.string.global_title_something_went_wrong);
            }

            @Override
            public void onFailure(Throwable error) {
                ErrorHandlers.onFailure(this, error);
            }

            @Override
            public void onHttpError(RetrofitException error) {
                ErrorHandlers.onHttpError(this, error);
            }

            @Override
            public void onUnauthorized() {
                ErrorHandlers.onUnauthorized(this);
            }

            @Override
            public void onNetworkError(RetrofitException error) {
                ErrorHandlers.onNetworkError(this, error);
            }

            @Override
            public void accept(Object error) throws Exception {
                ErrorHandlers.accept(this, error);
            }

            @Override
            public void onTimeout() {
                ErrorHandlers.onTimeout(this);
            }
        };
        FactDataSetLogger completeAction = new FactDataSetLogger(this);
        // RequestMax asks for Long.MAX_VALUE items on subscription, so demand from this subscriber
        // is unbounded and only the LATEST strategy drops values.
        io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax requestAll = io.reactivex.internal.operators.flowable.FlowableInternalHelper.RequestMax.INSTANCE;
        io.reactivex.internal.subscribers.LambdaSubscriber subscriber = new io.reactivex.internal.subscribers.LambdaSubscriber<>(progressConsumer, errorHandler, completeAction, requestAll);
        flowable.subscribe(subscriber);
        // LambdaSubscriber is itself a Disposable, so adding it lets the upload be cancelled with
        // the presenter's other work.
        disposables.add(subscriber);
    }

    public final void updateSubmitState() {
        // compareTo ignores scale, so 0 and 0.00 both count as zero and any other value, negatives
        // included, passes. Example: amount 5 with a file enables submit; amount 5 without a file
        // disables it.
        view.setSubmitEnabled(amount.compareTo(BigDecimal.ZERO) != 0 && selectedFile != null);
    }

    @Override
    public void openConnectionPicker() {
        // Hands the view a copy of the points as an ArrayList, together with the current index.
        view.showConnectionPoints(new ArrayList<>(session.getContract().connectionPoints), selectedPointIndex);
    }



}
