/*
 * Updates run on the Android main thread: a Handler reposts the tick every 16 milliseconds while
 * started, and each tick passes the uptime elapsed since the last one. AndEngine instead runs
 * updates on its own update thread and draws with OpenGL.
 */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.controller.MultiTouchController;

/**
 * Stand-in for AndEngine's Engine (no OpenGL here): while running it ticks on the main Looper about 60 times a second,
 * updating the registered handlers and then the scene, and it hands the render view's touches to the scene.
 */
public class Engine implements View.OnTouchListener {

	private static final long TICK_MILLISECONDS = 16;

	private final EngineOptions mEngineOptions;
	private final ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private MultiTouchController mTouchController;
	private boolean mRunning;
	private long mLastTickMilliseconds;
	private float mSurfaceWidth;
	private float mSurfaceHeight;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			onUpdate((now - mLastTickMilliseconds) / 1000f);
			mLastTickMilliseconds = now;
			if (mRunning) {
				mHandler.postDelayed(this, TICK_MILLISECONDS);
			}
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTickMilliseconds = SystemClock.uptimeMillis();
			mHandler.postDelayed(mTick, TICK_MILLISECONDS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	private void onUpdate(final float pSecondsElapsed) {
		for (final TimerHandler updateHandler : new ArrayList<TimerHandler>(mUpdateHandlers)) {
			updateHandler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}

	public void registerUpdateHandler(final TimerHandler pUpdateHandler) {
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final TimerHandler pUpdateHandler) {
		mUpdateHandlers.remove(pUpdateHandler);
	}

	public void setScene(final Scene pScene) {
		mScene = pScene;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setTouchController(final MultiTouchController pTouchController) {
		mTouchController = pTouchController;
	}

	public MusicManager getMusicManager() {
		return mMusicManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent) {
		mSurfaceWidth = pView.getWidth();
		mSurfaceHeight = pView.getHeight();
		if (mTouchController != null) {
			mTouchController.onHandleMotionEvent(pMotionEvent, this);
		}
		return true;
	}

	/** Gives the current scene one finger of the MotionEvent, in camera coordinates (origin bottom-left). */
	public void onTouchEvent(final MotionEvent pMotionEvent, final int pPointerIndex, final int pAction) {
		final BoundCamera camera = mEngineOptions.getCamera();
		final float x = pMotionEvent.getX(pPointerIndex) * camera.getWidth() / mSurfaceWidth;
		final float y = camera.getHeight() - pMotionEvent.getY(pPointerIndex) * camera.getHeight() / mSurfaceHeight;
		if (mScene != null) {
			mScene.onSceneTouchEvent(new TouchEvent(x, y, pAction, pMotionEvent));
		}
	}
}
