package com.meltador.app.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Locale;

/**
 * A fragment whose view is described by a view holder class VH: the layout named after the class
 * (lower case) is inflated, and each public field of the holder gets the view whose id has the
 * field's name. The holder is ready in {@link #viewHolder} from onCreateView on.
 */
public class BasicFragment<VH> extends Fragment {
    protected VH viewHolder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Class<?> holderClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        String pkg = getActivity().getPackageName();
        int layout = getResources().getIdentifier(holderClass.getSimpleName().toLowerCase(Locale.ROOT), "layout", pkg);
        View root = inflater.inflate(layout, container, false);
        try {
            @SuppressWarnings("unchecked")
            VH holder = (VH) holderClass.newInstance();
            for (Field field : holderClass.getFields()) {
                int id = getResources().getIdentifier(field.getName(), "id", pkg);
                if (id != 0) {
                    field.set(holder, root.findViewById(id));
                }
            }
            viewHolder = holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("can't build " + holderClass.getName(), e);
        }
        return root;
    }
}
