/*
 * Single-method callback that receives an int index from its caller.
 */
package app.ui.listener;

public interface IndexSelectionListener {
    void onIndexSelected(int i);
}
