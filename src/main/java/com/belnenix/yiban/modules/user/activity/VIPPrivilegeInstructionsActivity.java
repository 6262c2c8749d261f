/*
 * Shows the explanation page for one VIP privilege. The WHERESTATE extra picks a pair of images,
 * and the title and msg extras fill the two text views. All setup happens in onCreate, which also
 * calls initListeners itself.
 */
package com.belnenix.yiban.modules.user.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.ViewUtils2;

import yiban.yiban1314.com.lib.base.BaseActivity2;

/**
 * 特权专区-特权说明界面
 */
public class VIPPrivilegeInstructionsActivity extends BaseActivity2 {
    @BindView(R.id.iv_vip_id)
    ImageView ivVipId;
    @BindView(R.id.iv_vip_id2)
    ImageView ivVipId2;
    @BindView(R.id.tv_vip_id)
    TextView tvVipId;
    @BindView(R.id.tv_vip_desc)
    TextView tvVipDesc;
    @BindView(R.id.ll_vip_id)
    LinearLayout llVipId;

    /**
     * Both are copied from the intent extras in onCreate; a missing extra leaves null.
     */
    private String title, message;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupHeaderTitle(R.layout.activity_vipprivilege_instructions, "特权说明");
        title = getIntent().getStringExtra("title");
        message = getIntent().getStringExtra("msg");
        // Each value from 2 to 12 sets a matching pair of images on ivVipId and ivVipId2. The
        // default 1, and any other value, leaves both image views as the layout defines them.
        // Example: WHERESTATE 5 puts vip_mood_filtrate3 in ivVipId and vip_mood_filtrate in
        // ivVipId2.
        switch (getIntent().getIntExtra("WHERESTATE", 1)) {
            case 6:
                ivVipId.setImageResource(R.mipmap.vip_look_love2);
                ivVipId2.setImageResource(R.mipmap.vip_look_love);
                break;
            case 5:
                ivVipId.setImageResource(R.mipmap.vip_mood_filtrate3);
                ivVipId2.setImageResource(R.mipmap.vip_mood_filtrate);
                break;
            case 4:
                ivVipId.setImageResource(R.mipmap.know_who_add_you_wechat);
                ivVipId2.setImageResource(R.mipmap.know_who_add_you_wechat2);
                break;
            case 3:
                ivVipId.setImageResource(R.mipmap.advanced_filter);
                ivVipId2.setImageResource(R.mipmap.advanced_filter2);
                break;
            case 2:
                ivVipId.setImageResource(R.mipmap.free_add_wechat);
                ivVipId2.setImageResource(R.mipmap.free_add_wechat2);
                break;
            case 7:
                ivVipId.setImageResource(R.mipmap.free_chat);
                ivVipId2.setImageResource(R.mipmap.free_chat2);
                break;
            case 11:
                ivVipId.setImageResource(R.mipmap.true_privilege);
                ivVipId2.setImageResource(R.mipmap.true_privilege2);
                break;
            case 10:
                ivVipId.setImageResource(R.mipmap.certification_preferred);
                ivVipId2.setImageResource(R.mipmap.certification_preferred2);
                break;
            case 9:
                ivVipId.setImageResource(R.mipmap.exposure_show);
                ivVipId2.setImageResource(R.mipmap.exposure_show2);
                break;
            case 8:
                ivVipId.setImageResource(R.mipmap.note_sms);
                ivVipId2.setImageResource(R.mipmap.note_sms2);
                break;
            case 12:
                ivVipId.setImageResource(R.mipmap.zone_prioritise_show);
                ivVipId2.setImageResource(R.mipmap.zone_prioritise_show2);
                break;
        }
        // The text views are written only through ViewUtils2.setTextIfNotEmpty, which receives
        // null when an extra was absent.
        ViewUtils2.setTextIfNotEmpty(tvVipId, title);
        ViewUtils2.setTextIfNotEmpty(tvVipDesc, message);
        // Called explicitly as the last step, after images and texts are set.
        initListeners();
    }
}
