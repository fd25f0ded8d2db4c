// Stand-in for Flutter's host activity: makes the engine stand-in in onCreate and hands it to configureFlutterEngine.
package io.flutter.embedding.android;

import android.app.Activity;
import android.os.Bundle;

public class FlutterActivity extends Activity {
    public i3.c_2 engine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engine = new i3.c_2();
        configureFlutterEngine(engine);
    }

    public void configureFlutterEngine(i3.c_2 flutterEngine) {
    }
}
