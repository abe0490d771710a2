/*
 * Declares an empty class with no fields or methods.
 */
package com.ralrimex.etg.ua.presentation.screens.business.main.contractList;

public class ContractListStub {
}
