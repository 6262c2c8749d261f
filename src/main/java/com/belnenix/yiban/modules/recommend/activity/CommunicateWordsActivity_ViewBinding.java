/*
 * Connects CommunicateWordsActivity's annotated fields to views found by id in the given root, and
 * routes six clickable views to its onViewClicked. Every lookup is required, so a missing or
 * wrongly typed view fails at bind time with a message naming the field. Each clickable view is
 * kept in a private field so unbind can detach its listener; unbind must follow construction and
 * may run only once.
 */
package com.belnenix.yiban.modules.recommend.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belnenix.yiban.R;
import com.belnenix.yiban.widget.contransLayout.EditWordsConstrainLayout;

public class CommunicateWordsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value is how a second unbind is detected.
     */
    private CommunicateWordsActivity target;

    /**
     * Binds fields one by one. Views that also take clicks are fetched once, cast for the field,
     * then given a listener.
     */
    @UiThread
    public CommunicateWordsActivity_ViewBinding(final CommunicateWordsActivity target, View source) {
        this.target = target;
        target.tvWordsMessage = Utils.findRequiredViewAsType(source, R.id.tv_words_message, "field 'tvWordsMessage'", TextView.class);
        target.tvWordTip = Utils.findRequiredViewAsType(source, R.id.tv_word_tip, "field 'tvWordTip'", TextView.class);
        // ewclOne gets no listener; the first sentence takes its clicks through fl_first_word
        // instead.
        target.ewclOne = Utils.findRequiredViewAsType(source, R.id.ewcl_one, "field 'ewclOne'", EditWordsConstrainLayout.class);
        // The description names both the field and the method, so a missing view's error points at
        // either use.
        View view = Utils.findRequiredView(source, R.id.ewcl_two, "field 'ewclTwo' and method 'onViewClicked'");
        target.ewclTwo = Utils.castView(view, R.id.ewcl_two, "field 'ewclTwo'", EditWordsConstrainLayout.class);
        this.ewclTwoView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, then forwards
        // the clicked view so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ewcl_three, "field 'ewclThree' and method 'onViewClicked'");
        target.ewclThree = Utils.castView(view, R.id.ewcl_three, "field 'ewclThree'", EditWordsConstrainLayout.class);
        this.ewclThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llWordsDatas = Utils.findRequiredViewAsType(source, R.id.ll_words_datas, "field 'llWordsDatas'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_words_submit, "field 'btnWordsSubmit' and method 'onViewClicked'");
        target.btnWordsSubmit = Utils.castView(view, R.id.btn_words_submit, "field 'btnWordsSubmit'", Button.class);
        this.submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_words_preview, "field 'tvWordsPreview' and method 'onViewClicked'");
        target.tvWordsPreview = Utils.castView(view, R.id.tv_words_preview, "field 'tvWordsPreview'", TextView.class);
        this.previewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back_base, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back_base, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvFirstWord and ivFirstWord are plain lookups; their container, fl_first_word, is the
        // click target.
        target.tvFirstWord = Utils.findRequiredViewAsType(source, R.id.tv_first_word, "field 'tvFirstWord'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fl_first_word, "field 'flFirstWord' and method 'onViewClicked'");
        target.flFirstWord = Utils.castView(view, R.id.fl_first_word, "field 'flFirstWord'", FrameLayout.class);
        this.firstWordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivFirstWord = Utils.findRequiredViewAsType(source, R.id.iv_first_word, "field 'ivFirstWord'", ImageView.class);
    }

    /**
     * Nulls every bound field and detaches the six listeners so the views no longer call into the
     * activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        CommunicateWordsActivity target = this.target;
        // A second call throws here rather than failing later on the listener views, which are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvWordsMessage = null;
        target.tvWordTip = null;
        target.ewclOne = null;
        target.ewclTwo = null;
        target.ewclThree = null;
        target.llWordsDatas = null;
        target.btnWordsSubmit = null;
        target.tvWordsPreview = null;
        target.ivBack = null;
        target.tvFirstWord = null;
        target.flFirstWord = null;
        target.ivFirstWord = null;
        this.ewclTwoView.setOnClickListener(null);
        this.ewclTwoView = null;
        this.ewclThreeView.setOnClickListener(null);
        this.ewclThreeView = null;
        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.previewView.setOnClickListener(null);
        this.previewView = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.firstWordView.setOnClickListener(null);
        this.firstWordView = null;
    }


    /**
     * Views that carry listeners, kept only so unbind can detach them.
     */
    private View ewclTwoView;
    private View ewclThreeView;
    private View submitView;
    private View previewView;
    private View ivBackView;
    private View firstWordView;
}
