package com.dorsaren.makipos.data.rest.entity.raw;

/**
 * Request body that sets a product's image to an uploaded file's URL.
 */
public class ImageRaw {

    private String urlImage;

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }
}
