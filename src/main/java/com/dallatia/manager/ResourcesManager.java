/*
 * Loads the game's textures and sounds once into public fields of one shared instance, so other
 * code can read them directly. prepareManager must run first: it stores the engine, activity,
 * camera and vertex buffer manager that every loader later reads. Each texture loader follows the
 * same steps: set the factory's asset base path, create a buildable atlas, register image regions
 * on it, then build and load it. Sound loaders set the sound factory's base path and fill
 * fixed-size arrays. Both factories keep their base path as a static setting, so each loader sets
 * its own before reading any asset.
 */
package com.dallatia.manager;

import com.dallatia.GameActivity;
import com.dallatia.base.BaseScene;
import com.dallatia.harpSceneObjects.HarpScene;
import com.dallatia.pianoSceneObjects.PianoScene;
import com.dallatia.saxSceneObjects.SaxScene;

import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

/**
 * Singleton: the only instance is INSTANCE, reached through getInstance(). All fields are public
 * and mutable, and their values depend on which load methods have already run.
 */
public class ResourcesManager {
	public VertexBufferObjectManager vbom;

	public BoundCamera camera;
	public Engine engine;
	public GameActivity activity;
	public Random rnd = new Random();
	public BaseScene currentScene;

	// sahneler
	public PianoScene pianoScene;
	public SaxScene saxScene;
	public HarpScene harpScene;

	// Ses ve sarkilar
	public Music music;
	public Sound click_sound;

	// assetlerden aldigimiz resimlerin degiskenleri.
	// menu assetleri
	private BuildableBitmapTextureAtlas menuTextureAtlas1,
			menuTextureAtlas2;
	public ITextureRegion menuBackground_Region, menuButton1_Region,
			menuButton2_Region, menuButton3_Region , splashRegion;

	/**
	 * Needs prepareManager to have run first, because the atlases are created from
	 * activity.getTextureManager(); with activity still null this throws a NullPointerException.
	 */
	public void loadMenuResources() {
		loadMenuGraphics();
	}

