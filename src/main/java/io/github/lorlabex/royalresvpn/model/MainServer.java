package io.github.lorlabex.royalresvpn.model;

/** The panel's main server: where the app connects first. */
public class MainServer {
    private String nameEn;
    private String address;

    public String getNameEn() {
        return nameEn;
    }

    public String getAddress() {
        return address;
    }
}
