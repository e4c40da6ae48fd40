/*
 * A Fragment with nothing of its own but a callback interface. ScreensTest drives it through
 * TeamDetailsActivity, which opens NewsDetailsActivity for the article at the given position.
 */
package com.calvizo.fifaworldcupschedule;

import android.support.v4.app.Fragment;

import com.calvizo.fifaworldcupschedule.helper.NewsArticleModal;

import java.util.ArrayList;

public class NewsListFragment extends Fragment {

    /**
     * Hands the host the article list and the tapped position.
     */
    public interface OnFragmentInteractionNewsListener {
        void onFragmentInteraction(ArrayList<NewsArticleModal> newsList, int position, String url, String desc);
    }
}
