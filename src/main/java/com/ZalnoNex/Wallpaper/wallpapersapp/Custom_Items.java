package com.ZalnoNex.Wallpaper.wallpapersapp;

/**
 * One tile of the home screen grid: the URL of a wallpaper image.
 */
public class Custom_Items {
    private String imageUrl;

    public Custom_Items(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
