/*
 * Title text view that turns any tap on itself into an onBackClick callback.
 */
package com.eldatix.steward.app.optimize.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class TopTitleView extends TextView {

	public TopTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnBackClickListener(final OnBackClickListener listener) {
		// Replaces any earlier click listener; a null listener fails only when the view is tapped.
		setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				listener.onBackClick();
			}
		});
	}
}
