/*
 * Error callback contract for the WebView, adding no methods to ErrorCallback.
 */
package unnamed;

public interface WebViewCallback extends ErrorCallback {

}
