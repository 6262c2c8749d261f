/*
 * An EditText with a right-side icon whose job depends on mode. In mode 0 the icon clears the text
 * and shows only while there is text. In mode 1 it switches password masking and swaps between an
 * off icon and an on icon. The constructor reads styled attributes and picks the icon resources by
 * AppConfig.isAppType4(), then setupIcons sizes the compound drawables, sets the first visibility
 * and adds a TextWatcher. onTouchEvent finds a release inside the right icon's band and either
 * runs the mode's own action or passes the tap to a RightClickListener, with passwordVisible
 * shared between the touch handler and updateRightIcon.
 */
package com.belnenix.yiban.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.belnenix.yiban.R;
import com.belnenix.yiban.util.AppConfig;

/**
 * @类名:PowerfulEditText
 * @类路径：com.belnenix.yiban.widget
 * @描述：强大的编辑器,右图标是带密码可视功能
 */

@SuppressLint("AppCompatCustomView")
public class PowerfulEditText extends EditText {

    private static final String TAG = "PowerfulEditText";

    //右图标类型：0 清空内容，1 密码可视，未配置时为 -1
    private int mode;

    private int onIconRes;

    private int offIconRes;
    /**
     * Kept as a field only so setupIcons can read the size dimensions. setupIcons recycles it at
     * its end, so nothing may read it after that.
     */
    private TypedArray attributes;
    /**
     * 密码默认隐藏
     */
    private boolean startHidden = true;
    /**
     * 密码可见状态的变量
     */
    private boolean passwordVisible = false;

    private Drawable rightIcon;//右图标

    /**
     * The icon shown while the password is visible. It is only created in mode 1 when the layout
     * gives no right drawable, and stays null otherwise.
     */
    private Drawable toggledIcon;//图标变换之后sign
    private int rightIconWidth;//右图标宽度
    private int rightIconHeight;//右图标高度

    private int iconWidth;
    private int iconHeight;
    private RightClickListener rightClickListener;//右图标点击监听器

    public PowerfulEditText(Context context) {
        this(context, null);
    }

