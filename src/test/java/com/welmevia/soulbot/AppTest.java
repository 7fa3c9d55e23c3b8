/*
 * Robolectric tests that check every generated resource id against the name the app's resources
 * give it, and that the launcher intent opens MainActivity with the splash theme, which the
 * activity then replaces.
 */
package com.welmevia.soulbot;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesItsResource() throws Exception {
    // Each nested R class is read by reflection; its fields are static, so getInt(null) yields the
    // id.
    for (var type : R.class.getClasses()) {
      for (var field : type.getFields()) {
        String name = context.getResources().getResourceName(field.getInt(null));
        // The package prefix is stripped and dots become underscores, so
        // style/Theme.App.SplashScreen must match the field Theme_App_SplashScreen.
        assertEquals(type.getSimpleName() + "/" + field.getName(),
            name.replace("com.welmevia.soulbot:", "").replace('.', '_'));
      }
    }
  }

  @Test
  public void launcherStartsMainActivity() throws Exception {
    var launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // The manifest theme is the splash style, while after setup() the activity reports AppTheme
    // from setTheme in onCreate.
    assertEquals(R.style.Theme_App_SplashScreen,
        context.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme);
    var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(context.getString(R.string.app_name), activity.getTitle());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
  }
}
