/*
 * Builds, once at class load, an int table indexed by Lifecycle.Event ordinal: ON_RESUME maps to
 * 1, ON_PAUSE to 2, ON_STOP to 3, and every other event to 0.
 */
package app.viewer.ui;

import androidx.lifecycle.Lifecycle;

/** Switch table over the lifecycle events handled by the viewer. */
public abstract class LifecycleEventSwitchMap {
   public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

   static {
      int[] map = new int[Lifecycle.Event.values().length];
      try {
         // If a constant is missing at runtime, NoSuchFieldError is caught and its entry stays 0.
         map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[Lifecycle.Event.ON_STOP.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
   }
}
