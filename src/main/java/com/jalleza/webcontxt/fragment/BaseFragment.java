/*
 * Base fragment offering two helpers: tag(), which gives the runtime class name as a logging tag,
 * and toast(), which shows a short toast only while the fragment is attached to an activity.
 */
package com.jalleza.webcontxt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {


    public BaseFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fragment's default inflates no view because no layout id is passed to the constructor,
        // so subclasses must build their own.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    // Tag for logging.


    public String tag() {
        // Uses the runtime class, so each subclass gets its own name as the tag rather than
        // "BaseFragment".
        return this.getClass().getSimpleName();
    }


    public void toast(String toast) {
        // Skips the toast once the fragment is detached, when getActivity() could be null.
        if (isAdded() && getActivity() != null) {
            Toast.makeText(getActivity(), toast, Toast.LENGTH_SHORT).show();
        }
    }

    public void log(String msg) {
    }


}
