/*
 * Robolectric tests that launch GameActivity on an 800 by 480 dp landscape screen and drive it
 * like a user. Time passes only when idle advances the paused main looper. Touches go to the
 * surface view, and back presses go straight to onKeyDown. Results are read from the
 * ResourcesManager singleton: the current scene, the music and the sound arrays, whose stub Sound
 * and Music record plays, looping and volume. Most tests call toMenu first, because the menu
 * appears only about three seconds after launch.
 */
package com.dallatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dallatia.harpSceneObjects.HarpScene;
import com.dallatia.manager.GameResorces;
import com.dallatia.manager.ResourcesManager;
import com.dallatia.musickit.R;
import com.dallatia.pianoSceneObjects.PianoScene;
import com.dallatia.pianoSceneObjects.WhiteKeySprite;
import com.dallatia.saxSceneObjects.SaxScene;
import com.dallatia.scene.GameMenuScene;
import com.dallatia.scene.SplashScene;
import com.dallatia.utils.MusicNoteSprite;
import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.andengine.audio.music.Music;
import org.andengine.audio.sound.Sound;
import org.andengine.entity.Entity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** GameActivity as Android launches it; touches are MotionEvents on the render view, in screen pixels (y down). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public class GameActivityTest {

	/**
	 * A process-wide singleton, so it holds whatever the latest launch stored there, and the
	 * assertions read those fields.
	 */
	private final ResourcesManager resources = ResourcesManager.getInstance();
	private ActivityController<GameActivity> controller;
	private GameActivity activity;

	@Before
	public void launch() {
		// These static lists outlive a single test in the same JVM, so they are emptied before
		// each launch.
		GameResorces.xFloatList.clear();
		GameResorces.yFloatList.clear();
		// setup() runs create, start and resume and makes the activity visible, so views and
		// splash exist before any test body.
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * The paused main looper runs nothing by itself; this moves its clock forward and runs every
	 * task that falls due, which is how timers and frames advance here.
	 */
	private static void idle(final long pMilliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(pMilliseconds));
	}

	private void toMenu() {
		// 3100 ms, because the first test shows the splash still up at 1100 ms and the menu in
		// place at 3100 ms.
		idle(3100);
	}

	/** One MotionEvent with a pointer at each (x, y) pair, then a few frames. */
	private void touch(final int pAction, final float... pXY) {
		// Values come in (x, y) pairs, and the integer division drops an odd trailing value; for
		// example, four values give two pointers.
		final int count = pXY.length / 2;
		final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = pXY[2 * i];
			coords[i].y = pXY[2 * i + 1];
		}
		// The arguments after the coordinates are meta state, button state, x and y precision,
		// device id, edge flags, source and flags, all left neutral.
		activity.findViewById(R.id.SurfaceViewId).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, pAction, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		idle(50);
	}

	/**
	 * Down and up at the same point, each followed by 50 ms, so they arrive as separate events.
	 */
	private void tap(final float pX, final float pY) {
		touch(MotionEvent.ACTION_DOWN, pX, pY);
		touch(MotionEvent.ACTION_UP, pX, pY);
	}

	private void back() {
		// Only the down event is sent, and it goes straight to onKeyDown.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		idle(50);
	}

	/**
	 * Sums the stub play counts; set against one sound's count, it shows that no other sound of
	 * the set fired.
	 */
	private static int played(final Sound[] pSounds) {
		int total = 0;
		for (final Sound sound : pSounds) {
			total += sound.getPlayCount();
		}
		return total;
	}

	@Test
	public void startUpShowsSplashLoadsSoundsThenMenuWithMusic() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertEquals(1f, GameResorces.WIDTH_ORAN, 0);
		assertEquals(1f, GameResorces.HEIGHT_ORAN, 0);
		final RelativeLayout root = activity.findViewById(R.id.rootViewGroup);
		final View banner = root.getChildAt(root.getChildCount() - 1);
		assertTrue(banner instanceof AdView);
		assertTrue(((RelativeLayout.LayoutParams) banner.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM] != 0);
		assertTrue(banner.getTop() > root.getHeight() / 2); // a strip at the bottom, the game shows above it
		assertTrue(resources.engine.getScene() instanceof SplashScene);

		// References taken before loading; after 1100 ms both are new objects, so loading replaced
		// them while the splash still shows.
		final Music oldMusic = resources.music;
		final Sound[] oldHarpSounds = resources.harp_Sounds;
		idle(1100);
		assertNotSame(oldMusic, resources.music);
		assertNotSame(oldHarpSounds, resources.harp_Sounds);
		assertTrue(resources.engine.getScene() instanceof SplashScene);

		idle(2000);
		assertTrue(resources.engine.getScene() instanceof GameMenuScene);
		assertTrue(resources.music.isPlaying());
		assertTrue(resources.music.isLooping());
		assertEquals(0.5f, resources.music.getVolume(), 0);
	}

	@Test
	public void stoppingPausesMusicAndRestartingPlaysIt() {
		toMenu();
		controller.pause().stop();
		assertFalse(resources.music.isPlaying());
		// restart() runs onRestart and onStart without onResume, and the music is playing again by
		// then.
		controller.restart();
		assertTrue(resources.music.isPlaying());
	}

	@Test
	public void adsBannerComesAndGoesAndAnUnloadedInterstitialGoesOnWithTheGame() {
		final RelativeLayout root = activity.findViewById(R.id.rootViewGroup);
		final View banner = root.getChildAt(root.getChildCount() - 1);
		AdManager.removeBannerView(activity);
		assertEquals(-1, root.indexOfChild(banner));
		AdManager.addBannerView(activity);
		assertSame(root, banner.getParent());

		// The InterstitialAd stub never reports itself loaded, so these calls take the not-loaded
		// path, and the test checks that the game still reaches the menu.
		AdManager.showAds(AdManager.INTERSTITIAL, activity);
		AdManager.showInterstitialAds(activity, resources.engine);
		toMenu();
		assertTrue(resources.engine.getScene() instanceof GameMenuScene);

		assertTrue(AdManager.isNetworkAvailable(activity));
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(AdManager.isNetworkAvailable(activity));
	}

	@Test
	public void menuButtonsOpenTheirInstrumentsWithClickAndMusicPaused() {
		toMenu();
		// Robolectric's default density is 1, so these screen pixels equal dp.
		final float[][] buttons = { { 150, 230 }, { 400, 235 }, { 650, 230 } }; // piano, sax, harp
		final Class<?>[] scenes = { PianoScene.class, SaxScene.class, HarpScene.class };
		for (int i = 0; i < 3; i++) {
			final int clicks = resources.click_sound.getPlayCount();
			tap(buttons[i][0], buttons[i][1]);
			assertSame(scenes[i], resources.engine.getScene().getClass());
			assertEquals(clicks + 1, resources.click_sound.getPlayCount());
			assertFalse(resources.music.isPlaying());
			back();
		}
	}

	@Test
	public void pianoKeyPlaysOnceWhileHeldBouncesAndSendsUpANoteGoneAfterFiveSeconds() {
		toMenu();
		tap(150, 230);
		final PianoScene piano = (PianoScene) resources.engine.getScene();
		final WhiteKeySprite firstWhiteKey = (WhiteKeySprite) piano.middleEntity.getChildByIndex(0);

		touch(MotionEvent.ACTION_DOWN, 180, 360); // the lower part of the first white key
		// Pressed, the key grows above its resting 0.5 scale; held for 500 ms, it is back at 0.5
		// and its note has risen (scene y grows upward).
		assertTrue(firstWhiteKey.getScaleX() > 0.5f);
		final MusicNoteSprite note = (MusicNoteSprite) piano.frontEntity.getChildByIndex(0);
		final float noteY = note.getY();
		idle(500);
		assertEquals(0.5f, firstWhiteKey.getScaleX(), 0);
		assertTrue(note.getY() > noteY);
		assertEquals(1, resources.piano_whitekey_Sounds[0].getPlayCount());

		touch(MotionEvent.ACTION_MOVE, 242, 360); // slides onto the second
		touch(MotionEvent.ACTION_UP, 242, 360);
		assertEquals(1, resources.piano_whitekey_Sounds[1].getPlayCount());
		// Two plays in all: sliding onto the second key plays it, and the first key does not sound
		// again.
		assertEquals(2, played(resources.piano_whitekey_Sounds));

		tap(211, 260); // the first black key
		assertEquals(1, resources.piano_blackkey_Sounds[0].getPlayCount());
		assertEquals(1, played(resources.piano_blackkey_Sounds));
		assertEquals(2, played(resources.piano_whitekey_Sounds));
		// One note per key pressed, so three notes, all gone by 5100 ms.
		assertEquals(3, piano.frontEntity.getChildCount());
		idle(5100);
		assertEquals(0, piano.frontEntity.getChildCount());
	}

	@Test
	public void saxKeyPlaysItsSoundAndSendsUpANote() {
		toMenu();
		tap(400, 235);
		// Scene y is 480 minus screen y: 480 - 180 = 300.
		tap(381, 180); // the fourth key, at (381, 300) in the scene
		assertTrue(resources.saxScene.middleEntity.getChildByIndex(3).getScaleX() > 0.67f);
		assertEquals(1, resources.sax_Sounds[3].getPlayCount());
		assertEquals(1, played(resources.sax_Sounds));
		assertEquals(1, resources.saxScene.frontEntity.getChildCount());
	}

	@Test
	public void harpStringPlaysItsSoundAndIsPlucked() {
		toMenu();
		tap(650, 230);
		final Entity string = resources.harpScene.middleEntity.getChildByIndex(5);
		// In scene y, 480 - 192 = 288.
		tap(450, 192); // the sixth string, at (450, 288) in the scene
		assertEquals(1, resources.harp_Sounds[5].getPlayCount());
		assertEquals(1, played(resources.harp_Sounds));
		// Plucked, the string sits above its rest y of 288, and 400 ms later it is back there.
		assertTrue(string.getY() > 288);
		idle(400);
		assertEquals(288, string.getY(), 0);
	}

	@Test
	public void severalFingersInOneMotionEventPlayEveryKeyUnderThem() {
		toMenu();
		tap(400, 235);
		// One ACTION_MOVE with two pointers, at (268, 425) and (557, 105) in the scene.
		touch(MotionEvent.ACTION_MOVE, 268, 55, 557, 375); // the first and the last sax key
		assertEquals(1, resources.sax_Sounds[0].getPlayCount());
		assertEquals(1, resources.sax_Sounds[7].getPlayCount());
		assertEquals(2, played(resources.sax_Sounds));
	}

	@Test
	public void backKeyReturnsToMenuThenAsksAgainAndForgetsAfterThreeSeconds() {
		toMenu();
		final Entity menu = resources.engine.getScene();
		tap(650, 230);
		back();
		assertTrue(resources.engine.getScene() instanceof GameMenuScene);
		assertNotSame(menu, resources.engine.getScene());
		assertTrue(resources.music.isPlaying());

		back();
		assertEquals("Press Again Back", ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
		// After 3100 ms the earlier press no longer counts, so the next back shows a second toast.
		idle(3100);
		back();
		assertEquals(2, ShadowToast.shownToastCount());
	}
}
