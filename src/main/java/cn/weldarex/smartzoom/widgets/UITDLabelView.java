/*
 * A labelled row that inflates its own layout (title, content text, a required marker, a
 * right-side image and a divider), fills those views from XML attributes, and exposes the content
 * text through setters and getters. Only the two-argument constructor inflates the layout and
 * binds the view fields, so the other methods rely on views found there. Enabling or disabling the
 * row also shows or hides the required marker and the image, replacing whatever the attributes
 * chose.
 */
package cn.weldarex.smartzoom.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.weldarex.smartzoom.R;

public class UITDLabelView extends RelativeLayout {
    private TextView mTvTitle;
    private TextView mTvContent;
    private TextView mRequired;
    private ImageView mIvImage;

    public UITDLabelView(Context context) {
        super(context);
    }

    public UITDLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the root attaches the layout's children directly to this RelativeLayout,
        // so the lookups below search those children.
        View view = View.inflate(context, R.layout.view_uitd_label, this);
        mTvTitle = view.findViewById(R.id.tv_uitd_label_title);
        mTvContent = view.findViewById(R.id.tv_uitd_label_content);
        mIvImage = view.findViewById(R.id.iv_uitd_label_right);
        mRequired = view.findViewById(R.id.text_required);
        View viewSolid = view.findViewById(R.id.view_solid);


        // Attributes are read by their index in the UITDLabelView styleable
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UITDLabelView);

        mTvTitle.setText(typedArray.getString(5));
        mTvContent.setText(typedArray.getString(1));
        // Image, marker and divider default to visible when their attribute is absent; the marker
        // hides with INVISIBLE and keeps its space, while the image and divider use GONE and
        // collapse.
        mIvImage.setVisibility(typedArray.getBoolean(3, true) ? View.VISIBLE : View.GONE);
        mRequired.setVisibility(typedArray.getBoolean(2, true) ? View.VISIBLE : View.INVISIBLE);
        viewSolid.setVisibility(typedArray.getBoolean(4, true) ? View.VISIBLE : View.GONE);

        // With no hint attribute, the hint is the fixed prefix followed by the title text, so a
        // title of X produces the prefix plus X.
        String hintStr = typedArray.getString(0);
        if (hintStr == null) {
            if (mTvTitle.getText() != null) {
                mTvContent.setHint("请选择" + mTvTitle.getText());
            } else {
                mTvContent.setHint("请选择");
            }
        } else {
            mTvContent.setHint(hintStr);
        }


        // Recycling hands the TypedArray back for reuse, so it has to come after the last
        // attribute read.
        typedArray.recycle();
    }

    public UITDLabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    public String getContent() {
        return mTvContent.getText().toString();
    }

    /**
     * This overload always re-enables the row, which also makes the marker and image visible
     * again.
     */
    public void setText(String text) {
        setText(text, true);
    }

    public String getText() {
        return mTvContent.getText().toString();
    }

    public void setText(String text, boolean isEnable) {
        mTvContent.setText(text);
        setEnabled(isEnable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mRequired.setVisibility(enabled ? View.VISIBLE : View.INVISIBLE);
        mIvImage.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * The trim makes whitespace-only content count as empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(mTvContent.getText().toString().trim());
    }
}
