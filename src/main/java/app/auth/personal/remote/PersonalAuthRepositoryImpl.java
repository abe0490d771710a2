/*
 * Implements the personal-customer auth interface by forwarding each call to the remote API
 * service. Registration, login and password reset attach a success handler that receives this
 * repository and the original request, and it runs once the server answers successfully. Logout,
 * SMS confirmation, push token and operator requests pass straight through. createAccount is the
 * heavy path: it flattens a registration account into named text form parts plus a list of file
 * parts, and posts both in one call.
 */
package app.auth.personal.remote;

import app.locale.DateUtils2;
import app.remote.api.personal.PersonalAuthApi;
import app.selectedphoto.SelectedPhoto;
import app.session.SessionStore;

import com.ralrimex.etg.ua.data.model.auth.personal.LogoutRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalLoginResponse;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.RegistrationByOperatorRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.ResetPasswordRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.SendVerificationRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.TokenRequest;
import com.ralrimex.etg.ua.data.model.auth.personal.TokenResponse;
import com.ralrimex.etg.ua.data.model.personal.account.DocumentId;

import io.reactivex.Single;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.text.StringsKt;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class PersonalAuthRepositoryImpl implements AuthApi {
    /**
     * Handlers built in this class get a reference to the repository itself, which is how they can
     * reach this service and the session store below.
     */
    public final PersonalAuthApi personalAuthService;
    public final SessionStore prefManager;

    /**
     * Both collaborators are stored as given, with no null check.
     */
    public PersonalAuthRepositoryImpl(PersonalAuthApi personalAuthService, SessionStore prefManager) {
        this.personalAuthService = personalAuthService;
        this.prefManager = prefManager;
    }

    @Override
    public Single<TokenResponse> registerPersonal(PersonalRegistrationRequest registrationRequest) {
        // doOnSuccess runs the handler only after the server emits a token and before downstream
        // subscribers get it; on an error the handler is skipped and the error passes through
        // unchanged.
        Single<TokenResponse> result = this.personalAuthService.register(registrationRequest).doOnSuccess(new RegistrationSuccessHandler(this, registrationRequest));
        return result;
    }

    @Override
    public Single<DocumentId> createAccount(PersonalRegistrationAccount personalRegistrationAccount) {
        PersonalAuthApi personalAuthApi = this.personalAuthService;
        // The keys are the server's form field names. A LinkedHashMap keeps insertion order, so
        // parts are sent in the order they are added below.
        Map<String, RequestBody> linkedHashMap = new LinkedHashMap<>();
        RequestBody.Companion companion = RequestBody.Companion;
        // First name, last name, phone, email and EIC code are always added, even when empty. Most
        // other text fields are added only when non-empty, so the server never sees blank optional
        // fields.
        linkedHashMap.put("firstName", companion.create(personalRegistrationAccount.getFirstName(), MultipartBody.FORM));
        linkedHashMap.put("lastName", companion.create(personalRegistrationAccount.getLastName(), MultipartBody.FORM));
        if (personalRegistrationAccount.getMiddleName().length() > 0) {
            linkedHashMap.put("middleName", companion.create(personalRegistrationAccount.getMiddleName(), MultipartBody.FORM));
        }
        // Every plus sign is removed, not only a leading one, and the match is case-sensitive. For
        // example "+12345" is sent as "12345".
        linkedHashMap.put("contactPhoneNumber", companion.create(StringsKt.replace(personalRegistrationAccount.getPhoneNumber(), "+", "", false), MultipartBody.FORM));
        linkedHashMap.put("contactEmail", companion.create(personalRegistrationAccount.getEmail(), MultipartBody.FORM));
        if (personalRegistrationAccount.getPassportSeries().length() > 0) {
            linkedHashMap.put("passportSerial", companion.create(personalRegistrationAccount.getPassportSeries(), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getPassportNumber().length() > 0) {
            linkedHashMap.put("passportNumber", companion.create(personalRegistrationAccount.getPassportNumber(), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getPassportPublishedWhere().length() > 0) {
            linkedHashMap.put("passportIssuedBy", companion.create(personalRegistrationAccount.getPassportPublishedWhere(), MultipartBody.FORM));
        }
        // The issue date is optional; when it is null no passportWhenIssued part is added.
        Date passportPublishedWhen = personalRegistrationAccount.getPassportPublishedWhen();
        if (passportPublishedWhen != null) {
            Locale locale = DateUtils2.locale;
            // The date goes out as four-digit year, month and day joined by dots. The pattern uses
            // the locale read just above.
            String passportDate = new SimpleDateFormat("yyyy.MM.dd", locale).format(passportPublishedWhen);
            linkedHashMap.put("passportWhenIssued", companion.create(passportDate, MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getPassportRegistration().length() > 0) {
            linkedHashMap.put("placeOfRegistration", companion.create(personalRegistrationAccount.getPassportRegistration(), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getCode().length() > 0) {
            linkedHashMap.put("inn", companion.create(personalRegistrationAccount.getCode(), MultipartBody.FORM));
        }
        linkedHashMap.put("eicCode", companion.create(personalRegistrationAccount.getEicCode(), MultipartBody.FORM));
        // The check reads the display text, but the value sent is the matching id. A chosen type
        // with an empty id still sends an empty objectType part.
        if (personalRegistrationAccount.getObjectTypeText().length() > 0) {
            linkedHashMap.put("objectType", companion.create(personalRegistrationAccount.getObjectTypeId(), MultipartBody.FORM));
        }
        // When set, the Boolean is sent as the text "true" or "false"; when null the field is left
        // out, so unknown differs from false.
        Boolean isCounterPresent = personalRegistrationAccount.isCounterPresent();
        if (isCounterPresent != null) {
            isCounterPresent.booleanValue();
            linkedHashMap.put("hasCounter", companion.create(String.valueOf(personalRegistrationAccount.isCounterPresent()), MultipartBody.FORM));
        }
        // As with objectType, the text decides whether the field is sent and the id is what is
        // sent.
        if (personalRegistrationAccount.getObjectUsageText().length() > 0) {
            linkedHashMap.put("usingType", companion.create(personalRegistrationAccount.getObjectUsageId(), MultipartBody.FORM));
        }
        // Zero means "not given" here, so a real value of zero can't be sent for square or, below,
        // for people count and either volume.
        if (personalRegistrationAccount.getObjectSquare() != 0) {
            linkedHashMap.put("square", companion.create(String.valueOf(personalRegistrationAccount.getObjectSquare()), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getPeopleCount() != 0) {
            linkedHashMap.put("peopleCnt", companion.create(String.valueOf(personalRegistrationAccount.getPeopleCount()), MultipartBody.FORM));
        }
        // The subsidy flag follows the same null-means-omit rule as hasCounter.
        Boolean isWithBenefits = personalRegistrationAccount.isWithBenefits();
        if (isWithBenefits != null) {
            linkedHashMap.put("subsidy", companion.create(String.valueOf(isWithBenefits.booleanValue()), MultipartBody.FORM));
        }
        // Each address level has a text and an id part, checked separately, so a level can carry a
        // name without an id or an id without a name.
        if (personalRegistrationAccount.getRegionText().length() > 0) {
            linkedHashMap.put("addressRegion", companion.create(personalRegistrationAccount.getRegionText(), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getRegionId().length() > 0) {
            linkedHashMap.put("addressRegionId", companion.create(personalRegistrationAccount.getRegionId(), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getDistrictText().length() > 0) {
            linkedHashMap.put("addressDistrict", companion.create(personalRegistrationAccount.getDistrictText(), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getDistrictId().length() > 0) {
            linkedHashMap.put("addressDistrictId", companion.create(personalRegistrationAccount.getDistrictId(), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getCityText().length() > 0) {
            linkedHashMap.put("addressCity", companion.create(personalRegistrationAccount.getCityText(), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getCityId().length() > 0) {
            linkedHashMap.put("addressCityId", companion.create(personalRegistrationAccount.getCityId(), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getStreetText().length() > 0) {
            linkedHashMap.put("addressStreet", companion.create(personalRegistrationAccount.getStreetText(), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getStreetId().length() > 0) {
            linkedHashMap.put("addressStreetId", companion.create(personalRegistrationAccount.getStreetId(), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getIndex().length() > 0) {
            linkedHashMap.put("addressIndex", companion.create(personalRegistrationAccount.getIndex(), MultipartBody.FORM));
        }
        // A value like "12/3" is sent as a number and a separate suffix part.
        List<String> houseParts = StringsKt.split(personalRegistrationAccount.getHouse(), new String[]{"/"}, false, 0);
        // Split runs with no limit. An empty house value yields one empty part, so
        // addressBuildNumber is still sent, as empty text. A value with two slashes, such as
        // "12/3/4", gives three parts; neither branch matches and no house field is sent at all.
        if (houseParts.size() == 1) {
            linkedHashMap.put("addressBuildNumber", companion.create(houseParts.get(0), MultipartBody.FORM));
        }
        if (houseParts.size() == 2) {
            linkedHashMap.put("addressBuildNumber", companion.create(houseParts.get(0), MultipartBody.FORM));
            linkedHashMap.put("addressBuildDrop", companion.create(houseParts.get(1), MultipartBody.FORM));
        }
        // Building follows the same rule as house: "5" sends only the corpus number, "5/A" sends 5
        // and the suffix A, and more than one slash drops both fields.
        List<String> buildingParts = StringsKt.split(personalRegistrationAccount.getBuilding(), new String[]{"/"}, false, 0);
        if (buildingParts.size() == 1) {
            linkedHashMap.put("addressBuildCorpusNumber", companion.create(buildingParts.get(0), MultipartBody.FORM));
        }
        if (buildingParts.size() == 2) {
            linkedHashMap.put("addressBuildCorpusNumber", companion.create(buildingParts.get(0), MultipartBody.FORM));
            linkedHashMap.put("addressBuildCorpusDrop", companion.create(buildingParts.get(1), MultipartBody.FORM));
        }
        // Apartment is split the same way, into a number and an optional suffix part.
        List<String> apartmentParts = StringsKt.split(personalRegistrationAccount.getAppartment(), new String[]{"/"}, false, 0);
        if (apartmentParts.size() == 1) {
            linkedHashMap.put("addressApartmentNumber", companion.create(apartmentParts.get(0), MultipartBody.FORM));
        }
        if (apartmentParts.size() == 2) {
            linkedHashMap.put("addressApartmentNumber", companion.create(apartmentParts.get(0), MultipartBody.FORM));
            linkedHashMap.put("addressApartmentNumberDrop", companion.create(apartmentParts.get(1), MultipartBody.FORM));
        }
        // Volumes for the heating and non-heating periods are sent as text, each only when
        // non-zero.
        if (personalRegistrationAccount.getHeatedVolume() != 0) {
            linkedHashMap.put("useHeatingPeriod", companion.create(String.valueOf(personalRegistrationAccount.getHeatedVolume()), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getUnHeatedVolume() != 0) {
            linkedHashMap.put("useNotHeatingPeriod", companion.create(String.valueOf(personalRegistrationAccount.getUnHeatedVolume()), MultipartBody.FORM));
        }
        // The text decides whether the field is sent; the id is the value sent.
        if (personalRegistrationAccount.getGasConsumptionByText().length() > 0) {
            linkedHashMap.put("consumerCalculation", companion.create(personalRegistrationAccount.getGasConsumptionById(), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getTariffId().length() > 0) {
            linkedHashMap.put("tariffId", companion.create(personalRegistrationAccount.getTariffId(), MultipartBody.FORM));
        }
        if (personalRegistrationAccount.getPersonalAccountNumber().length() > 0) {
            linkedHashMap.put("personalAccountNumber", companion.create(personalRegistrationAccount.getPersonalAccountNumber(), MultipartBody.FORM));
        }
        // File parts live apart from the text map because the API takes them as a separate list.
        ArrayList<MultipartBody.Part> arrayList = new ArrayList<>();
        // Each photo list produces zero or more parts that all share one field name. For example,
        // two passport photos become two "attachmentPassport" parts.
        addAttachments(arrayList, "attachmentPassport", personalRegistrationAccount.getPassportPhotos());
        addAttachments(arrayList, "attachmentIPN", personalRegistrationAccount.getCodePhotos());
        addAttachments(arrayList, "attachmentProperty", personalRegistrationAccount.getOwnerShipPhotos());
        // Text fields and files go out in a single call, and the single result is a document id.
        return personalAuthApi.saveApplicationForm(linkedHashMap, arrayList);
    }

    @Override
    public Single<PersonalLoginResponse> login(PersonalLoginRequest personalLoginRequest) {
        // As with registration, the handler runs only after a successful response and receives the
        // login request that produced it.
        Single<PersonalLoginResponse> result = this.personalAuthService.login(personalLoginRequest).doOnSuccess(new PersonalLoginSuccessHandler(this, personalLoginRequest));
        return result;
    }

    @Override
    public io.reactivex.Completable logout(LogoutRequest logoutRequest) {
        // No local work is done here; the returned Completable is exactly the service's.
        return this.personalAuthService.logout(logoutRequest);
    }

    @Override
    public io.reactivex.Completable sendVerificationCode(SendVerificationRequest sendVerificationRequest) {
        // The verification request is forwarded to the service's SMS confirmation endpoint as is.
        return this.personalAuthService.confirmSms(sendVerificationRequest);
    }

    @Override
    public Single<TokenResponse> resetPassword(ResetPasswordRequest resetPasswordRequest) {
        // The reset response is a token, like registration, and it passes through a success
        // handler before reaching callers.
        Single<TokenResponse> result = this.personalAuthService.resetPassword(resetPasswordRequest).doOnSuccess(new ResetPasswordSuccessHandler(this, resetPasswordRequest));
        return result;
    }

    @Override
    public io.reactivex.Completable registerFcmToken(String token) {
        // The raw token string is wrapped in a request object before it is sent.
        return this.personalAuthService.registerFcmToken(new TokenRequest(token));
    }

    @Override
    public io.reactivex.Completable registerByOperator(RegistrationByOperatorRequest registrationByOperatorRequest) {
        // Registration by operator maps to the service's consultation endpoint, and the
        // Completable is returned as is.
        return this.personalAuthService.consultationByOperator(registrationByOperatorRequest);
    }

    // Only photos whose file still exists on disk are attached.
    public final void addAttachments(List<MultipartBody.Part> multipartPartList, String key, List<SelectedPhoto> selectedPhotos) {
        // An empty photo list adds nothing, and the caller's list is changed in place.
        for (SelectedPhoto selectedPhoto : selectedPhotos) {
            File file = selectedPhoto.file;
            // Photos with no file or a deleted file are skipped without an error, so there can be
            // fewer parts than selected photos.
            if (file == null || !file.exists()) {
                continue;
            }
            // The part uses the given field name and the photo's stored file name. The body
            // streams from the file and is labelled with the same form media type that the text
            // parts use.
            multipartPartList.add(MultipartBody.Part.Companion.createFormData(key, selectedPhoto.fileName, RequestBody.Companion.create(file, MultipartBody.FORM)));
        }
    }
}
