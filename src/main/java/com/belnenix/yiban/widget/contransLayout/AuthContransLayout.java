/*
 * Builds an image upload form with an upload hint, two example images with captions, a preview
 * with delete and add controls, a submit button and a fixed list of two cautions. Styled
 * attributes are read first. Then the layout is inflated into this view and filled from them. The
 * preview, delete, add and submit views are public fields, each under two names, so the host
 * screen attaches its own handlers.
 */
package com.belnenix.yiban.widget.contransLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.yiban.R;
import com.belnenix.yiban.model.response.ListResponse;
import com.belnenix.yiban.widget.BottomTipsView;

import java.util.ArrayList;
import java.util.List;

public class AuthContransLayout extends ConstraintLayout {

    /**
     * Filled in initViews. They are null until it has run.
     */
    public ImageView showImage;
    public ImageView deleteImage;
    public TextView addImageText;
    public Button submitButton;
    public BottomTipsView tipsView;
    // 同一组控件的另一套名字（车辆认证页使用）
    public ImageView ivPhoto, ivDelete;
    public TextView ivAdd;
    public Button btnSubmit;

    /**
     * Values from XML attributes. They stay null or 0 when the view is created in code.
     */
    private String uploadTip;
    private String example1Text;
    private String example2Text;

    private int example1Image;
    private int example2Image;

    public AuthContransLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public AuthContransLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AuthContransLayout);
            // Values are read by raw index into the styleable array, so these indices must match
            // the order of the attributes declared for AuthContransLayout. Index 4 is the hint, 2
            // and 3 are the captions, and 0 and 1 are the images, which default to 0.
            uploadTip = typedArray.getString(4);
            example1Text = typedArray.getString(2);
            example2Text = typedArray.getString(3);

            example1Image = typedArray.getResourceId(0, 0);
            example2Image = typedArray.getResourceId(1, 0);

            typedArray.recycle();
        }

        // Runs even without attributes, so a view built in code still gets its children, just with
        // empty texts and no example images.
        initViews(context);
    }

    private void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_edu_house_car_auth, this);

        TextView tvUploadTip = (TextView) rootView.findViewById(R.id.tv_upload_tip);
        tvUploadTip.setText(uploadTip);

        ImageView iviExample1 = (ImageView) rootView.findViewById(R.id.iv_eg_1);
        // An image id of 0 clears the image instead of loading one.
        iviExample1.setImageResource(example1Image);

        ImageView iviExample2 = (ImageView) rootView.findViewById(R.id.iv_eg_2);
        iviExample2.setImageResource(example2Image);

        TextView tviExample1 = (TextView) rootView.findViewById(R.id.tv_eg_1);
        tviExample1.setText(example1Text);

        TextView tviExample2 = (TextView) rootView.findViewById(R.id.tv_eg_2);
        tviExample2.setText(example2Text);

        showImage = (ImageView) rootView.findViewById(R.id.iv_show_img);
        deleteImage = (ImageView) rootView.findViewById(R.id.iv_del);
        addImageText = (TextView) rootView.findViewById(R.id.tv_add_img);
        submitButton = (Button) rootView.findViewById(R.id.btn_submit);
        // The aliases point at the same view objects, so a handler set through either name acts on
        // the same widget.
        ivPhoto = showImage;
        ivDelete = deleteImage;
        ivAdd = addImageText;
        btnSubmit = submitButton;

        tipsView = (BottomTipsView) rootView.findViewById(R.id.attention);

        List<String> tips = new ArrayList<>();
        tips.add(getContext().getString(R.string.becareful_1));
        tips.add(getContext().getString(R.string.becareful_2));
        // The two caution strings are wrapped in a ListResponse because setTips takes that type.
        ListResponse response = new ListResponse();
        response.setData(tips);
        tipsView.setTips(response, false);
    }
}
