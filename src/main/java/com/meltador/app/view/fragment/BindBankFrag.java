/*
 * Lets the member choose an account type and a user role on two picker screens. Each pick is
 * stored in a shared Bundle that also travels to the pickers and, on "next", to BindBankAct2.
 * Results come back through onActivityResult, which relies on the host activity forwarding them.
 * Each result updates both the stored value and its label.
 */
package com.meltador.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meltador.app.R;
import com.meltador.app.framework.activity.ActivityUtils;
import com.meltador.app.view.activity.BindBankAct2;
import com.meltador.app.view.activity.BindCardAccountTypeAct;
import com.meltador.app.view.activity.BindCardUserRoleAct;

/**
 * 更换添加银行卡: the member picks the account type and the user role (the two picker screens),
 * then goes on to the supported banks and the bank's verification page (BindBankAct2).
 */
public class BindBankFrag extends Fragment implements View.OnClickListener {
    /**
     * The request codes let onActivityResult tell the two pickers apart.
     */
    private static final int ACCOUNT_TYPE = 1;
    private static final int ROLE_TYPE = 2;
    private TextView accountTypeTxt;
    private TextView roleTypeTxt;
    /** The picked values; handed to each picker, which returns them with its own one set. */
    private final Bundle picked = new Bundle();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bind_bank, container, false);
        ((TextView) view.findViewById(R.id.title_name)).setText("添加银行卡");
        accountTypeTxt = (TextView) view.findViewById(R.id.account_type_txt);
        roleTypeTxt = (TextView) view.findViewById(R.id.role_type_txt);
        view.findViewById(R.id.ic_back).setOnClickListener(this);
        view.findViewById(R.id.account_type_view).setOnClickListener(this);
        view.findViewById(R.id.role_type_view).setOnClickListener(this);
        view.findViewById(R.id.next_btn).setOnClickListener(this);
        // Both keys start as empty strings, so "next" with nothing picked still sends both keys,
        // each empty. Re-creating the view resets them to empty.
        picked.putString("account_type", "");
        picked.putString("role_type", "");
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_back:
                // Back closes the whole host activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.account_type_view:
                // Started by the activity, which hands the result on to this fragment.
                getActivity().startActivityForResult(new Intent(getActivity(), BindCardAccountTypeAct.class).putExtras(picked), ACCOUNT_TYPE);
                break;
            case R.id.role_type_view:
                getActivity().startActivityForResult(new Intent(getActivity(), BindCardUserRoleAct.class).putExtras(picked), ROLE_TYPE);
                break;
            case R.id.next_btn:
                // Forwards both values as they stand. Nothing here checks that either one was
                // picked.
                ActivityUtils.push(getActivity(), BindBankAct2.class, new Intent().putExtras(picked));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, keeps the earlier choice.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (requestCode == ACCOUNT_TYPE) {
            // The code goes into the Bundle that is sent on, and the display name goes on screen.
            // A missing extra is stored as null.
            picked.putString("account_type", data.getStringExtra("account_type"));
            accountTypeTxt.setText(data.getStringExtra("account_type_name"));
        } else if (requestCode == ROLE_TYPE) {
            picked.putString("role_type", data.getStringExtra("role_type"));
            roleTypeTxt.setText(data.getStringExtra("role_type_name"));
        }
    }
}
