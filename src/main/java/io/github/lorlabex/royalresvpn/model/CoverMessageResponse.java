/*
 * Holds the panel message as Gson parses it. Gson fills the fields by reflection, so only getters
 * are needed.
 */
package io.github.lorlabex.royalresvpn.model;

/** The panel's main message, as AlertMessageDialog shows it. */
public class CoverMessageResponse {
    private String title;
    private String message;
    private String linkTitle;
    private String url;
    /**
     * When the JSON has no showLink, Gson leaves it false.
     */
    private boolean showLink;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getLinkTitle() {
        return linkTitle;
    }

    public String getUrl() {
        return url;
    }

    public boolean isShowLink() {
        return showLink;
    }
}
