package app.dicom.report;

public final class PacsException extends Exception {
   public static final int serialVersionUID;
   public final ErrorKind kind;
   public final String detail;

   public PacsException(ErrorKind kind, String detail, Throwable cause) {
      // The message is the kind, then ": detail" when there is a detail.
      super(kind + (detail != null ? ": ".concat(detail) : ""), cause);
      this.kind = kind;
      this.detail = detail;
   }

   static {
      serialVersionUID = 0;
   }
}
