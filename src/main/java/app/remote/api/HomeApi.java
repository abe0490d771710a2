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

import i2.b.q;

import m4.i0.f;
import m4.i0.l;
import m4.i0.o;
import m4.i0.t;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Contract, report, limit and document calls for company accounts. The string beside each
 * parameter is the name the server sees, so renaming a Java parameter changes nothing on the wire,
 * while editing the string does.
 */
public interface HomeApi {
    /**
     * The first parameter is named type but is sent as Id, and documentType is sent as type.
     * Callers must pass the identifier first.
     */
    @f("document/load")
    q<DocResponse> loadDocument(@t("Id") String type,
                                @t("type") String documentType,
                                @t("loadtype") String action,
                                @t("email") String email,
                                @t("contractId") String contractId,
                                @t("documentId") String documentId);

    @o("contracts/move_exit_point")
    i2.b.b moveExitPoint(@m4.i0.a MoveConnectionPointRequest request);

    @f("contracts/report_by_month")
    q<ChartContractResponse> getContractMonthlyReport(@t("contractId") String contractId,
                                                      @t("fromDate") String fromDate,
                                                      @t("toDate") String toDate);

    /**
     * The Java parameter is called contractId, but the value is sent as connectionPointId, so pass
     * a connection point id here.
     */
    @f("contracts/report_by_exit_point")
    q<ChartConnectionPointResponse> getConnectionPointReport(@t("connectionPointId") String contractId,
                                                             @t("fromDate") String fromDate,
                                                             @t("toDate") String toDate);

    @f("contracts/limits")
    q<LimitResponse> getLimits(@t("connectionPointId") String connectionPoint,
                               @t("period") String period);

    /**
     * getTechAct, getBill, getAdditionalAgreement and getBillDocument share the path document. The
     * type value the caller passes decides which document is asked for, and it has to match the
     * response model of the method used.
     */
    @f("document")
    q<TechActResponse> getTechAct(@t("contractId") String contractId,
                                  @t("type") String type);

    @o("contracts/limits")
    i2.b.b setLimits(@m4.i0.a SetLimitRequest request);


    @f("contracts/price")
    q<InvoiceMonthPriceResponse> getInvoiceMonthPrice(@t("contractId") String contractId,
                                                      @t("period") String period);

    @f("document")
    q<BillResponse> getBill(@t("contractId") String contractId,
                            @t("type") String type);

    @f("document")
    q<AdditionalAgreementResponse> getAdditionalAgreement(@t("contractId") String contractId,
                                                          @t("type") String type);

    /**
     * The file travels as its own part, while period, contractId, connectionPointId and volume are
     * plain strings. The caller formats volume, for example a decimal amount, before the call.
     */
    @l
    @o("contracts/fact")
    q<ResponseBody> uploadActualFact(@t("period") String period,
                                     @t("contractId") String contractId,
                                     @t("connectionPointId") String connectionPointId,
                                     @t("volume") String volume,
                                     @m4.i0.q MultipartBody.Part file);

    @o("document/invoice_new")
    q<CreateBillResponse> createBill(@m4.i0.a CreateBillRequest request);

    /**
     * Notifications are fetched by company id, not by contract.
     */
    @f("message")
    q<NotificationResponse> getNotifications(@t("companyId") String id);

    @f("contracts/actual_fact")
    q<ActualFactResponse> getActualFact(@t("connectionPointId") String pointId,
                                        @t("period") String period);

    @f("document")
    q<BillResponse> getBillDocument(@t("contractId") String contractId,
                                    @t("type") String type);

    @f("contracts/constants")
    q<GetServerConstants> getServerConstants();

    @o("message/manager")
    q<BaseResponse> sendManagerMessage(@m4.i0.a ManagerMessageRequest request);

}
