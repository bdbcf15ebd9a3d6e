/*
 * A PostRequest that also carries an image upload key, which is set separately after construction.
 */
package com.alveren.comms.requests;

public abstract class MultiPartPostRequest<T, W> extends PostRequest<T, W> {

    private String imageKey;

    public MultiPartPostRequest(String requestUrl) {
        super(requestUrl);
    }

    public MultiPartPostRequest(String requestUrl, String accessToken) {
        super(requestUrl, accessToken);
    }

    /**
     * Null until setImageUploadKey is called.
     */
    public String getImageUploadKey() {
        return imageKey;
    }

    public void setImageUploadKey(String imageKey) {
        this.imageKey = imageKey;
    }
}
