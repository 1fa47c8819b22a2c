/*
 * Builds a title, a text box and a send label in code, with the title chosen by the topic type
 * from the intent. send trims the text and refuses empty input without a request. Otherwise it
 * posts type and content to BOTTLE, and only a 200 reply closes the screen.
 */
package com.miveza.mh.ui.community;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.JsonParams;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.ToastUtils;
import com.lzy.okgo.OkGo;

/** Throws a bottle{type: the topic picked in BottleDialog}: its text, sent to the server. */
public class ReleaseBottleActivity extends AppCompatActivity {

    public static final String BOTTLE = "/api/community/bottle/release";

    public EditText contentEdit;
    public TextView sendView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to 1 when no type extra is given, so the screen then acts as the first topic.
        int type = getIntent().getIntExtra("type", 1);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        // Any type other than 1 shows 话题二, but send still posts the raw number.
        title.setText(type == 1 ? "话题一" : "话题二");
        contentEdit = new EditText(this);
        contentEdit.setHint("写下瓶子里的话");
        sendView = new TextView(this);
        sendView.setText("扔出去");
        sendView.setOnClickListener(v -> send(type));
        root.addView(title);
        root.addView(contentEdit);
        root.addView(sendView);
        setContentView(root);
    }

    public void send(int type) {
        // Trimmed, so input made only of spaces counts as empty and is refused before any request.
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.getInstance().showWrong("请输入内容");
            return;
        }
        // The body is built in the shared JsonParams and read straight after through
        // JsonParams.json.
        JsonParams.getInstance().put("type", type).put("content", content);
        OkGo.<BaseRes<Object>>post(ApiHost.instance.getBaseUrl() + BOTTLE).tag("releaseBottle").upJson(JsonParams.json)
                .execute(new LvHttpCallback<BaseRes<Object>>("releaseBottle") {
                    @Override
                    public void onLvSuccess(BaseRes<Object> res) {
                        // On failure the screen stays open with the typed text, so the user can
                        // send again.
                        if (res.getCode() == 200) {
                            ToastUtils.getInstance().showCorrect("瓶子已扔出");
                            finish();
                        } else {
                            ToastUtils.getInstance().showWrong(res.getMsg());
                        }
                    }
                });
    }
}
