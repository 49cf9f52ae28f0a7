/*
 * Launches MainActivity through Robolectric and prints the window state it leaves behind to
 * standard output. It shows the same properties that MainActivityTest asserts, but it checks none
 * of them, so it passes whatever the values are.
 */
package com.fenbeto.nrk87;

import android.view.Window;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: launches MainActivity under Robolectric and prints what its window shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void launch() {
    // setup() drives the activity through create, start, resume and visible, so every value below
    // is read as it stands on screen.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Window window = activity.getWindow();
    System.out.println("package: " + activity.getPackageName());
    // Printed in hex so that flags such as View.SYSTEM_UI_FLAG_LAYOUT_STABLE (0x100) can be read
    // bit by bit.
    System.out.println("system UI visibility: 0x" + Integer.toHexString(window.getDecorView().getSystemUiVisibility()));
    // Colours print as signed ARGB ints, so 0 means fully transparent.
    System.out.println("status bar colour: " + window.getStatusBarColor());
    System.out.println("navigation bar colour: " + window.getNavigationBarColor());
    System.out.println("navigation bar contrast enforced: " + window.isNavigationBarContrastEnforced());
    System.out.println("navigation bar divider colour: " + window.getNavigationBarDividerColor());
    System.out.println("window background: " + window.getDecorView().getBackground());
    System.out.println("action bar: " + activity.getActionBar());
  }
}
