/*
 * Interface whose single method, getDelegate, returns a b_2 instance.
 */
package app.invalidation;

import app.sqlite.b_2;

public interface DelegateProvider {
    b_2 getDelegate();
}
