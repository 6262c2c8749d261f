/*
 * Screen of seven notification switches kept in step with the server. SwitchPresenter loads the
 * current settings, and showSettings maps each 1/0 field onto a switch. Any tap sends all seven
 * states plus the stored settings id back. The presenter then calls updateSwitch with a text to
 * toast, or resetSwitch to flip the tapped switch back. settingsId must be filled by showSettings
 * before a save sends the right record.
 */
package com.belnenix.yiban.modules.user.activity;

import android.os.Bundle;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.modules.user.model.CurrentUserResponse;
import com.belnenix.yiban.modules.user.presenter.SwitchPresenter;
import com.belnenix.yiban.modules.user.view.SettingsView;
import com.belnenix.yiban.request3.NotifySettings;
import com.belnenix.yiban.widget.SwitchButtonView;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 新消息通知开关（notifySet/get、notifySet/add）
 */
public class NewMsgNoticeActivity extends BaseActivity<SettingsView, SwitchPresenter> implements SettingsView,
        SwitchButtonView.SelectClickListener {

    private SwitchButtonView sbvMsg;
    private SwitchButtonView sbvLove;
    private SwitchButtonView sbvVisit;
    private SwitchButtonView sbvInvite;
    private SwitchButtonView sbvSound;
    private SwitchButtonView sbvShock;
    private SwitchButtonView sbvNight;

    /**
     * Id of the loaded settings record, sent back with every save; it is 0 until showSettings
     * runs.
     */
    private int settingsId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeader(R.layout.activity_new_msg_notice, getString(R.string.new_msg_notice), "");
        getPresenter().loadCurrentUser();
    }

    @Override
    public SwitchPresenter createPresenter() {
        return new SwitchPresenter();
    }

    @Override
    protected void refresh() {
        getPresenter().loadCurrentUser();
    }

    @Override
    protected void initRealView(View view) {
        sbvMsg = view.findViewById(R.id.sbv_msg);
        sbvLove = view.findViewById(R.id.sbv_love);
        sbvVisit = view.findViewById(R.id.sbv_visit);
        sbvInvite = view.findViewById(R.id.sbv_invite);
        sbvSound = view.findViewById(R.id.sbv_sound);
        sbvShock = view.findViewById(R.id.sbv_shock);
        sbvNight = view.findViewById(R.id.sbv_night);
        // All switches share one listener. onSelectClick reads every switch anyway, so which one
        // was tapped only matters for the toast text and for the view handed to the presenter.
        for (SwitchButtonView button : new SwitchButtonView[]{sbvMsg, sbvLove, sbvVisit, sbvInvite, sbvSound, sbvShock, sbvNight}) {
            button.setOnSelectClickListener(this);
        }
    }

    @Override
    public void showSettings(CurrentUserResponse.NotifySet settings) {
        settingsId = settings.getId();
        // Only the value 1 turns a switch on; any other value shows it off.
        sbvMsg.setSelectState(settings.getMsg() == 1);
        sbvLove.setSelectState(settings.getLove() == 1);
        sbvVisit.setSelectState(settings.getVisit() == 1);
        sbvInvite.setSelectState(settings.getInvite() == 1);
        sbvSound.setSelectState(settings.getSound() == 1);
        sbvShock.setSelectState(settings.getShock() == 1);
        sbvNight.setSelectState(settings.getNight() == 1);
    }

    @Override
    public void onSelectClick(View v) {
        // Disables the tapped switch before the request goes out, so it cannot be tapped again
        // meanwhile.
        v.setEnabled(false);
        // Builds a full snapshot rather than just the changed field, e.g. turning sound on with
        // the rest off sends sound=1 and 0 for the other six.
        NotifySettings settings = new NotifySettings();
        settings.setId(settingsId);
        settings.setMsg(sbvMsg.getSelectState() ? 1 : 0);
        settings.setLove(sbvLove.getSelectState() ? 1 : 0);
        settings.setVisit(sbvVisit.getSelectState() ? 1 : 0);
        settings.setInvite(sbvInvite.getSelectState() ? 1 : 0);
        settings.setSound(sbvSound.getSelectState() ? 1 : 0);
        settings.setShock(sbvShock.getSelectState() ? 1 : 0);
        settings.setNight(sbvNight.getSelectState() ? 1 : 0);
        // The toast text follows the tapped switch's new state: opened when it is now on, closed
        // when it is off. The cast holds because initRealView registers this listener only on
        // SwitchButtonViews.
        getPresenter().switchSetting(settings, v, getString(((SwitchButtonView) v).getSelectState() ? R.string.opened : R.string.closed));
    }

    @Override
    public void resetSwitch(SwitchButtonView view) {
        // Inverts the tapped switch so the UI matches the server state again.
        view.setSelectState(!view.getSelectState());
    }

    @Override
    public void updateSwitch(SwitchButtonView view, String text) {
        // The view argument is unused here; only the text is shown.
        showToastText(text);
    }
}
