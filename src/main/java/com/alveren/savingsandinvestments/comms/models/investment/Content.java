/*
 * Describes one content item (title, summary, link, image and view counts) read from JSON by Gson,
 * with a Format enum giving the lower-case format strings. getListTypeToken supplies the generic
 * type Gson needs to parse a JSON array into a List of these items. mockArticle builds sample
 * items in code through the chained setters, each of which returns the same instance.
 */
package com.alveren.savingsandinvestments.comms.models.investment;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Content {
    /**
     * Defaults to "article". Because the class has a no-argument constructor, Gson keeps this
     * value when the JSON has no format key, and a present key overwrites it.
     */
    @SerializedName("format")
    private String format = Format.ARTICLE.toString();

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("summary")
    private String summary;

    @SerializedName("title")
    private String title;

    @SerializedName("url")
    private String url;

    @SerializedName("content_id")
    private String contentId;

    /**
     * Two separate counters: mockArticle fills viewsCount only, while actualViewsCount is set only
     * by its own setter or by JSON. Both are 0 when absent.
     */
    @SerializedName("views_count")
    private int viewsCount;

    @SerializedName("actual_views_count")
    private int actualViewsCount;


    public Content() {
    }

    /**
     * Sets only the id; every other field keeps its default.
     */
    public Content(String contentId) {
        this.contentId = contentId;
    }

    /**
     * The anonymous subclass (the trailing braces) keeps List<Content> as a runtime type. A plain
     * List.class would lose the element type, so Gson would not know to build Content objects.
     */
    public static TypeToken<List<Content>> getListTypeToken() {
        return new TypeToken<List<Content>>() {
        };
    }

    /**
     * Picks one of four fixed sample items by number: 1, 2 and 3 each select their own item, while
     * 4 and any other value, such as 0 or 7, fall to the default item. The summary text is reused
     * as the title, and format stays at its article default.
     */
    public static Content mockArticle(int currentItem) {
        Content contentData = new Content();

        String url;
        String summary;
        String imageUrl;
        String contentId;
        int views;

        switch (currentItem) {
            case 1:
                summary = "6 Infamous Money Myths That Are Actually Nonsense";
                imageUrl = "https://images.pexels.com/photos/796620/pexels-photo-796620.jpeg?auto=compress&cs=tinysrgb&dpr=2&h=750&w=1260";
                url = "https://medium.com/sample-publication/6-infamous-money-myths-that-are-actually-nonsense-89dd63fe1e94";
                contentId = "5bc70f37e4ed8";
                views = 124;
                break;
            case 3:
                summary = "The 5 Side Hustles To Start Now";
                imageUrl = "https://images.unsplash.com/photo-1508834948694-2011e9c69c17?ixlib=rb-0.3.5&ixid=eyJhcHBfaWQiOjEyMDd9&s=3055c8abf89ac4eda4f946703fc832ab&auto=format&fit=crop&w=2887&q=80";
                url = "https://medium.com/sample-publication/the-5-side-hustles-to-start-now-1e4f7c69eec1";
                contentId = "5bc70f37e94b9";
                views = 73;
                break;
            case 2:
                summary = "You Don’t Need A Visa To Visit These 14 Countries";
                imageUrl = "https://images.pexels.com/photos/162140/duckling-birds-yellow-fluffy-162140.jpeg?cs=srgb&dl=animal-beak-bird-162140.jpg&fm=jpg";
                url = "https://medium.com/sample-publication/you-dont-need-a-visa-to-visit-these-countries-61c893c9d2ed";
                contentId = "5bc70f37e7edf";
                views = 49;
                break;
            case 4:
            default:
                summary = "How To Go Broke In Lagos";
                imageUrl = "https://images.pexels.com/photos/917371/pexels-photo-917371.jpeg?cs=srgb&dl=asian-assorted-background-917371.jpg&fm=jpg";
                url = "https://medium.com/sample-publication/inflation-is-stealing-your-money-681ec1dad305";
                contentId = "5bc70f37eab09";
                views = 301;
                break;
        }

        // Each setter returns this, so the chain changes contentData in place and the reference
        // returned is the same object.
        contentData.setTitle(summary)
                .setContentId(contentId)
                .setSummary(summary)
                .setViewsCount(views)
                .setTitle(summary)
                .setUrl(url)
                .setImageUrl(imageUrl);

        return contentData;
    }

    public int getActualViewsCount() {
        return actualViewsCount;
    }

    public String getContentId() {
        return contentId;
    }

    public String getFormat() {
        return format;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getViewsCount() {
        return viewsCount;
    }

    public Content setActualViewsCount(int actualViewsCount) {
        this.actualViewsCount = actualViewsCount;
        return this;
    }

    public Content setContentId(String contentId) {
        this.contentId = contentId;
        return this;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public Content setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }

    public Content setSummary(String summary) {
        this.summary = summary;
        return this;
    }

    public Content setTitle(String title) {
        this.title = title;
        return this;
    }

    public Content setUrl(String url) {
        this.url = url;
        return this;
    }

    public Content setViewsCount(int viewsCount) {
        this.viewsCount = viewsCount;
        return this;
    }

    /**
     * toString returns the lower-case value, so Format.VIDEO.toString() gives "video". This form,
     * not the constant name, is what the format field default holds.
     */
    public enum Format {
        ARTICLE("article"),
        AUDIO("audio"),
        VIDEO("video"),
        IMAGE("image"),
        CUSTOM("custom");

        public String value;

        Format(String value) {
            this.value = value;
        }

        @NonNull
        @Override
        public String toString() {
            return value;
        }
    }
}
