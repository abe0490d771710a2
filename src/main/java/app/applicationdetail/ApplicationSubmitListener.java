/*
 * Handles a click on the screen's action button: it logs an analytics event, then copies the view
 * model's stored LeadsDetails into a new PersonalRegistrationAccount and posts it, wrapped in an
 * Event, on the view model's accountState. Name, contacts, passport, registration place and tax
 * code come from the profile details map. Object, usage, operator, consumption and tariff data
 * come from the lead details map, and address parts come from the details' address. Each field is
 * read under its capitalized key and then under its camelCase key, so when both exist the
 * camelCase value wins. The mapper's display prefers the capitalized one. Nothing is posted until
 * details have been loaded.
 */
package app.applicationdetail;

import android.view.View;

import com.ralrimex.etg.ua.data.model.auth.personal.LeadItem;
import com.ralrimex.etg.ua.data.model.auth.personal.LeadsDetails;
import com.ralrimex.etg.ua.data.model.auth.personal.PersonalRegistrationAccount;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsFragment;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsViewModel;

import androidx.lifecycle.MutableLiveData;

import app.util.BundleBuilder;

import app.ui.dialog.base.Event;

import app.locale.DateUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationSubmitListener implements View.OnClickListener {
    /**
     * Fragment whose view model supplies the user data for logging and the stored details.
     */
    public final ViewApplicationDetailsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewApplicationDetailsFragment viewApplicationDetailsFragment = this.fragment;
        ViewApplicationDetailsFragment.Companion companion = ViewApplicationDetailsFragment.companion;
        Intrinsics.checkNotNullParameter(viewApplicationDetailsFragment, "this$0");
        // The view model is obtained at click time, so the handler reads whatever details it holds
        // at that moment.
        ViewApplicationDetailsViewModel viewModel = viewApplicationDetailsFragment.getViewModel();
        // Logging runs on every click, before the null check, so it happens even when no details
        // are loaded yet.
        BundleBuilder.logEvent("Phone", viewModel.prefManager.getUser().getUserPhoneNumber(), "ClientId", viewModel.prefManager.getUser().id, "PhysCopyRequestToConnection");
        LeadsDetails leadsDetails = viewModel.leadsDetails;
        // ApplicationDetailsMapper stores the details here when they load; while this is null the
        // click only logs and posts nothing.
        if (leadsDetails != null) {
            MutableLiveData<Event<PersonalRegistrationAccount>> wVar = viewModel.accountState;
            // Starts from a new account with its default field values; a setter runs only when its
            // key is present, so absent keys leave those defaults untouched.
            PersonalRegistrationAccount personalRegistrationAccount = new PersonalRegistrationAccount();
            LeadItem leadItem = leadsDetails.getProfileDetails().get("FirstName");
            if (leadItem != null) {
                personalRegistrationAccount.setFirstName(leadItem.getValue());
            }
            // Checked after the capitalized key with no else, so if both keys exist this later
            // value overwrites the earlier one; every pair below follows the same pattern.
            LeadItem leadItem2 = leadsDetails.getProfileDetails().get("firstName");
            if (leadItem2 != null) {
                personalRegistrationAccount.setFirstName(leadItem2.getValue());
            }
            LeadItem leadItem3 = leadsDetails.getProfileDetails().get("LastName");
            if (leadItem3 != null) {
                personalRegistrationAccount.setLastName(leadItem3.getValue());
            }
            LeadItem leadItem4 = leadsDetails.getProfileDetails().get("lastName");
            if (leadItem4 != null) {
                personalRegistrationAccount.setLastName(leadItem4.getValue());
            }
            LeadItem leadItem5 = leadsDetails.getProfileDetails().get("MiddleName");
            if (leadItem5 != null) {
                personalRegistrationAccount.setMiddleName(leadItem5.getValue());
            }
            LeadItem leadItem6 = leadsDetails.getProfileDetails().get("middleName");
            if (leadItem6 != null) {
                personalRegistrationAccount.setMiddleName(leadItem6.getValue());
            }
            LeadItem leadItem7 = leadsDetails.getProfileDetails().get("ContactEmail");
            if (leadItem7 != null) {
                personalRegistrationAccount.setEmail(leadItem7.getValue());
            }
            LeadItem leadItem8 = leadsDetails.getProfileDetails().get("contactEmail");
            if (leadItem8 != null) {
                personalRegistrationAccount.setEmail(leadItem8.getValue());
            }
            LeadItem leadItem9 = leadsDetails.getProfileDetails().get("ContactPhoneNumber");
            if (leadItem9 != null) {
                personalRegistrationAccount.setPhoneNumber(leadItem9.getValue());
            }
            LeadItem leadItem10 = leadsDetails.getProfileDetails().get("contactPhoneNumber");
            if (leadItem10 != null) {
                personalRegistrationAccount.setPhoneNumber(leadItem10.getValue());
            }
            // Series and number are stored separately here, while the display joins them into one
            // row.
            LeadItem leadItem11 = leadsDetails.getProfileDetails().get("PassportSerial");
            if (leadItem11 != null) {
                personalRegistrationAccount.setPassportSeries(leadItem11.getValue());
            }
            LeadItem leadItem12 = leadsDetails.getProfileDetails().get("passportSerial");
            if (leadItem12 != null) {
                personalRegistrationAccount.setPassportSeries(leadItem12.getValue());
            }
            LeadItem leadItem13 = leadsDetails.getProfileDetails().get("PassportNumber");
            if (leadItem13 != null) {
                personalRegistrationAccount.setPassportNumber(leadItem13.getValue());
            }
            LeadItem leadItem14 = leadsDetails.getProfileDetails().get("passportNumber");
            if (leadItem14 != null) {
                personalRegistrationAccount.setPassportNumber(leadItem14.getValue());
            }
            LeadItem leadItem15 = leadsDetails.getProfileDetails().get("PassportIssuedBy");
            if (leadItem15 != null) {
                personalRegistrationAccount.setPassportPublishedWhere(leadItem15.getValue());
            }
            LeadItem leadItem16 = leadsDetails.getProfileDetails().get("passportIssuedBy");
            if (leadItem16 != null) {
                personalRegistrationAccount.setPassportPublishedWhere(leadItem16.getValue());
            }
            LeadItem leadItem17 = leadsDetails.getProfileDetails().get("PassportWhenIssued");
            if (leadItem17 != null) {
                // The issue date string is converted with DateUtils2.parseDate before storing, and
                // that helper decides what an unparsable value becomes.
                personalRegistrationAccount.setPassportPublishedWhen(DateUtils2.parseDate(leadItem17.getValue()));
            }
            LeadItem leadItem18 = leadsDetails.getProfileDetails().get("passportWhenIssued");
            if (leadItem18 != null) {
                personalRegistrationAccount.setPassportPublishedWhen(DateUtils2.parseDate(leadItem18.getValue()));
            }
            LeadItem leadItem19 = leadsDetails.getProfileDetails().get("PlaceOfRegistration");
            if (leadItem19 != null) {
                // The registration place uses the display label rather than the raw value, unlike
                // the neighbouring profile fields.
                personalRegistrationAccount.setPassportRegistration(leadItem19.getValueLabel());
            }
            LeadItem leadItem20 = leadsDetails.getProfileDetails().get("placeOfRegistration");
            if (leadItem20 != null) {
                personalRegistrationAccount.setPassportRegistration(leadItem20.getValueLabel());
            }
            LeadItem leadItem21 = leadsDetails.getProfileDetails().get("Inn");
            if (leadItem21 != null) {
                // The tax code is the last field read from the profile map; the item fields after
                // it come from the lead details map.
                personalRegistrationAccount.setCode(leadItem21.getValue());
            }
            LeadItem leadItem22 = leadsDetails.getProfileDetails().get("inn");
            if (leadItem22 != null) {
                personalRegistrationAccount.setCode(leadItem22.getValue());
            }
            LeadItem leadItem23 = leadsDetails.getLeadDetails().get("EicCode");
            if (leadItem23 != null) {
                personalRegistrationAccount.setEicCode(leadItem23.getValue());
            }
            LeadItem leadItem24 = leadsDetails.getLeadDetails().get("eicCode");
            if (leadItem24 != null) {
                personalRegistrationAccount.setEicCode(leadItem24.getValue());
            }
            LeadItem leadItem25 = leadsDetails.getLeadDetails().get("ObjectType");
            if (leadItem25 != null) {
                // Coded fields store the raw value as the id and the display label as the text, so
                // ObjectType fills both objectTypeId and objectTypeText; UsingType,
                // ConsumerCalculation and Tariff split the same way.
                personalRegistrationAccount.setObjectTypeId(leadItem25.getValue());
                personalRegistrationAccount.setObjectTypeText(leadItem25.getValueLabel());
            }
            LeadItem leadItem26 = leadsDetails.getLeadDetails().get("objectType");
            if (leadItem26 != null) {
                personalRegistrationAccount.setObjectTypeId(leadItem26.getValue());
                personalRegistrationAccount.setObjectTypeText(leadItem26.getValueLabel());
            }
            LeadItem leadItem27 = leadsDetails.getLeadDetails().get("HasCounter");
            if (leadItem27 != null) {
                // Boolean.parseBoolean yields true only for "true" in any letter case, so values
                // such as "1" or "yes" give false.
                personalRegistrationAccount.setCounterPresent(Boolean.parseBoolean(leadItem27.getValue()));
            }
            LeadItem leadItem28 = leadsDetails.getLeadDetails().get("hasCounter");
            if (leadItem28 != null) {
                personalRegistrationAccount.setCounterPresent(Boolean.parseBoolean(leadItem28.getValue()));
            }
            LeadItem leadItem29 = leadsDetails.getLeadDetails().get("UsingType");
            if (leadItem29 != null) {
                personalRegistrationAccount.setObjectUsageId(leadItem29.getValue());
                personalRegistrationAccount.setObjectUsageText(leadItem29.getValueLabel());
            }
            LeadItem leadItem30 = leadsDetails.getLeadDetails().get("usingType");
            if (leadItem30 != null) {
                personalRegistrationAccount.setObjectUsageId(leadItem30.getValue());
                personalRegistrationAccount.setObjectUsageText(leadItem30.getValueLabel());
            }
            LeadItem leadItem31 = leadsDetails.getLeadDetails().get("OperatorGrmId");
            if (leadItem31 != null) {
                // The operator id comes from OperatorGrmId and its text from the separate NameGrm
                // item's raw value, not from a display label.
                personalRegistrationAccount.setObjectOperatorId(leadItem31.getValue());
            }
            LeadItem leadItem32 = leadsDetails.getLeadDetails().get("operatorGrmId");
            if (leadItem32 != null) {
                personalRegistrationAccount.setObjectOperatorId(leadItem32.getValue());
            }
            LeadItem leadItem33 = leadsDetails.getLeadDetails().get("NameGrm");
            if (leadItem33 != null) {
                personalRegistrationAccount.setObjectOperatorText(leadItem33.getValue());
            }
            LeadItem leadItem34 = leadsDetails.getLeadDetails().get("nameGrm");
            if (leadItem34 != null) {
                personalRegistrationAccount.setObjectOperatorText(leadItem34.getValue());
            }
            LeadItem leadItem35 = leadsDetails.getLeadDetails().get("Square");
            if (leadItem35 != null) {
                // Parsed with toIntOrNull and defaulting to 0, so "45" gives 45 while "45.5", an
                // empty string or other text gives 0; people count and both heating-period volumes
                // use the same fallback.
                Integer parsed = kotlin.text.StringsKt.toIntOrNull(leadItem35.getValue());
                personalRegistrationAccount.setObjectSquare(parsed != null ? parsed.intValue() : 0);
            }
            LeadItem leadItem36 = leadsDetails.getLeadDetails().get("square");
            if (leadItem36 != null) {
                Integer parsed = kotlin.text.StringsKt.toIntOrNull(leadItem36.getValue());
                personalRegistrationAccount.setObjectSquare(parsed != null ? parsed.intValue() : 0);
            }
            LeadItem leadItem37 = leadsDetails.getLeadDetails().get("PeopleCnt");
            if (leadItem37 != null) {
                Integer parsed = kotlin.text.StringsKt.toIntOrNull(leadItem37.getValue());
                personalRegistrationAccount.setPeopleCount(parsed != null ? parsed.intValue() : 0);
            }
            LeadItem leadItem38 = leadsDetails.getLeadDetails().get("peopleCnt");
            if (leadItem38 != null) {
                Integer parsed = kotlin.text.StringsKt.toIntOrNull(leadItem38.getValue());
                personalRegistrationAccount.setPeopleCount(parsed != null ? parsed.intValue() : 0);
            }
            LeadItem leadItem39 = leadsDetails.getLeadDetails().get("Subsidy");
            if (leadItem39 != null) {
                String value = leadItem39.getValue();
                // Benefits are set when the value is exactly "Так" or parses as boolean true, so
                // "Так" and "TRUE" both give true and anything else gives false.
                personalRegistrationAccount.setWithBenefits(Intrinsics.areEqual(value, "Так") || Boolean.parseBoolean(leadItem39.getValue()));
            }
            LeadItem leadItem40 = leadsDetails.getLeadDetails().get("subsidy");
            if (leadItem40 != null) {
                String value2 = leadItem40.getValue();
                personalRegistrationAccount.setWithBenefits(Intrinsics.areEqual(value2, "Так") || Boolean.parseBoolean(leadItem40.getValue()));
            }
            LeadItem leadItem41 = leadsDetails.getLeadDetails().get("UseHeatingPeriod");
            if (leadItem41 != null) {
                Integer parsed = kotlin.text.StringsKt.toIntOrNull(leadItem41.getValue());
                // Heating-period usage becomes the heated volume and non-heating-period usage,
                // below, the unheated volume.
                personalRegistrationAccount.setHeatedVolume(parsed != null ? parsed.intValue() : 0);
            }
            LeadItem leadItem42 = leadsDetails.getLeadDetails().get("useHeatingPeriod");
            if (leadItem42 != null) {
                Integer parsed = kotlin.text.StringsKt.toIntOrNull(leadItem42.getValue());
                personalRegistrationAccount.setHeatedVolume(parsed != null ? parsed.intValue() : 0);
            }
            LeadItem leadItem43 = leadsDetails.getLeadDetails().get("UseNotHeatingPeriod");
            if (leadItem43 != null) {
                Integer parsed = kotlin.text.StringsKt.toIntOrNull(leadItem43.getValue());
                personalRegistrationAccount.setUnHeatedVolume(parsed != null ? parsed.intValue() : 0);
            }
            LeadItem leadItem44 = leadsDetails.getLeadDetails().get("useNotHeatingPeriod");
            if (leadItem44 != null) {
                Integer parsed = kotlin.text.StringsKt.toIntOrNull(leadItem44.getValue());
                personalRegistrationAccount.setUnHeatedVolume(parsed != null ? parsed.intValue() : 0);
            }
            LeadItem leadItem45 = leadsDetails.getLeadDetails().get("ConsumerCalculation");
            if (leadItem45 != null) {
                personalRegistrationAccount.setGasConsumptionById(leadItem45.getValue());
                personalRegistrationAccount.setGasConsumptionByText(leadItem45.getValueLabel());
            }
            LeadItem leadItem46 = leadsDetails.getLeadDetails().get("consumerCalculation");
            if (leadItem46 != null) {
                personalRegistrationAccount.setGasConsumptionById(leadItem46.getValue());
                personalRegistrationAccount.setGasConsumptionByText(leadItem46.getValueLabel());
            }
            LeadItem leadItem47 = leadsDetails.getLeadDetails().get("Tariff");
            if (leadItem47 != null) {
                personalRegistrationAccount.setTariffId(leadItem47.getValue());
                personalRegistrationAccount.setTariffText(leadItem47.getValueLabel());
            }
            LeadItem leadItem48 = leadsDetails.getLeadDetails().get("tariff");
            if (leadItem48 != null) {
                personalRegistrationAccount.setTariffId(leadItem48.getValue());
                personalRegistrationAccount.setTariffText(leadItem48.getValueLabel());
            }
            // Address parts are read from the details' address object, not from the item maps, and
            // each null part is stored as an empty string, so a missing district id gives "".
            String regionId = leadsDetails.getAddress().getRegionId();
            personalRegistrationAccount.setRegionId(regionId != null ? regionId : "");
            String region = leadsDetails.getAddress().getRegion();
            personalRegistrationAccount.setRegionText(region != null ? region : "");
            String districtId = leadsDetails.getAddress().getDistrictId();
            personalRegistrationAccount.setDistrictId(districtId != null ? districtId : "");
            String district = leadsDetails.getAddress().getDistrict();
            personalRegistrationAccount.setDistrictText(district != null ? district : "");
            String cityId = leadsDetails.getAddress().getCityId();
            personalRegistrationAccount.setCityId(cityId != null ? cityId : "");
            String city = leadsDetails.getAddress().getCity();
            personalRegistrationAccount.setCityText(city != null ? city : "");
            String streetId = leadsDetails.getAddress().getStreetId();
            personalRegistrationAccount.setStreetId(streetId != null ? streetId : "");
            String street = leadsDetails.getAddress().getStreet();
            personalRegistrationAccount.setStreetText(street != null ? street : "");
            String buildNumber = leadsDetails.getAddress().getBuildNumber();
            // Build number fills the house field, corpus number the building field and apartment
            // number the apartment field.
            personalRegistrationAccount.setHouse(buildNumber != null ? buildNumber : "");
            String buildCorpusNumber = leadsDetails.getAddress().getBuildCorpusNumber();
            personalRegistrationAccount.setBuilding(buildCorpusNumber != null ? buildCorpusNumber : "");
            String apartmentNumber = leadsDetails.getAddress().getApartmentNumber();
            personalRegistrationAccount.setAppartment(apartmentNumber != null ? apartmentNumber : "");
            String index = leadsDetails.getAddress().getIndex();
            personalRegistrationAccount.setIndex(index != null ? index : "");
            // The personal account number comes from the lead details, capitalized key first and
            // camelCase second like the rest.
            LeadItem leadItem49 = leadsDetails.getLeadDetails().get("PersonalAccountNumber");
            if (leadItem49 != null) {
                personalRegistrationAccount.setPersonalAccountNumber(leadItem49.getValue());
            }
            LeadItem leadItem50 = leadsDetails.getLeadDetails().get("personalAccountNumber");
            if (leadItem50 != null) {
                personalRegistrationAccount.setPersonalAccountNumber(leadItem50.getValue());
            }
            // LiveData.setValue must run on the main thread, which a view click does, and it
            // delivers the new Event to active observers of accountState.
            wVar.setValue(new Event<>(personalRegistrationAccount));
        }
    }

    /**
     * Keeps the fragment so the click can reach its view model and user data when the button is
     * pressed.
     */
    public ApplicationSubmitListener(ViewApplicationDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
