// Stand-in for Compose foundation's KeyboardActionScope under the name the code uses (a type only: no IME
// action reaches the stand-in).
package app.net;

public interface KeyboardActionScope {
}
