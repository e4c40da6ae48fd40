/*
 * A bare Fragment that only declares a callback for a host to receive a Uri.
 */
package com.calvizo.fifaworldcupschedule;

import android.net.Uri;
import android.support.v4.app.Fragment;

public class SocialFragment extends Fragment {

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
