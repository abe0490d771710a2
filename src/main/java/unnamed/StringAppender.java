/*
 * Appends field, divider and value to the given builder and returns that same builder for
 * chaining; ("id", '=', "7") appends "id=7".
 */
package unnamed;

public class StringAppender {

    public static StringBuilder appendDelimited(final StringBuilder stringBuilder,
                                                final String field,
                                                final char divider,
                                                final String value) {

        stringBuilder.append(field).append(divider).append(value);

        return stringBuilder;
    }

}
