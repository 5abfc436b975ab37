/*
 * Reduces TextWatcher to one callback. Subclasses implement only the no-argument onTextChanged(),
 * which runs after each edit, while the before and during hooks do nothing.
 */
package cn.weldarex.smartzoom.widgets;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that only says that the text changed.
 */
public abstract class BaseTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        onTextChanged();
    }

    public abstract void onTextChanged();
}
