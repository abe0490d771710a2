/*
 * Turns the connection request data from an Rx stream into the choice lists that the registration
 * view model offers, one list for each of four maps in the request. Each map entry becomes a
 * selection item built from its key and value, in the map's own iteration order. The view model's
 * loading state is ended afterwards whether or not data arrived.
 */
package app.personal.registration.glue;

import com.ralrimex.etg.ua.data.model.auth.personal.DataForConnectionRequest;
import com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.PersonalApplicationRegistrationViewModel;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.functions.Consumer;

import ui.selection.popup.item.SelectionItem;

public final class RegistrationDataObserver implements Consumer {
    public final PersonalApplicationRegistrationViewModel viewModel;

    public RegistrationDataObserver(PersonalApplicationRegistrationViewModel personalApplicationRegistrationViewModel) {
        this.viewModel = personalApplicationRegistrationViewModel;
    }

    @Override
    public final void accept(Object obj) {
        DataForConnectionRequest request = (DataForConnectionRequest) obj;
        // A null request leaves the existing lists untouched but still reaches finishLoading
        // below.
        if (request != null) {
            // Each map of the request becomes a list of selectable items
            Iterable buildingTypes = request.getBuildingTypes().entrySet();
            // collectionSizeOrDefault uses the entry set's size as the initial capacity, and falls
            // back to 10 only for an iterable that is not a collection.
            ArrayList buildingTypeItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(buildingTypes, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) buildingTypes) {
                // The key goes first and the value second. For example, an entry with key "1" and
                // value "Brick" yields an item built from "1" and "Brick", followed by the same
                // false and 4 arguments as every other item.
                buildingTypeItems.add(new SelectionItem((String) entry.getKey(), (String) entry.getValue(), false, 4));
            }
            this.viewModel.setBuildingTypes(kotlin.collections.CollectionsKt.toList(buildingTypeItems));

            Iterable usingTypes = request.getUsingTypes().entrySet();
            ArrayList usingTypeItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(usingTypes, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) usingTypes) {
                usingTypeItems.add(new SelectionItem((String) entry.getKey(), (String) entry.getValue(), false, 4));
            }
            this.viewModel.setUsingTypes(kotlin.collections.CollectionsKt.toList(usingTypeItems));

            Iterable operatorsGrm = request.getOperatorsGrm().entrySet();
            ArrayList operatorItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(operatorsGrm, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) operatorsGrm) {
                operatorItems.add(new SelectionItem((String) entry.getKey(), (String) entry.getValue(), false, 4));
            }
            // Replaces the operator choices in the same way: a map with two entries gives a
            // two-item list, and an empty map gives an empty list.
            this.viewModel.setOperatorsGrm(kotlin.collections.CollectionsKt.toList(operatorItems));

            Iterable gasConsumptionCalculateBy = request.getGasConsumptionCalculateBy().entrySet();
            ArrayList gasConsumptionItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(gasConsumptionCalculateBy, 10));
            for (Map.Entry entry : (Iterable<Map.Entry>) gasConsumptionCalculateBy) {
                gasConsumptionItems.add(new SelectionItem((String) entry.getKey(), (String) entry.getValue(), false, 4));
            }
            this.viewModel.setGasConsumptionCalculateBy(kotlin.collections.CollectionsKt.toList(gasConsumptionItems));
        }
        // Runs only after all four lists have been set, and also runs for a null request.
        this.viewModel.finishLoading();
    }
}
