/*
 * Stand-in for Fragmentation's DefaultHorizontalAnimator (me.yokeyword.fragmentation), which no
 * registry serves: horizontal slides, taken from the platform's slide animations (the stand-in
 * lives outside the app's resources).
 */
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
