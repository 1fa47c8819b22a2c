/*
 * Declares no members at all; only the implicit default constructor exists.
 */
package e.h.a.placeholder;

public class PlaceholderMarker {
}
