/*
 * Shows a full-screen, dimmed dialog that describes one of a user's verification records
 * (education, job, house, car or identity), chosen by authType and read from a UserProfile. The
 * constructor only builds and sizes the window. show() then displays it, installs the dialog_auth
 * layout, looks up every view, fills the views from the matching sub-record and wires the buttons
 * in bindListeners. The edit button appears only when the current user owns the profile. The
 * invite button, set by showInvite, appears only when they do not own it and the record is not
 * passed. Tapping invite sends the stored inviteType to the AuthActionListener, which must be set
 * before that tap.
 */
package com.belnenix.yiban.widget.dailog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.data.bean.UserProfile;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.util.UserPrefs;
import com.belnenix.yiban.util.ViewUtils;

import yiban.yiban1314.com.lib.constant.Constants;
import yiban.yiban1314.com.lib.util.ClickCallback;
import com.belnenix.yiban.util.ClickUtils;
import yiban.yiban1314.com.lib.util.ToastUtils;

public class AuthDialog {
    private Context context;
    private AlertDialog dialog;

    private ImageView closeIcon;
    private TextView typeText, nameText, nameDescText, numberText, numberDescText, statusText, statusDescText;
    private Button editButton, inviteButton;
    // 1 job, 2 education, 3 car, 4 house, 6 identity
    private int authType;
    /**
     * Profile whose sub-record for authType fills the dialog. When it is null, show() leaves every
     * row as the layout has it and hides the edit button.
     */
    private UserProfile authInfo;
    private AuthActionListener listener;
    /**
     * Type last passed to showInvite while the invite button was made visible; this is the value
     * reported to onInviteClick. It stays 0 until then.
     */
    private int inviteType;
    /**
     * Identity state captured in show() for case 6, so the edit click can tell a passed identity
     * (2) apart from any other state.
     */
    private int cardStatus;

    public AuthDialog(Context context, int authType, UserProfile authInfo) {
        this.context = context;
        this.authType = authType;
        this.authInfo = authInfo;
        // Cancelable, yet touches outside are refused below and show() takes over the back key, so
        // the user closes the dialog with back, the close icon or the edit button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context, R.style.DialogTheme);
        builder.setCancelable(true);


        dialog = builder.create();
        // Copies the window's current attributes, then stretches the window to the full screen
        // size that ViewUtils reports and dims what lies behind it by 0.4.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = ViewUtils.getScreenWidth(context);
        lp.height = ViewUtils.getScreenHeight(context);
        lp.alpha = 1f;
        lp.dimAmount = 0.4f;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.getWindow().setWindowAnimations(R.style.popupAnimation);
        dialog.setCanceledOnTouchOutside(false);
    }


