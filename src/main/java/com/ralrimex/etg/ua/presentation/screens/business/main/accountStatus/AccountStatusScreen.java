/*
 * Declares the account-status screen contract, adding nothing beyond BaseView.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.accountStatus;

import app.ui.base.BaseView;

public interface AccountStatusScreen extends BaseView {
}
