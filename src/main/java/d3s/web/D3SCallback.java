package d3s.web;

/**
 * Interface to communicate WebView hosted in D3SView with it's owner
 */
public interface D3SCallback {
}