    /**
     * Must run before any other instance method that touches views, because the view fields are
     * looked up only here. Calling it again reinstalls the layout and reads every field again from
     * authInfo.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
            // The content view is set after dialog.show() because AlertDialog installs its own
            // layout when it is first shown, and that would replace a view set earlier.
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_auth);
            window.setGravity(Gravity.CENTER_VERTICAL);
            // Consumes the back key and calls dismiss(), so back closes the dialog as a dismissal;
            // any other key falls through to the default handling.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss();
                        return true;
                    }
                    return false;
                }
            });
            closeIcon = window.findViewById(R.id.iv_close_dialog);
            typeText = window.findViewById(R.id.tv_auth_type);
            nameText = window.findViewById(R.id.tv_auth_name);
            nameDescText = window.findViewById(R.id.tv_auth_name_desc);
            numberText = window.findViewById(R.id.tv_auth_number);
            numberDescText = window.findViewById(R.id.tv_auth_number_desc);
            statusText = window.findViewById(R.id.tv_auth_status);
            statusDescText = window.findViewById(R.id.tv_auth_status_desc);
            editButton = window.findViewById(R.id.btn_auth_edit_look);
            inviteButton = window.findViewById(R.id.btn_auth_invite);
            // Each case picks the sub-record for authType. Education and job always fill the name
            // and number rows, while house, car and identity fill them only for state 2. An
            // unknown authType leaves the rows as laid out.
            switch (authType) {
                case 2:
                    if (authInfo != null) {
                        UserProfile.AuthEdu edu = authInfo.getAuthEdu();
                        typeText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.formal_auth_edu_dialog),
                                null, null, null);
                        typeText.setText(context.getString(R.string.edu_auth));
                        nameText.setText(context.getString(R.string.school));
                        nameDescText.setText(edu.getSchoolName());
                        numberText.setText(context.getString(R.string.education1));
                        // EDUCATION_LEVELS is looked up by the record's education code.
                        numberDescText.setText(Constants.EDUCATION_LEVELS.get(edu.getEducation()));
                        // State 2 shows the pass time. Any other state offers the invite and shows
                        // a status line: 0, 1 and 3 map to the no_commit_auth, auth_checking and
                        // auth_fall strings, and any other value leaves that text as laid out.
                        if (edu.getEduState() == 2) {
                            statusText.setText(context.getString(R.string.auth_pass_time));
                            statusDescText.setText(edu.getTimeTip());
                        } else {
                            showInvite(2);
                            statusText.setText(context.getString(R.string.auth_status));
                            if (edu.getEduState() == 0) {
                                statusDescText.setText(context.getString(R.string.no_commit_auth));
                            } else if (edu.getEduState() == 1) {
                                statusDescText.setText(context.getString(R.string.auth_checking));
                            } else if (edu.getEduState() == 3) {
                                statusDescText.setText(context.getString(R.string.auth_fall));
                            }
                        }
                    }
                    break;
                case 1:
                    if (authInfo != null) {
                        UserProfile.AuthJob job = authInfo.getAuthJob();
                        typeText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.formal_auth_job_dialog),
                                null, null, null);
                        typeText.setText(context.getString(R.string.profession_auth));
                        nameText.setText(context.getString(R.string.profession_text_0));
                        // Profession and function are joined by plain string concatenation, with
                        // no separator. The job state below is handled exactly like the education
                        // state.
                        nameDescText.setText(job.getProfession() + job.getFunction());
                        numberText.setText(context.getString(R.string.profession_text_2));
                        numberDescText.setText(job.getPosition());
                        if (job.getJobState() == 2) {
                            statusText.setText(context.getString(R.string.auth_pass_time));
                            statusDescText.setText(job.getTimeTip());
                        } else {
                            showInvite(1);
                            statusText.setText(context.getString(R.string.auth_status));
                            if (job.getJobState() == 0) {
                                statusDescText.setText(context.getString(R.string.no_commit_auth));
                            } else if (job.getJobState() == 1) {
                                statusDescText.setText(context.getString(R.string.auth_checking));
                            } else if (job.getJobState() == 3) {
                                statusDescText.setText(context.getString(R.string.auth_fall));
                            }
                        }
                    }
                    break;
                case 4:
                    if (authInfo != null) {
                        UserProfile.AuthHouse house = authInfo.getAuthHouse();
                        // Only a passed house (state 2) fills the rows and sets the title and
                        // icon. State 0 offers the invite, and any other state shows the bare
                        // layout.
                        if (house.getHouseState() == 2) {

                            nameText.setText(context.getString(R.string.auth_city));
                            nameDescText.setText(house.getAddr());
                            numberText.setText(context.getString(R.string.auth_type));
                            // getAuthType() is used directly as an array index into
                            // HOUSE_AUTH_TYPES; for example, a type of 1 shows the second entry.
                            numberDescText.setText(Constants.HOUSE_AUTH_TYPES[house.getAuthType()]);
                            statusText.setText(context.getString(R.string.auth_pass_time));
                            statusDescText.setText(house.getTimeTip());

                            typeText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.formal_auth_house_dialog),
                                    null, null, null);
                            typeText.setText(context.getString(R.string.house_auth));
                        } else if (house.getHouseState() == 0) {
                            showInvite(4);
                        }
                    }
                    break;
                case 3:
                    if (authInfo != null) {
                        UserProfile.AuthCar car = authInfo.getAuthCar();
                        // Same pattern as the house case: state 2 fills the rows, with
                        // car.getAuthType() indexing CAR_AUTH_TYPES, and state 0 offers the
                        // invite.
                        if (car.getCarState() == 2) {
                            nameText.setText(context.getString(R.string.car_authentication));
                            nameDescText.setText(car.getCarName());
                            numberText.setText(context.getString(R.string.auth_type));
                            numberDescText.setText(Constants.CAR_AUTH_TYPES[car.getAuthType()]);
                            statusText.setText(context.getString(R.string.auth_pass_time));
                            statusDescText.setText(car.getTimeTip());

                            typeText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.formal_auth_car_dialog),
                                    null, null, null);
                            typeText.setText(context.getString(R.string.car_auth));
                        } else if (car.getCarState() == 0) {
                            showInvite(3);
                        }
                    }
                    break;
                case 6:
                    if (authInfo != null) {
                        UserProfile.GlobalIdentity identity = authInfo.getGlobalIdentityInfo();
                        // Stored before the state is checked so the edit click can branch on it
                        // later. Identity never calls showInvite, so the invite button keeps the
                        // visibility the layout gives it.
                        cardStatus = identity.getGlobalIdentityState();
                        if (identity.getGlobalIdentityState() == 2) {
                            nameText.setText(context.getString(R.string.real_name));
                            nameDescText.setText(identity.getName());
                            numberText.setText(context.getString(R.string.auth_card_number));
                            numberDescText.setText(identity.getCode());
                            statusText.setText(context.getString(R.string.auth_pass_time));
                            statusDescText.setText(identity.getPassCertTime());

                            typeText.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.mipmap.formal_auth_card_dialog),
                                    null, null, null);
                            typeText.setText(context.getString(R.string.iden_auth));
                        }
                    }
                    break;
                default:
                    break;
            }
            // Ownership test: UserPrefs.getUserId() must equal the resume's getResumeZone().
            // showInvite applies the same test to hide the invite button from the owner.
            if (authInfo != null && UserPrefs.getUserId() == authInfo.getResume().getResumeZone()) {
                editButton.setVisibility(View.VISIBLE);
            } else {
                editButton.setVisibility(View.GONE);
            }
            // Runs last because the listeners attach to the view fields found above.
            bindListeners();
        }
    }

    /**
     * Each handler reads fields at click time, so cardStatus and inviteType are taken as they
     * stand when the tap happens, not when the listeners are bound.
     */
    private void bindListeners() {
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (authType) {
                    case 2:
                        ActivityNavigator.openEduAuth(context);
                        break;
                    case 1:
                        ActivityNavigator.openJobAuth(context);
                        break;
                    case 4:
                        ActivityNavigator.openHouseAuthSubmit(context);
                        break;
                    case 3:
                        ActivityNavigator.openCarAuthSubmit(context);
                        break;
                    case 6:
                        // A passed identity (state 2) only shows a toast instead of opening the
                        // identity selection screen.
                        if (cardStatus == 2) {
                            ToastUtils.show(R.string.card_auth_success_tip);
                        } else {
                            ActivityNavigator.openSelectIdAuth(context);
                        }
                        break;
                    default:
                        break;
                }
                // Dismisses after every edit tap, including the toast case and an unknown type.
                dismiss();
            }
        });

        ClickUtils.setOnClick(inviteButton, new ClickCallback() {
            @Override
            public void onClick(Object o) {
                // Reports the type stored by showInvite. The listener must have been set through
                // setListener or setAuthActionListener before this tap.
                listener.onInviteClick(inviteType);
            }
        });
    }

    /**
     * Needs show() to have found inviteButton and needs authInfo to be non-null; the parameter
     * shadows the authType field. Type 0, or a profile owned by the current user, hides the
     * button. Otherwise the type is kept for the invite click: showInvite(3) for someone else's
     * unpassed car shows the button and later reports 3.
     */
    public void showInvite(int authType) {
        if (authType == 0 || UserPrefs.getUserId() == authInfo.getResume().getResumeZone()) {
            inviteButton.setVisibility(View.GONE);
        } else {
            inviteType = authType;
            inviteButton.setVisibility(View.VISIBLE);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public void setListener(AuthActionListener listener) {
        this.listener = listener;
    }

    public interface AuthActionListener {
        void onInviteClick(int authType);
    }

    /**
     * Alias of show().
     */
    public void showDialog() {
        show();
    }

    /**
     * Alias of setListener(); either one replaces the listener that the invite button calls.
     */
    public void setAuthActionListener(AuthActionListener listener) {
        setListener(listener);
    }
}
