package com.fenbeto.nrk87;

import android.os.Build;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;

public final class MainActivity extends FlutterActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    configureWindowFlags();
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawable(null);
    // Reapplied after super.onCreate, so any bar settings changed during superclass setup are
    // overridden again.
    configureWindowFlags();
  }

  protected void configureWindowFlags() {
    final int sdk = Build.VERSION.SDK_INT;
    // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN: draw edge to edge behind the system bars
    getWindow().getDecorView().setSystemUiVisibility(0x700);

    if (sdk >= 21) {
      // Color 0 is fully transparent ARGB, so content shows through the bars.
      getWindow().setStatusBarColor(0);
      getWindow().setNavigationBarColor(0);
      if (sdk >= 29) getWindow().setNavigationBarContrastEnforced(false);
      if (sdk >= 28) getWindow().setNavigationBarDividerColor(0);
    }
  }
}
