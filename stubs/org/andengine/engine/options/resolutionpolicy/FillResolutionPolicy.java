package org.andengine.engine.options.resolutionpolicy;

/**
 * Stand-in for AndEngine's FillResolutionPolicy: the render view fills its parent (see the layout).
 */
public class FillResolutionPolicy {
}
