/*
 * Checks a PacsServer against fixed format and range rules and gathers each broken rule as a
 * ValidationError in a set, so every kind appears at most once. Name, timeout and result limit are
 * checked for both protocols. The protocol ordinal then selects the host, port and AE-title checks
 * for DIMSE, or only the URL check for DICOMweb, and the other branch's fields are left unchecked.
 * isValidAeTitle serves the remote, local and move-destination titles alike, and the patterns are
 * built once in the static initializer.
 */
package app.dicom.report;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class PacsValidator {
   public static final q7.h_2 ipv4Pattern;
   public static final q7.h_2 ipv6Pattern;
   public static final q7.h_2 hostnamePattern;
   public static final q7.h_2 urlPattern;

   static {
      ipv4Pattern = new q7.h_2("");
      ipv6Pattern = new q7.h_2("");
      hostnamePattern = new q7.h_2("");
      // Accepts http or https, then a host part free of whitespace, '/', '?' and '#', an optional
      // colon with digits, and an optional path that starts with '/' and has no whitespace; a '?'
      // straight after the host, with no '/' before it, fails.
      urlPattern = new q7.h_2("^https?://[^\\s/?#]+(:\\d+)?(/[^\\s]*)?$", 0);
   }

   /**
    * Works on the q7.k_2.i0 form of the title, which must be 1 to 16 characters long, each from
    * space (32) through '~' (126) and never a backslash; "STORE SCP" passes, while a 17-character
    * title or one holding a tab or an accented letter fails.
    */
   public static boolean isValidAeTitle(String aeTitle) {
      String trimmed = q7.k_2.i0(aeTitle).toString();
      if (trimmed.length() > 0 && trimmed.length() <= 16) {
         int index = 0;

         while(true) {
            if (index >= trimmed.length()) {
               return true;
            }

            char c = trimmed.charAt(index);
            if (' ' > c || c >= 127 || c == '\\') {
               break;
            }

            ++index;
         }
      } else {
         return false;
      }

      return false;
   }

   public static kotlin.collections.builders.SetBuilder validate(PacsServer server) {
      String host = server.host;
      String remoteAeTitle = server.remoteAeTitle;
      String localAeTitle = server.localAeTitle;
      String moveDestinationAe = server.moveDestinationAe;
      String dicomwebUrl = server.dicomwebUrl;
      kotlin.collections.builders.SetBuilder errors = new kotlin.collections.builders.SetBuilder();
      if (q7.k_2.V(server.name)) {
         errors.add(ValidationError.NAME_EMPTY);
      }

      // The bounds are half-open (3 <= timeout < 601 and 10 <= maxResults < 10001), so 600 seconds
      // and 10000 results are the largest values accepted.
      if (!(3 <= server.timeoutSeconds ? server.timeoutSeconds < 601 : false)) {
         errors.add(ValidationError.TIMEOUT_INVALID);
      }

      if (!(10 <= server.maxResults ? server.maxResults < 10001 : false)) {
         errors.add(ValidationError.MAX_RESULTS_INVALID);
      }

      switch (server.protocol.ordinal()) {
         case 0:
            if (q7.k_2.V(host)) {
               errors.add(ValidationError.HOST_EMPTY);
            } else {
               String trimmedHost = q7.k_2.i0(host).toString();
               boolean hostValid;
               check: {
                  // A host whose q7.k_2.i0 form is empty or longer than 253 characters falls
                  // through to hostValid = false.
                  if (trimmedHost.length() != 0 && trimmedHost.length() <= 253) {
                     // A match on ipv4Pattern still needs every piece to parse to 0..255; one
                     // piece such as 256 marks the host invalid and stops the loop.
                     if (ipv4Pattern.b(trimmedHost)) {
                        // every octet of an IPv4 address must lie in 0..255
                        hostValid = true;
                        List octets = q7.k_2.b0(trimmedHost, new char[]{});
                        Iterator iterator = octets.iterator();
                        while (iterator.hasNext()) {
                           int octet = Integer.parseInt((String)iterator.next());
                           if (octet < 0 || octet >= 256) {
                              hostValid = false;
                              break;
                           }
                        }
                        break check;
                     }

                     // only digits and dots without a valid IPv4 form is rejected
                     for (int index = 0; index < trimmedHost.length(); index++) {
                        char c = trimmedHost.charAt(index);
                        if (!Character.isDigit(c) && c != '.') {
                           if (q7.k_2.M(trimmedHost, ':')) {
                              String value = q7.k_2.a0(trimmedHost, "[", "]");
                              hostValid = ipv6Pattern.b(value);
                           } else {
                              hostValid = hostnamePattern.b(trimmedHost);
                           }
                           break check;
                        }
                     }
                  }

                  hostValid = false;
               }

               if (!hostValid) {
                  errors.add(ValidationError.HOST_INVALID);
               }
            }

            // The port is checked only in the DIMSE branch and accepts 1 through 65535.
            if (!(1 <= server.port ? server.port < 65536 : false)) {
               errors.add(ValidationError.PORT_INVALID);
            }

            // Each title yields at most one error, and the q7.k_2.V check comes first, so a title
            // caught there reports REMOTE_AE_EMPTY and never REMOTE_AE_INVALID.
            ValidationError remoteAeError;
            if (q7.k_2.V(remoteAeTitle)) {
               remoteAeError = ValidationError.REMOTE_AE_EMPTY;
            } else if (!isValidAeTitle(remoteAeTitle)) {
               remoteAeError = ValidationError.REMOTE_AE_INVALID;
            } else {
               remoteAeError = null;
            }

            if (remoteAeError != null) {
               errors.add(remoteAeError);
            }

            ValidationError localAeError;
            if (q7.k_2.V(localAeTitle)) {
               localAeError = ValidationError.LOCAL_AE_EMPTY;
            } else if (!isValidAeTitle(localAeTitle)) {
               localAeError = ValidationError.LOCAL_AE_INVALID;
            } else {
               localAeError = null;
            }

            if (localAeError != null) {
               errors.add(localAeError);
            }

            // SAME_AE is added on top of any other title errors when the q7.k_2.i0 forms of both
            // titles are equal.
            if (!q7.k_2.V(remoteAeTitle) && Intrinsics.areEqual(q7.k_2.i0(remoteAeTitle).toString(), q7.k_2.i0(localAeTitle).toString())) {
               errors.add(ValidationError.SAME_AE);
            }

            // A title for which q7.k_2.V is true is accepted here rather than reported.
            if (server.retrieveMethod == CommandType.C_MOVE && !q7.k_2.V(moveDestinationAe) && !isValidAeTitle(moveDestinationAe)) {
               errors.add(ValidationError.MOVE_AE_INVALID);
            }
            break;
         // This branch checks only the URL, so the host, port and AE titles of a DICOMweb server
         // can hold any value.
         case 1:
            if (q7.k_2.V(dicomwebUrl)) {
               errors.add(ValidationError.URL_EMPTY);
            } else {
               String trimmedUrl = q7.k_2.i0(dicomwebUrl).toString();
               if (!urlPattern.b(trimmedUrl)) {
                  errors.add(ValidationError.URL_INVALID);
               }
            }
            break;
         default:
            throw new k2.e_2();
      }

      return v6.d0_2.b(errors);
   }
}
