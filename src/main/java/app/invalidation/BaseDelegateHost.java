/*
 * Abstract base type that implements both b_2 and DelegateProvider, with no members of its own.
 */
package app.invalidation;

import app.sqlite.b_2;

public abstract class BaseDelegateHost implements b_2, DelegateProvider {
   public BaseDelegateHost() {
   }
}
