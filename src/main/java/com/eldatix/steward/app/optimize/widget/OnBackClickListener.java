/*
 * Callback that TopTitleView invokes whenever its title text is tapped.
 */
package com.eldatix.steward.app.optimize.widget;

public interface OnBackClickListener {

	void onBackClick();
}
