package com.ralrimex.etg.ua.presentation.screens.personal.main.change_tariff.tariff_pay;

import app.ui.dialog.base.DisposingViewModel;

/**
 * It declares no members; all of its behaviour comes from DisposingViewModel.
 */
public final class TariffPayViewModel extends DisposingViewModel {}
