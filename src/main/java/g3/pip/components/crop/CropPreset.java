package g3.pip.components.crop;

/**
 * Shape of the crop window: a rectangle, or the oval inscribed in it.
 */
public enum CropPreset {
    RECT, CIRCULAR
}
