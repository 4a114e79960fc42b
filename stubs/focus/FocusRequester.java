// Stand-in for Compose UI's FocusRequester under the name focus.FocusRequester (the same requester as m1.n_2).
package focus;

public class FocusRequester extends m1.n_2 {
}
