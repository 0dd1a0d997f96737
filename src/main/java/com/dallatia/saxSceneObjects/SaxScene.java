/*
 * Builds a saxophone scene from three stacked layers: the background and the sax body go in the
 * back layer and eight key sprites go in the middle layer. createScene registers the scene on the
 * shared resources manager before building it. The touch handler copies the current pointer
 * positions into static lists on GameResorces and clears them when the last finger lifts.
 */
package com.dallatia.saxSceneObjects;

import android.view.MotionEvent;

import com.dallatia.base.BaseScene;
import com.dallatia.manager.GameResorces;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class SaxScene extends BaseScene implements IOnSceneTouchListener {

  /**
   * Layers are attached in the order back, middle, front, so each later layer draws over the
   * earlier ones.
   */
  public Entity backEntity, middleEntity, frontEntity;


  @Override
  public void createScene() {
    resourcesManager.currentScene = this;
    resourcesManager.saxScene = this;
    setTag(2);

    setOnSceneTouchListener(this);

    // This must run first because the next two calls attach sprites to the layer fields, which are
    // null until it runs.
    loadEntities();
    createBackground();
    loadSax();
  }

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
            resourcesManager.saxBackground_Region, vbom);
    backEntity.attachChild(background);
    background.setScale(0.5f);

  }

  private void loadSax() {

    Sprite sax = new Sprite(370, 265, resourcesManager.sax_Region, vbom);
    sax.setScale(0.5f);
    sax.setRotation(3);
    backEntity.attachChild(sax);
    loadKeys();

  }

  private void loadKeys() {
    // Across the eight keys the third argument runs from 0 to 7, and the fourth rises from 0.55 to
    // 0.91 as x increases.
    middleEntity.attachChild(new SaxKeySprite(268, 425, 0, 0.55f));
    middleEntity.attachChild(new SaxKeySprite(305, 385, 1, 0.59f));
    middleEntity.attachChild(new SaxKeySprite(342, 343, 2, 0.63f));
    middleEntity.attachChild(new SaxKeySprite(381, 300, 3, 0.67f));
    middleEntity.attachChild(new SaxKeySprite(421, 255, 4, 0.71f));
    middleEntity.attachChild(new SaxKeySprite(464, 208, 5, 0.75f));
    middleEntity.attachChild(new SaxKeySprite(507, 160, 6, 0.81f));
    middleEntity.attachChild(new SaxKeySprite(557, 105, 7, 0.91f));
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
      // The lists are rebuilt on each down or move event, so entry i always matches pointer i; for
      // example, a scaled Y of 100 gives y = 480 - 100 = 380.
      GameResorces.xFloatList.clear();
      GameResorces.yFloatList.clear();
      for (int i = 0; i < pSceneTouchEvent.getMotionEvent().getPointerCount(); i++) {
        float x = pSceneTouchEvent.getMotionEvent().getX(i)
                * GameResorces.WIDTH_ORAN;
        // flip y so it matches the scene's bottom-up coordinates
        float y = 480 - pSceneTouchEvent.getMotionEvent().getY(i)
                * GameResorces.HEIGHT_ORAN;
        GameResorces.xFloatList.add(i, x);
        GameResorces.yFloatList.add(i, y);
      }
    }
    // An unmasked ACTION_UP is reported only when the last pointer lifts.
    if (pSceneTouchEvent.getMotionEvent().getAction() == MotionEvent.ACTION_UP) {
      GameResorces.xFloatList.clear();
      GameResorces.yFloatList.clear();
    }
    // Returning false reports the event as not handled.
    return false;
  }

}
