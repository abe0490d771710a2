package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay;

import com.ralrimex.etg.ua.presentation.base.viewmodel.BaseScopedViewModel;

/**
 * It declares no members; all of its behaviour comes from BaseScopedViewModel.
 */
public final class TariffPayViewModel extends BaseScopedViewModel {}
