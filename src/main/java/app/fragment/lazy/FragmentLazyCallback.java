/*
 * Lifecycle hooks a fragment implements so that LazyFragmentHelper can drive its lazy loading.
 */
package app.fragment.lazy;

public interface FragmentLazyCallback {
    boolean isRefreshNeeded();

    void onFirstReady();

    void onFirstVisible();

    void onVisibleResumed();

    void onHiddenPaused();

    void onVisibleRefresh();
}
