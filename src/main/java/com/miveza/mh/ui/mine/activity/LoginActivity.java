/*
 * Adds an account-and-password form under the titled page that MinePageActivity builds, and posts
 * the two fields as JSON to the login path when submit is tapped. A good answer replaces the
 * stored user in SpUtils and closes the page; any other answer shows the server message as a
 * toast. The intent extra "type" picks both the title and the button text.
 */
package com.miveza.mh.ui.mine.activity;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.androidx.lv.base.bean.UserInfo;
import com.androidx.lv.base.http.ApiHost;
import com.androidx.lv.base.http.BaseRes;
import com.androidx.lv.base.http.callback.LvHttpCallback;
import com.androidx.lv.base.utils.SpUtils;
import com.androidx.lv.base.utils.ToastUtils;
import com.google.gson.JsonObject;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.PostRequest;
import com.taijijitu.bwlpks.d1741431216410185336.R;

/**
 * 登录/注册: account and password posted to the sign-in service; the user it
 * answers is stored as the start-up user is, then the page closes.
 */
public class LoginActivity extends MinePageActivity {
    public static final String LOGIN = "/api/user/login";

    public EditText accountView, passwordView;

    @Override
    public String pageTitle() {
        // type is clamped to 0..2 before indexing: 5 gives "注册", -1 gives "登录/注册", and a missing
        // extra defaults to 0.
        return new String[]{"登录/注册", "登录", "注册"}[Math.min(2, Math.max(0, getIntent().getIntExtra("type", 0)))];
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form goes into the first child of the content view, the page layout that
        // super.onCreate set, so this must come after that call.
        ViewGroup page = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        getLayoutInflater().inflate(R.layout.view_login_form, page);
        accountView = findViewById(R.id.et_login_account);
        passwordView = findViewById(R.id.et_login_password);
        TextView submit = findViewById(R.id.tv_login_submit);
        submit.setText(getIntent().getIntExtra("type", 0) == 2 ? "注册" : "登录");
        submit.setOnClickListener(v -> login());
    }

    public void login() {
        JsonObject body = new JsonObject();
        body.addProperty("account", accountView.getText().toString());
        body.addProperty("password", passwordView.getText().toString());
        new PostRequest<BaseRes<UserInfo>>(ApiHost.instance.getBaseUrl() + LOGIN).tag("login").upJson(body.toString())
                .cacheMode(CacheMode.NO_CACHE).execute(new LvHttpCallback<BaseRes<UserInfo>>("login") {
                    @Override
                    public void onLvSuccess(BaseRes<UserInfo> res) {
                        // Success needs code 200 and user data; a 200 answer without data is also
                        // treated as a failure.
                        if (res.getCode() != 200 || res.getData() == null) {
                            ToastUtils.getInstance().showWrong(res.getMsg());
                            return;
                        }
                        SpUtils.getInstance().setUserInfo(res.getData());
                        ToastUtils.getInstance().showCorrect("登录成功");
                        finish();
                    }
                });
    }
}
