// Stand-in for androidx.activity's ComponentActivity under the name the code checks the composition's
// context against (see androidx.activity.ComponentActivity); the app's activity extends it.
package activity;

public class HostActivity extends androidx.activity.ComponentActivity {
}
