package com.jalrivex.jiujiucar.model;

/**
 * What ShareDialog shares: the page url, an image url for the thumbnail (null for the app icon)
 * and the title text.
 */
public class ShareMode {

    private String url;
    private String image;
    private String text;

    public ShareMode(String url, String image, String text) {
        this.url = url;
        this.image = image;
        this.text = text;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
