/*
 * Callback with a single method that receives a result as text.
 */
package unnamed;

public interface ResultCallback2 {

    void onResult(String resultText);
}
