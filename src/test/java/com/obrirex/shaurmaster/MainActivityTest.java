/*
 * Robolectric tests check that the package's launch intent opens MainActivity with its theme and
 * app-name title, and that every generated resource id maps back to the resource its R field
 * names.
 */
package com.obrirex.shaurmaster;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherOpensMainActivityWithAppThemeAndName() {
    var launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // setup() drives the activity through create, start and resume, so the theme and title are
    // read from a fully started activity.
    var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals(activity.getString(R.string.app_name), activity.getTitle());
  }

  @Test
  public void everyIdInRNamesItsResource() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // The full name has the form "package:type/entry", e.g. style AppTheme gives
        // "style/AppTheme" after the split; dots become underscores to match how R field names are
        // spelled.
        String name = res.getResourceName(field.getInt(null)).split(":")[1].replace('.', '_');
        assertEquals(type.getSimpleName() + "/" + field.getName(), name);
      }
    }
  }
}
