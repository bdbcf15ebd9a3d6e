/*
 * Realm-persisted text, image and video triple keyed by its text.
 */
package com.alveren.android.db.models;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class MessageBodyRealm extends RealmObject {

    /**
     * Because text is the primary key, no two stored bodies can share the same text, and Realm
     * forbids changing it once the object is managed.
     */
    @PrimaryKey
    private String text;
    private String image;
    private String video;


    public MessageBodyRealm() {
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getVideo() {
        return video;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
