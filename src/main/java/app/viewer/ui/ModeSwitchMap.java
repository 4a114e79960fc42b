package app.viewer.ui;

import app.viewer.model.ViewerMode;

/** Switch table over {@link ViewerMode}; only the constant at ordinal 2 has a case. */
public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$app$viewer$model$ViewerMode;

   static {
      // Entries left at 0 match no case, so every mode except ordinal 2 takes the default branch.
      int[] map = new int[ViewerMode.values().length];
      try {
         map[2] = 1;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$app$viewer$model$ViewerMode = map;
   }
}
