/*
 * Maps each dcm4che VR to a small case number by ordinal: OB through UN get 1 to 7, and every
 * other VR keeps the array default of 0.
 */
package dicom.pixel;

import org.dcm4che3.data.VR;

/**
 * Ordinal lookup table for switches over dcm4che's [VR] values.
 */
public abstract class VrSwitchMap {
	public static final int[] $SwitchMap$org$dcm4che3$data$VR;

	static {
		int[] table = new int[VR.values().length];
		// Each assignment sits in its own try, so a constant missing from the runtime VR enum only
		// leaves its slot at 0 instead of failing class initialization.
		try {
			table[VR.OB.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			table[VR.OW.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			table[VR.OF.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			table[VR.OD.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			table[VR.OL.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			table[VR.OV.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			table[VR.UN.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$org$dcm4che3$data$VR = table;
	}
}
