/*
 * Stand-in for Fragmentation's SupportFragment (me.yokeyword.fragmentation), which no registry
 * serves: a support Fragment inside a SupportActivity's stack. start(f) puts f over this one in the
 * same container (Back returns here), pop() goes back one step, _mActivity is the host.
 */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class SupportFragment extends Fragment implements ISupportFragment {
    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    public void start(ISupportFragment toFragment) {
        ((SupportActivity) _mActivity).start(this, toFragment);
    }

    public void pop() {
        ((SupportActivity) _mActivity).pop();
    }
}
