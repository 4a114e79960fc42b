/*
 * Holds one remote archive's connection settings as an immutable value, either for a DIMSE link
 * (host, port, AE titles, retrieve method) or for a DICOMweb link (URL, auth choice, user,
 * credential key), plus query limits and charset options. endpoint turns the protocol-specific
 * fields into one string, and PacsValidator checks the same fields branch by branch. equals,
 * hashCode and toString each cover all twenty fields. copy builds a changed instance where a
 * bitmask decides, field by field, whether the source or the argument wins. Adding a field means
 * changing the constructor, those three methods and both copy variants together.
 */
package app.dicom.report;

import app.dicom.db.HashCombiner;
import util.StringFormat;
import kotlin.jvm.internal.Intrinsics;

public final class PacsServer {
   /**
    * copy always takes this from the source, and equals and hashCode both start with it.
    */
   public final String id;
   public final String name;
   public final Protocol protocol;
   public final String host;
   /**
    * Only the DIMSE branch of endpoint uses port; PacsValidator accepts 1 through 65535 there and
    * ignores the port for DICOMweb.
    */
   public final int port;
   public final String remoteAeTitle;
   public final String localAeTitle;
   public final boolean useTls;
   /**
    * PacsValidator accepts 3 through 600 seconds.
    */
   public final int timeoutSeconds;
   /**
    * PacsValidator accepts 10 through 10000.
    */
   public final int maxResults;
   public final QueryRetrieveModel queryModel;
   public final CharacterSet queryCharset;
   public final boolean searchLatinNames;
   public final CommandType retrieveMethod;
   /**
    * PacsValidator checks this title only when retrieveMethod is C_MOVE and q7.k_2.V returns false
    * for it.
    */
   public final String moveDestinationAe;
   public final String trustedCertificate;
   public final String dicomwebUrl;
   public final AuthType dicomwebAuth;
   public final String dicomwebUser;
   /**
    * Kept as a plain string here; equals, hashCode and toString all include it, so two servers
    * that differ only in this key are unequal.
    */
   public final String credentialKey;

   /**
    * Stores each argument as given, without checks; the range and format rules are in
    * PacsValidator.validate.
    */
   public PacsServer(String id, String name, Protocol protocol, String host, int port, String remoteAeTitle, String localAeTitle, boolean useTls, int timeoutSeconds, int maxResults, QueryRetrieveModel queryModel, CharacterSet queryCharset, boolean searchLatinNames, CommandType retrieveMethod, String moveDestinationAe, String trustedCertificate, String dicomwebUrl, AuthType dicomwebAuth, String dicomwebUser, String credentialKey) {
      super();
      this.id = id;
      this.name = name;
      this.protocol = protocol;
      this.host = host;
      this.port = port;
      this.remoteAeTitle = remoteAeTitle;
      this.localAeTitle = localAeTitle;
      this.useTls = useTls;
      this.timeoutSeconds = timeoutSeconds;
      this.maxResults = maxResults;
      this.queryModel = queryModel;
      this.queryCharset = queryCharset;
      this.searchLatinNames = searchLatinNames;
      this.retrieveMethod = retrieveMethod;
      this.moveDestinationAe = moveDestinationAe;
      this.trustedCertificate = trustedCertificate;
      this.dicomwebUrl = dicomwebUrl;
      this.dicomwebAuth = dicomwebAuth;
      this.dicomwebUser = dicomwebUser;
      this.credentialKey = credentialKey;
   }

   public final String endpoint() {
      String result;
      String currentHost;
      // Ordinal 0 is DIMSE and 1 is DICOMWEB, following the declaration order in Protocol, so
      // reordering that enum changes which branch runs.
      switch ((this.protocol).ordinal()) {
         case 0:
            currentHost = this.host;
            // When q7.k_2.V returns true for the host, the result is an empty string rather than
            // ":port"; otherwise host "archive" with port 104 gives "archive:104".
            if (q7.k_2.V(currentHost)) {
               result = "";
            } else {
               result = currentHost + ":" + this.port;
            }
            break;
         case 1:
            // The URL is returned exactly as stored, so a null dicomwebUrl yields null.
            result = this.dicomwebUrl;
            break;
         default:
            throw new k2.e_2();
      }

      return result;
   }

