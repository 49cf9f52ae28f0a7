/*
 * Makes the Flutter host activity's window draw edge to edge behind transparent status and
 * navigation bars, applying the same window settings both before and after the Flutter superclass
 * runs its own creation.
 */
package com.fenbeto.nrk87;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import io.flutter.embedding.android.FlutterActivity;

public final class MainActivity extends FlutterActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    configureWindowFlags();
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawable(null);
    // Applied a second time so the settings hold after the superclass setup.
    configureWindowFlags();
  }

  protected void configureWindowFlags() {
    final int sdk = Build.VERSION.SDK_INT;
    // Draw edge to edge behind the system bars.
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

    // Bar colors need API 21, the divider color API 28 and contrast enforcement API 29, hence the
    // nested version checks.
    if (sdk >= Build.VERSION_CODES.LOLLIPOP) {
      // Transparent bars, so content shows through them.
      getWindow().setStatusBarColor(Color.TRANSPARENT);
      getWindow().setNavigationBarColor(Color.TRANSPARENT);
      if (sdk >= Build.VERSION_CODES.Q) getWindow().setNavigationBarContrastEnforced(false);
      if (sdk >= Build.VERSION_CODES.P) getWindow().setNavigationBarDividerColor(Color.TRANSPARENT);
    }
  }
}
