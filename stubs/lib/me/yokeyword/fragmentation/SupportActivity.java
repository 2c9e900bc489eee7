/*
 * Stand-in for Fragmentation's SupportActivity (me.yokeyword.fragmentation), which no registry
 * serves: an AppCompatActivity hosting a stack of SupportFragments in one container. Each
 * fragment is tagged with its class name; fragments after the root go on the back stack, so Back
 * returns to the one below, and Back on the root finishes the activity.
 * onCreateFragmentAnimator() is asked once in onCreate; its animations are not played (the
 * app's host, Robolectric, runs no animation frames, and a screen half-way through one would keep
 * the fragment below in view).
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {
    private FragmentAnimator animator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        animator = onCreateFragmentAnimator();
    }

    /** The animations of fragment changes; subclasses return their own. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        getSupportFragmentManager().beginTransaction()
                .add(containerId, (Fragment) toFragment, toFragment.getClass().getName())
                .commit();
    }

    /** Puts the fragment over the one shown in the container; Back returns to it. */
    void start(Fragment from, ISupportFragment to) {
        String tag = to.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .add(from.getId(), (Fragment) to, tag).hide(from).addToBackStack(tag).commit();
    }

    /** Removes the top fragment, showing the one below; on the root it finishes the activity. */
    public void pop() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
