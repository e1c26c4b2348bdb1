// Stand-in for EasyPhotos (not served): a small photo picker on top of the system picker, written from the app's calls.
package com.huantansheng.easyphotos.engine;

/**
 * Loads thumbnails for the album screen. The album here is the system picker, which draws its
 * own thumbnails, so nothing is asked of the engine.
 */
public interface ImageEngine {
}
