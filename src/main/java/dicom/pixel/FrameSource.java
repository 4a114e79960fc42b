package dicom.pixel;

/**
 * Where the frames of a `Pixel Data` element lie, either native or encapsulated (compressed)
 * in fragments.
 */
public interface FrameSource {
	int frameCount();
}
