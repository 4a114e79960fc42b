/*
 * Abstract type joining m4.b_2 and DelegateProvider, with no members.
 */
package app.invalidation;

public abstract class ProgramBase implements m4.b_2, DelegateProvider {
}
