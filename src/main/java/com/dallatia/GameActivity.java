/*
 * Runs the AndEngine game inside a layout-based activity. It sets up an 800x480 fixed-landscape
 * camera and loads menu and game resources through ResourcesManager. It shows a splash scene, then
 * a repeating timer loads audio and switches to the menu scene with looping music. On creation it
 * computes design-to-screen ratios into GameResorces for touch mapping and starts a banner ad.
 * Lifecycle methods pause and resume the shared music. The back key asks for a second press within
 * three seconds on the tag-1 scene and returns to the menu from any other scene.
 */
package com.dallatia;

import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.widget.Toast;

import com.dallatia.manager.GameResorces;
import com.dallatia.manager.ResourcesManager;
import com.dallatia.musickit.R;
import com.dallatia.scene.GameMenuScene;
import com.dallatia.scene.SplashScene;

import java.io.IOException;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.controller.MultiTouchController;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.LayoutGameActivity;

public class GameActivity extends LayoutGameActivity{

	/**
	 * Design resolution; both the camera and the ratios in initDisplay use it, so touch mapping in
	 * HarpScene assumes 800x480 scene space.
	 */
	private static final int WIDTH = 800;
	private static final int HEIGHT = 480;

	private BoundCamera camera;
	
	private SplashScene mScene;
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		camera = new BoundCamera(0, 0, WIDTH, HEIGHT);
		EngineOptions engineOptions = 
				new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, 
						new FillResolutionPolicy() , camera);
				
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		engineOptions.getRenderOptions().setDithering(true);
		
		return engineOptions;
	}
	
	@Override
	public void onCreateResources(
			IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws IOException {
		
		
		// Lets several pointers reach scene touch listeners at once, matching the multi-touch
		// option requested in onCreateEngineOptions.
		mEngine.setTouchController(new MultiTouchController());
		
		// Call ResourceManager
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		
		// MenuSahnesi için Resource'la Asset-Resourcelar yükleniyor.
		ResourcesManager.getInstance().loadMenuResources();
		
		
		
		// Oyun için Resource'la Asset-Resourcelar yükleniyor.
		ResourcesManager.getInstance().loadGameResources();
		
		// Tells the engine loading is done so it moves on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	
	@Override
	public void onCreateScene(
			IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) throws IOException {

		// Kept in a field so the splash timer can dispose it when switching to the menu.
		mScene = new SplashScene();
		pOnCreateSceneCallback.onCreateSceneFinished(mScene);
		
		
	}
	
	
/**
 * Counts the splash timer's ticks; backPressCount counts back presses within the three-second
 * window.
 */
int splashTicks = 0;
int backPressCount = 0;

	@Override
	public void onPopulateScene(Scene pScene,
			IGameInterface.OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws IOException {
		
		
		
	  // Repeating one-second timer: the first firing (tick 0, about 1 s) loads audio and the third
	  // (tick 2, about 3 s) unregisters itself and replaces the splash with the menu.
	  mEngine.registerUpdateHandler(new TimerHandler(1, true, new ITimerCallback() {
		
		public void onTimePassed(TimerHandler pTimerHandler) {
			if (splashTicks == 0) {
				ResourcesManager.getInstance().loadGameAudios();
			}
			
			
			if (splashTicks== 2) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
			
				mScene.disposeScene();
				mEngine.setScene(new GameMenuScene());
				
				
				// Music is available here because loadGameAudios ran two ticks earlier.
				ResourcesManager.getInstance().music.setVolume(.5f);
				ResourcesManager.getInstance().music.setLooping(true);
				ResourcesManager.getInstance().music.play();
			}
			splashTicks++;
		}
	}));
		
		
		// Population reports finished at once; the timer keeps running afterwards.
		pOnPopulateSceneCallback.onPopulateSceneFinished();
		
	}
	

	@Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Ends the process after destruction, so static state such as AdManager's fields and the
        // ResourcesManager instance starts fresh on the next launch.
        System.exit(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
        
        
      
       
        

    }



    @Override
    protected void onRestart() 
    {
    	// Resumes the music paused in onStop when the activity comes back from being stopped.
    	ResourcesManager.getInstance().music.play();
        super.onRestart();
    }

	@Override
	protected int getLayoutID() {
		// AdManager looks up rootViewGroup inside this layout, and the engine renders into the
		// surface view named below.
		return R.layout.activity_game;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.SurfaceViewId;
	}
	
	
	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		// super.onCreate sets up the layout, so the banner lookup of rootViewGroup below can find
		// its view.
		super.onCreate(pSavedInstanceState);
	
	      initDisplay();
	      AdManager.showAds(AdManager.BANNER, GameActivity.this);
	}
	
	
	@Override
		public void onStart() {
			super.onStart();
		}

		@Override
		public void onStop() {
			super.onStop();
			ResourcesManager.getInstance().music.pause();
		}
		
		/**
		 * Stores design-size over device-size ratios. Example: a 1600x960 screen gives 800/1600 =
		 * 0.5 and 480/960 = 0.5, so a raw touch at x 1000 maps to scene x 500.
		 */
		private void initDisplay() {

			Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
					.getDefaultDisplay();
			
			int width = display.getWidth();
			int height = display.getHeight();
			
			GameResorces.WIDTH_ORAN = WIDTH/(float)width;
			GameResorces.HEIGHT_ORAN = HEIGHT/(float)height;
		}
		
		

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				// On the tag-1 scene the first press shows a toast and starts a one-shot
				// three-second timer that resets the count, and a second press before then exits;
				// any other scene is disposed and replaced with the menu.
				if (ResourcesManager.getInstance().currentScene.getTag() == 1) {

					backPressCount = backPressCount+1;
					if (backPressCount == 1) {
						Toast.makeText(getApplicationContext(), "Press Again Back",
								Toast.LENGTH_LONG).show();
						mEngine.registerUpdateHandler(new TimerHandler(3, false,
								new ITimerCallback() {
									
									public void onTimePassed(TimerHandler pTimerHandler) {
										
										mEngine.unregisterUpdateHandler(pTimerHandler);
										backPressCount = 0;
									}
								}));
					}
					
					if (backPressCount == 2) {
						System.exit(0);
					}

				}
				else {
					ResourcesManager.getInstance().currentScene.disposeScene();
					mEngine.setScene( new GameMenuScene());
				}
			}
			return false;
		}
	
	

}
