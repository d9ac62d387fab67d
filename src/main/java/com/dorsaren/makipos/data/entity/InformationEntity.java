/*
 * Holds a company's contact details: address, two phone numbers, web page, email and Facebook and
 * YouTube pages. It is built through one constructor that takes all seven values, and the setters
 * can replace any of them later. Nothing is checked or defaulted.
 */
package com.dorsaren.makipos.data.entity;

public class InformationEntity {

    private String address;
    private String phoneNumber1;
    private String phoneNumber2;
    private String webPage;
    private String email;
    private String facebookPage;
    private String youtubePage;

    /**
     * Arguments go in the order address, phoneNumber1, phoneNumber2, webPage, email, facebookPage,
     * youtubePage. All are Strings, so swapped arguments still compile and go unnoticed.
     */
    public InformationEntity(String address, String phoneNumber1, String phoneNumber2, String webPage, String email, String facebookPage, String youtubePage) {
        this.address = address;
        this.phoneNumber1 = phoneNumber1;
        this.phoneNumber2 = phoneNumber2;
        this.webPage = webPage;
        this.email = email;
        this.facebookPage = facebookPage;
        this.youtubePage = youtubePage;
    }

    public String getAddress() {
        return address;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookPage() {
        return facebookPage;
    }

    public String getPhoneNumber1() {
        return phoneNumber1;
    }

    public String getPhoneNumber2() {
        return phoneNumber2;
    }

    public String getWebPage() {
        return webPage;
    }

    public String getYoutubePage() {
        return youtubePage;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFacebookPage(String facebookPage) {
        this.facebookPage = facebookPage;
    }

    public void setPhoneNumber1(String phoneNumber1) {
        this.phoneNumber1 = phoneNumber1;
    }

    public void setPhoneNumber2(String phoneNumber2) {
        this.phoneNumber2 = phoneNumber2;
    }

    public void setWebPage(String webPage) {
        this.webPage = webPage;
    }

    public void setYoutubePage(String youtubePage) {
        this.youtubePage = youtubePage;
    }
}
