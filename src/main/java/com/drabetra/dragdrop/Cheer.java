/*
 * A fullscreen screen that only shows the activity_cheer layout; it reads nothing from its intent
 * and keeps no state.
 */
package com.drabetra.dragdrop;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

/**
 * Shown by ShowQuiz when a round ends: a cheering word.
 */
public class Cheer extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_cheer);
	}
}
