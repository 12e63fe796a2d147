/*
 * Groups a banner list with three Message values (home, cart and strip), each with a getter and
 * setter and no other logic.
 */
package com.telralia.models.response;

import java.util.List;

public class BannerResult {

    /**
     * A payload without this key leaves the list null rather than empty.
     */
    private List<Banner> homeBanners;
    private Message homeMessage;
    private Message cartMessage;
    /**
     * Declared last but given accessors first; the order of declarations has no effect on how the
     * class is filled.
     */
    private Message stripMessage;

    public Message getStripMessage() {
        return stripMessage;
    }

    public void setStripMessage(Message stripMessage) {
        this.stripMessage = stripMessage;
    }

    public List<Banner> getHomeBanners() {
        return homeBanners;
    }

    public void setHomeBanners(List<Banner> homeBanners) {
        this.homeBanners = homeBanners;
    }

    public Message getHomeMessage() {
        return homeMessage;
    }

    public void setHomeMessage(Message homeMessage) {
        this.homeMessage = homeMessage;
    }

    public Message getCartMessage() {
        return cartMessage;
    }

    public void setCartMessage(Message cartMessage) {
        this.cartMessage = cartMessage;
    }
}
