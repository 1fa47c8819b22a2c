/*
 * Turns the keyboard's search action in CitySelectActivity into a search. It hides the soft
 * keyboard when the search field is attached to a window. It then passes the trimmed, lower-cased
 * field text to the activity's static search.
 */
package app.mine.callback;

import android.content.Context;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.miveza.mh.ui.mine.activity.CitySelectActivity;

public class CitySelectEditorListener implements TextView.OnEditorActionListener {
	public final CitySelectActivity activity;

    public CitySelectEditorListener(CitySelectActivity citySelectActivity) {
        this.activity = citySelectActivity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Other editor actions return false, so the default handling still applies to them.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        IBinder windowToken = this.activity.binding.etSearch.getWindowToken();
        // A null token means the field is not attached to a window, so there is no keyboard to
        // hide, but the search still runs.
        if (windowToken != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        CitySelectActivity.search(this.activity, this.activity.binding.etSearch.getText().toString().trim().toLowerCase());
        return true;
    }
}
