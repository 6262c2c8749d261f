/*
 * Lets the user pick one photo as proof of employment and reports it with a material type code.
 * Tapping one of four sample images opens a dialog showing that sample, with take-photo,
 * choose-photo and cancel buttons. The fifth option opens a full-screen button dialog instead. The
 * dialog's MaterialClickListener records the type in the shared materialType field when it is
 * created, then opens the camera or gallery through PhotoPicker. The photo callback posts an
 * UploadMaterialEvent with the first photo's path and that type, then closes the activity.
 */
package com.belnenix.yiban.modules.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.picker.PhotoCallback;
import cn.finalteam.galleryfinal.picker.PhotoPicker;

import com.belnenix.yiban.R;
import com.belnenix.yiban.model.params.UploadMaterialEvent;
import com.belnenix.yiban.util.BaseUtils;
import com.belnenix.yiban.util.ViewUtils;

import java.util.List;

import yiban.yiban1314.com.lib.base.BaseActivity;
import yiban.yiban1314.com.lib.base.BaseModel;
import yiban.yiban1314.com.lib.base.MvpView;
import yiban.yiban1314.com.lib.widge.dialog.DialogUtils;

public class UploadJobMaterialActivity extends BaseActivity {
    /**
     * Written by each MaterialClickListener constructor, that is, when a dialog is opened, not
     * when a button is pressed. The photo callback reads whatever value the latest dialog set.
     */
    private int materialType;

    /**
     * There is no MvpView and no model. The result leaves only through BaseUtils.post.
     */
    @Override
    public MvpView getView() {
        return null;
    }

    @Override
    public BaseModel createModel() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayoutWithTitle(R.layout.activity_upload_job_material, R.string.upload_material);
        initView();
    }

    @OnClick({ R.id.im_business_card, R.id.im_incumbency_certification, R.id.im_other_material, R.id.im_work_card,
        R.id.im_enterprise_emailt })
    public void onViewClicked(View view) {
        // Each sample view maps to a picture and a type code: business card 1, incumbency
        // certification 2, work card 3, enterprise mailbox 4. Other material uses 0 and shows no
        // sample.
        switch (view.getId()) {
        case R.id.im_business_card:
            showMaterialDialog(R.mipmap.business_card, 1);
            break;
        case R.id.im_incumbency_certification:
            showMaterialDialog(R.mipmap.employment_certificate, 2);
            break;
        case R.id.im_work_card:
            showMaterialDialog(R.mipmap.work_card, 3);
            break;
        case R.id.im_enterprise_emailt:
            showMaterialDialog(R.mipmap.mailbox, 4);
            break;
        case R.id.im_other_material:
            DialogUtils.showFullScreenDialog(this, R.layout.layout_circular_btn,
                new MaterialClickListener(0), R.id.btn_take_photo, R.id.btn_select_photo, R.id.btn_cancel);
            break;
        default:
            break;
        }
    }

    private void showMaterialDialog(int resId, int materialType) {
        DialogUtils.showBackgroundDialog(this, R.layout.dialog_business_card, R.id.fl, resId,
            new MaterialClickListener(materialType), new int[] { R.id.btn_take_photo, R.id.btn_select_photo,
                R.id.btn_cancel });
    }

    /**
     * Null until initRealView runs. The listener calls it directly, so a dialog button pressed
     * before then would find no picker.
     */
    private PhotoPicker photoPicker = null;

    @Override
    protected void initRealView(View rootView) {
        photoPicker = new PhotoPicker(photoCallback, context);
    }

    private PhotoCallback photoCallback = new PhotoCallback() {
        @Override
        public void onSuccess(int requestCode, List<PhotoInfo> list) {
            // Only the first photo is used. An empty list or blank path posts nothing and leaves
            // the screen open. Example: the gallery returns one photo after the work-card dialog,
            // so the event carries that path with type 3.
            if (ViewUtils.isListNotEmpty(list)
                && !TextUtils.isEmpty(list.get(0).getPhotoPath())) {
                BaseUtils.post(new UploadMaterialEvent(list.get(0).getPhotoPath(), materialType));
                finish();
            }
        }

        // Failures are ignored, and the screen stays open for another try.
        @Override
        public void onFailure(int requestCode, String errorMsg) {
        }
    };

    private class MaterialClickListener implements View.OnClickListener {
        // Remembers which kind of material the next picked photo belongs to.
        public MaterialClickListener(int materialType) {
            // Setting the outer field here means constructing a listener already changes the type,
            // even if none of its buttons is ever pressed.
            UploadJobMaterialActivity.this.materialType = materialType;
        }

        @Override
        public void onClick(View v) {
            // Cancel and any other id do nothing in this listener.
            int id = v.getId();
            if (id == R.id.btn_select_photo) {
                photoPicker.openGallerySingle();
            } else if (id == R.id.btn_take_photo) {
                photoPicker.openCamera();
            }
        }
    }
}
