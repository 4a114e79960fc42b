/*
 * Orders VerifiedInfo objects by issuedAt through u3.b_2.e; any other object type fails the cast.
 */
package app.subscription;

import java.util.Comparator;

public final class VerifiedComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return u3.b_2.e(((VerifiedInfo)first).issuedAt, ((VerifiedInfo)second).issuedAt);
   }
}
