/*
 * Shows one news article taken from intent extras. CATEGORY_TITLE becomes the screen title, and
 * the details, the news title and the published date fill three text views. A missing extra comes
 * back as null, and setText(null) shows empty text, so the screen still opens.
 */
package com.calvizo.fifaworldcupschedule;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

public class NewsDetailsActivity extends AppCompatActivity {

    TextView newsDesc, newsTitle,newsPubDate;
    ImageView newsImgView;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        String category_title = getIntent().getStringExtra("CATEGORY_TITLE");
        String category_details = getIntent().getStringExtra("CATEGORY_DETAILS");
        getIntent().getStringExtra("CATEGORY_IMAGE");
        String category_news_title = getIntent().getStringExtra("CATEGORY_NEWS_TITLE");
        String category_published_date = getIntent().getStringExtra("CATEGORY_PUBLISHED_DATE");

        setTitle(category_title);

        newsDesc = findViewById(R.id.newsDesc);
        newsTitle = findViewById(R.id.news_title);
        newsPubDate = findViewById(R.id.news_publishedDate);
        newsImgView = findViewById(R.id.newsImageView);

        newsDesc.setText(category_details);
        newsTitle.setText(category_news_title);
        newsPubDate.setText(category_published_date);
    }

    /**
     * Shows the interstitial only once it has finished loading; otherwise nothing happens.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }


}
