/*
 * Turns the forwarded lifecycle events and the fragment's visibility hint into callbacks on the
 * same fragment. The host calls onViewCreated, onActivityCreated, onResume and
 * onUserVisibilityChanged. Three flags record which one-time steps have already run, so
 * onFirstReady and onFirstVisible fire at most once unless the public flags are reset. Refresh and
 * resume callbacks can repeat on every qualifying event.
 */
package app.fragment.lazy;

import androidx.fragment.app.Fragment;

/**
 * Dispatches lazy-loading callbacks to a fragment depending on its user visible hint.
 */
public class LazyFragmentHelper {
    public Fragment fragment;
    public FragmentLazyCallback callback;
    /**
     * isViewCreated holds visibility-change work back until a view exists, while isDataLoaded and
     * isPrepared guard the one-time callbacks.
     */
    public boolean isDataLoaded, isViewCreated, isPrepared;

    public LazyFragmentHelper(Fragment fragment) {
        this.fragment = fragment;
        // Throws ClassCastException unless the fragment implements FragmentLazyCallback.
        callback = (FragmentLazyCallback) fragment;
    }

    public void onViewCreated() {
        isViewCreated = true;
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (callback.isRefreshNeeded()) {
                callback.onVisibleRefresh();
            }
            if (!isDataLoaded) {
                callback.onFirstVisible();
                isDataLoaded = true;
            }
        }
    }

    public void onResume() {
        if (fragment != null && fragment.getUserVisibleHint()) {
            if (callback.isRefreshNeeded()) {
                callback.onVisibleRefresh();
            }
            callback.onVisibleResumed();
        }
    }

    public void onActivityCreated() {
        if (fragment != null && fragment.getUserVisibleHint() && !isPrepared) {
            callback.onFirstReady();
            isPrepared = true;
        }
    }

    /**
     * If the fragment becomes visible before its view exists, only onFirstReady can run, and
     * onViewCreated later does the first-visible step. Hiding calls onHiddenPaused only once a
     * view has been created.
     */
    public void onUserVisibilityChanged() {
        if (fragment == null) return;
        if (fragment.getUserVisibleHint()) {
            if (!isPrepared) {
                callback.onFirstReady();
                isPrepared = true;
            }
            if (isViewCreated && fragment.getUserVisibleHint()) {
                if (callback.isRefreshNeeded()) {
                    callback.onVisibleRefresh();
                }
                if (!isDataLoaded) {
                    callback.onFirstVisible();
                    isDataLoaded = true;
                }
                callback.onVisibleResumed();
            }
        } else if (isViewCreated) {
            callback.onHiddenPaused();
        }
    }
}
