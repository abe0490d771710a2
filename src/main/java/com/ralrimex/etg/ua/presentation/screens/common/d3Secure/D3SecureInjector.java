/*
 * Injection target type that inject() casts the generated component to.
 */
package com.ralrimex.etg.ua.presentation.screens.common.d3Secure;

public interface D3SecureInjector {
    void injectFragment(D3SecureFragmentNew d3SecureFragmentNew);
}
