/*
 * Shows each system permission the app uses, with its current state, a link to its usage rule and
 * a button to the app's system settings. ITEM_IDS and PERMISSIONS are parallel arrays, so row i
 * reports permission i. initRealView wires the rows once, and onResume refreshes their state each
 * time the screen comes back.
 */
package com.belnenix.yiban.modules.me.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ActivityNavigator;
import com.belnenix.yiban.widget.contransLayout.YinsiSettingConstrainLayout;

import yiban.yiban1314.com.lib.base.BaseActivity;

/**
 * 隐私设置：系统权限的开启状态、使用规则（RuleDetailsActivity）与前往系统设置
 */
public class YinsiSettingActivity extends BaseActivity {

    /**
     * The order must match PERMISSIONS: location, camera, storage, recording.
     */
    private static final int[] ITEM_IDS = {R.id.ysc_location, R.id.ysc_camera, R.id.ysc_storage, R.id.ysc_record};
    private static final String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_yinsi_setting, getString(R.string.yinsi_setting));
        showRealView();
    }

    @Override
    protected void initRealView(View view) {
        for (int i = 0; i < ITEM_IDS.length; i++) {
            // Rule types start at 1 and follow the array order, so location opens rule 1 and
            // recording opens rule 4.
            final int ruleType = i + 1;
            ((YinsiSettingConstrainLayout) view.findViewById(ITEM_IDS[i])).setRuleExplainClick(new YinsiSettingConstrainLayout.RuleExplainListener() {
                @Override
                public void onRuleExplainClick() {
                    ActivityNavigator.openRuleDetails(context, ruleType);
                }

                @Override
                public void onGoOpenClick() {
                    ActivityNavigator.openAppSettings(context);
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, so a permission changed in system settings shows
        // correctly when the user returns. Granted and missing permissions get different text and
        // colors.
        for (int i = 0; i < ITEM_IDS.length; i++) {
            boolean granted = ContextCompat.checkSelfPermission(this, PERMISSIONS[i]) == PackageManager.PERMISSION_GRANTED;
            ((YinsiSettingConstrainLayout) findViewById(ITEM_IDS[i])).setGoOpenStyle(granted ? R.string.yinsi_opened : R.string.ok_go_setting,
                    getResources().getColor(granted ? R.color.text_aaa : R.color.c_ffb400));
        }
    }
}
