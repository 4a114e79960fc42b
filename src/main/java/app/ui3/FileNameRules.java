package app.ui3;

import java.util.Set;

public abstract class FileNameRules {
    /**
     * Extensions are listed in lowercase and without a leading dot.
     */
    public static final Set blockedExtensions = v6.d0_2.k(new String[]{"dcm", "dicom", "zip", "rar", "7z", "ima", "dic"});
    // Runs of characters that are not allowed in file names.
    public static final q7.h_2 invalidFileNamePattern = new q7.h_2("[\\\\/:*?\"<>|\\p{Cntrl}]+");
}