   /**
    * Compares all twenty fields in declaration order: enums and primitives with != and strings
    * through Intrinsics.areEqual, which treats two nulls as equal; the first mismatch returns
    * false.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PacsServer)) {
         return false;
      } else {
         PacsServer that = (PacsServer)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.protocol != that.protocol) {
            return false;
         } else if (!Intrinsics.areEqual(this.host, that.host)) {
            return false;
         } else if (this.port != that.port) {
            return false;
         } else if (!Intrinsics.areEqual(this.remoteAeTitle, that.remoteAeTitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.localAeTitle, that.localAeTitle)) {
            return false;
         } else if (this.useTls != that.useTls) {
            return false;
         } else if (this.timeoutSeconds != that.timeoutSeconds) {
            return false;
         } else if (this.maxResults != that.maxResults) {
            return false;
         } else if (this.queryModel != that.queryModel) {
            return false;
         } else if (this.queryCharset != that.queryCharset) {
            return false;
         } else if (this.searchLatinNames != that.searchLatinNames) {
            return false;
         } else if (this.retrieveMethod != that.retrieveMethod) {
            return false;
         } else if (!Intrinsics.areEqual(this.moveDestinationAe, that.moveDestinationAe)) {
            return false;
         } else if (!Intrinsics.areEqual(this.trustedCertificate, that.trustedCertificate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.dicomwebUrl, that.dicomwebUrl)) {
            return false;
         } else if (this.dicomwebAuth != that.dicomwebAuth) {
            return false;
         } else if (!Intrinsics.areEqual(this.dicomwebUser, that.dicomwebUser)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.credentialKey, that.credentialKey);
         }
      }
   }

   /**
    * Folds the fields into one int in declaration order, each step building on the previous result
    * with factor 31; because equals and hashCode use the same fields, instances that equals
    * accepts get the same hash.
    */
   @Override
   public final int hashCode() {
      int nameHash = StringFormat.hashString(this.id.hashCode() * 31, 31, this.name);
      int hostHash = StringFormat.hashString((this.protocol.hashCode() + nameHash) * 31, 31, this.host);
      int tlsHash = StringFormat.hashBoolean(StringFormat.hashString(StringFormat.hashString(HashCombiner.combine(this.port, hostHash, 31), 31, this.remoteAeTitle), 31, this.localAeTitle), 31, this.useTls);
      int timeoutHash = HashCombiner.combine(this.timeoutSeconds, tlsHash, 31);
      int maxResultsHash = HashCombiner.combine(this.maxResults, timeoutHash, 31);
      int queryModelHash = (this.queryModel.hashCode() + maxResultsHash) * 31;
      int latinHash = StringFormat.hashBoolean((this.queryCharset.hashCode() + queryModelHash) * 31, 31, this.searchLatinNames);
      int moveHash = StringFormat.hashString((this.retrieveMethod.hashCode() + latinHash) * 31, 31, this.moveDestinationAe);
      // trustedCertificate and credentialKey add 0 when null instead of calling hashCode on them.
      String certificate = this.trustedCertificate;
      int urlHash = StringFormat.hashString((moveHash + (certificate == null ? 0 : certificate.hashCode())) * 31, 31, this.dicomwebUrl);
      int userHash = StringFormat.hashString((this.dicomwebAuth.hashCode() + urlHash) * 31, 31, this.dicomwebUser);
      String key = this.credentialKey;
      return userHash + (key != null ? key.hashCode() : 0);
   }

   /**
    * Prints every field by name in declaration order, including trustedCertificate and
    * credentialKey as stored.
    */
   @Override
   public final String toString() {
      return "PacsServer(id=" + this.id + ", name=" + this.name + ", protocol=" + this.protocol + ", host=" + this.host + ", port=" + this.port + ", remoteAeTitle=" + this.remoteAeTitle + ", localAeTitle=" + this.localAeTitle + ", useTls=" + this.useTls + ", timeoutSeconds=" + this.timeoutSeconds + ", maxResults=" + this.maxResults + ", queryModel=" + this.queryModel + ", queryCharset=" + this.queryCharset + ", searchLatinNames=" + this.searchLatinNames + ", retrieveMethod=" + this.retrieveMethod + ", moveDestinationAe=" + this.moveDestinationAe + ", trustedCertificate=" + this.trustedCertificate + ", dicomwebUrl=" + this.dicomwebUrl + ", dicomwebAuth=" + this.dicomwebAuth + ", dicomwebUser=" + this.dicomwebUser + ", credentialKey=" + this.credentialKey + ")";
   }

