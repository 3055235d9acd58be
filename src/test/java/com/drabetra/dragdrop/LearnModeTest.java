/*
 * Robolectric tests of learn mode, driven as a user would through UserSteps: start from the
 * launcher entry, tap a set on the home screen, let clips end and tap the navigation buttons. They
 * check the first picture, label and clip of each set. They check that every navigation button
 * stays hidden while a clip plays and appears once it ends, and that Prev and Next are hidden at
 * the two ends of a set. They also check that an interstitial is requested on the last picture and
 * by Back, and that Quiz opens the same set.
 */
package com.drabetra.dragdrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LearnModeTest extends UserSteps {
	/**
	 * These are the buttons that must all be hidden while a clip plays; assertNavigationHidden
	 * reports the resource entry name, so a failure names the button that stayed visible.
	 */
	static final int[] NAVIGATION = {R.id.btnBack, R.id.btnPrev, R.id.btnSound, R.id.btnQuiz, R.id.btnNext};

	/**
	 * QuizTest.quiz starts from this, so a change in how learn mode is reached affects both test
	 * classes.
	 */
	static Activity learn(int choice) {
		return tapAndFollow(launch(), choice, DragDropActivity.class);
	}

	static void assertNavigationHidden(Activity learn) {
		for (int id : NAVIGATION) {
			assertFalse(learn.getResources().getResourceEntryName(id), shown(learn, id));
		}
	}

	@Test
	public void launcherStartsHomeScreenAndEachChoiceOpensItsSet() {
		Activity home = launch();
		assertTrue(home instanceof MainActivity);

		Activity fruits = tapAndFollow(home, R.id.btnFruits, DragDropActivity.class);
		assertEquals("fruit", fruits.getIntent().getStringExtra("VegOrFruit"));
		assertEquals("APPLE", label(fruits));
		// getCreatedFromResId gives the drawable resource the image was built from, so this checks
		// that the picture is the apple and not just some picture.
		assertEquals(R.drawable.apple, shadowOf(((android.widget.ImageView) fruits.findViewById(R.id.imgMain))
				.getDrawable()).getCreatedFromResId());
		assertTrue(lastClipIs(R.raw.apple));

		Activity vegetables = learn(R.id.btnVegetables);
		assertEquals("vegetable", vegetables.getIntent().getStringExtra("VegOrFruit"));
		assertEquals("CARROT", label(vegetables));
		assertTrue(lastClipIs(R.raw.carrot));
	}

	@Test
	public void stepsThroughPicturesShowingButtonsOnlyAfterEachClip() {
		Activity learn = learn(R.id.btnFruits);
		assertNavigationHidden(learn);
		clipEnds();
		assertTrue(shown(learn, R.id.btnBack) && shown(learn, R.id.btnQuiz) && shown(learn, R.id.btnSound)
				&& shown(learn, R.id.btnNext));
		assertFalse("Prev on the first picture", shown(learn, R.id.btnPrev));

		tap(learn, R.id.btnNext);
		assertNavigationHidden(learn);
		assertEquals("ORANGE", label(learn));
		assertTrue(lastClipIs(R.raw.orange));
		clipEnds();
		assertTrue(shown(learn, R.id.btnPrev));

		tap(learn, R.id.btnNext);
		assertEquals("CHERRY", label(learn));
		clipEnds();
		tap(learn, R.id.btnPrev);
		assertEquals("ORANGE", label(learn));
		assertTrue(lastClipIs(R.raw.orange));
	}

	@Test
	public void lastPictureHidesNextAndRequestsAnInterstitial_inEachSet() {
		// Each row holds the home button, the label of the last picture and the picture count; for
		// fruits, the loop taps Next 20 times (pictures 1 to 20) to land on picture 21,
		// WATERMELON.
		for (Object[] set : new Object[][] {{R.id.btnFruits, "WATERMELON", 21}, {R.id.btnVegetables, "TURNIP", 24}}) {
			Activity learn = learn((Integer) set[0]);
			for (int picture = 1; picture < (Integer) set[2]; picture++) {
				clipEnds();
				// Checked before every Next, so an ad requested too early fails at the picture
				// where it happened.
				assertFalse("ad before the last picture", interstitialRequested(learn));
				tap(learn, R.id.btnNext);
			}
			assertEquals(set[1], label(learn));
			clipEnds();
			assertFalse("Next on the last picture", shown(learn, R.id.btnNext));
			assertTrue(shown(learn, R.id.btnPrev));
			assertTrue(interstitialRequested(learn));
		}
	}

	@Test
	public void soundReplaysTheCurrentClipWithButtonsHidden() {
		Activity learn = learn(R.id.btnFruits);
		clipEnds();
		tap(learn, R.id.btnNext);
		clipEnds();
		// Counts the clips opened so far; Sound must open exactly one more, and it must be the
		// current picture's clip.
		int opened = clips.size();

		tap(learn, R.id.btnSound);
		assertEquals(opened + 1, clips.size());
		assertTrue(lastClipIs(R.raw.orange));
		assertEquals("ORANGE", label(learn));
		assertNavigationHidden(learn);
		clipEnds();
		assertTrue(shown(learn, R.id.btnNext) && shown(learn, R.id.btnPrev));
	}

	@Test
	public void quizOpensWithTheSameSet() {
		Activity quiz = QuizTest.quiz(R.id.btnVegetables);
		assertEquals("vegetable", quiz.getIntent().getStringExtra("VegOrFruit"));
		assertEquals("ARTICHOKE", label(quiz));
	}

	@Test
	public void backButtonAndBackKeyRequestAnAdAndGoHome() {
		Activity learn = learn(R.id.btnFruits);
		// The clip has to end first, because tap fails on Back while it is hidden.
		clipEnds();
		tap(learn, R.id.btnBack);
		assertWentHomeWithAnAd(learn);

		// A fresh learn screen, since going home finished the first one.
		learn = learn(R.id.btnFruits);
		clipEnds();
		pressBackKey(learn);
		assertWentHomeWithAnAd(learn);
	}
}