	private void loadMenuGraphics() {
		// The base path is static state on the factory, so it applies to every later
		// createFromAsset until it is changed. Here "util/splash.png" resolves to
		// gfx/util/splash.png.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// Two 2048x2048 bilinear atlases: the splash and menu background go on the first, the
		// three instrument buttons on the second.
		menuTextureAtlas1 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR);
		menuTextureAtlas2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR);
		// createFromAsset on a buildable atlas only registers the image source. The region gets
		// its place in the atlas when build() runs below, so a region is not usable for drawing
		// before then.
		splashRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas1, activity, "util/splash.png");
		menuBackground_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas1, activity,
						"menu/MenuBackground.png");
		menuButton1_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas2, activity, "menu/piano.png");
		menuButton2_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas2, activity, "menu/sax.png");
		menuButton3_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(menuTextureAtlas2, activity, "menu/harp.png");

		// BlackPawnTextureAtlasBuilder packs the registered sources with one pixel each of border
		// spacing, source spacing and padding. load() then queues the packed atlas for upload to
		// the GPU. Both atlases share one try block, so if building the first fails, the second is
		// neither built nor loaded.
		try {
			menuTextureAtlas1
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			menuTextureAtlas1.load();
			menuTextureAtlas2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			menuTextureAtlas2.load();
		} catch (TextureAtlasBuilderException e) {
			// The packing failure is only logged; the affected regions stay without a place in any
			// atlas.
			Debug.e(e);
		}

	}

	// Game assetleri
	// piano assetleri
	public BuildableBitmapTextureAtlas pianoTextureAtlas1,
			pianoTextureAtlas2;
	public ITextureRegion pianoBackground_Region, tapeBackground_Region,
			tapePianoBackground_Region, tapeSerit_Region, whitekey_Region,
			blackkey_Region, subwoofer_Region;

	// Sax assetleri
	public BuildableBitmapTextureAtlas saxTextureAtlas;
	public ITextureRegion saxBackground_Region, sax_Region, saxKey_Region;

	// harp assetleri
	public BuildableBitmapTextureAtlas harpTextureAtlas;
	public ITextureRegion harpBackground_Region, harp_Region,
			harpKey_Region[];
	
	//nota assetleri
	public BuildableBitmapTextureAtlas musicNotesTextureAtlas;
	public ITextureRegion musicNotes_Regions[];

	// Ses ve muzikler buradan cagiriliyor assetden
	public Sound piano_whitekey_Sounds[], piano_blackkey_Sounds[], sax_Sounds[],
			harp_Sounds[];

	/**
	 * Loads graphics only; game sounds come from the separate loadGameAudios().
	 */
	public void loadGameResources() {
		loadGameGraphics();
	}

	// degerleri alyoruz
	private void loadGameGraphics() {
		// Each loader sets its own asset base path before creating regions, so the order of these
		// calls does not change which files are read.
		loadPianoGraphics();
		loadSaxGraphics();
		loadHarpGraphics();
		loadMusicNotesGraphics();
	}

	private void loadPianoGraphics() {
		// With "gfx/game/" as the base, the names below resolve under gfx/game/piano/.
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("gfx/game/");
		// The two piano backgrounds share the first atlas. The tape, tape strip, subwoofer and
		// both key images go on the second.
		pianoTextureAtlas1 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR);
		pianoTextureAtlas2 = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR);

		pianoBackground_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pianoTextureAtlas1, activity,
						"piano/pianoBackground.png");
		tapeBackground_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pianoTextureAtlas1, activity,
						"piano/tapeBackground.png");
		tapePianoBackground_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pianoTextureAtlas2, activity,
						"piano/tapePianoBackground.png");
		tapeSerit_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pianoTextureAtlas2, activity,
						"piano/tapeSerit.png");
		subwoofer_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pianoTextureAtlas2, activity,
						"piano/subwoofer.png");
		whitekey_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pianoTextureAtlas2, activity,
						"piano/whitekey.png");
		blackkey_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(pianoTextureAtlas2, activity,
						"piano/blackkey.png");

		try {
			pianoTextureAtlas1
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			pianoTextureAtlas1.load();
			pianoTextureAtlas2
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			pianoTextureAtlas2.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}

	}

	private void loadSaxGraphics() {
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("gfx/game/sax/");
		// One atlas holds the sax background, the sax and the key image, all under gfx/game/sax/.
		saxTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR);

		saxBackground_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(saxTextureAtlas, activity,
						"saxBackground.png");
		sax_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				saxTextureAtlas, activity, "sax.png");
		saxKey_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(saxTextureAtlas, activity, "key.png");

		try {
			saxTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			saxTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}

	}

	private void loadHarpGraphics() {
		BitmapTextureAtlasTextureRegionFactory
				.setAssetBasePath("gfx/game/harp/");
		harpTextureAtlas = new BuildableBitmapTextureAtlas(
				activity.getTextureManager(), 2048, 2048,
				TextureOptions.BILINEAR);

		harpBackground_Region = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(harpTextureAtlas, activity,
						"harpBackground.png");
		harp_Region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
				harpTextureAtlas, activity, "harp.png");

		// Eight harp key regions: slot i is read from key{i}.png, so slot 0 is key0.png and slot 7
		// is key7.png.
		harpKey_Region = new ITextureRegion[8];

		harpKey_Region[0] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(harpTextureAtlas, activity, "key0.png");
		harpKey_Region[1] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(harpTextureAtlas, activity, "key1.png");
		harpKey_Region[2] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(harpTextureAtlas, activity, "key2.png");
		harpKey_Region[3] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(harpTextureAtlas, activity, "key3.png");
		harpKey_Region[4] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(harpTextureAtlas, activity, "key4.png");
		harpKey_Region[5] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(harpTextureAtlas, activity, "key5.png");
		harpKey_Region[6] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(harpTextureAtlas, activity, "key6.png");
		harpKey_Region[7] = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(harpTextureAtlas, activity, "key7.png");

		// Same build-then-load step as the other atlases; a packing failure is logged and the harp
		// regions stay unplaced.
		try {
			harpTextureAtlas
					.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(
							1, 1, 1));
			harpTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}
	
	private void loadMusicNotesGraphics(){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/musicnotes/");
		
		// At 1024x1024 this atlas is smaller than the others.
		musicNotesTextureAtlas= new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024,1024,TextureOptions.BILINEAR);
		// Note regions use one-based file names: slot 0 is 1.png and slot 7 is 8.png, so slot i
		// reads file i+1.
		musicNotes_Regions= new ITextureRegion[8];
		
		musicNotes_Regions[0]=BitmapTextureAtlasTextureRegionFactory.createFromAsset(musicNotesTextureAtlas,  activity,"1.png");
		musicNotes_Regions[1]=BitmapTextureAtlasTextureRegionFactory.createFromAsset(musicNotesTextureAtlas,  activity,"2.png");
		musicNotes_Regions[2]=BitmapTextureAtlasTextureRegionFactory.createFromAsset(musicNotesTextureAtlas,  activity,"3.png");
		musicNotes_Regions[3]=BitmapTextureAtlasTextureRegionFactory.createFromAsset(musicNotesTextureAtlas,  activity,"4.png");
		musicNotes_Regions[4]=BitmapTextureAtlasTextureRegionFactory.createFromAsset(musicNotesTextureAtlas,  activity,"5.png");
		musicNotes_Regions[5]=BitmapTextureAtlasTextureRegionFactory.createFromAsset(musicNotesTextureAtlas,  activity,"6.png");
		musicNotes_Regions[6]=BitmapTextureAtlasTextureRegionFactory.createFromAsset(musicNotesTextureAtlas,  activity,"7.png");
		musicNotes_Regions[7]=BitmapTextureAtlasTextureRegionFactory.createFromAsset(musicNotesTextureAtlas,  activity,"8.png");
		
		try {
			musicNotesTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1,1,1));
			musicNotesTextureAtlas.load();
		} catch (TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		
	}

	/**
	 * Needs prepareManager to have run first, because every sound and the music are created
	 * through this.engine's managers.
	 */
	public void loadGameAudios() {
		loadGameAudio();
	}

	// Sesleri alyoruz
	private void loadGameAudio() {
		// Music and sound factories keep separate base paths; both point at sfx/ here for
		// music.ogg and click.mp3.
		SoundFactory.setAssetBasePath("sfx/");
		MusicFactory.setAssetBasePath("sfx/");
		// Any exception is swallowed without logging. If music.ogg fails, click.mp3 is not
		// attempted either, and both fields keep their earlier values, null on a first run.
		try {
			this.music = MusicFactory.createMusicFromAsset(
					this.engine.getMusicManager(), activity, "music.ogg");
			this.click_sound = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity, "click.mp3");
			
		} catch (Exception e) {
		}

		// These run even when the block above failed. Each one resets the sound factory's base
		// path for its own folder.
		loadPianoSounds();
		loadSaxSounds();
		loadHarpSounds();
	}

	private void loadPianoSounds() {
		SoundFactory.setAssetBasePath("sfx/Piano/");

		// The arrays are allocated before the try, so they are never null after this runs. One try
		// covers every file, though: if piano_white_key3.mp3 fails, white slots 2 to 7 and all six
		// black-key slots stay null.
		piano_whitekey_Sounds = new Sound[8];
		// Six black-key sounds; slot k reads piano_black_key{k+1}.mp3.
		piano_blackkey_Sounds = new Sound[6];
		try {
			piano_whitekey_Sounds[0] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_white_key1.mp3");
			piano_whitekey_Sounds[1] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_white_key2.mp3");
			piano_whitekey_Sounds[2] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_white_key3.mp3");
			piano_whitekey_Sounds[3] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_white_key4.mp3");
			piano_whitekey_Sounds[4] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_white_key5.mp3");
			piano_whitekey_Sounds[5] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_white_key6.mp3");
			piano_whitekey_Sounds[6] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_white_key7.mp3");
			piano_whitekey_Sounds[7] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_white_key8.mp3");

			piano_blackkey_Sounds[0] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_black_key1.mp3");
			piano_blackkey_Sounds[1] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_black_key2.mp3");
			piano_blackkey_Sounds[2] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_black_key3.mp3");
			piano_blackkey_Sounds[3] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_black_key4.mp3");
			piano_blackkey_Sounds[4] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_black_key5.mp3");
			piano_blackkey_Sounds[5] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"piano_black_key6.mp3");

		} catch (Exception e) {
		}

	}

	private void loadSaxSounds() {
		SoundFactory.setAssetBasePath("sfx/Sax/");

		// Eight sax sounds; slot i reads saxophone_sound{i+1}.mp3. A failure leaves that slot and
		// every later slot null, and nothing is logged.
		sax_Sounds = new Sound[8];
		try {
			sax_Sounds[0] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"saxophone_sound1.mp3");
			sax_Sounds[1] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"saxophone_sound2.mp3");
			sax_Sounds[2] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"saxophone_sound3.mp3");
			sax_Sounds[3] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"saxophone_sound4.mp3");
			sax_Sounds[4] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"saxophone_sound5.mp3");
			sax_Sounds[5] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"saxophone_sound6.mp3");
			sax_Sounds[6] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"saxophone_sound7.mp3");
			sax_Sounds[7] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity,
					"saxophone_sound8.mp3");

		} catch (Exception e) {
		}

	}

	private void loadHarpSounds() {
		SoundFactory.setAssetBasePath("sfx/Harp/");

		// Eight harp sounds; slot i reads harp{i+1}.mp3. A failing file stops the loop of calls,
		// so it and the later slots stay null.
		harp_Sounds = new Sound[8];
		try {
			harp_Sounds[0] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity, "harp1.mp3");
			harp_Sounds[1] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity, "harp2.mp3");
			harp_Sounds[2] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity, "harp3.mp3");
			harp_Sounds[3] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity, "harp4.mp3");
			harp_Sounds[4] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity, "harp5.mp3");
			harp_Sounds[5] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity, "harp6.mp3");
			harp_Sounds[6] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity, "harp7.mp3");
			harp_Sounds[7] = SoundFactory.createSoundFromAsset(
					this.engine.getSoundManager(), activity, "harp8.mp3");

		} catch (Exception e) {
		}

	}

	public void unloadGameTextures() {
	}

	/**
	 * Unloads only the first menu atlas (splash and background); the atlas holding the three
	 * buttons stays loaded. Requires loadMenuResources to have run, or menuTextureAtlas1 is null.
	 */
	public void unloadMenuTextures() {
		menuTextureAtlas1.unload();

	}

	public void loadMenuTextures() {
		// Reloads the first menu atlas after unloadMenuTextures. Its regions were already placed
		// by the earlier build, so no rebuild is needed.
		menuTextureAtlas1.load();

	}

	/**
	 * Must be called before any load method. It writes the four references onto the shared
	 * instance, and a second call overwrites them for all later loads.
	 */
	public static void prepareManager(Engine engine, GameActivity activity,
			BoundCamera camera, VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
	}

	/**
	 * Created eagerly when the class is first initialized, so getInstance() never returns null.
	 */
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}
}
