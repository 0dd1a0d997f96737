/*
 * Builds the piano screen and collects multi-touch positions for the keys to poll. createScene
 * first publishes the scene in ResourcesManager, then creates three layer entities, the background
 * and decoration, and the keys. The key constructors register themselves with currentScene, so
 * that assignment must come first. On each down or move event, onSceneTouchEvent rebuilds the
 * shared GameResorces x/y lists from every active pointer. Each key sprite reads those lists in
 * its own update to decide whether it is pressed, so sliding a finger across the keys triggers
 * each one.
 */
package com.dallatia.pianoSceneObjects;

import android.view.MotionEvent;

import com.dallatia.base.BaseScene;
import com.dallatia.manager.GameResorces;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class PianoScene extends BaseScene implements IOnSceneTouchListener {

  public Entity backEntity, middleEntity, frontEntity;

  @Override
  public void createScene() {
    resourcesManager.currentScene = this;
    resourcesManager.pianoScene = this;

    setTag(2);

    setOnSceneTouchListener(this);

    loadEntities();
    createBackground();
    loadPiano();
  }

  /**
   * The attach order sets the draw order: backEntity first, frontEntity last. Notes added to
   * frontEntity therefore appear over the keys in middleEntity.
   */
  private void loadEntities() {
    this.backEntity = new Entity();
    this.attachChild(backEntity);
    this.middleEntity = new Entity();
    this.attachChild(middleEntity);
    this.frontEntity = new Entity();
    this.attachChild(frontEntity);
  }

  private void createBackground() {
    Sprite background = new Sprite(400, 240,
            resourcesManager.pianoBackground_Region, vbom);
    backEntity.attachChild(background);
    background.setScale(0.5f);
  }

  private void loadPiano() {

    Sprite tapeBackground = new Sprite(400, 260,
            resourcesManager.tapeBackground_Region, vbom);
    tapeBackground.setScale(0.5f);
    backEntity.attachChild(tapeBackground);

    Sprite tapePianoBackground = new Sprite(400, 180,
            resourcesManager.tapePianoBackground_Region, vbom);
    tapePianoBackground.setScale(0.5f, 0.6f);
    backEntity.attachChild(tapePianoBackground);

    Sprite tapeSerit = new Sprite(400, 320, resourcesManager.tapeSerit_Region, vbom);
    tapeSerit.setScale(0.5f);
    backEntity.attachChild(tapeSerit);

    Sprite subwoofer1 = new Sprite(150, 330, resourcesManager.subwoofer_Region, vbom);
    subwoofer1.setScale(0.5f);
    backEntity.attachChild(subwoofer1);

    Sprite subwoofer2 = new Sprite(650, 330, resourcesManager.subwoofer_Region, vbom);
    subwoofer2.setScale(0.5f);
    backEntity.attachChild(subwoofer2);

    // The loop turns each subwoofer 360 degrees every 10 seconds, repeating without end.
    RotationModifier rotMod = new RotationModifier(10, 0, 360);
    LoopEntityModifier modLoop = new LoopEntityModifier(rotMod);
    subwoofer1.registerEntityModifier(modLoop);
    subwoofer2.registerEntityModifier(modLoop);

    loadKeys();

  }

  /**
   * Places eight white keys 62 apart, at x = 180, 242, …, 614, with sound indices 0–7. The black
   * keys are attached afterwards so they draw over the white ones. Each sits 31 past a white key's
   * centre, between two white keys, and the pair starting at 304 gets none. The last black key
   * uses a narrower 0.3 x-scale.
   */
  private void loadKeys() {
    float xScale = 0.5f, yScale = 0.6f;
    float x = 180;

    for (int i = 0; i < 8; i++) {
      middleEntity.attachChild(new WhiteKeySprite(x, i, xScale, yScale));
      x += 62;
    }
    middleEntity.attachChild(new BlackKeySprite(180 + 31, 0, xScale, yScale));
    middleEntity.attachChild(new BlackKeySprite(242 + 31, 1, xScale, yScale));
    middleEntity.attachChild(new BlackKeySprite(366 + 31, 2, xScale, yScale));
    middleEntity.attachChild(new BlackKeySprite(428 + 31, 3, xScale, yScale));
    middleEntity.attachChild(new BlackKeySprite(490 + 31, 4, xScale, yScale));
    middleEntity.attachChild(new BlackKeySprite(599 + 31, 5, 0.3f, yScale));

  }

  @Override
  public void disposeScene() {
    detachSelf();
    dispose();
  }

  @Override
  public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {

    // Basılan yerin koordinatlarını bir List'e almak için bu metod kullanıldı

    if (pSceneTouchEvent.isActionMove() || pSceneTouchEvent.isActionDown()) {

      GameResorces.xFloatList.clear();
      GameResorces.yFloatList.clear();
      for (int i = 0; i < pSceneTouchEvent.getMotionEvent().getPointerCount(); i++) {
        float x = pSceneTouchEvent.getMotionEvent().getX(i)
                * GameResorces.WIDTH_ORAN;
        float y = pSceneTouchEvent.getMotionEvent().getY(i)
                * GameResorces.HEIGHT_ORAN;
        GameResorces.xFloatList.add(i, x);
        GameResorces.yFloatList.add(i, y);
      }
    }
    // Only a plain ACTION_UP clears the lists, so when a single pointer lifts under multi-touch
    // the stale coordinates stay until the next move or down event. Returning false reports the
    // event as unhandled.
    if (pSceneTouchEvent.getMotionEvent().getAction() == MotionEvent.ACTION_UP) {
      GameResorces.xFloatList.clear();
      GameResorces.yFloatList.clear();
    }
    return false;
  }
}
