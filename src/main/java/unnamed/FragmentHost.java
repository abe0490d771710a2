/*
 * Marker interface for an activity view typed to FragmentContainerActivity; it adds no members.
 */
package unnamed;

public interface FragmentHost extends ActivityView<FragmentContainerActivity> {
}
