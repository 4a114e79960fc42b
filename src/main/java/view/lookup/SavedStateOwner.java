/*
 * Adds to t_2 one getter that returns a saved-state registry.
 */
package view.lookup;

import androidx.lifecycle.t_2;

import view.lookup.e_2;

public interface SavedStateOwner extends t_2 {
    e_2 getSavedStateRegistry();
}
