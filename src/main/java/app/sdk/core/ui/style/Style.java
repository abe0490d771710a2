package app.sdk.core.ui.style;

/**
 * A look the app may give an SDK view; none is set, and the views keep their own.
 */
public class Style {
}
