/*
 * A single-method callback that delivers one result as a plain Object, leaving the receiver to
 * cast it.
 */
package e.h.a.callback;

public interface ResultCallback {
    void onResult(Object obj);
}
