/*
 * Turns loaded LeadsDetails into the ordered list of ApplicationDetailItem rows for the
 * application detail screen, and stores those details on the view model as a side effect. Fixed
 * rows come first: name, phone, email, passport and passport issue. Then come every other profile
 * entry and every lead entry whose value label is non-empty, and the address row closes the list.
 * Each known field is looked up under its capitalized key first and under the camelCase key only
 * when the first lookup returns null.
 */
package app.applicationdetail;

import com.ralrimex.etg.ua.R;
import com.ralrimex.etg.ua.data.model.auth.personal.LeadItem;
import com.ralrimex.etg.ua.data.model.auth.personal.LeadsDetails;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.view_application_detail.ViewApplicationDetailsViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.applicationdetail.list.ApplicationDetailItem;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationDetailsMapper implements io.reactivex.functions.Function {
    /**
     * View model that receives the loaded details; ApplicationSubmitListener later reads them back
     * from its leadsDetails field.
     */
    public final ViewApplicationDetailsViewModel viewModel;

    public ApplicationDetailsMapper(ViewApplicationDetailsViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public final Object apply(Object obj) {
        String str;
        String firstName;
        String middleName;
        String phoneNumber;
        String email;
        LeadsDetails leadsDetails = (LeadsDetails) obj;
        ViewApplicationDetailsViewModel viewApplicationDetailsViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewApplicationDetailsViewModel, "this$0");
        Intrinsics.checkNotNullParameter(leadsDetails, "it");
        // Stored before any rows are built, so the submit click can build an account from the same
        // details this list shows.
        viewApplicationDetailsViewModel.leadsDetails = leadsDetails;
        ArrayList arrayList = new ArrayList();
        LeadItem leadItem2 = leadsDetails.getProfileDetails().get("FirstName");
        if (leadItem2 == null) {
            leadItem2 = leadsDetails.getProfileDetails().get("firstName");
        }
        LeadItem leadItem3 = leadsDetails.getProfileDetails().get("LastName");
        if (leadItem3 == null) {
            leadItem3 = leadsDetails.getProfileDetails().get("lastName");
        }
        LeadItem leadItem4 = leadsDetails.getProfileDetails().get("MiddleName");
        if (leadItem4 == null) {
            leadItem4 = leadsDetails.getProfileDetails().get("middleName");
        }
        // The name is last, first and middle joined by single spaces; a missing part becomes empty
        // but its space stays, so only a last name "X" gives "X  " with two trailing spaces.
        StringBuilder sb = new StringBuilder();
        if (leadItem3 == null || (str = leadItem3.getValue()) == null) {
            str = "";
        }
        sb.append(str);
        sb.append(' ');
        sb.append((leadItem2 == null || (firstName = leadItem2.getValue()) == null) ? "" : firstName);
        sb.append(' ');
        sb.append((leadItem4 == null || (middleName = leadItem4.getValue()) == null) ? "" : middleName);
        arrayList.add(new ApplicationDetailItem(R.string.hint_user_name, null, sb.toString(), null, 10));
        LeadItem leadItem5 = leadsDetails.getProfileDetails().get("ContactPhoneNumber");
        if (leadItem5 == null) {
            leadItem5 = leadsDetails.getProfileDetails().get("contactPhoneNumber");
        }
        // Phone and email rows are always added, with empty text when the field or its value is
        // missing.
        arrayList.add(new ApplicationDetailItem(R.string.hint_phone_number, null, (leadItem5 == null || (phoneNumber = leadItem5.getValue()) == null) ? "" : phoneNumber, null, 10));
        LeadItem leadItem6 = leadsDetails.getProfileDetails().get("ContactEmail");
        if (leadItem6 == null) {
            leadItem6 = leadsDetails.getProfileDetails().get("contactEmail");
        }
        arrayList.add(new ApplicationDetailItem(R.string.personal_profile_text_email, null, (leadItem6 == null || (email = leadItem6.getValue()) == null) ? "" : email, null, 10));
        LeadItem leadItem7 = leadsDetails.getProfileDetails().get("PassportSerial");
        if (leadItem7 == null) {
            leadItem7 = leadsDetails.getProfileDetails().get("passportSerial");
        }
        LeadItem leadItem8 = leadsDetails.getProfileDetails().get("PassportNumber");
        if (leadItem8 == null) {
            leadItem8 = leadsDetails.getProfileDetails().get("passportNumber");
        }
        // The passport row appears only when both the series item and the number item exist; a
        // null value inside an existing item is joined by string concatenation as the text "null".
        if (!(leadItem7 == null || leadItem8 == null)) {
            arrayList.add(new ApplicationDetailItem(R.string.application_view_text_passport, null, leadItem7.getValue() + " " + leadItem8.getValue(), null, 10));
        }
        LeadItem leadItem9 = leadsDetails.getProfileDetails().get("PassportWhenIssued");
        if (leadItem9 == null) {
            leadItem9 = leadsDetails.getProfileDetails().get("passportWhenIssued");
        }
        LeadItem leadItem10 = leadsDetails.getProfileDetails().get("PassportIssuedBy");
        if (leadItem10 == null) {
            leadItem10 = leadsDetails.getProfileDetails().get("passportIssuedBy");
        }
        // This row is always added, even when both items are missing; a missing date or issuer
        // shows as "null" in the joined text, so only an issuer "Y" gives "null Y".
        arrayList.add(new ApplicationDetailItem(R.string.application_view_text_passport_issued, null, (leadItem9 == null ? null : leadItem9.getValue()) + ' ' + (leadItem10 == null ? null : leadItem10.getValue()), null, 10));
        // Copies the profile entries not already rendered above into a LinkedHashMap, so the
        // generic rows keep the profile map's iteration order.
        Map<String, LeadItem> profileDetails = leadsDetails.getProfileDetails();
        LinkedHashMap<String, LeadItem> linkedHashMap2 = new LinkedHashMap<>();
        Iterator<Map.Entry<String, LeadItem>> it = profileDetails.entrySet().iterator();
        while (true) {
            boolean z = true;
            if (!it.hasNext()) {
                break;
            }
            Map.Entry<String, LeadItem> entry = it.next();
            String key = entry.getKey();
            // The list holds both spellings of the nine fixed keys, so any other profile key, such
            // as a registration place or tax code, falls through to a generic row.
            if (!kotlin.collections.ArraysKt.contains(new String[]{"FirstName", "LastName", "MiddleName", "ContactPhoneNumber", "ContactEmail", "PassportSerial", "PassportNumber", "PassportWhenIssued", "PassportIssuedBy", "firstName", "lastName", "middleName", "contactPhoneNumber", "contactEmail", "passportSerial", "passportNumber", "passportWhenIssued", "passportIssuedBy"}, key)) {
                z = false;
            }
            if (!z) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, LeadItem> entry2 : linkedHashMap2.entrySet()) {
            LeadItem leadItem11 = entry2.getValue();
            // Generic rows pass resource id 0 and use the item's own label text instead of a
            // string resource; entries with an empty display label are dropped.
            if (leadItem11.getValueLabel().length() > 0) {
                arrayList.add(new ApplicationDetailItem(0, leadItem11.getLabel(), leadItem11.getValueLabel(), null, 9));
            }
        }
        // Lead details are not filtered by key: every entry with a non-empty value label becomes a
        // row, after all profile rows.
        for (Map.Entry<String, LeadItem> entry3 : leadsDetails.getLeadDetails().entrySet()) {
            LeadItem value = entry3.getValue();
            boolean z2 = value.getValueLabel().length() > 0;
            if (z2) {
                arrayList.add(new ApplicationDetailItem(0, value.getLabel(), value.getValueLabel(), null, 9));
            }
        }
        // The address row is always last and takes the pre-formatted full address string as it is.
        arrayList.add(new ApplicationDetailItem(R.string.application_form_text_address, null, leadsDetails.getFullAddress(), null, 10));
        return arrayList;
    }
}
