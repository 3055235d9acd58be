/*
 * Base class for the Robolectric tests: it starts the app from its launcher entry, taps views with
 * Robolectric's checked click, and makes every clip 100 ms long while recording it. clipEnds then
 * advances the main looper past that length, so clip completions and tasks posted to the looper
 * run. The static helpers can be called from any test class. lastClipIs reads the clips list,
 * which the @Before hook fills and which starts empty in each test, because JUnit creates a new
 * instance per test.
 */
package com.drabetra.dragdrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** What a user does: start the app from its launcher entry, tap views, wait for clips to end. */
abstract class UserSteps {
	/** Every clip the app has opened, oldest first. */
	final List<DataSource> clips = new ArrayList<>();

	/**
	 * The provider runs each time the app sets a clip's data source; MediaInfo(100, 0) means a 100
	 * ms duration and no preparation delay.
	 */
	@Before
	public void clipsLastATenthOfASecond() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> {
			clips.add(ds);
			return new ShadowMediaPlayer.MediaInfo(100, 0);
		});
	}

	/** Starts the activity that the manifest's launcher intent resolves to. */
	static Activity launch() {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		assertNotNull("no launcher activity", info);
		// Putting the resolved class name into the intent lets start load that class by name.
		return start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
	}

	static Activity start(Intent intent) {
		try {
			Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			// setup() takes the activity through create, start, resume and becoming visible, so
			// its views can be found and tapped.
			return Robolectric.buildActivity(type, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Taps the view as a finger would: a hidden or disabled view refuses it. */
	static void tap(Activity activity, int id) {
		// checkedPerformClick throws for a hidden or disabled view; otherwise it returns
		// performClick's result, which is true only when a click listener ran.
		assertEquals("tap on " + activity.getResources().getResourceEntryName(id), true,
				shadowOf((View) activity.findViewById(id)).checkedPerformClick());
	}

	static void pressBackKey(Activity activity) {
		// Sends both the down and the up event, so a handler that reacts to either one sees the
		// press.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	/** The activity that the given one started last, started in turn; fails if it started none. */
	static Activity follow(Activity from, Class<? extends Activity> expected) {
		// Robolectric removes this intent from its queue, so a second follow would see the next
		// started activity, not this one.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull(from.getClass().getSimpleName() + " started nothing", next);
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return start(next);
	}

	static Activity tapAndFollow(Activity activity, int id, Class<? extends Activity> expected) {
		tap(activity, id);
		return follow(activity, expected);
	}

	/** Back, by button or key, asked for an interstitial, started the home screen and closed this one. */
	static void assertWentHomeWithAnAd(Activity activity) {
		follow(activity, MainActivity.class);
		assertTrue(activity.isFinishing());
		assertTrue(interstitialRequested(activity));
	}

	/** Lets the clip that plays now run to its end. */
	static void clipEnds() {
		// 150 ms outlasts the 100 ms clip, so its completion fires, along with any tasks posted to
		// the main looper in that time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
	}

	static String label(Activity activity) {
		return ((TextView) activity.findViewById(R.id.lblName)).getText().toString();
	}

	static boolean shown(Activity activity, int id) {
		return activity.findViewById(id).getVisibility() == View.VISIBLE;
	}

	boolean lastClipIs(int rawId) {
		// Matches only when the app opened the clip from this android.resource URI, since
		// DataSource instances are compared with equals.
		return clips.get(clips.size() - 1).equals(DataSource.toDataSource(
				"android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawId));
	}

	/** True once the activity has asked the ad stand-in for an interstitial and the request ran. */
	static boolean interstitialRequested(Activity activity) {
		// Runs pending tasks first, because InterstitialAd sets loaded only inside the task that
		// loadAd posts.
		shadowOf(Looper.getMainLooper()).idle();
		// The activity must have a field of this exact name and type; a null field throws here.
		return ((InterstitialAd) privateField(activity, "mInterstitialAd")).isLoaded();
	}

	/** The activity's own state that no view shows. */
	static Object privateField(Activity activity, String name) {
		try {
			// getDeclaredField searches only the activity's own class, not its superclasses.
			Field field = activity.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(activity);
		} catch (ReflectiveOperationException e) {
			// A missing or renamed field fails the test as an assertion.
			throw new AssertionError(e);
		}
	}
}
