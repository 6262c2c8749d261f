/*
 * Edits the user's job details (profession and function, position, company) and either saves them
 * or moves on to the proof-upload screen. onCreate registers for bus events and asks
 * ProfileEditPresenter2 to load the profile. showStatus then fills the form, seeds params with the
 * saved values and may lock the form. params is the shared baseline: isUnchanged compares the form
 * against it, and collectParams overwrites it with the form text before a save or before it is
 * handed on in a sticky ThemeParams event.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.model.params.PlaceholderBean;
import com.belnenix.yiban.model.params.ProfessionSelectEvent;
import com.belnenix.yiban.model.params.ThemeParams;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.modules.me.bean.JobInfoResult;
import com.belnenix.yiban.modules.me.presenter.ProfileEditPresenter2;
import com.belnenix.yiban.modules.me.view.StatusView;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.SpanUtils;
import yiban.yiban1314.com.lib.util.TextCheckUtils;

public class JobAuthActivity extends BaseActivity implements StatusView {

    @BindView(R.id.tv_job_power)
    TextView tvJobPower;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.tv_company_hint)
    TextView tvCompanyHint;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.btn_auth)
    Button btnAuth;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.et_post)
    EditText etPost;

    /**
     * Record id from the loaded profile or from setStatus. Only a positive value is written into
     * params.
     */
    private int authId;
    JobInfoResult.JobInfo authInfo = new JobInfoResult.JobInfo();
    /**
     * It is also the baseline for isUnchanged, until collectParams overwrites position and
     * compName.
     */
    HashMap<String, Object> params = new HashMap<>(); // 用户修改的参数，提交到服务器

    private String jobPowerText = "";
    private String positionText = "";
    private String companyText = "";

    /**
     * Last non-empty profession and function. setStatus copies them into authInfo.
     */
    private String profession = "";
    private String function = "";

    @Override
    public MvpView getMvpView() {
        return getView();
    }

    @Override
    public BaseModel getModel() {
        return createModel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets profFuncEvent and jobSubmitOkEvent receive events. It happens before
        // the profile load starts.
        BaseUtils.register((Object) this);
        initContentView(R.layout.activity_job_auth, R.string.job_auth);
        ((ProfileEditPresenter2) getMvpPresenter()).loadProfile();
    }

    @Override
    protected void initRealView(View root) {
        // Prefixes the hint with a coloured asterisk ahead of the explanation text.
        SpanUtils.builder()
                .appendColor("*", -3538944)
                .append(getString(R.string.profession_explain))
                .into(tvCompanyHint);
    }

    @Override
    protected void initListeners() {
        ClickUtils.setOnClick(btnSave, new ClickCallback() {
            @Override
            public void onClick(Object view) {
                // Validation runs first, so an empty field shows its own toast rather than the
                // nothing-to-save toast.
                if (validateInput()) {
                    if (isUnchanged()) {
                        showToastRes(R.string.please_eidt_save);
                        return;
                    }
                    // The form is copied into params only after both checks, so the comparison
                    // still sees the previous values.
                    collectParams();
                    ((ProfileEditPresenter2) getMvpPresenter()).saveProfile(params, btnSave);
                }
            }
        });
    }

    // 当前输入是否与已保存的内容一致
    private boolean isUnchanged() {
        // Compares against params, not against the loaded record. If Sales and Retail are stored,
        // the label must read exactly "Sales | Retail". If params lacks the keys, the
        // concatenation yields "null | null" and equals on a missing key is false, so any filled
        // form counts as changed.
        return tvJobPower.getText().toString().equals(params.get("profession") + " | " + params.get("function"))
                && etPost.getText().toString().equals(params.get("position"))
                && etCompany.getText().toString().equals(params.get("compName"));
    }

    @OnClick({R.id.tv_job_power, R.id.btn_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_job_power:
                ActivityNavigator.openSelectJobList(activity);
                break;
            case R.id.btn_auth:
                if (validateInput()) {
                    // Taken before collectParams; afterwards the form would always match params.
                    boolean unchanged = isUnchanged();
                    collectParams();
                    // Passing authId copies the current form values and id into authInfo before it
                    // is sent on.
                    setStatus(authId);
                    // Sticky, so the submit screen receives authInfo, params and the unchanged
                    // flag when it registers later.
                    BaseUtils.postSticky(new ThemeParams(authInfo, params, unchanged));
                    ActivityNavigator.openJobAuthSubmit(activity);
                }
                break;
        }
    }

    public void collectParams() {
        params.put("position", etPost.getText().toString());
        params.put("compName", etCompany.getText().toString());
        // With authId 0 or below, no id key is added in this call.
        if (authId > 0)
            params.put("id", authId);
    }

    private boolean validateInput() {
        // Checks profession, then position, then company. The first empty one shows its toast and
        // stops.
        if (TextCheckUtils.isEmpty(tvJobPower)) {
            showToastRes(R.string.please_select_profession);
            return false;
        }
        if (TextCheckUtils.isEmpty(etPost)) {
            showToastRes(R.string.please_input_position);
            return false;
        }
        if (TextCheckUtils.isEmpty(etCompany)) {
            showToastRes(R.string.please_input_company);
            return false;
        }
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void profFuncEvent(ProfessionSelectEvent event) {
        updateProfession(event.getProfession(), event.getFunction());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jobSubmitOkEvent(PlaceholderBean event) {
        finish();
    }

    @Override
    public void showStatus(JobInfoResult.JobInfo info) {
        updateProfession(info.getProfession(), info.getFunction());
        etPost.setText(info.getPosition());
        etCompany.setText(info.getCompName());

        // Read after updateProfession. If the profile has no profession, the label keeps its
        // previous text.
        jobPowerText = tvJobPower.getText().toString();
        positionText = info.getPosition();
        companyText = info.getCompName();
        // Seeds params with the stored values so that isUnchanged compares against them.
        params.put("position", positionText);
        params.put("compName", companyText);

        authId = info.getId();
        if (!TextUtils.isEmpty(info.getMessage())) {
            tvMsg.setText(info.getMessage());
            tvMsg.setVisibility(View.VISIBLE);
        } else {
            tvMsg.setVisibility(View.GONE);
        }
        // Job state 3 shows the message in red. Any other state uses the main text colour.
        if (info.getJobState() == 3) {
            tvMsg.setTextColor(activity.getResources().getColor(R.color.red));
        } else {
            tvMsg.setTextColor(activity.getResources().getColor(R.color.text_main));
        }

        // Any button text from the server locks the form: all three inputs and the save button are
        // disabled and restyled.
        if (!TextUtils.isEmpty(info.getButtonText())) {
            btnSave.setText(info.getButtonText());
            etPost.setEnabled(false);
            etCompany.setEnabled(false);
            tvJobPower.setEnabled(false);
            btnSave.setBackgroundResource(R.drawable.authentication_btn_bg);
            btnSave.setTextColor(-7829368);
            btnSave.setEnabled(false);
        }

        // Kept so that setStatus and the sticky event work on the loaded record.
        authInfo = info;
    }

    @Override
    public void setStatus(int statusCode) {
        // A zero code leaves authId as it was, but authInfo's id is still set to the code, zero
        // included.
        if (statusCode != 0)
            this.authId = statusCode;
        authInfo.setCompName(etCompany.getText().toString());
        authInfo.setPosition(etPost.getText().toString());
        authInfo.setProfession(profession);
        authInfo.setFunction(function);

        authInfo.setId(statusCode);
    }

    // 更新界面
    private void updateProfession(String profession, String function) {
        // An empty profession changes neither the label nor params, so a selection without one is
        // ignored.
        if (tvJobPower != null && !TextUtils.isEmpty(profession))
            tvJobPower.setText(profession + " | " + function);
        if (!TextUtils.isEmpty(profession)) {
            params.put("profession", profession);
            params.put("function", function);
            this.profession = profession;
            this.function = function;
        }
    }

    public ProfileEditPresenter2 createModel() {
        return new ProfileEditPresenter2();
    }

    public StatusView getView() {
        return this;
    }
}
