package app.mine.callback;

import android.os.IBinder;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.miveza.mh.ui.mine.activity.CitySelectActivity;

public class CitySelectEditorListener implements TextView.OnEditorActionListener {
	public final CitySelectActivity activity;

    public CitySelectEditorListener(CitySelectActivity citySelectActivity) {
        this.activity = citySelectActivity;
    }

    @Override
    public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // 3 is the search action of the keyboard
        if (i != 3) {
            return false;
        }
        IBinder windowToken = this.activity.binding.etSearch.getWindowToken();
        if (windowToken != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.activity.getSystemService("input_method");
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, 2);
            }
        }
        CitySelectActivity.search(this.activity, this.activity.binding.etSearch.getText().toString().trim().toLowerCase());
        return true;
    }
}
