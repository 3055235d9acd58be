/*
 * Shows fruit or vegetable pictures one at a time, naming each and playing its sound, with the
 * category taken from the launching intent's "VegOrFruit" extra. onCreate fills both id arrays,
 * hides the controls and shows index 0. Each picture change hides every button, and only the end
 * of its sound brings them back through NavigationManagement, which also requests a full-screen ad
 * at the last picture. Next and Prev move imageIndex and redisplay, Sound replays the current
 * item, Quiz passes the category on, and Back requests an ad and returns to MainActivity.
 */
package com.drabetra.dragdrop;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DragDropActivity extends Activity {
	/**
	 * Created and given its unit id in onCreate; it is asked to load only later, from navigation
	 * or back handling.
	 */
	private InterstitialAd mInterstitialAd;

	AdRequest adRequest;

	/**
	 * Builds a fresh request into the adRequest field and starts loading; the listener shows the
	 * ad once it reports loaded, so nothing appears if loading fails.
	 */
	public void showInterstitialAd() {
		adRequest = new AdRequest.Builder().build();

		mInterstitialAd.loadAd(adRequest);
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				}
			}
		});
	}

	/**
	 * Drawable ids in display order, filled by initParams; the sizes match the 24 and 21 entries
	 * assigned there.
	 */
	private int[] VegArr = new int[24];
	private int[] FruitArr = new int[21];
	/**
	 * Position within whichever array VegOrFruit selects; starts at 0 and is moved only by
	 * NextPuzzle and PrevPuzzle.
	 */
	int imageIndex;
	String VegOrFruit;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_drag_drop);

		// Must run before SetMainImage, which reads the arrays.
		initParams();

		ImageButton btnPrevObj = findViewById(R.id.btnPrev);
		ImageButton btnBackObj = findViewById(R.id.btnBack);
		ImageButton btnquizObj = findViewById(R.id.btnQuiz);
		ImageButton btnSoundObj = findViewById(R.id.btnSound);

		// The controls start hidden and are revealed only when the first item's sound completes.
		btnSoundObj.setVisibility(View.INVISIBLE);
		btnPrevObj.setVisibility(View.INVISIBLE);
		btnBackObj.setVisibility(View.INVISIBLE);
		btnquizObj.setVisibility(View.INVISIBLE);

		imageIndex = 0;
		// Any value other than "vegetable" selects the fruit array; the extra has to be present,
		// since equals is called on it.
		VegOrFruit = getIntent().getStringExtra("VegOrFruit");
		SetMainImage();

		// Ads
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// The ad is first requested only from a sound's completion or a back press, both of which
		// come after this setup.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void ShowQuiz(View view) {
		Intent i = new Intent(this, ShowQuiz.class);
		// Passes the category on under the same key it arrived with.
		i.putExtra("VegOrFruit", VegOrFruit);

		startActivity(i);
	}

	/**
	 * Replays the current item's picture and sound without changing the label; the buttons hide
	 * now and return when the sound completes.
	 */
	public void RepeatSound(View view) {
		HideButtons();
		String imagename;
		if (VegOrFruit.equals("vegetable"))
			imagename = Integer.toString(VegArr[imageIndex]);
		else
			imagename = Integer.toString(FruitArr[imageIndex]);

		ImageView Imgview = findViewById(R.id.imgMain);

		int id = getResources().getIdentifier(imagename, "drawable",
				getPackageName());
		// The resolved id becomes its full "package:type/entry" name, and the entry after "/" is
		// then used to find the raw sound.
		String resName = getResources().getResourceName(id);
		id = getResources().getIdentifier(resName, null, getPackageName());
		Imgview.setImageResource(id);

		// Play the sound
		String[] vals = resName.split("/");
		String filename = vals[1];

		playSound(filename);
	}

	/**
	 * Shows the picture at imageIndex, sets its label and plays its sound. The label and the sound
	 * come from the drawable's entry name: "com.drabetra.dragdrop:drawable/apple" gives "apple",
	 * the label "APPLE" and the raw resource "apple". Every drawable in the arrays therefore needs
	 * a raw sound with the same name.
	 */
	private void SetMainImage() {
		// Set Name
		TextView txt = findViewById(R.id.lblName);
		String imagename;
		if (VegOrFruit.equals("vegetable"))
			imagename = Integer.toString(VegArr[imageIndex]);
		else
			imagename = Integer.toString(FruitArr[imageIndex]);

		ImageView Imgview = findViewById(R.id.imgMain);
		Imgview.setImageDrawable(null);
		int id = getResources().getIdentifier(imagename, "drawable",
				getPackageName());
		String resName = getResources().getResourceName(id);
		id = getResources().getIdentifier(resName, null, getPackageName());
		Imgview.setImageResource(id);

		// Play the sound
		String[] vals = resName.split("/");
		String filename = vals[1];

		txt.setText(filename.toUpperCase());
		playSound(filename);

	}

	/**
	 * Runs from each sound's completion callback to restore the controls for the current position.
	 */
	private void NavigationManagement() {
		ImageButton btnnxtObj = findViewById(R.id.btnNext);
		ImageButton btnPrevObj = findViewById(R.id.btnPrev);
		ImageButton btnBackObj = findViewById(R.id.btnBack);
		ImageButton btnquizObj = findViewById(R.id.btnQuiz);
		ImageButton btnSoundObj = findViewById(R.id.btnSound);

		btnSoundObj.setVisibility(View.VISIBLE);
		btnBackObj.setVisibility(View.VISIBLE);
		btnquizObj.setVisibility(View.VISIBLE);

		btnnxtObj.setVisibility(View.INVISIBLE);

		// For the 21-item fruit list, index 0 shows Next only, 1 to 19 show both arrows, and 20
		// hides Next and requests an interstitial, so an ad is requested each time the last item's
		// sound ends.
		if (VegOrFruit.equals("vegetable")) {
			if (imageIndex < VegArr.length) {
				btnnxtObj.setVisibility(View.VISIBLE);
				btnPrevObj.setVisibility(View.VISIBLE);
			}
			if (imageIndex == 0) {
				btnPrevObj.setVisibility(View.INVISIBLE);
			}
			if (imageIndex == VegArr.length - 1) {
				btnnxtObj.setVisibility(View.INVISIBLE);
				showInterstitialAd();
			}
		} else {
			if (imageIndex < FruitArr.length) {
				btnnxtObj.setVisibility(View.VISIBLE);
				btnPrevObj.setVisibility(View.VISIBLE);
			}
			if (imageIndex == 0) {
				btnPrevObj.setVisibility(View.INVISIBLE);
			}
			if (imageIndex == FruitArr.length - 1) {
				btnnxtObj.setVisibility(View.INVISIBLE);
				showInterstitialAd();
			}
		}
	}

	private void playSound(String filename) {
		int id = getResources().getIdentifier(filename, "raw", getPackageName());
		String resName = getResources().getResourceName(id);
		id = getResources().getIdentifier(resName, null, getPackageName());

		// Each call creates its own player; the listener releases it when playback ends and only
		// then restores the buttons, which keeps navigation blocked while a sound plays.
		MediaPlayer mp = MediaPlayer.create(this, id);
		mp.setOnCompletionListener(new OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
				NavigationManagement();
			}
		});
		mp.start();
	}

	/**
	 * Button version of onBackPressed, repeating its steps.
	 */
	public void BackClicked(View view) {
		showInterstitialAd();
		super.onBackPressed();
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	/**
	 * Buttons are hidden before the index moves, so no further tap can shift it again until the
	 * new sound completes and NavigationManagement redraws the arrows for the new position.
	 */
	public void NextPuzzle(View view) {
		HideButtons();
		imageIndex++;
		SetMainImage();
	}

	public void PrevPuzzle(View view) {
		HideButtons();
		imageIndex--;
		SetMainImage();
	}

	/**
	 * Hides all five controls, including Next, which onCreate leaves as the layout sets it.
	 */
	private void HideButtons() {
		ImageButton btnnxtObj = findViewById(R.id.btnNext);
		ImageButton btnPrevObj = findViewById(R.id.btnPrev);
		ImageButton btnBackObj = findViewById(R.id.btnBack);
		ImageButton btnquizObj = findViewById(R.id.btnQuiz);
		ImageButton btnSoundObj = findViewById(R.id.btnSound);

		btnSoundObj.setVisibility(View.INVISIBLE);
		btnBackObj.setVisibility(View.INVISIBLE);
		btnquizObj.setVisibility(View.INVISIBLE);
		btnnxtObj.setVisibility(View.INVISIBLE);
		btnPrevObj.setVisibility(View.INVISIBLE);

	}

	/**
	 * Array order is display order: Next walks from index 0 toward the last entry of the chosen
	 * array.
	 */
	private void initParams() {
		FruitArr[0] = R.drawable.apple;
		FruitArr[1] = R.drawable.orange;
		FruitArr[2] = R.drawable.cherry;
		FruitArr[3] = R.drawable.grapes;
		FruitArr[4] = R.drawable.fig;

		FruitArr[5] = R.drawable.banana;
		FruitArr[6] = R.drawable.guava;
		FruitArr[7] = R.drawable.kiwi;
		FruitArr[8] = R.drawable.lemon;
		FruitArr[9] = R.drawable.lychee;

		FruitArr[10] = R.drawable.mango;
		FruitArr[11] = R.drawable.melon;
		FruitArr[12] = R.drawable.avocado;
		FruitArr[13] = R.drawable.papaya;
		FruitArr[14] = R.drawable.pear;

		FruitArr[15] = R.drawable.pineapple;
		FruitArr[16] = R.drawable.plum;
		FruitArr[17] = R.drawable.pomegranate;
		FruitArr[18] = R.drawable.raspberry;
		FruitArr[19] = R.drawable.strawberry;
		FruitArr[20] = R.drawable.watermelon;

		VegArr[0] = R.drawable.carrot;
		VegArr[1] = R.drawable.tomato;
		VegArr[2] = R.drawable.artichoke;
		VegArr[3] = R.drawable.asparagus;
		VegArr[4] = R.drawable.broccoli;

		VegArr[5] = R.drawable.beans;
		VegArr[6] = R.drawable.beet;
		VegArr[7] = R.drawable.cabbage;
		VegArr[8] = R.drawable.pepper;
		VegArr[9] = R.drawable.potato;

		VegArr[10] = R.drawable.cauliflower;
		VegArr[11] = R.drawable.cucumber;
		VegArr[12] = R.drawable.eggplant;
		VegArr[13] = R.drawable.ginger;
		VegArr[14] = R.drawable.lettuce;
		VegArr[15] = R.drawable.mushroom;
		VegArr[16] = R.drawable.okra;
		VegArr[17] = R.drawable.pea;
		VegArr[18] = R.drawable.pumpkin;
		VegArr[19] = R.drawable.radish;
		VegArr[20] = R.drawable.spinach;
		VegArr[21] = R.drawable.sweetpotato;
		VegArr[22] = R.drawable.onion;
		VegArr[23] = R.drawable.turnip;

	}

	/**
	 * Requests an interstitial, lets the base class finish the activity, then opens MainActivity
	 * explicitly.
	 */
	@Override
	public void onBackPressed() {
		showInterstitialAd();
		super.onBackPressed();
		startActivity(new Intent(this, MainActivity.class));
		finish();

	}

}
