/*
 * Lets the user enter a school name and pick an education level, after loading the current record
 * through ProfileDetailPresenter. showInfo fills the form and seeds params with the loaded values,
 * and isUnchanged compares later input against that baseline. btn_save sends params straight to
 * the presenter's updateDetail. btn_auth instead posts a ProfileParams event carrying info, params
 * and the unchanged flag, then opens the submit screen. Registering with the event bus in onCreate
 * lets a later EmptyBean event close this screen.
 */
package com.belnenix.yiban.modules.me.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.me.bean.EducationResponse;
import com.belnenix.yiban.modules.me.presenter.ProfileDetailPresenter;
import com.belnenix.yiban.modules.me.view.ItemListView;
import com.belnenix.yiban.model.params.EmptyBean;
import com.belnenix.yiban.model.params.ProfileParams;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.BaseUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.constant.EducationNames;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.widge.dialog.PickerDialog;

public class EduAuthActivity extends BaseActivity implements ItemListView {
  @BindView(R.id.tv_msg)
  TextView tvMsg;
  @BindView(R.id.et_school)
  EditText etSchool;
  @BindView(R.id.tv_edu_power)
  TextView tvEduPower;
  @BindView(R.id.btn_save)
  Button btnSave;
  private String schoolName = "";
  private String eduName = "";
  /**
   * Education code, one above the picker's zero-based position. Zero means nothing has been loaded
   * or picked yet.
   */
  private int education;
  /**
   * Record id. It is written into params only when positive.
   */
  private int id;
  /**
   * Starts as an empty object so setStatus can write into it even if showInfo has not run yet.
   */
  EducationResponse.EducationData info = new EducationResponse.EducationData();
  /**
   * Request map shared by the save path and the posted event. Until fillParams overwrites it, it
   * also holds the loaded baseline that isUnchanged compares against.
   */
  private HashMap<String, Object> params = new HashMap<>();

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
    BaseUtils.registerEventBus((Object) this);
    initContentView(R.layout.activity_edu_auth, R.string.education_au);
    ((ProfileDetailPresenter) getBasePresenter()).loadDetail();
  }

  @Override
  public void showInfo(EducationResponse.EducationData data) {
    schoolName = data.getSchoolName();
    education = data.getEducation();
    eduName = EducationNames.nameMap.get(education);
    data.setEduName(eduName);
    // The key is left absent when the school is empty. params.get then returns null,
    // String.equals(null) is false, and any input counts as changed.
    if (!TextUtils.isEmpty(schoolName)) {
      params.put("schoolName", schoolName);
    }

    if (education > 0) {
      params.put("education", education);
    }

    id = data.getId();
    etSchool.setText(schoolName);
    tvEduPower.setText(eduName);
    if (!TextUtils.isEmpty(data.getMessage())) {
      tvMsg.setText(data.getMessage());
      tvMsg.setVisibility(View.VISIBLE);
    }

    // a non-empty status text means the auth is already submitted: lock the form
    if (!TextUtils.isEmpty(data.getStatusText())) {
      btnSave.setText(data.getStatusText());
      etSchool.setEnabled(false);
      tvEduPower.setEnabled(false);
      btnSave.setBackgroundResource(R.drawable.authentication_btn_bg);
      btnSave.setTextColor(Color.GRAY);
      btnSave.setEnabled(false);
    }

    // Later edits made through setStatus go into this loaded record rather than a fresh one.
    info = data;
  }

  /**
   * Copies the current form input into info. The id field changes only when status is non-zero,
   * but info always receives status as its id.
   */
  @Override
  public void setStatus(int status) {
    if (status != 0) {
      id = status;
    }

    info.setSchoolName(etSchool.getText().toString());
    info.setEduName(tvEduPower.getText().toString());
    info.setEducation(education);
    info.setId(status);
  }

  @Override
  protected void initListener() {
    ClickUtils.bindClick(btnSave, new ClickCallback() {
      @Override
      public void onClick(Object obj) {
        if (!checkInput()) {
          return;
        }
        // Saving identical values is refused with a toast instead of calling updateDetail.
        if (isUnchanged()) {
          showToastRes(R.string.please_eidt_save);
        } else {
          fillParams();
          ((ProfileDetailPresenter) getBasePresenter()).updateDetail(params, btnSave);
        }
      }
    });
  }

  @OnClick({R.id.tv_edu_power, R.id.btn_auth})
  public void onViewClicked(final View view) {
    switch (view.getId()) {
      case R.id.tv_edu_power:
        // Disabling the trigger stops a second picker from opening. Both the select and cancel
        // paths re-enable it.
        view.setEnabled(false);
        PickerDialog.show(this, Constants.educationOptions, getString(R.string.please_education),
            new PickerDialog.OnSingleSelectListener() {
              @Override
              public void onSelected(int position, String data) {
                tvEduPower.setText(data);
                // Converts the zero-based position to the stored code: the first option gives 1,
                // the third gives 3.
                education = position + 1;
                view.setEnabled(true);
              }

              @Override
              public void onCancel() {
                view.setEnabled(true);
              }
            });
        break;
      case R.id.btn_auth:
        if (!checkInput()) {
          return;
        }
        // Must be computed before fillParams. That call overwrites the baseline in params with the
        // current input, after which the comparison would test the input against itself.
        boolean unchanged = isUnchanged();
        fillParams();
        setStatus(id);
        BaseUtils.postEvent(new ProfileParams(info, params, unchanged));
        ActivityNavigator.openEduAuthSubmit(context);
        break;
    }
  }

  /**
   * schoolName and education are always overwritten, while id is added only when positive. Because
   * params is reused, an id put here earlier stays in the map.
   */
  public void fillParams() {
    params.put("schoolName", etSchool.getText().toString());
    params.put("education", education);
    if (id > 0) {
      params.put("id", id);
    }
  }

  /**
   * Checks the school first, so when both inputs are empty only the school toast is shown.
   */
  private boolean checkInput() {
    if (TextUtils.isEmpty(etSchool.getText().toString())) {
      showToastRes(R.string.please_input_school_name);
      return false;
    } else if (TextUtils.isEmpty(tvEduPower.getText().toString())) {
      showToastRes(R.string.please_select_education);
      return false;
    }
    return true;
  }

  /**
   * True only when the school text equals the stored name and the picked label equals the name
   * that EducationNames maps the stored code to.
   */
  private boolean isUnchanged() {
    return etSchool.getText().toString().equals(params.get("schoolName"))
        && tvEduPower.getText().toString().equals(EducationNames.nameMap.get(params.get("education")));
  }

  /**
   * Closes this screen on the main thread when an EmptyBean event is posted.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void eduSubmitOkEvent(EmptyBean bean) {
    finish();
  }

  //--------------- mvp ----------------//
  public ProfileDetailPresenter createModel() {
    return new ProfileDetailPresenter();
  }

  @Override
  protected void onReload() {
    super.onReload();
    ((ProfileDetailPresenter) getBasePresenter()).loadDetail();
  }

  public ItemListView getView() {
    return this;
  }
}
