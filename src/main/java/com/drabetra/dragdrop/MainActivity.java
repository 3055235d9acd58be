/*
 * A fullscreen home screen whose two click handlers both go through StartLearning, which starts
 * DragDropActivity with a "VegOrFruit" extra of "fruit" or "vegetable". The handlers are public
 * and take a View, which is the signature that android:onClick in a layout requires.
 */
package com.drabetra.dragdrop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * Home screen: the child picks fruits or vegetables, and DragDropActivity steps through that set.
 */
public class MainActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_main);
	}

	public void FruitsClicked(View view) {
		StartLearning("fruit");
	}

	public void VegetablesClicked(View view) {
		StartLearning("vegetable");
	}

	private void StartLearning(String VegOrFruit) {
		Intent i = new Intent(this, DragDropActivity.class);
		// The tests read this key back from the started activity's intent and expect exactly these
		// two values.
		i.putExtra("VegOrFruit", VegOrFruit);

		startActivity(i);
	}
}
