/*
 * Holds one shared no-op progress listener, so each card can pass a listener without making its
 * own. The private constructor stops anyone creating instances.
 */
package app.main.core.ui.home.listener;

import com.miveza.mh.view.HorizontalProgressBar;

/** Progress listeners shared by the task cards. */
public final class ProgressListeners {

    /** The cards' listener: the bar draws its own progress, so nothing more is done per step. */
    public static final HorizontalProgressBar.ProgressListener defaultListener = currentProgress -> {
    };

    private ProgressListeners() {
    }
}
