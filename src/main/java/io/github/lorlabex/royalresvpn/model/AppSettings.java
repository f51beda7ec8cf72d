/*
 * Room entity holding one settings row, in table AppSettings. UserDao writes it with
 * insertSettings and reads it with getSetting. Every field except uid and id is a nullable TEXT
 * column of the same name, and Room fills the private fields through the getters and setters.
 */
package io.github.lorlabex.royalresvpn.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AppSettings {
    /**
     * When uid is 0 on insert, Room assigns a new key. Because of this, a fresh object inserted
     * with REPLACE adds a row and does not overwrite the one already there. getSetting returns a
     * single row, so when several rows exist it is left to SQLite which one comes back.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;
    private String account_buy;
    private String account_renewal;
    private String ticket;
    private String operator_support;
    private String telegram_support;
    private String instagram_page;
    private String panel_address;
    private String telegram_channel;
    /**
     * id is separate from the uid primary key. It is stored as INTEGER NOT NULL and defaults to 0.
     */
    private int id;
    private String address;
    private String changepassword;
    private String notification;
    private String per_notification;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAccount_buy() {
        return account_buy;
    }

    public void setAccount_buy(String account_buy) {
        this.account_buy = account_buy;
    }

    public String getAccount_renewal() {
        return account_renewal;
    }

    public void setAccount_renewal(String account_renewal) {
        this.account_renewal = account_renewal;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getOperator_support() {
        return operator_support;
    }

    public void setOperator_support(String operator_support) {
        this.operator_support = operator_support;
    }

    public String getTelegram_support() {
        return telegram_support;
    }

    public void setTelegram_support(String telegram_support) {
        this.telegram_support = telegram_support;
    }

    public String getInstagram_page() {
        return instagram_page;
    }

    public void setInstagram_page(String instagram_page) {
        this.instagram_page = instagram_page;
    }

    public String getPanel_address() {
        return panel_address;
    }

    public void setPanel_address(String panel_address) {
        this.panel_address = panel_address;
    }

    public String getTelegram_channel() {
        return telegram_channel;
    }

    public void setTelegram_channel(String telegram_channel) {
        this.telegram_channel = telegram_channel;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getChangepassword() {
        return changepassword;
    }

    public void setChangepassword(String changepassword) {
        this.changepassword = changepassword;
    }

    public String getNotification() {
        return notification;
    }

    public void setNotification(String notification) {
        this.notification = notification;
    }

    public String getPer_notification() {
        return per_notification;
    }

    public void setPer_notification(String per_notification) {
        this.per_notification = per_notification;
    }
}
