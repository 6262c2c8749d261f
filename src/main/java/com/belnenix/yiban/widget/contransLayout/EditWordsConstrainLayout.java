/*
 * Shows a text entry with two caption lines taken from XML attributes and a status icon beside the
 * text. Attributes are read, then the layout is inflated into this view. After that,
 * setWordWithStatus, setWords and getWords all work on the same text view. setWordWithStatus picks
 * the icon from a status code and reports whether that code marks the text as refused.
 */
package com.belnenix.yiban.widget.contransLayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnenix.yiban.R;

public class EditWordsConstrainLayout extends ConstraintLayout {
    private String selectWord;
    private String theWord;
    private TextView wordsText;
    private ImageView wordsIcon;


    public EditWordsConstrainLayout(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public EditWordsConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }


    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditWordsConstrainLayout);
            // Index 1 is the word caption and index 0 the select caption. These indices must
            // follow the attribute order declared for this styleable.
            theWord = typedArray.getString(1);
            selectWord = typedArray.getString(0);
            typedArray.recycle();
        }

        initViews(context);
    }

    private void initViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_edit_words, this);

        TextView theTips = (TextView) rootView.findViewById(R.id.tv_the_word);
        theTips.setText(theWord);

        TextView selectTips = (TextView) rootView.findViewById(R.id.tv_select_word);
        selectTips.setText(selectWord);

        wordsText = (TextView) rootView.findViewById(R.id.tv_words);
        wordsIcon = (ImageView) rootView.findViewById(R.id.iv_words);
    }

    /**
     * Returns true only for status 3 with non-empty text. For example, ("abc", 3) shows the modify
     * icon and returns true, while ("", 3) hides the icon and returns false. A status outside 0 to
     * 3 keeps whatever icon was set before but still makes it visible.
     */
    public boolean setWordWithStatus(String wordContent, int status) {
        boolean isDeleteWord = false;
        if (!TextUtils.isEmpty(wordContent)) {
            wordsText.setGravity(Gravity.NO_GRAVITY);
            wordsText.setText(wordContent);
            wordsIcon.setVisibility(View.VISIBLE);
            switch (status) {
                case 0: //notDeal
                case 2: //access
                    wordsIcon.setImageResource(R.mipmap.ic_words_can_use);
                    break;
                case 1: //waiting
                    wordsIcon.setImageResource(R.mipmap.ic_words_check);
                    break;
                case 3://refuse
                    wordsIcon.setImageResource(R.mipmap.ic_words_modify);
                    isDeleteWord = true;
                    break;
            }
        } else {
            // For empty or null content, the blank text is centred and the icon is hidden.
            wordsText.setGravity(Gravity.CENTER);
            wordsText.setText("");
            wordsIcon.setVisibility(View.GONE);
        }

        return isDeleteWord;
    }

    public void setWords(String wordsContent) {
        // Unlike setWordWithStatus, this leaves the icon and its visibility untouched.
        wordsText.setGravity(TextUtils.isEmpty(wordsContent) ? Gravity.CENTER : Gravity.NO_GRAVITY);
        wordsText.setText(wordsContent);
    }

    public String getWords() {
        // Returns the text as displayed. This is "" after empty or null content was set.
        return wordsText.getText().toString();
    }
}
