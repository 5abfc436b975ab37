/**
 * Stand-in for the picker library's OnTimeSelectListener: told the date the user picked. Written
 * for this app; not the library's code.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** date is the picked day at 00:00 local time; v is null in this stand-in. */
    void onTimeSelect(Date date, View v);
}
