// Stand-in for the Flutter engine's activity that MainActivity extends. The engine, and the
// screen it draws, are a host that no registry here serves and that is not rebuilt: this is a
// plain android.app.Activity so that the project's own code can run.
package io.flutter.embedding.android;

import android.app.Activity;

/**
 * Empty body: Flutter's FlutterActivity also creates an engine and sets a content view, and this
 * one does neither.
 */
public class FlutterActivity extends Activity {}
