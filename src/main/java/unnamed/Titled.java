package unnamed;

/**
 * Fragments that have title
 */
public interface Titled {

    /**
     * Returns the string resource id used as the fragment's title.
     */
    int getTitleResId();

}
