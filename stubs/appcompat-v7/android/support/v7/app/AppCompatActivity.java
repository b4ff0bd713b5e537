// Stand-in for the support library's AppCompatActivity (android.support.v7 is served by no registry here):
// a plain Activity, which is all that the app's screens use of it.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
