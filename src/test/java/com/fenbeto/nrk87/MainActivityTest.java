/*
 * Checks that MainActivity draws edge to edge: layout flags set, transparent bars, no background
 * and no action bar. It checks this on the first launch and again after a relaunch.
 */
package com.fenbeto.nrk87;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void windowGoesEdgeToEdgeOnLaunchAndOnRelaunch() {
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    assertEdgeToEdge(controller.get());
    // recreate() destroys the activity and returns a new instance, so the settings must be applied
    // on every creation, not only the first.
    assertEdgeToEdge(controller.recreate().get());
  }

  private static void assertEdgeToEdge(MainActivity activity) {
    assertEquals("com.fenbeto.nrk87", activity.getPackageName());
    Window window = activity.getWindow();
    // 0x700 is exactly LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN, so any extra or
    // missing flag fails.
    assertEquals(0x700, window.getDecorView().getSystemUiVisibility());
    assertEquals(0, window.getStatusBarColor());
    assertEquals(0, window.getNavigationBarColor());
    assertFalse(window.isNavigationBarContrastEnforced());
    assertEquals(0, window.getNavigationBarDividerColor());
    assertNull(window.getDecorView().getBackground());
    assertNull(activity.getActionBar());
  }
}
