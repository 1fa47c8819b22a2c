/*
 * Memberless interface passed to the video holder constructors.
 */
package app.home.list.items;

public interface ListCallback {
}
