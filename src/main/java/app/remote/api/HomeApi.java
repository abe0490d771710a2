/*
 * Declares the Retrofit endpoints behind the home screens: contract and connection-point reports,
 * consumption limits, documents, bills, notifications and fact uploads. Most calls pass their
 * inputs as query strings, so dates and periods travel as preformatted text and no format is
 * checked here. Several methods hit the same document endpoint and differ only in the type value
 * they send and the class the reply is parsed into.
 */
package app.remote.api;

import com.ralrimex.etg.ua.data.model.BaseResponse;
import com.ralrimex.etg.ua.data.model.home.ActualFactResponse;
import com.ralrimex.etg.ua.data.model.home.AdditionalAgreementResponse;
import com.ralrimex.etg.ua.data.model.home.BillResponse;
import com.ralrimex.etg.ua.data.model.home.ChartConnectionPointResponse;
import com.ralrimex.etg.ua.data.model.home.ChartContractResponse;
import com.ralrimex.etg.ua.data.model.home.CreateBillRequest;
import com.ralrimex.etg.ua.data.model.home.CreateBillResponse;
import com.ralrimex.etg.ua.data.model.home.DocResponse;
import com.ralrimex.etg.ua.data.model.home.GetServerConstants;
import com.ralrimex.etg.ua.data.model.home.InvoiceMonthPriceResponse;
import com.ralrimex.etg.ua.data.model.home.LimitResponse;
import com.ralrimex.etg.ua.data.model.home.ManagerMessageRequest;
import com.ralrimex.etg.ua.data.model.home.MoveConnectionPointRequest;
import com.ralrimex.etg.ua.data.model.home.NotificationResponse;
import com.ralrimex.etg.ua.data.model.home.SetLimitRequest;
import com.ralrimex.etg.ua.data.model.home.TechActResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

public interface HomeApi {
    /**
     * The Java parameter names do not match the wire names: type is sent as Id, documentType as
     * type and action as loadtype. Any argument passed as null is left out of the query string.
     */
    @GET("document/load")
    Single<DocResponse> loadDocument(@Query("Id") String type,
                                @Query("type") String documentType,
                                @Query("loadtype") String action,
                                @Query("email") String email,
                                @Query("contractId") String contractId,
                                @Query("documentId") String documentId);

    @POST("contracts/move_exit_point")
    io.reactivex.Completable moveExitPoint(@retrofit2.http.Body MoveConnectionPointRequest request);

    @GET("contracts/report_by_month")
    Single<ChartContractResponse> getContractMonthlyReport(@Query("contractId") String contractId,
                                                      @Query("fromDate") String fromDate,
                                                      @Query("toDate") String toDate);

    /**
     * The argument named contractId is sent as connectionPointId, so callers must pass a
     * connection-point id here.
     */
    @GET("contracts/report_by_exit_point")
    Single<ChartConnectionPointResponse> getConnectionPointReport(@Query("connectionPointId") String contractId,
                                                             @Query("fromDate") String fromDate,
                                                             @Query("toDate") String toDate);

    @GET("contracts/limits")
    Single<LimitResponse> getLimits(@Query("connectionPointId") String connectionPoint,
                               @Query("period") String period);

    /**
     * getTechAct, getBill, getAdditionalAgreement and getBillDocument all send GET document with
     * the same two query keys; only the type value and the response class decide which document
     * comes back. getBill and getBillDocument have identical signatures.
     */
    @GET("document")
    Single<TechActResponse> getTechAct(@Query("contractId") String contractId,
                                  @Query("type") String type);

    /**
     * setLimits posts to the same contracts/limits path that getLimits reads with GET, so the HTTP
     * method alone selects read or write.
     */
    @POST("contracts/limits")
    io.reactivex.Completable setLimits(@retrofit2.http.Body SetLimitRequest request);


    @GET("contracts/price")
    Single<InvoiceMonthPriceResponse> getInvoiceMonthPrice(@Query("contractId") String contractId,
                                                      @Query("period") String period);

    @GET("document")
    Single<BillResponse> getBill(@Query("contractId") String contractId,
                            @Query("type") String type);

    @GET("document")
    Single<AdditionalAgreementResponse> getAdditionalAgreement(@Query("contractId") String contractId,
                                                          @Query("type") String type);

    /**
     * Multipart request: the four metadata values go in the URL query while only the file part
     * forms the body, so volume reaches the server as query text, not as part of the upload.
     */
    @Multipart
    @POST("contracts/fact")
    Single<ResponseBody> uploadActualFact(@Query("period") String period,
                                     @Query("contractId") String contractId,
                                     @Query("connectionPointId") String connectionPointId,
                                     @Query("volume") String volume,
                                     @retrofit2.http.Part MultipartBody.Part file);

    @POST("document/invoice_new")
    Single<CreateBillResponse> createBill(@retrofit2.http.Body CreateBillRequest request);

    @GET("message")
    Single<NotificationResponse> getNotifications(@Query("companyId") String id);

    @GET("contracts/actual_fact")
    Single<ActualFactResponse> getActualFact(@Query("connectionPointId") String pointId,
                                        @Query("period") String period);

    @GET("document")
    Single<BillResponse> getBillDocument(@Query("contractId") String contractId,
                                    @Query("type") String type);

    @GET("contracts/constants")
    Single<GetServerConstants> getServerConstants();

    @POST("message/manager")
    Single<BaseResponse> sendManagerMessage(@retrofit2.http.Body ManagerMessageRequest request);

}
