/*
 * Backs an object address selection screen by holding a session store, five location lookup use
 * cases and four LiveData streams whose values are wrapped in Event. Each stream carries one kind
 * of signal: address lists as Result of State, a level, an integer and a Unit. Each stream and the
 * store are also reachable under a second field name that refers to the same instance. No loading
 * or selection logic runs here, so callers fill the streams.
 */
package com.ralrimex.etg.ua.presentation.screens.personal.main.application.registration.object_address;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.personal.location.usecase.GetAddressUseCase;
import app.personal.location.usecase.GetDistrictsUseCase;
import app.personal.location.usecase.GetBuildingsUseCase;
import app.personal.location.usecase.GetRegionsUseCase;
import app.personal.location.usecase.GetStreetsUseCase;
import app.session.SessionStore;
import app.ui.dialog.base.DisposingViewModel;
import app.ui.dialog.base.Event;
import app.ui.dialog.base.Result;
import ui.selection.popup.item.SelectionItem;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectAddressViewModel extends DisposingViewModel {
	/**
	 * Immutable pair of an address level and its selectable items, sent as the payload of
	 * addressesState.
	 */
	public static class State {
		public final ObjectAddressViewModel.AddressLevel level;
		public final List<SelectionItem> items;

		// Initial state: region level with no items.
		public State() {
			this(AddressLevel.REGION, EmptyList.INSTANCE);
		}

		public State(@NotNull ObjectAddressViewModel.AddressLevel type,
				@NotNull List<SelectionItem> items) {
			super();
			this.level = type;
			this.items = items;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}
			if (!(o instanceof State)) {
				return false;
			}
			State other = (State) o;
			if (level != other.level) {
				return false;
			}
			// Intrinsics.areEqual handles null and then defers to List.equals, which compares
			// elements in order, so two separate lists holding equal items still make the states
			// equal.
			if (!Intrinsics.areEqual(items, other.items)) {
				return false;
			}
			return true;
		}

		@Override
		public int hashCode() {
			// Matches equals by mixing both fields: with a level hash of 2 and an items hash of 5
			// the result is 2*31+5 = 67.
			int result = level.hashCode() * 31;
			return items.hashCode() + result;
		}

		@Override
		public String toString() {
			return new StringBuilder("State(type=").append(level).append(", items=").append(items).append(')').toString();
		}

	}

	@NotNull
	public final SessionStore prefManager;
	public final GetRegionsUseCase regionsCase;
	public final GetDistrictsUseCase districtsCase;
	public final GetStreetsUseCase citiesCase;
	public final GetAddressUseCase streetsCase;
	public final GetBuildingsUseCase indexByStreetCase;

	@NotNull
	public final MutableLiveData<Event<Result<State>>> addressesState;

	@NotNull
	public final MutableLiveData<Event<AddressLevel>> levelState;

	@NotNull
	public final MutableLiveData<Event<Integer>> indexState;

	@NotNull
	public final MutableLiveData<Event<Unit>> saveState;

	/*
	 * The names the screen and its listeners give the same states and the same store.
	 */
	public final MutableLiveData<Event<Result<State>>> selectionState;
	public final MutableLiveData<Event<AddressLevel>> fieldError;
	public final MutableLiveData<Event<Integer>> errorMessage;
	public final MutableLiveData<Event<Unit>> navigateNext;
	public final SessionStore userRepository;

	/**
	 * A loaded address list, as the listeners make it.
	 */
	public static final class ViewModelObjectAddressState extends State {
		public ViewModelObjectAddressState(@NotNull AddressLevel type, @NotNull List<SelectionItem> items) {
			super(type, items);
		}
	}

	public ObjectAddressViewModel(@NotNull SessionStore prefManager,
			@NotNull GetRegionsUseCase getRegionsCase,
			@NotNull GetDistrictsUseCase getDistrictsCase,
			@NotNull GetStreetsUseCase getCitiesCase,
			@NotNull GetAddressUseCase getStreetsCase,
			@NotNull GetBuildingsUseCase getIndexByStreet) {
		super();
		this.prefManager = prefManager;
		this.regionsCase = getRegionsCase;
		this.districtsCase = getDistrictsCase;
		this.citiesCase = getCitiesCase;
		this.streetsCase = getStreetsCase;
		this.indexByStreetCase = getIndexByStreet;
		this.addressesState = new MutableLiveData<>();
		this.levelState = new MutableLiveData<>();
		this.indexState = new MutableLiveData<>();
		this.saveState = new MutableLiveData<>();
		// These assignments must follow the creation of the originals above, otherwise the second
		// names would hold null; because they share instances, a value posted under either name
		// reaches observers of both.
		this.selectionState = addressesState;
		this.fieldError = levelState;
		this.errorMessage = indexState;
		this.navigateNext = saveState;
		this.userRepository = prefManager;
	}

	/**
	 * Declared from the broadest level to the narrowest, so ordinal() runs from 0 for REGION to 4
	 * for INDEXES.
	 */
	public static enum AddressLevel {
		REGION,
		DISTRICT,
		CITIES,
		STREETS,
		INDEXES;
	}
}