   // copies the server; every set bit of the mask keeps the source's value for that field, the id is always kept
   public static PacsServer copy(PacsServer source, String name, Protocol protocol, String host, int port, String remoteAeTitle, String localAeTitle, boolean useTls, int timeoutSeconds, int maxResults, QueryRetrieveModel queryModel, CharacterSet queryCharset, boolean searchLatinNames, CommandType retrieveMethod, String moveDestinationAe, String trustedCertificate, String dicomwebUrl, AuthType dicomwebAuth, String dicomwebUser, String credentialKey, int mask) {
      String newId;
      Protocol newProtocol;
      String newName;
      String newHost;
      int newPort;
      String newRemoteAeTitle;
      String newLocalAeTitle;
      boolean newUseTls;
      int newTimeoutSeconds;
      int newMaxResults;
      QueryRetrieveModel newQueryModel;
      CharacterSet newQueryCharset;
      boolean newSearchLatinNames;
      CommandType newRetrieveMethod;
      String newMoveDestinationAe;
      String newTrustedCertificate;
      String newDicomwebUrl;
      AuthType newDicomwebAuth;
      String newDicomwebUser;
      String newCredentialKey;
      // The id never comes from the arguments, so bit 1 of the mask has no effect and the copy
      // keeps the source's identity.
      newId = source.id;

      // Bit values follow field order after id: name 2, protocol 4, host 8, doubling each time up
      // to credentialKey at 524288; a mask of 1048574 (all those bits) gives a field-for-field
      // duplicate of the source, while 0 takes every field except id from the arguments.
      if ((mask & 2) != 0) {
         newName = source.name;
      } else {
         newName = name;
      }

      if ((mask & 4) != 0) {
         newProtocol = source.protocol;
      } else {
         newProtocol = protocol;
      }

      if ((mask & 8) != 0) {
         newHost = source.host;
      } else {
         newHost = host;
      }

      // Example: mask 18 (2 + 16) keeps the source's name and port and takes the other seventeen
      // fields besides id from the arguments.
      if ((mask & 16) != 0) {
         newPort = source.port;
      } else {
         newPort = port;
      }

      if ((mask & 32) != 0) {
         newRemoteAeTitle = source.remoteAeTitle;
      } else {
         newRemoteAeTitle = remoteAeTitle;
      }

      if ((mask & 64) != 0) {
         newLocalAeTitle = source.localAeTitle;
      } else {
         newLocalAeTitle = localAeTitle;
      }

      if ((mask & 128) != 0) {
         newUseTls = source.useTls;
      } else {
         newUseTls = useTls;
      }

      if ((mask & 256) != 0) {
         newTimeoutSeconds = source.timeoutSeconds;
      } else {
         newTimeoutSeconds = timeoutSeconds;
      }

      if ((mask & 512) != 0) {
         newMaxResults = source.maxResults;
      } else {
         newMaxResults = maxResults;
      }

      if ((mask & 1024) != 0) {
         newQueryModel = source.queryModel;
      } else {
         newQueryModel = queryModel;
      }

      if ((mask & 2048) != 0) {
         newQueryCharset = source.queryCharset;
      } else {
         newQueryCharset = queryCharset;
      }

      if ((mask & 4096) != 0) {
         newSearchLatinNames = source.searchLatinNames;
      } else {
         newSearchLatinNames = searchLatinNames;
      }

      if ((mask & 8192) != 0) {
         newRetrieveMethod = source.retrieveMethod;
      } else {
         newRetrieveMethod = retrieveMethod;
      }

      if ((mask & 16384) != 0) {
         newMoveDestinationAe = source.moveDestinationAe;
      } else {
         newMoveDestinationAe = moveDestinationAe;
      }

      if ((mask & 32768) != 0) {
         newTrustedCertificate = source.trustedCertificate;
      } else {
         newTrustedCertificate = trustedCertificate;
      }

      if ((mask & 65536) != 0) {
         newDicomwebUrl = source.dicomwebUrl;
      } else {
         newDicomwebUrl = dicomwebUrl;
      }

      if ((mask & 131072) != 0) {
         newDicomwebAuth = source.dicomwebAuth;
      } else {
         newDicomwebAuth = dicomwebAuth;
      }

      if ((mask & 262144) != 0) {
         newDicomwebUser = source.dicomwebUser;
      } else {
         newDicomwebUser = dicomwebUser;
      }

      if ((mask & 524288) != 0) {
         newCredentialKey = source.credentialKey;
      } else {
         newCredentialKey = credentialKey;
      }

      return new PacsServer(newId, newName, newProtocol, newHost, newPort, newRemoteAeTitle, newLocalAeTitle, newUseTls, newTimeoutSeconds, newMaxResults, newQueryModel, newQueryCharset, newSearchLatinNames, newRetrieveMethod, newMoveDestinationAe, newTrustedCertificate, newDicomwebUrl, newDicomwebAuth, newDicomwebUser, newCredentialKey);
   }

   // the name Kotlin gives copy with default arguments, under which the form updates call it
   public static PacsServer copy$default(PacsServer source, String name, Protocol protocol, String host, int port, String remoteAeTitle, String localAeTitle, boolean useTls, int timeoutSeconds, int maxResults, QueryRetrieveModel queryModel, CharacterSet queryCharset, boolean searchLatinNames, CommandType retrieveMethod, String moveDestinationAe, String trustedCertificate, String dicomwebUrl, AuthType dicomwebAuth, String dicomwebUser, String credentialKey, int mask) {
      // Forwards every argument and the mask unchanged, so it behaves exactly like copy.
      return copy(source, name, protocol, host, port, remoteAeTitle, localAeTitle, useTls, timeoutSeconds, maxResults, queryModel, queryCharset, searchLatinNames, retrieveMethod, moveDestinationAe, trustedCertificate, dicomwebUrl, dicomwebAuth, dicomwebUser, credentialKey, mask);
   }
}
