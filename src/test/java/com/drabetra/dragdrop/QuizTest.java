/*
 * Robolectric tests of quiz mode, reached through learn mode's Quiz button. The right button is
 * found by reading the activity's private correctAnswer. The tests check that the four answers are
 * disabled and Sound is hidden while any clip plays. They check that a right pick plays one of the
 * praise clips and shows the next puzzle only after that clip ends, and that a wrong pick plays a
 * click and keeps the puzzle. The last right pick must open Cheer, and Back must request an ad.
 */
package com.drabetra.dragdrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest extends UserSteps {
	/**
	 * The order matters: correctAnswer counts from 1, so index 0 stands for answer 1.
	 */
	static final int[] ANSWERS = {R.id.btnFirst, R.id.btnSecond, R.id.btnThird, R.id.btnFourth};
	/**
	 * Any one of these may follow a right pick; the tests do not fix which one.
	 */
	static final int[] PRAISE = {R.raw.amazing, R.raw.awesome, R.raw.brilliant, R.raw.exactly, R.raw.excellent,
			R.raw.goodjob, R.raw.keepitup, R.raw.perfect, R.raw.superb, R.raw.verygood};

	/** From the home screen through learn mode's Quiz button. */
	static Activity quiz(int choice) {
		Activity learn = LearnModeTest.learn(choice);
		clipEnds();
		return tapAndFollow(learn, R.id.btnQuiz, ShowQuiz.class);
	}

	static int rightAnswer(Activity quiz) {
		// For example, a correctAnswer of 3 gives ANSWERS[2], btnThird; the cast fails if the
		// field is not a boxed int.
		return ANSWERS[(Integer) privateField(quiz, "correctAnswer") - 1];
	}

	static int wrongAnswer(Activity quiz) {
		// Any button except the right one will do: btnSecond when the first is right, otherwise
		// btnFirst.
		return rightAnswer(quiz) == R.id.btnFirst ? R.id.btnSecond : R.id.btnFirst;
	}

	static void assertAnswersOn(Activity quiz, boolean on) {
		for (int id : ANSWERS) {
			assertEquals(quiz.getResources().getResourceEntryName(id), on, quiz.findViewById(id).isEnabled());
		}
		// Sound is tied to the answers: it is hidden exactly when they are disabled.
		assertEquals("Sound", on, shown(quiz, R.id.btnSound));
	}

	boolean praisePlays() {
		for (int clip : PRAISE) {
			if (lastClipIs(clip)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void questionShowsFourPicturesAndItsLabel_answersOffUntilItsClipEnds() {
		Activity quiz = quiz(R.id.btnVegetables);
		assertEquals("ARTICHOKE", label(quiz));
		assertTrue(lastClipIs(R.raw.artichokeq));
		for (int id : ANSWERS) {
			assertTrue(((android.widget.ImageButton) quiz.findViewById(id)).getDrawable() != null);
		}
		assertAnswersOn(quiz, false);
		clipEnds();
		assertAnswersOn(quiz, true);

		Activity fruits = quiz(R.id.btnFruits);
		assertEquals("AVOCADO", label(fruits));
		assertTrue(lastClipIs(R.raw.avocadoq));
	}

	@Test
	public void rightPickPraisesThenShowsTheNextPuzzle() {
		// Each row holds the set button and the label of the second puzzle.
		for (Object[] set : new Object[][] {{R.id.btnVegetables, "ASPARAGUS"}, {R.id.btnFruits, "CHERRY"}}) {
			Activity quiz = quiz((Integer) set[0]);
			clipEnds();
			tap(quiz, rightAnswer(quiz));
			assertTrue("a praise clip", praisePlays());
			clipEnds();
			assertEquals(set[1], label(quiz));
		}
	}

	@Test
	public void answersStayOffWhilePraiseOrClickPlays_soASecondTapSkipsNothing() {
		Activity quiz = quiz(R.id.btnVegetables);
		clipEnds();
		tap(quiz, rightAnswer(quiz));
		assertAnswersOn(quiz, false);
		clipEnds();
		assertEquals("ASPARAGUS", label(quiz));
		// The new puzzle's question clip is playing now, so the answers are off again.
		assertAnswersOn(quiz, false);
		clipEnds();
		tap(quiz, rightAnswer(quiz));
		assertAnswersOn(quiz, false);
		clipEnds();
		assertEquals("BEANS", label(quiz));

		// Lets BEANS's question clip end, so that the wrong tap lands on enabled buttons.
		clipEnds();
		tap(quiz, wrongAnswer(quiz));
		assertAnswersOn(quiz, false);
	}

	@Test
	public void wrongPickClicksAndKeepsThePuzzle() {
		Activity quiz = quiz(R.id.btnVegetables);
		clipEnds();
		tap(quiz, wrongAnswer(quiz));
		assertTrue(lastClipIs(R.raw.click));
		clipEnds();
		assertEquals("ARTICHOKE", label(quiz));
		assertAnswersOn(quiz, true);
		tap(quiz, rightAnswer(quiz));
		clipEnds();
		assertEquals("ASPARAGUS", label(quiz));
	}

	@Test
	public void soundReplaysTheQuestionAndNeverAdvances() {
		Activity quiz = quiz(R.id.btnFruits);
		clipEnds();
		tap(quiz, R.id.btnSound);
		assertTrue(lastClipIs(R.raw.avocadoq));
		assertAnswersOn(quiz, false);
		clipEnds();
		assertEquals("AVOCADO", label(quiz));
		assertAnswersOn(quiz, true);
		tap(quiz, rightAnswer(quiz));
		clipEnds();
		assertEquals("CHERRY", label(quiz));
	}

	@Test
	public void rightPickOnTheLastPuzzleOpensCheer_inEachSet() {
		// Each row holds the set button, the last puzzle's label and the puzzle count; for
		// vegetables, 23 right picks lead to puzzle 24, TURNIP.
		for (Object[] set : new Object[][] {{R.id.btnVegetables, "TURNIP", 24}, {R.id.btnFruits, "STRAWBERRY", 21}}) {
			Activity quiz = quiz((Integer) set[0]);
			for (int puzzle = 1; puzzle < (Integer) set[2]; puzzle++) {
				clipEnds();
				tap(quiz, rightAnswer(quiz));
				clipEnds();
				// getNextStartedActivity takes the intent off Robolectric's queue, so each check
				// sees only what was started since the previous one.
				assertNull("Cheer before the last puzzle", shadowOf(quiz).getNextStartedActivity());
			}
			assertEquals(set[1], label(quiz));
			clipEnds();
			tap(quiz, rightAnswer(quiz));
			// Cheer must wait until the praise clip has ended.
			assertNull(shadowOf(quiz).getNextStartedActivity());
			clipEnds();
			follow(quiz, Cheer.class);
			// The label stays on the last puzzle, so no further puzzle is shown behind Cheer.
			assertEquals(set[1], label(quiz));
		}
	}

	@Test
	public void backButtonAndBackKeyRequestAnAdAndGoHome() {
		Activity quiz = quiz(R.id.btnFruits);
		clipEnds();
		tap(quiz, R.id.btnBack);
		assertWentHomeWithAnAd(quiz);

		quiz = quiz(R.id.btnFruits);
		// No clipEnds is done here, so the back key is tried while the question clip still plays.
		assertFalse(interstitialRequested(quiz));
		pressBackKey(quiz);
		assertWentHomeWithAnAd(quiz);
	}
}
