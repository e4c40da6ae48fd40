/*
 * An article whose four texts are set only in the constructor and then read back. ScreensTest sees
 * the title, description and publishedAt text on NewsDetailsActivity.
 */
package com.calvizo.fifaworldcupschedule.helper;

/**
 * One news article, as the news callbacks hand it to NewsDetailsActivity.
 */
public class NewsArticleModal {
	private String title;
	private String description;
	/**
	 * May be empty, as in ScreensTest, where no image is given.
	 */
	private String urlToImage;
	/**
	 * This is text shown as it stands, for example 04-06-2018.
	 */
	private String publishedAt;

	public NewsArticleModal(String title, String description, String urlToImage, String publishedAt) {
		this.title = title;
		this.description = description;
		this.urlToImage = urlToImage;
		this.publishedAt = publishedAt;
	}

	public String getTitle() {
		return title;
	}

	public String getDescription() {
		return description;
	}

	public String getUrlToImage() {
		return urlToImage;
	}

	public String getPublishedAt() {
		return publishedAt;
	}
}
