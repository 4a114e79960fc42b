/*
 * Maps each supported character set to its DICOM Specific Character Set term.
 */
package app.dicom.report;

public enum CharacterSet {
    UTF8("ISO_IR 192"),
    CYRILLIC("ISO_IR 144"),
    LATIN1("ISO_IR 100");

    public final String code;

    private CharacterSet(String code) {
        this.code = code;
    }
}
