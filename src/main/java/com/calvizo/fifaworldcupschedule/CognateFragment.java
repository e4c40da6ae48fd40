/*
 * Builds a fragment that carries two strings as arguments under fixed keys, and declares a
 * callback through which its host receives a Uri. newInstance is the one shown way to fill those
 * arguments.
 */
package com.calvizo.fifaworldcupschedule;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * A page of a general category. The pager adapters hand out one only for a position past their
 * own pages.
 */
public class CognateFragment extends Fragment {

    /**
     * These are the Bundle keys that newInstance writes under, so any reader of the arguments has
     * to use the same two keys.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The two values travel as fragment arguments, as in CognateItemFragment.newInstance.
     */
    public static CognateFragment newInstance(String param1, String param2) {
        CognateFragment fragment = new CognateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
