// Stand-in for PictureSelector (com.luck.picture.lib.engine.ImageEngine): the image loader handed to the picker. The
// system picker shown here draws its own images, so it asks the engine for nothing.
package com.luck.picture.lib.engine;

public interface ImageEngine {
}
