/*
 * Inflates a title-and-input layout into itself and fills the title and hint from XML attributes.
 * Callers read the field's text trimmed and set it unchanged.
 */
package cn.weldarex.smartzoom.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.weldarex.smartzoom.R;

/**
 * A titled input row (title from uitd_title, hint from android:hint).
 */
public class UITDEditView extends LinearLayout {

    private EditText mEtContent;

    public UITDEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.view_uitd_edit, this);
        TextView title = view.findViewById(R.id.tv_uitd_edit_title);
        mEtContent = view.findViewById(R.id.et_uitd_edit_content);
        // Reads both attributes from one TypedArray, which is recycled once both are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UITDEditView);
        title.setText(typedArray.getString(R.styleable.UITDEditView_uitd_title));
        mEtContent.setHint(typedArray.getString(R.styleable.UITDEditView_android_hint));
        typedArray.recycle();
    }

    public String getContent() {
        // Leading and trailing spaces are dropped, so input made only of spaces reads as an empty
        // string.
        return mEtContent.getText().toString().trim();
    }

    public void setContent(String content) {
        mEtContent.setText(content);
    }
}