    public PowerfulEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style attribute keeps the platform EditText look
        // for views built from code or XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PowerfulEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        attributes = context.obtainStyledAttributes(attrs, R.styleable.PowerfulEditText);
        // This is -1 when the attribute is absent. In that case no default right icon is loaded,
        // and with no listener set, taps on a right drawable declared in the layout do nothing.
        mode = attributes.getInt(2, -1);
        startHidden = attributes.getBoolean(3, true);//默认密码隐藏
        // The default off/on icon pair depends on the app type. Resource attributes given in the
        // layout override both.
        if (AppConfig.isAppType4()) {
            offIconRes = attributes.getResourceId(0, R.mipmap.ic_eye_four_off);
            onIconRes = attributes.getResourceId(1, R.mipmap.ic_eye_four_open);
        } else {
            offIconRes = attributes.getResourceId(0, R.mipmap.ic_eye_white_off);
            onIconRes = attributes.getResourceId(1, R.mipmap.ic_eye_on);
        }
        setupIcons();
    }

    /**
     * 获取资源文件里面的icon并进行初始化
     */
    private void setupIcons() {
        // getCompoundDrawables returns left, top, right, bottom, so index 0 is the left icon and
        // index 2 is the right icon.
        Drawable leftIcon = getCompoundDrawables()[0];//获取左图标Drawable对象
        rightIcon = getCompoundDrawables()[2];//获取右图标Drawable对象
        // 如果配置文件中没有设置右侧图标，那么采用默认的图标
        if (rightIcon == null) {
            // The defaults apply only when the layout gave no right drawable, so a declared
            // drawable keeps its image even in mode 0 or 1.
            if (mode == 0) {
                rightIcon = getResources().getDrawable(R.mipmap.ic_search_del);
            } else if (mode == 1) {
                // Mode 1 also forces a password input type, whatever inputType the layout
                // declares.
                rightIcon = getResources().getDrawable(offIconRes);
                //设置为密码输入类型
                setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                toggledIcon = getResources().getDrawable(onIconRes);
                //密码隐藏
                if (startHidden) {
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        }
        // 如果配置文件中有设置左侧图标，才会绘制左侧图标
        if (leftIcon != null) {
            // 设置left icon的宽高
            iconWidth = attributes.getDimensionPixelOffset(
                    5,
                    leftIcon.getIntrinsicWidth());
            iconHeight = attributes.getDimensionPixelOffset(
                    4,
                    leftIcon.getIntrinsicHeight());
            // Bounds have to be set by hand because setCompoundDrawables draws nothing without
            // them. The size falls back to the drawable's intrinsic width and height.
            leftIcon.setBounds(0, 0, iconWidth, iconHeight);

        }
        // 如果配置文件中有设置右侧图标，才会绘制右侧图标
        if (rightIcon != null) {
            // 设置right icon的宽高
            rightIconWidth = attributes.getDimensionPixelOffset(
                    7,
                    rightIcon.getIntrinsicWidth());
            rightIconHeight = attributes.getDimensionPixelOffset(
                    7,
                    rightIcon.getIntrinsicHeight());
            rightIcon.setBounds(0, 0, rightIconWidth, rightIconHeight);
            // 如果有变换后的图标，设置其大小与右图标相同
            if (toggledIcon != null) {
                // Giving it the same bounds as the right icon keeps the text layout unchanged when
                // updateRightIcon swaps the two.
                toggledIcon.setBounds(0, 0, rightIconWidth, rightIconHeight);
            }
            //删除模式有输入内容才显示，其他模式始终显示
            if (mode == 0) {//删除模式
                //得到文本的长度
                String text = getText().toString().trim();
                // The first check uses the trimmed text, so text of only spaces starts with the
                // icon hidden. The cursor goes to the trimmed length: for example, "ab  " shows
                // the icon and puts the selection at 2.
                if (!TextUtils.isEmpty(text)) {
                    setRightIconVisible(true);
                    setSelection(text.length());
                } else {
                    setRightIconVisible(false);
                }
            } else {//可视模式
                setRightIconVisible(true);

            }
            //增加输入内容的监听
            addTextChangedListener(new TextWatcher() {

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (mode == 0) {
                        // This uses the untrimmed length, unlike the first check, so typing a
                        // single space already shows the clear icon.
                        setRightIconVisible(s.length() > 0);
                    }
                    // Each of the three callbacks is passed on to textChangeListener only when it
                    // is non-null.
                    if (textChangeListener != null)
                        textChangeListener.onTextChanged2(s, start, before, count);
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {
                    if (textChangeListener != null)
                        textChangeListener.onBeforeTextChanged(s, start, count, after);
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (textChangeListener != null)
                        textChangeListener.onAfterTextChanged(s);
                }
            });
        }
        // After this recycle the attributes are invalid, so setupIcons can run only once for each
        // instance.
        attributes.recycle();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release counts. The icon band lies between width minus total right padding (which
        // includes the drawable) and width minus plain right padding. Example: width 300,
        // paddingRight 10, total right padding 50, so x must fall strictly between 250 and 290.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //限定右图标的位置
            boolean inRightIconArea = (event.getX() > (getWidth() - getTotalPaddingRight()) && event.getX() < (getWidth() - getPaddingRight()));
            // The check reads the current right drawable, so taps are ignored while the clear icon
            // is hidden. A set rightClickListener replaces the built-in clear or toggle action
            // completely.
            if (getCompoundDrawables()[2] != null && inRightIconArea) {
                //回调接口为空，走系统的逻辑
                if (rightClickListener == null) {
                    if (mode == 0) {
                        //清空文本
                        setText("");
                    } else if (mode == 1) {
                        //切换密码可视
                        if (passwordVisible) {
                            // Each tap switches the transformation method. passwordVisible records
                            // which one is active so updateRightIcon can show the matching icon.
                            setTransformationMethod(PasswordTransformationMethod.getInstance());
                            passwordVisible = false;
                        } else {
                            setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            passwordVisible = true;
                        }
                        // 显示替换图标
                        updateRightIcon();
                    }
                } else {
                    //回调接口不为空,取回调
                    rightClickListener.onRightClick(this);
                }
            }
        }
        // The event still goes to EditText, so focus, cursor placement and the keyboard behave as
        // usual, even for taps on the icon.
        return super.onTouchEvent(event);
    }

    /**
     * Hiding puts null in the right slot and keeps the other three drawables as they are.
     */
    protected void setRightIconVisible(boolean visible) {
        Drawable right = visible ? rightIcon : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    /**
     * 更新图标
     */
    private void updateRightIcon() {
        // The on icon is shown while the password is visible, and the off icon otherwise. Both
        // carry the bounds set in setupIcons.
        if (passwordVisible) {
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                    toggledIcon, getCompoundDrawables()[3]);
        } else {
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1],
                    rightIcon, getCompoundDrawables()[3]);
        }
    }

    /***
     * 右图标点击接口
     *
     * @param rightClickListener 右图标点击监听器
     */
    public void setOnRightClickListener(RightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public interface RightClickListener {
        void onRightClick(EditText view);
    }


    /**
     * 输入框内容监听
     */
    private TextChangeListener textChangeListener;

    /**
     * Gets the same three calls as a TextWatcher. They come from the watcher added in setupIcons,
     * after the mode 0 visibility update.
     */
    public interface TextChangeListener {
        void onTextChanged2(CharSequence s, int start, int before, int count);

        void onBeforeTextChanged(CharSequence s, int start, int count,
                                 int after);

        void onAfterTextChanged(Editable s);
    }

}
