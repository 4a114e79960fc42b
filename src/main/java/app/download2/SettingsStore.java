/*
 * Reads app settings from the "settings" SharedPreferences file once, in the constructor, and
 * exposes each one as a pair of fields: a value built by j0.b from the parsed setting, and a d0_2
 * built around that value. Stored strings are turned into ThemeMode, ColorPalette, CompressionMode
 * and VideoCodec values by name, and a default applies when a key is absent or a name matches
 * nothing. Hidden palettes come from a comma-separated string, overlay flags come from three
 * booleans, and the registry keys are assembled into one RegistrySettings. Nothing in this class
 * writes back to the preferences.
 */
package app.download2;

import android.content.SharedPreferences;

import com.lanrovik.dicomviewer.CoronaryApp;

import java.util.ArrayList;
import java.util.Iterator;

import app.config.CompressionMode;
import app.config.VideoCodec;
import app.config.VideoSettings;
import app.holder.Holder;
import app.theme.ThemeMode;
import u7.d0_2;
import u7.j0;
import u7.s0_2;

public final class SettingsStore {
   public final SharedPreferences preferences;
   public final s0_2 themeMode;
   public final d0_2 themeModeState;
   public final s0_2 deleteTempOnClose;
   public final d0_2 deleteTempOnCloseState;
   public final s0_2 homeOpenOrder;
   public final d0_2 homeOpenOrderState;
   public final s0_2 homeOpenHidden;
   public final d0_2 homeOpenHiddenState;
   public final s0_2 overlayOptions;
   public final d0_2 overlayOptionsState;
   public final s0_2 registrySettings;
   public final d0_2 registrySettingsState;

   public SettingsStore(CoronaryApp app) {
      // Mode 0 is Context.MODE_PRIVATE.
      this.preferences = app.getSharedPreferences("settings", 0);
      // noValue stays null; below, it replaces a failed codec lookup.
      Object noValue = null;
      String themeName = this.preferences.getString("theme_mode", null);
      ThemeMode.Companion.getClass();
      // Linear search for the ThemeMode whose name() matches the stored string; if no entry
      // matches, theme ends as null and ThemeMode.SYSTEM is used instead.
      Iterator themes = ThemeMode.entries.iterator();

      Object theme;
      do {
         if(!themes.hasNext()) {
            theme = null;
            break;
         }

         theme = themes.next();
      } while(!i7.k_2.a(((ThemeMode)theme).name(), themeName));

      ThemeMode selectedTheme = (ThemeMode)theme;
      this.themeMode = j0.b(selectedTheme == null ? ThemeMode.SYSTEM : selectedTheme);
      this.themeModeState = new d0_2(this.themeMode);
      this.deleteTempOnClose = j0.b(this.preferences.getBoolean("delete_temp_on_close", false));
      this.deleteTempOnCloseState = new d0_2(this.deleteTempOnClose);
      Holder holder = ColorPalette.Companion;
      String orderValue = this.preferences.getString("home_open_order", null);
      holder.getClass();
      // Parsing home_open_order, including the case where the key is missing, is left entirely to
      // Holder.parseOrder.
      this.homeOpenOrder = j0.b(Holder.parseOrder(orderValue));
      this.homeOpenOrderState = new d0_2(this.homeOpenOrder);
      String hiddenValue = this.preferences.getString("home_open_hidden", null);
      // Comma-separated entry names; names that match no entry are skipped.
      Iterable hiddenNames = q7.k_2.b0(hiddenValue == null ? "" : hiddenValue, new char[]{','});
      ArrayList hidden = new ArrayList();

      // Duplicates are not filtered here, so a name listed twice adds its palette twice before
      // v6.m_2.i0 is applied to the list.
      for(Object hiddenName : hiddenNames) {
         Iterator palettes = ColorPalette.entries.iterator();

         Object match;
         do {
            if(!palettes.hasNext()) {
               match = null;
               break;
            }

            match = palettes.next();
         } while(!i7.k_2.a(((ColorPalette)match).name(), q7.k_2.i0((String)hiddenName).toString()));

         ColorPalette palette = (ColorPalette)match;
         if(palette != null) {
            hidden.add(palette);
         }
      }

      this.homeOpenHidden = j0.b(v6.m_2.i0(hidden));
      this.homeOpenHiddenState = new d0_2(this.homeOpenHidden);
      // All three overlay flags default to false when their keys are absent.
      this.overlayOptions = j0.b(new OverlayOptions(this.preferences.getBoolean("overlay_name", false), this.preferences.getBoolean("overlay_date_time", false), this.preferences.getBoolean("overlay_institution", false)));
      this.overlayOptionsState = new d0_2(this.overlayOptions);
      String profileName = this.preferences.getString("registry_video_profile", null);
      Object profile;
      // valueOf throws when the name has no constant; the catch then stores u3.b_2.f(error) in
      // place of a CompressionMode.
      if(profileName != null) {
         try {
            profile = CompressionMode.valueOf(profileName);
         } catch(Throwable error) {
            profile = u3.b_2.f(error);
         }

         // An unknown stored name falls back to the default.
         if(profile instanceof kotlin.Result.Failure) {
            profile = null;
         }

         // Both a cleared profile here and an absent key in the else branch end at
         // CompressionMode.OPTIMAL.
         if(profile == null) {
            profile = CompressionMode.OPTIMAL;
         }
      } else {
         profile = CompressionMode.OPTIMAL;
      }

      CompressionMode compressionMode = (CompressionMode)profile;
      String codecName = this.preferences.getString("registry_video_codec", null);
      Object codec;
      if(codecName != null) {
         try {
            codec = VideoCodec.valueOf(codecName);
         } catch(Throwable error) {
            codec = u3.b_2.f(error);
         }

         // Same fallback scheme as the profile, with VideoCodec.H264 as the default; a Failure is
         // replaced by noValue (null) and then by H264.
         if(codec instanceof kotlin.Result.Failure) {
            codec = noValue;
         }

         if(codec == null) {
            codec = VideoCodec.H264;
         }
      } else {
         codec = VideoCodec.H264;
      }

      VideoCodec videoCodec = (VideoCodec)codec;
      // When their keys are absent, the custom values default to a bitrate of 4000 kbps, an fps of
      // 0 and a size of 0.
      VideoSettings custom = new VideoSettings(this.preferences.getInt("registry_custom_bitrate_kbps", 4000), this.preferences.getInt("registry_custom_fps", 0), this.preferences.getInt("registry_custom_size", 0));
      // The file-name flag defaults to true, while the cyrillic flag defaults to false.
      boolean namesInFileName = this.preferences.getBoolean("registry_names_in_file_name", true);
      boolean cyrillicNames = this.preferences.getBoolean("registry_cyrillic_names", false);
      this.registrySettings = j0.b(new RegistrySettings(compressionMode, videoCodec, custom, namesInFileName, cyrillicNames));
      this.registrySettingsState = new d0_2(this.registrySettings);
   }
}
