package org.andengine.opengl.vbo;

/**
 * Stand-in for AndEngine's VertexBufferObjectManager: no OpenGL here, so there are no buffers to manage.
 */
public class VertexBufferObjectManager {
}
