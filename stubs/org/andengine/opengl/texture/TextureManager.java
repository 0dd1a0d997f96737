package org.andengine.opengl.texture;

/**
 * Stand-in for AndEngine's TextureManager: no OpenGL here, so there are no textures to manage.
 */
public class TextureManager {
}
