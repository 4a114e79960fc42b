package app.dicom.report;

public final class PacsException extends Exception {
   public static final int serialVersionUID;
   public final ErrorKind kind;
   public final String detail;

   public PacsException(ErrorKind kind, String detail, Throwable cause) {
      String suffix;
      if (detail != null) {
         suffix = ": ".concat(detail);
      } else {
         suffix = null;
      }

      String message = suffix == null ? "" : suffix;
      super(kind + message, cause);
      this.kind = kind;
      this.detail = detail;
   }

   static {
      serialVersionUID = 0;
   }
}
