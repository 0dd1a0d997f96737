/*
 * Draws one saxophone key that plays its note while a pointer is inside it, by polling the shared
 * GameResorces pointer lists each frame. A press flag latches the key so a held pointer sounds
 * once. The flag resets only on a frame with no pointer inside. An action-down on its touch area
 * calls the same Play method.
 */
package com.dallatia.saxSceneObjects;

import com.dallatia.manager.GameResorces;
import com.dallatia.manager.ResourcesManager;
import com.dallatia.utils.MusicNoteSprite;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class SaxKeySprite extends Sprite {

  private boolean press = false;
  int key;
  static ResourcesManager resourcesManager = ResourcesManager.getInstance();
  float x1, x2, y1, y2;
  float mScale;

  /**
   * The scale is applied to both axes and kept in mScale so the press animation can return to it.
   */
  public SaxKeySprite(float pX, float pY, int key, float scale) {
    super(pX, pY, resourcesManager.saxKey_Region, resourcesManager.vbom);
    this.key = key;
    setScale(scale);
    mScale = scale;
    loadXY(pX, pY);
    resourcesManager.currentScene.registerTouchArea(this);
  }

  /**
   * Shrinks the hit box by 20 on every side of the half-size box around the centre, so touches
   * near the edge are ignored.
   */
  private void loadXY(float x, float y) {
    x1 = x - getWidth() / 2 + 20;
    x2 = x + getWidth() / 2 - 20;
    y1 = y - getHeight() / 2 + 20;
    y2 = y + getHeight() / 2 - 20;
  }

  /**
   * Pops the key from mScale + 0.1 back to mScale over 0.3 s and plays sax_Sounds[key]. It then
   * adds a note to the sax scene's front layer at y = 370 and a random x from 500 to 599, with
   * scale 0.2 or 0.3.
   */
  public void Play() {
    if (!press) {
      press = true;
      ScaleModifier modifier = new ScaleModifier(0.3f, mScale + 0.1f, mScale);
      this.registerEntityModifier(modifier);
      resourcesManager.sax_Sounds[key].play();
      float myScale = resourcesManager.rnd.nextInt(2) + 2;
      int myX=resourcesManager.rnd.nextInt(100)+500;

      resourcesManager.saxScene.frontEntity
              .attachChild(new MusicNoteSprite(myX, 370,
                      myScale * 0.1f));

    }
  }

  private void Cek() {
    if (press == true) {
      press = false;
    }

  }

  @Override
  protected void onManagedUpdate(final float pSecondsElapsed) {
    boolean touched = false;
    for (int i = 0; i < GameResorces.xFloatList.size(); i++) {
      if (GameResorces.xFloatList.get(i) > x1
              && GameResorces.xFloatList.get(i) < x2
              && GameResorces.yFloatList.get(i) > y1
              && GameResorces.yFloatList.get(i) < y2)
        touched = true;
    }
    if (touched == true) {
      Play();
    } else {
      Cek();
    }
    super.onManagedUpdate(pSecondsElapsed);
  }

  @Override
  public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
                               final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
    if (pSceneTouchEvent.isActionDown()) {
      Play();
    }

    return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
            pTouchAreaLocalY);
  }

}
